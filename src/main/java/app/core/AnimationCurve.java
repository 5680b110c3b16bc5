/*
 * Computes an alpha value for a point in time from public timing fields that callers set before
 * calling alphaAt. Only startTime, activeStart, fadeInDuration, fadeOutDuration and endAlpha are
 * read.
 */
package app.core;

import androidx.core.math.MathUtils;

public final class AnimationCurve  {
    public long startTime;
    public long activeStart;
    public int fadeInDuration;
    public int fadeOutDuration;
    public int repeatCount;
    public float startAlpha;
    public float endAlpha;
    public long endTime;
    public float holdDuration;

    public final float alphaAt(long startDuration) {
        final long startTime = this.startTime;
        // Any time before startTime gives 0, fully transparent.
        if (startDuration < startTime) {
            return 0.0f;
        }
        // A negative activeStart turns this phase off, so only the early ramp below applies.
        if(this.activeStart >= 0 && startDuration >= this.activeStart){
            final float endAlphas = this.endAlpha;
            float progress = MathUtils.clamp((float)(startDuration - this.activeStart) / this.fadeInDuration, 0.0F, 1.0F);
            // Goes from 1 - endAlpha at the active start up to 1 once fadeInDuration has passed.
            // Example: endAlpha 0.3 halfway through gives 0.5 * 0.3 + 0.7 = 0.85.
            return progress * endAlphas + (1.0F - endAlphas);
        }
        // Before the active phase, alpha rises linearly from 0 and is capped at 0.5 once
        // fadeOutDuration has passed.
        return MathUtils.clamp((float)(startDuration - startTime) / this.fadeOutDuration, 0.0f, 1.0f) * 0.5f;
    }
}
