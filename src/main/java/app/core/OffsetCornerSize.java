/*
 * Corner size that adds a fixed offset to another CornerSize and never returns less than zero.
 */
package app.core;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
   public final float offset;
   public final CornerSize wrapped;

   public OffsetCornerSize(float offset, CornerSize wrapped) {
      // Flattens nested offsets into a single wrapper
      while(wrapped instanceof OffsetCornerSize) {
         OffsetCornerSize inner = (OffsetCornerSize)wrapped;
         // For example, new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores offset 5
         // wrapping base, so wrapped is never itself an OffsetCornerSize.
         offset += inner.offset;
         wrapped = inner.wrapped;
      }

      this.wrapped = wrapped;
      this.offset = offset;
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      // Clamped at zero: a wrapped size of 4 with offset -6 gives 0, not -2.
      return Math.max(0.0F, this.wrapped.getCornerSize(bounds) + this.offset);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof OffsetCornerSize)) {
         return false;
      } else {
         OffsetCornerSize that = (OffsetCornerSize)other;
         CornerSize thatWrapped = that.wrapped;
         // Equal only when the wrapped sizes are equal by equals and the offsets compare equal;
         // because of flattening, Offset(1, Offset(1, base)) equals Offset(2, base).
         if (!this.wrapped.equals(thatWrapped) || this.offset != that.offset) {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the wrapped size and the boxed offset, the same two fields equals compares.
      return Arrays.hashCode(new Object[]{this.wrapped, this.offset});
   }
}
