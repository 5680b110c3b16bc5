/*
 * Exposes the platform's Build.VERSION.SDK_INT as a nullable Integer, looked up by reflection so
 * this class loads even where Android classes are absent.
 */
package app.core;

public abstract class SdkVersion {
  public static final Integer SDK_INT;

  static {
    // Read reflectively; stays null when unavailable or not positive.
    Integer fallback = null;
    Integer sdkInt;
    try {
      Object object0 = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
      if(object0 instanceof Integer) {
        sdkInt = (Integer)object0;
      }
      else {
        sdkInt = null;
      }
    }
    catch(Throwable unused_ex) {
      sdkInt = null;
    }
    SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : fallback;
  }
}
