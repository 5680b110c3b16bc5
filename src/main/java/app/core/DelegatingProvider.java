/*
 * Answers each get by forwarding to the current delegate; the volatile field means a delegate
 * swapped in from another thread is seen by later calls.
 */
package app.core;

public final class DelegatingProvider implements ValueSupplier {
   public HandlerAction fallbackHolder;
   public volatile ValueSupplier delegate;
   public static final HandlerAction DEFAULT_SCHEDULER = new HandlerAction(29);
   public static final SupplierAction DEFAULT_PRIORITY = new SupplierAction(1);

   @Override
   public final Object get() {
      return this.delegate.get();
   }
}
