/*
 * Sets the editor's initial surrounding sub-text, treating it as starting at offset 0.
 */
package app.core;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {
   public static void setSurroundingSubText(EditorInfo info, CharSequence subText) {
      info.setInitialSurroundingSubText(subText, 0);
   }
}
