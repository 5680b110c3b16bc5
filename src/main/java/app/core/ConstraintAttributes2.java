/*
 * Holds view transform values read from XML attributes of the Transform styleable. readAttributes
 * walks only the attributes present in the set and translates each styleable index through
 * ATTRIBUTE_INDEX_MAP into a small code. It then stores the value into the matching field, and
 * fields not named in XML keep whatever value they already had.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R;

public final class ConstraintAttributes2 {
    /**
     * Maps a styleable index to an internal code from 1 to 12. For example, index 0 maps to 6, so
     * it is read into translationX.
     */
    public static final SparseIntArray ATTRIBUTE_INDEX_MAP = new SparseIntArray();
    public float alpha;
    public float elevation;
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float scaleX;
    public float scaleY;
    public float radius;
    public boolean hasRadius;
    public int transitionEasing;

    static {
        ATTRIBUTE_INDEX_MAP.append(6, 1);
        ATTRIBUTE_INDEX_MAP.append(7, 2);
        ATTRIBUTE_INDEX_MAP.append(8, 3);
        ATTRIBUTE_INDEX_MAP.append(4, 4);
        ATTRIBUTE_INDEX_MAP.append(5, 5);
        ATTRIBUTE_INDEX_MAP.append(0, 6);
        ATTRIBUTE_INDEX_MAP.append(1, 7);
        ATTRIBUTE_INDEX_MAP.append(2, 8);
        ATTRIBUTE_INDEX_MAP.append(3, 9);
        ATTRIBUTE_INDEX_MAP.append(9, 10);
        ATTRIBUTE_INDEX_MAP.append(10, 11);
        ATTRIBUTE_INDEX_MAP.append(11, 12);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.Transform);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount covers only the attributes actually set, so unset ones are never touched.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // An index missing from the map yields 0, which matches no case and is skipped.
            switch (ATTRIBUTE_INDEX_MAP.get(index)) {
                case 1:
                    // Each read passes the current field as the default, so a value that can't be
                    // resolved leaves the field as it was.
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 2:
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                    break;
                case 3:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 4:
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                    break;
                case 5:
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                    break;
                case 6:
                    // Codes 6 to 11 use getDimension, which converts units such as dp into pixels.
                    this.translationX = obtainStyledAttributes.getDimension(index, this.translationX);
                    break;
                case 7:
                    this.translationY = obtainStyledAttributes.getDimension(index, this.translationY);
                    break;
                case 8:
                    this.translationZ = obtainStyledAttributes.getDimension(index, this.translationZ);
                    break;
                case 9:
                    this.scaleX = obtainStyledAttributes.getDimension(index, this.scaleX);
                    break;
                case 10:
                    this.scaleY = obtainStyledAttributes.getDimension(index, this.scaleY);
                    break;
                case 11:
                    // hasRadius records that radius came from XML, since a radius of zero alone
                    // can't tell an explicit value from an unset one.
                    this.hasRadius = true;
                    this.radius = obtainStyledAttributes.getDimension(index, this.radius);
                    break;
                case 12:
                    // The lookup helper receives the current easing value as its fallback.
                    this.transitionEasing = ConstraintSetParser.lookupId(obtainStyledAttributes, index, this.transitionEasing);
                    break;
            }
        }
        // The TypedArray must not be used after recycle.
        obtainStyledAttributes.recycle();
    }
}
