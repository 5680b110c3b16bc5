/*
 * Galois field arithmetic backed by tables. The constructor fills power and logarithm tables from
 * a reduction value and a size, and multiply combines them. The static block keeps the field built
 * from 285 and size 256 as QR_CODE_FIELD.
 */
package app.core;

public final class GaloisField {
   public static final GaloisField QR_CODE_FIELD;
   public final int primitive;
   public final int size;
   public final int generatorBase;
   public final int[] expTable;
   public final int[] logTable;
   public final GaloisPoly zero;

   static {
      new GaloisField(4201, 4096, 1);
      new GaloisField(1033, 1024, 1);
      new GaloisField(67, 64, 1);
      new GaloisField(19, 16, 1);
      QR_CODE_FIELD = new GaloisField(285, 256, 0);
      new GaloisField(301, 256, 1);
   }

   public GaloisField(int primitive, int size, int generatorBase) {
      this.primitive = primitive;
      this.size = size;
      this.generatorBase = generatorBase;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int value = 1;

      int index;
      // Each step doubles the value; once it reaches size, primitive is XORed in and the result is
      // masked to size-1. For QR_CODE_FIELD, 128 doubles to 256, and (256 ^ 285) & 255 = 29 is
      // stored next.
      for(index = 0; index < size; ++index) {
         this.expTable[index] = value;
         value *= 2;
         if (value >= size) {
            value = (value ^ primitive) & size - 1;
         }
      }

      // Only the first size-1 powers are inverted, which matches the size-1 modulus used by
      // multiply.
      for(index = 0; index < size - 1; ++index) {
         this.logTable[this.expTable[index]] = index;
      }

      this.zero = new GaloisPoly(this, new int[]{0});
      // Coefficients of the constant polynomial 1, with leading zeros trimmed; the result is not kept.
      int[] oneCoefficients = {1};
      if (oneCoefficients.length == 0) {
         throw new IllegalArgumentException();
      }

      int length = oneCoefficients.length;
      if (length > 1 && oneCoefficients[0] == 0) {
         int firstNonZero = 1;
         for (; firstNonZero < length && oneCoefficients[firstNonZero] == 0; firstNonZero++) {
         }

         if (firstNonZero != length) {
            int[] trimmed = new int[length - firstNonZero];
            System.arraycopy(oneCoefficients, firstNonZero, trimmed, 0, trimmed.length);
         }
      }
   }

   public final int multiply(int a, int b) {
      int product;
      if (a != 0 && b != 0) {
         // Adds logarithms modulo size-1. In QR_CODE_FIELD, multiply(2, 2) adds logs 1 + 1 = 2 and
         // returns expTable[2] = 4. Zero has no logarithm, hence the separate branch.
         product = this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
      } else {
         product = 0;
      }

      return product;
   }

   @Override
   public final String toString() {
      // Prints the reduction value in lowercase hex, for example GF(0x11d,256) for QR_CODE_FIELD.
      return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
   }
}
