package app.core;

/**
 * What an action store starts from: INITIAL_STATE is dispatched first, and is neither of the two
 * action types.
 */
public interface StoreContract {
    PlaceholderBase INITIAL_STATE = new PlaceholderBase() {
    };
}
