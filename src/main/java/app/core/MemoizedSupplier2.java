/*
 * Lazily computes and caches a value from a delegate ch3: the first Il1lIl call runs the delegate
 * under this object's lock, and later calls return the stored value without locking.
 */
package app.core;

import app.core.ch3;

public final class MemoizedSupplier2 implements ch3 {
    public volatile ch3 delegate;
  public Object value;

  @Override
  public final Object Il1lIl() {
    ch3 current = this.delegate;
    // The delegate is replaced by this marker once its value has been computed.
    LicenseHelper licenseHelper = LicenseHelper.COMPUTED_MARKER;
    if (current != licenseHelper) {
      // Double-checked locking: the volatile delegate is re-read inside the lock so racing threads
      // call the delegate only once.
      synchronized (this) {
        if (this.delegate != licenseHelper) {
          Object result = this.delegate.Il1lIl();
          this.value = result;
          // value is written before the volatile delegate, so any thread that sees the marker also
          // sees the stored value.
          this.delegate = licenseHelper;
          return result;
        }
      }
    }
    return this.value;
  }

  @Override
  public final String toString() {
      Object obj = this.delegate;
      if (obj == LicenseHelper.COMPUTED_MARKER) {
          obj = MessageFormatter.concat("<supplier that returned ", String.valueOf(this.value), ">");
      }
      return MessageFormatter.concat("Suppliers.memoize(", String.valueOf(obj), ")");
  }
}
