package app.core;

public final class CloneableValueWrapper extends ProxyNode implements Copyable {
   @Override
   public final ObservableValue getSource() {
      return this.source;
   }

   /**
    * Copies through cloneNode; Object.clone is never called here.
    */
   @Override
   public final Object clone() {
      return this.cloneNode();
   }

   public CloneableValueWrapper(ObservableValue value) {
      super(value);
   }
}
