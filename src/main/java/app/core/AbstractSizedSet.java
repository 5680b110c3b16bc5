/*
 * Set base whose final size() forwards to the subclass's sizeInternal().
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set {
  @Override
  public final int size() {
    return this.sizeInternal();
  }

  public abstract int sizeInternal();
}
