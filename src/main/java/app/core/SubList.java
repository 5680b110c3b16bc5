/*
 * Read-only view over a source list from startIndex up to but not including endIndex; get adds the
 * offset to the index. Bounds are checked only at construction, against the source size at that
 * time.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SubList extends AbstractList implements RandomAccess {
  public final AbstractList source;
  public final int offset;
  public final int size;

  public SubList(AbstractList source, int startIndex, int endIndex) {
    super();
    Intrinsics.checkNotNullParameter(source, "list");
    this.source = source;
    this.offset = startIndex;
    MiscUtils.checkFromToIndex(startIndex, endIndex, source.size());
    this.size = endIndex - startIndex;
  }

  @Override
  public final Object get(int index) {
    // For example, with offset 2 and size 3, index 0 reads source index 2 and index 3 throws.
    if(index < 0 || index >= this.size) {
      throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
    }
    return this.source.get(index + this.offset);
  }

  @Override
  public final int getSize() {
    return this.size;
  }
}
