package app.core;

public final class SubRange extends BaseRange {
   public final int level;

   /**
    * Bounds are stored as given; start is not checked against end.
    */
   public SubRange(RangeBound start, RangeBound end, int level) {
      super();
      this.level = level;
      this.end = end;
      this.start = start;
   }
}
