package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Gets the chance to change a StaticLayout.Builder, already set up from a TextView, before the
 * layout is built.
 */
public interface StaticLayoutCustomizer {
    void customize(StaticLayout.Builder builder, TextView textView);
}
