/*
 * Static helpers that attach an attribution tag to a Context and read it back.
 */
package app.core;

import android.content.Context;

public abstract class AttributionUtils {
   public static Context withAttributionTag(Context context, String tag) {
      // Returns a new Context carrying the tag, while the given context keeps its own tag.
      return context.createAttributionContext(tag);
   }

   public static String getAttributionTag(Context context) {
      return context.getAttributionTag();
   }
}
