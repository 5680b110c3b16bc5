package app.core;

public final class SubRange extends BaseRange {
   public final int level;

   /**
    * Bounds are stored as given; start is not checked against end.
    */
   public SubRange(MapEntry start, MapEntry end, int level) {
      super();
      this.level = level;
      this.end = end;
      this.start = start;
   }

   /**
    * Level 0 walks from the first node to the last, any other level walks backwards.
    */
   @Override
   public final MapEntry forward(MapEntry entry) {
      return this.level == 0 ? entry.next : entry.previous;
   }

   @Override
   public final MapEntry backward(MapEntry entry) {
      return this.level == 0 ? entry.previous : entry.next;
   }
}
