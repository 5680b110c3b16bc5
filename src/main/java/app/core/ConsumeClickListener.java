package app.core;

import android.view.View;

/**
 * Takes a tap and does nothing with it, so a tap on a card does not reach the layout behind it
 * (whose click closes the screen).
 */
public final class ConsumeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
