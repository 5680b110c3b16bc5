/*
 * Routes each action into a StateHolder and then, by its concrete type, into an ActionStore; the
 * constructor dispatches StoreContract.INITIAL_STATE so both start from the same action.
 */
package app.core;

public final class ActionDispatcher implements StoreContract{
    public final StateHolder stateHolder;
    public final ActionStore store;

    public ActionDispatcher() {
        StateHolder stateHolder = new StateHolder();
        this.stateHolder = stateHolder;
        ActionStore actionStore = new ActionStore();
        this.store = actionStore;
        dispatchAction(StoreContract.INITIAL_STATE);
    }

    public final void dispatchAction(PlaceholderBase actionInitialState) {
        this.stateHolder.update(actionInitialState);
        // ActionTypeOne is stored whole and ActionTypeTwo only as its payload; any other action
        // reaches the state holder alone.
        if(actionInitialState instanceof ActionTypeOne){
            this.store.setFirst((ActionTypeOne)actionInitialState);
            return;
        }
        if(actionInitialState instanceof ActionTypeTwo){
            this.store.setSecond(((ActionTypeTwo)actionInitialState).payload);
        }
    }
}
