/*
 * Pairs an ItemTarget with an index; the target goes through Preconditions.checkNotNull, while the
 * index is not checked.
 */
package app.core;

public final class ItemRef {
  public final ItemTarget target;
  public final int index;
  public ItemRef(ItemTarget target, int index) {
    Preconditions.checkNotNull(target);
    this.target = target;
    this.index = index;
  }
}
