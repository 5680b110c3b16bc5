/*
 * Reads one Variant element of a constraint-layout XML resource into size bounds and a constraints
 * resource ID. Each bound starts as NaN and the ID as -1. Only attributes present on the element
 * overwrite them, so NaN still means the bound is absent. The heightLessThan and widthLessThan
 * attributes become the max fields, and the MoreThan attributes become the min fields. When the
 * constraints reference is a layout, that layout is inflated and cloned into a ConstraintSet.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public final class ConstraintAttributes {
    /**
     * The bounds are in pixels, and NaN means the element did not specify this bound.
     */
    public float maxWidth;
    public float maxHeight;
    public float minWidth;
    /**
     * Stays -1 unless a constraints attribute is present.
     */
    public int layoutId;
    public float minHeight;

    public ConstraintAttributes(Context context, XmlResourceParser xmlResourceParser) {
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.layoutId = -1;
        // Reads the attributes of the element the parser is currently on, so the parser must be
        // positioned on the Variant start tag.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Variant);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.Variant_constraints) {
                // The current layoutId is the fallback. If the ID cannot be resolved, the resource
                // lookups below throw Resources.NotFoundException.
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.layoutId);
                // Only a reference to a layout resource is inflated. Other resource types only
                // record the ID.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // The inflated root must be a ConstraintLayout, otherwise the cast throws
                    // ClassCastException.
                    constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                }
            } else if (index == R.styleable.Variant_region_heightLessThan) {
                // getDimension converts to pixels. For example, 600dp at density 2.0 is stored as
                // 1200.0.
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == R.styleable.Variant_region_heightMoreThan) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == R.styleable.Variant_region_widthLessThan) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == R.styleable.Variant_region_widthMoreThan) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            }
        }
        // Recycled once after the loop, so the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
    }
}
