/*
 * Builds one static analysis configuration when the class loads. A 640×480 size, a capture setting
 * of 1, another setting of 0 and a size selector are written into the builder's k store. The
 * capture type is set to image analysis, and the result of lIlI1l is stored.
 */
package app.core;

import android.util.Size;

import app.core.fp1;
import app.core.h10;
import app.core.he2;
import app.core.ii0;
import app.core.os2;
import app.core.q21;
import app.core.qs2;
import app.core.r21;
import app.core.s62;
import app.core.sg;
import app.core.t62;
import app.core.z11;

public final class ImageAnalysisDefaults {
   public static final z11 DEFAULT_ANALYSIS_CONFIG;

   static {
      Size size = new Size(640, 480);
      ii0 range = ii0.Il1IlI;
      sg strategy = sg.k;
      t62 sizeRule = new t62(he2.IlI1lI);
      s62 selector = new s62(strategy, sizeRule, null, 0);
      h10 builder = new h10(10);
      ((fp1) builder.k).lI1lIl(r21.IlIl1I, size);
      ((fp1) builder.k).lI1lIl(os2.c, 1);
      ((fp1) builder.k).lI1lIl(r21.IlI1Il, 0);
      ((fp1) builder.k).lI1lIl(r21.lIl1I1, selector);
      qs2 captureType = qs2.IMAGE_ANALYSIS;
      ((fp1) builder.k).lI1lIl(os2.h, captureType);
      if (!range.equals(range)) {
         throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
      }
      ((fp1) builder.k).lI1lIl(q21.Il1lI1, range);
      // Built once in the static initializer, so every reader gets the same configuration object.
      DEFAULT_ANALYSIS_CONFIG = builder.lIlI1l();
   }
}
