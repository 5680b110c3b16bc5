/*
 * Manages the caption row under a TextInputLayout, where a helper text view and an error text view
 * are shown or hidden. Captions go into a horizontal row that is created lazily. The error caption
 * sits in a weighted frame inside that row, and a count of attached views hides the row when it
 * drops to zero. Moving between states 0 (none), 1 (error) and 2 (helper) either happens at once
 * or runs through an AnimatorSet that fades out the old caption and fades and slides in the new
 * one. After either path, the input layout refreshes its background, label and box state. Motion
 * timings and easings come from theme attributes with fixed defaults.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

import java.util.ArrayList;

public final class TextInputIndicator {
    static final int CAPTION_STATE_NONE = 0;
    static final int CAPTION_STATE_ERROR = 1;
    static final int CAPTION_STATE_HELPER_TEXT = 2;
    public final Context context;
    public boolean errorEnabled;
    public int errorTextAppearance;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public int helperTextAppearance;
    public boolean helperTextEnabled;
    public final TextInputLayout inputLayout;
    /**
     * Created on the first addIndicatorView and shared by all captions; it stays null until then.
     */
    public LinearLayout indicatorArea;
    /**
     * Number of views added to the row; reaching 0 in removeIndicatorView hides the row.
     */
    public int indicatorCount;
    public FrameLayout indicatorFrame;
    /**
     * The most recent AnimatorSet from setIndicatorState, kept so cancelCaptionAnimator can stop
     * it.
     */
    public Animator captionAnimator;
    public final int fadeInDuration;
    public final float captionTranslationY;
    public TextViewIndicator helperView;
    public TextViewIndicator errorView;
    public int captionTextAppearance;
    public CharSequence errorText;
    public CharSequence helperText;
    public ColorStateList helperTextColor;
    public ColorStateList errorTextColor;
    public final int translateDuration;
    public final TimeInterpolator translateInterpolator;
    public final int startDelay;
    /**
     * Caption state currently on screen: 0, 1 or 2.
     */
    public int activeState;
    /**
     * State to switch to next; shouldUpdateText counts any difference from activeState as a
     * change.
     */
    public int pendingState;
    public CharSequence savedErrorText;
    public Typeface typeface;

    public TextInputIndicator(TextInputLayout textInputLayout) {
        context = textInputLayout.getContext();
        inputLayout = textInputLayout;
        captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // The last argument is the default given to MotionResolver: 217 ms for the slide, and 167
        // ms for both the fade-in and the delay.
        translateDuration = MotionResolver.resolveDuration(
                context,
                R.attr.motionDurationShort4,
                217
        );
        fadeInDuration = MotionResolver.resolveDuration(
                context,
                R.attr.motionDurationMedium4,
                167
        );
        startDelay = MotionResolver.resolveDuration(
                context,
                R.attr.motionDurationShort4,
                167
        );
        translateInterpolator = MotionResolver.resolveInterpolator(
                context,
                R.attr.motionEasingEmphasizedDecelerateInterpolator,
                Interpolators.DECELERATE
        );
        fadeInInterpolator = MotionResolver.resolveInterpolator(
                context,
                R.attr.motionEasingEmphasizedDecelerateInterpolator,
                Interpolators.LINEAR
        );
        fadeOutInterpolator = MotionResolver.resolveInterpolator(
                context,
                R.attr.motionEasingLinearInterpolator,
                Interpolators.LINEAR
        );
    }

    /**
     * True only when the layout is laid out and enabled and something would visibly change: the
     * pending state differs from the active one, there is no view, or its text differs from
     * charSequence. Callers use the result to decide whether to animate.
     */
    public final boolean shouldUpdateText(TextView textView, CharSequence charSequence) {
        return ViewCompatHelper.isLaidOut(inputLayout)
                && inputLayout.isEnabled()
                && (pendingState != activeState
                || textView == null
                || !TextUtils.equals(textView.getText(), charSequence));
    }

    public final void addIndicatorAnimators(ArrayList arrayList, boolean enabled, TextView textView, int captionState, int captionToHide, int captionToShow) {
        // Adds nothing unless the view exists, its caption is enabled, and its state is the one
        // being hidden or shown.
        if (textView != null && enabled && (captionState == captionToShow || captionState == captionToHide)) {
            boolean showing = captionToShow == captionState;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[]{showing ? 1.0f : 0.0f});
            int delay = this.startDelay;
            // A hiding caption fades to 0 over startDelay, the same time the incoming one waits.
            // With the defaults, an error fades out in 167 ms while helper text starts its fade-in
            // at 167 ms.
            long duration = showing ? (long) this.fadeInDuration : (long) delay;
            alphaAnimator.setDuration(duration);
            alphaAnimator.setInterpolator(showing ? this.fadeInInterpolator : this.fadeOutInterpolator);
            // The delay applies only when another caption is being hidden; coming from state 0,
            // the new caption starts fading in immediately.
            if (showing && captionToHide != 0) {
                alphaAnimator.setStartDelay((long) delay);
            }
            arrayList.add(alphaAnimator);
            if (showing && captionToHide != 0) {
                // Slides the caption from captionTranslationY pixels above its resting place down
                // to 0 while it fades in.
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[]{-captionTranslationY, 0.0f});
                translationAnimator.setDuration((long) translateDuration);
                translationAnimator.setInterpolator(translateInterpolator);
                translationAnimator.setStartDelay((long) startDelay);
                arrayList.add(translationAnimator);
            }
        }
    }

    public final void updateIndicatorPadding() {
        if (indicatorArea != null && inputLayout.getEditText() != null) {
            final EditText editText = inputLayout.getEditText();
            final Context context = this.context;
            // Normally the row copies the edit text's start and end padding so captions line up
            // with the typed text; at a large font scale, fixed dimensions are used instead.
            boolean largeFont = RtlUtils.isLargeFontScale(context);
            final LinearLayout linearLayout = indicatorArea;
            final int editTextStart = ViewHelper.getPaddingStart(editText);
            final int paddingStart = largeFont
                    ? context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : editTextStart;
            final int defaultPaddingTop = context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            final int paddingTop = largeFont
                    ? context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                    : defaultPaddingTop;
            final int editTextEnd = ViewHelper.getPaddingEnd(editText);
            final int paddingEnd = largeFont
                    ? context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : editTextEnd;
            // Bottom padding is always 0.
            ViewHelper.setPaddingRelative(linearLayout, paddingStart, paddingTop, paddingEnd, 0);
        }
    }

    public final void cancelCaptionAnimator() {
        if (captionAnimator != null) {
            captionAnimator.cancel();
        }
    }

    public final void removeIndicatorView(TextView textView, int indicatorState) {
        ViewGroup viewGroup = indicatorArea;
        if (viewGroup == null) {
            return;
        }
        // States 0 and 1 are removed from the frame when it exists, and other states from the row,
        // matching where addIndicatorView placed them.
        if ((indicatorState != CAPTION_STATE_NONE && indicatorState != CAPTION_STATE_ERROR)
                || indicatorFrame == null) {
            viewGroup.removeView(textView);
        } else {
            indicatorFrame.removeView(textView);
        }
        // Each removal must match an earlier add, since the row hides only when the count reaches
        // exactly 0.
        indicatorCount -= 1;
        if (indicatorCount == 0) {
            indicatorArea.setVisibility(View.GONE);
        }
    }

    public final void setIndicatorState(final int indicatorState, final int newState, boolean animate) {
        // Equal states return before the input layout is refreshed.
        if (indicatorState == newState) {
            return;
        }
        if (!animate) {
            if (indicatorState != newState) {
                if (newState != CAPTION_STATE_NONE) {
                    TextView indicatorView = getIndicatorView(newState);
                    if (indicatorView != null) {
                        indicatorView.setVisibility(View.VISIBLE);
                        // Passes CAPTION_STATE_ERROR, whose value 1 is full opacity.
                        indicatorView.setAlpha(CAPTION_STATE_ERROR);
                    }
                }
                if (indicatorState != CAPTION_STATE_NONE) {
                    TextView indicatorView = getIndicatorView(indicatorState);
                    if (indicatorView != null) {
                        indicatorView.setVisibility(View.INVISIBLE);
                        // Only a hidden error caption loses its text; a hidden helper caption
                        // keeps its text.
                        if (indicatorState == CAPTION_STATE_ERROR) {
                            indicatorView.setText(null);
                        }
                    }
                }
                // Only the immediate path sets activeState here; the animated path hands both
                // views and both states to AnimatorEndListener.
                activeState = newState;
            }
        } else {
            final AnimatorSet animatorSet = new AnimatorSet();
            // Stored before the set starts, so a later cancelCaptionAnimator can stop it.
            captionAnimator = animatorSet;
            ArrayList animators = new ArrayList();
            // Both captions are passed in, and each call adds animators only if its view takes
            // part in the switch.
            addIndicatorAnimators(animators, helperTextEnabled, helperView, CAPTION_STATE_HELPER_TEXT, indicatorState, newState);
            addIndicatorAnimators(animators, errorEnabled, errorView, CAPTION_STATE_ERROR, indicatorState, newState);
            ViewFinder.playTogether(animatorSet, animators);
            animatorSet.addListener(new AnimatorEndListener(this, newState, getIndicatorView(indicatorState), indicatorState, getIndicatorView(newState)));
            animatorSet.start();
        }
        // Both paths refresh the input layout, passing animate on to the label update.
        inputLayout.updateEditTextBackground();
        inputLayout.updateLabelState(animate, false);
        inputLayout.updateTextInputBoxState();
    }

    public final TextView getIndicatorView(int state) {
        // Maps 1 to errorView and 2 to helperView; 0 or any other value gives null.
        if (state != CAPTION_STATE_ERROR) {
            if (state != CAPTION_STATE_HELPER_TEXT) {
                return null;
            }
            return helperView;
        }
        return errorView;
    }

    public final void addIndicatorView(TextView textView, int indicatorState) {
        // The first caption builds the row: a horizontal (orientation 0) LinearLayout at full
        // width and wrap height. Inside it sits a frame with width 0 and weight 1, which takes the
        // space left over.
        if (indicatorArea == null && indicatorFrame == null) {
            indicatorArea = new LinearLayout(context);
            indicatorArea.setOrientation(0);
            inputLayout.addView(indicatorArea, -1, -2);
            indicatorFrame = new FrameLayout(context);
            indicatorArea.addView(indicatorFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (inputLayout.getEditText() != null) {
                // Padding is synced now only if the edit text is already attached.
                updateIndicatorPadding();
            }
        }
        // Helper text (state 2) is added to the row beside the frame at wrap size; states 0 and 1
        // go into the frame.
        if (indicatorState != CAPTION_STATE_NONE && indicatorState != CAPTION_STATE_ERROR) {
            indicatorArea.addView(textView, new LinearLayout.LayoutParams(-2, -2));
        } else {
            indicatorFrame.setVisibility(View.VISIBLE);
            indicatorFrame.addView(textView);
        }
        indicatorArea.setVisibility(View.VISIBLE);
        indicatorCount += 1;
    }

    public final void refreshErrorState() {
        // Clears the stored error and stops any running caption animation before choosing the next
        // state.
        errorText = null;
        cancelCaptionAnimator();
        // pendingState changes only while the error is showing: to helper text if helper text is
        // enabled and non-empty, otherwise to none. In any other state, pendingState is left as it
        // is.
        if (activeState == CAPTION_STATE_ERROR) {
            if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
                pendingState = CAPTION_STATE_HELPER_TEXT;
            } else {
                pendingState = CAPTION_STATE_NONE;
            }
        }
        // Animates only if shouldUpdateText finds a change, comparing the error view's text with
        // an empty string.
        setIndicatorState(activeState, pendingState, shouldUpdateText(errorView, ""));
    }
}
