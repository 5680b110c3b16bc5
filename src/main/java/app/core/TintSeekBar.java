/*
 * A SeekBar that checks for an AppCompat theme and lets a SeekBarTintHelper load and draw its
 * tick-mark drawable. State changes, state jumps and drawing go to the base SeekBar first, and
 * only then to the helper's tick mark. The constructor must create the helper before loading
 * attributes, because every other method reads tintHelper.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.ThemeUtils;

import com.qaq.account.R;

public final class TintSeekBar extends SeekBar {
    public final SeekBarTintHelper tintHelper;

    public TintSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        SeekBarTintHelper helper = new SeekBarTintHelper(this);
        this.tintHelper = helper;
        helper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTintHelper helper = this.tintHelper;
        // Only a stateful tick mark receives the new state, and it is invalidated only when
        // setState reports that its appearance changed.
        if (helper.tickMark == null || !helper.tickMark.isStateful()) {
            return;
        }
        View view = helper.view;
        if (helper.tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(helper.tickMark);
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        SeekBarTintHelper helper = this.tintHelper;
        if (helper.tickMark != null) {
            // Skips any running state-change animation so the tick mark shows its current state at
            // once.
            helper.tickMark.jumpToCurrentState();
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the base SeekBar has drawn, so they appear over it.
        this.tintHelper.drawTickMarks(canvas);
    }
}
