package app.core;

import android.view.View;
import android.widget.ScrollView;

/**
 * Focus listener of the voucher description field: when the field gains focus the form scrolls
 * to its end, 200 ms later (as the field's click does), so the field and the buttons stay in
 * view above the keyboard.
 */
public final class ScrollFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final ScrollView scrollView;

    public ScrollFocusListener(int mode, ScrollView scrollView) {
        this.mode = mode;
        this.scrollView = scrollView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A null scroll view skips the scroll silently.
        if (hasFocus && scrollView != null) {
            scrollView.postDelayed(new ScrollToEdgeTask(scrollView, 0), 200);
        }
    }
}
