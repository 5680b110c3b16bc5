package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Fills in a StaticLayout.Builder from a TextView when auto-sizing measures text. The base sets
 * nothing; subclasses add what their API level offers.
 */
public class StaticLayoutHelper {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }
}
