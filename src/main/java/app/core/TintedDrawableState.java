/*
 * Keeps the state that TintedDrawable instances share: a tint list and mode, a paint, a resource
 * id, flags, and cached bitmap and tint fields. Android calls newDrawable on this state to create
 * drawables backed by it. getChangingConfigurations reports the stored configuration mask, which
 * Android uses to decide whether the drawable must be reloaded after a configuration change.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {
    public int mChangingConfigurations;
    public boolean mHasTint;
    public Paint mPaint;
    public int mResId;
    public TintState mTintState;
    public Bitmap mCachedBitmap;
    public ColorStateList mTint;
    public PorterDuff.Mode mTintMode;
    public boolean mTintable;
    public boolean mMutated;
    public ColorStateList mCachedTintList;
    public PorterDuff.Mode mCachedTintMode;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.mChangingConfigurations;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new TintedDrawable(this);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // The Resources argument is ignored, so both overloads build the drawable from this same
        // state.
        return new TintedDrawable(this);
    }
}
