/*
 * Builder wrapper over a VersionedKey2 default instance; the getter casts the held default back to
 * that type, and clone delegates to copyBuilder.
 */
package app.core;

public final class CloneableValueWrapper extends ProxyNode implements Copyable {
   @Override
   public final VersionedKey2 getDefaultInstanceForType() {
      return (VersionedKey2) this.defaultInstance;
   }

   /**
    * Copies through copyBuilder; Object.clone is never called here.
    */
   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   public CloneableValueWrapper(VersionedKey2 value) {
      super(value);
   }
}
