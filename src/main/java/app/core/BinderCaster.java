package app.core;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Wraps an object in a binder so it can be handed over as an IObjectWrapper (as Play services'
 * ObjectWrapper, whose constructor is private). (BarcodeServiceStub, still listed, uses the name
 * BinderCaster for its callback cast.)
 */
public final class BinderCaster extends IObjectWrapper.Stub {
    public final Object value;

    public BinderCaster(Object value) {
        this.value = value;
    }

    /** The wrapped object: a BinderCaster's own value, any other wrapper's through ObjectWrapper. */
    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof BinderCaster) {
            return ((BinderCaster) wrapper).value;
        }
        return ObjectWrapper.unwrap(wrapper);
    }
}
