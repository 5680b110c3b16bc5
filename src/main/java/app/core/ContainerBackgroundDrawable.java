/*
 * Draws an action bar container's background by delegating to drawables held by the container.
 * They are read again on every call, so later changes on the container take effect without
 * rebuilding this drawable. The container's p flag chooses between two modes, and the outline
 * follows the same choice.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ContainerBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ContainerBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // With p set, only drawable o is drawn, and nothing at all when o is null; m and n are
        // skipped.
        if (actionBarContainer.p) {
            Drawable drawable = actionBarContainer.o;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.m;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = this.container.n;
        // n is drawn after m, and therefore over it, and only while q_3 is true.
        if (drawable3 != null && this.container.q_3) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // 0 equals PixelFormat.UNKNOWN, so callers get no opacity guarantee.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.p) {
            if (actionBarContainer.o != null) {
                actionBarContainer.o.getOutline(outline);
                return;
            }
            return;
        }
        // Outside p mode the outline comes from m alone; n never contributes to it.
        Drawable drawable = actionBarContainer.m;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    /**
     * Alpha and color filter changes are ignored; only the container's drawables decide what
     * appears.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
