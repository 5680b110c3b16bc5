/*
 * A float property that fades all of a ViewGroup's children together, so it can drive an animator.
 * set stores the value in a view tag and copies it onto each current child. get reads that tag
 * back.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

import com.qaq.account.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final void set(Object obj, Object value) {
        ViewGroup viewGroup = (ViewGroup) obj;
        float f = (Float) value;
        // The tag is what lets get report the last value. Children added after this call keep
        // their own alpha.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(f));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(f);
        }
    }

    @Override
    public final Object get(Object obj) {
        Float f = (Float) ((ViewGroup) obj).getTag(R.id.mtrl_internal_children_alpha_tag);
        // A view that never had the tag set reads as fully opaque, 1.0.
        return f != null ? f : Float.valueOf(1.0f);
    }
}
