package app.core;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Gives a transition its epicenter rect. Kind 0 (a view's bounds) always gives the rect; kind 1 (a
 * rect set directly) gives none when the rect is null or empty.
 */
public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect rect;
    public final int kind;

    public EpicenterRectCallback(Rect rect, int kind) {
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        if (kind == 0) {
            return rect;
        }
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        return rect;
    }
}
