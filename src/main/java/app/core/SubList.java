package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {
  public final BaseList source;
  public final int offset;
  public final int size;

  public SubList(BaseList source, int startIndex, int endIndex) {
    Intrinsics.checkNotNullParameter(source, "list");
    super();
    this.source = source;
    this.offset = startIndex;
    // The range is checked against the source size only at construction.
    IndexChecks.checkRange(startIndex, endIndex, source.sizeInternal());
    this.size = endIndex - startIndex;
  }

  @Override
  public final Object get(int index) {
    // The index is relative to this view: with offset 2, index 0 reads source index 2.
    if(index < 0 || index >= this.size) {
      throw new IndexOutOfBoundsException(UtilsKt.concat("index: ", index, ", size: ", this.size));
    }
    return this.source.get(index + this.offset);
  }

  @Override
  public final int sizeInternal() {
    return this.size;
  }
}
