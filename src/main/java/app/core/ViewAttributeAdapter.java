/*
 * Reads, writes and compares one View attribute through a keyed-tag accessor, with valueType
 * choosing which accessor. Type 0 and any value other than 1 or 2 handle Boolean values through
 * lv2. Type 1 handles text through lv2, and type 2 handles text through
 * WindowInsetsControllerApi30. The four-argument constructor declares CharSequence values with the
 * given change type and minimum SDK. The two-argument one declares Boolean values with change type
 * 0 and minimum SDK 28.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import app.core.lv2;

public final class ViewAttributeAdapter extends KeyedTagIterator {
   /**
    * Mapping: 0 uses lv2.Il1IlI/Il1lI1, 1 uses lv2.IlI1lI/I1lIlI, 2 uses
    * WindowInsetsControllerApi30 getText/setText, and any other value uses lv2.lI1IlI/lIl1Il.
    */
   public final int valueType;

   public ViewAttributeAdapter(int tagKey, int changeType, int minSdk, int valueType) {
      super(tagKey, CharSequence.class, changeType, minSdk);
      this.valueType = valueType;
   }

   public ViewAttributeAdapter(int tagKey, int valueType) {
      super(tagKey, Boolean.class, 0, 28);
      this.valueType = valueType;
   }

   @Override
   public final Object getKeyedTag(View view) {
      // The outer switch groups types by value kind and the inner one picks the accessor; for
      // example type 2 enters the text group and takes the inner default,
      // WindowInsetsControllerApi30.getText.
      switch (this.valueType) {
         case 0:
         default:
            switch (this.valueType) {
               case 0:
                  return lv2.Il1IlI(view);
               default:
                  return lv2.lI1IlI(view);
            }
         case 1:
         case 2:
            switch (this.valueType) {
               case 1:
                  return lv2.IlI1lI(view);
               default:
                  return WindowInsetsControllerApi30.getText(view);
            }
      }
   }

   @Override
   public final void setKeyedTag(View view, Object value) {
      switch (this.valueType) {
         case 0:
         default:
            // A non-Boolean value throws ClassCastException here; null passes the cast.
            Boolean flag = (Boolean)value;
            switch (this.valueType) {
               case 0:
                  lv2.Il1lI1(view, flag);
                  return;
               default:
                  lv2.lIl1Il(view, flag);
                  return;
            }
         case 1:
         case 2:
            // A value that is not a CharSequence throws ClassCastException; null passes the cast.
            CharSequence text = (CharSequence)value;
            switch (this.valueType) {
               case 1:
                  lv2.I1lIlI(view, text);
                  return;
               default:
                  WindowInsetsControllerApi30.setText(view, text);
            }
      }
   }

   // Returns true when the new value differs from the old one.
   @Override
   public final boolean valuesEqual(Object oldValue, Object newValue) {
      // For Boolean types a null value counts as false, so null against false is not a change
      // while null against true is; for text, TextUtils.equals treats two nulls as equal and
      // otherwise compares the characters.
      boolean unboxed;
      boolean oldSet;
      boolean newSet;
      label79: {
         boolean otherNewSet;
         boolean equal;
         switch (this.valueType) {
            case 0:
            default:
               Boolean oldFlag = (Boolean)oldValue;
               Boolean newFlag = (Boolean)newValue;
               switch (this.valueType) {
                  case 0:
                     oldSet = false;
                     if (oldFlag != null) {
                        unboxed = oldFlag;
                        if (unboxed) {
                           oldSet = true;
                        }
                     }

                     newSet = false;
                     if (newFlag != null) {
                        unboxed = newFlag;
                        if (unboxed) {
                           newSet = true;
                        }
                     }
                     // Type 0 leaves the switch and compares at the end, while other Boolean types
                     // compare in place; both give the same result.
                     break label79;
                  default:
                     oldSet = false;
                     if (oldFlag != null) {
                        unboxed = oldFlag;
                        if (unboxed) {
                           oldSet = true;
                        }
                     }

                     otherNewSet = false;
                     if (newFlag != null) {
                        unboxed = newFlag;
                        if (unboxed) {
                           otherNewSet = true;
                        }
                     }

                     return oldSet != otherNewSet;
               }
            case 1:
            case 2:
               CharSequence oldText = (CharSequence)oldValue;
               CharSequence newText = (CharSequence)newValue;
               switch (this.valueType) {
                  case 1:
                     equal = TextUtils.equals(oldText, newText);
                     // XOR with true negates, so equal text reports no change.
                     return equal ^ true;
                  default:
                     equal = TextUtils.equals(oldText, newText);
                     return equal ^ true;
               }
         }
      }

      // Reached only from the type 0 path.
      return oldSet != newSet;
   }
}
