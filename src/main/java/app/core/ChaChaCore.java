/*
 * Provides the ChaCha block permutation on a 16-word int state: doubleRounds applies column and
 * diagonal quarter rounds in place, and toIntArray turns little-endian bytes into words, as used
 * for the constant words.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaChaCore {
    // ChaCha constant words
    public static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    public static void doubleRounds(int[] x) {
        // Ten passes of four column rounds then four diagonal rounds give twenty rounds; x is
        // changed in place and needs at least 16 entries.
        for (int iter = 0; iter < 10; iter++) {
            quarterRound(0, 4, 8, 12, x);
            quarterRound(1, 5, 9, 13, x);
            quarterRound(2, 6, 10, 14, x);
            quarterRound(3, 7, 11, 15, x);
            quarterRound(0, 5, 10, 15, x);
            quarterRound(1, 6, 11, 12, x);
            quarterRound(2, 7, 8, 13, x);
            quarterRound(3, 4, 9, 14, x);
        }
    }

    public static void quarterRound(int a, int b, int c, int d, int[] x) {
        int a1 = x[a] + x[b];
        x[a] = a1;
        int d1 = x[d];
        int d2 = a1 ^ d1;
        int j = 16;
        // Java masks int shift counts to five bits, so >>> -16 is >>> 16; joined with << 16 this
        // rotates left by 16, and the later pairs rotate by 12, 8 and 7 (for 12, -12 & 31 is 20).
        int d3 = d2 >>> (-j) | (d2 << j);
        x[d] = d3;
        int c1 = x[c] + d3;
        x[c] = c1;
        int b1 = x[b];
        int b2 = c1 ^ b1;
        int k = 12;
        int b3 = b2 >>> (-k) | (b2 << k);
        x[b] = b3;
        int a2 = x[a] + b3;
        x[a] = a2;
        int d4 = x[d];
        int d5 = a2 ^ d4;
        int l = 8;
        int d6 = d5 >>> (-l) | (d5 << l);
        x[d] = d6;
        int c2 = x[c] + d6;
        x[c] = c2;
        int b4 = x[b];
        int b5 = c2 ^ b4;
        int m = 7;
        x[b] = b5 >>> (-m) | (b5 << m);
    }

    public static int[] toIntArray(byte[] bArr) {
        ByteBuffer wrappedData = ByteBuffer.wrap(bArr);
        ByteOrder differentEndian = ByteOrder.LITTLE_ENDIAN;
        ByteBuffer bufferOrder = wrappedData.order(differentEndian);
        IntBuffer intView = bufferOrder.asIntBuffer();
        // Only whole four-byte groups become ints: a 16-byte array gives 4 words, and leftover
        // bytes are dropped.
        int[] resultArray = new int[intView.remaining()];
        intView.get(resultArray);
        return resultArray;
    }
}
