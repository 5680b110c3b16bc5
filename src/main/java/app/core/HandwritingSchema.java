package app.core;

import app.core.ct1;
import app.core.dt1;
import app.core.gx;
import app.core.is;
import app.core.l63;
import app.core.nl3;
import app.core.zn0;

public final class HandwritingSchema implements ct1 {
  /**
   * Single shared instance; the class holds no fields.
   */
  public static final HandwritingSchema INSTANCE = new HandwritingSchema();

  static {
    // Builds the handwritingRecognitionStrategy descriptor with its recognitionSchedulingStrategy
    // field, once at class load.
    gx descriptor = zn0.Il1lIl("handwritingRecognitionStrategy");
    l63.lIlI1l(2, nl3.DEFAULT, l63.Il1IlI(1, nl3.DEFAULT, descriptor, "recognitionSchedulingStrategy"));
  }

  @Override
  public void Il1lIl(Object obj, Object obj2) {
    is.IlI1II(obj);
    dt1 encoding = (dt1) obj2;
    throw null;
  }
}
