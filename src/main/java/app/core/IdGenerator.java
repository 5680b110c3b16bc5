package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/** Class for generating unique string ids. */
public final class IdGenerator {
  /**
   * Bits set in the high nibble of the first byte.
   */
  public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);

  /**
   * {@code and} mask to isolate lower order 4 bits.
   */
  public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

  /**
   * The length of the string id.
   */
  private static final int UNIQUE_STRING_ID_LENGTH = 22;

  /**
   * Generates a random string id from a random UUID.
   */
  public static String generateId() {
    UUID uid = UUID.randomUUID();
    // 17 bytes: 16 for the UUID bits plus one for the displaced first byte.
    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
    buffer.putLong(uid.getMostSignificantBits());
    buffer.putLong(uid.getLeastSignificantBits());
    byte[] array = buffer.array();

    // The original first byte moves to the 17th byte; the first byte keeps its lower four bits
    // and gets the version flag in the upper ones.
    array[16] = array[0];
    // For example, a first byte of 0xA5 becomes 0x05, then 0x75.
    array[0] &= LOW_NIBBLE_MASK;
    array[0] |= VERSION_FLAG;
    // The 17 bytes encode to 23 URL-safe characters. Cutting to 22 drops the last 4 bits.
    return new String(Base64.encode(array, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset())
        .substring(0, UNIQUE_STRING_ID_LENGTH);
  }
}
