/*
 * Runnable that calls fullScroll(130) on the ScrollView it holds. The mode set at construction
 * picks a branch, but both branches make the same call, so every mode scrolls the same way.
 */
package app.core;

import android.widget.ScrollView;

import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

public final class ScrollToEdgeTask implements Runnable {
    public final int mode;
    public final ScrollView scrollView;

    public ScrollToEdgeTask(ScrollView scrollView, int i) {
        this.mode = i;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ScrollView scrollView = this.scrollView;
        switch (i) {
            case 0:
                int i2 = VoucherActivity.initialFlag;
                scrollView.fullScroll(130);
                return;
            default:
                int i3 = VoucherActivity.initialFlag;
                scrollView.fullScroll(130);
                return;
        }
    }
}
