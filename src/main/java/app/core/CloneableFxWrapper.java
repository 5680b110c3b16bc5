/*
 * Builder wrapper over a KeyTemplate2 default instance; the getter casts the held default back to
 * that type, and clone delegates to copyBuilder.
 */
package app.core;

public final class CloneableFxWrapper extends ProxyNode implements Copyable {
   @Override
   public final KeyTemplate2 getDefaultInstanceForType() {
      return (KeyTemplate2) this.defaultInstance;
   }

   /**
    * Copies through copyBuilder; Object.clone is never called here.
    */
   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   public CloneableFxWrapper(KeyTemplate2 value) {
      super(value);
   }
}
