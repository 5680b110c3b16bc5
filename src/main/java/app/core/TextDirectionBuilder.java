/*
 * Sets a StaticLayout builder's text direction to match a TextView, reading it by reflection.
 */
package app.core;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionBuilder extends StaticLayoutHelper {
    @Override // app.core.StaticLayoutHelper
    public void applyTextDirection(final StaticLayout.Builder builder, final TextView textView) {
        // getTextDirectionHeuristic is invoked by name through ReflectionHelper, with
        // FIRSTSTRONG_LTR passed as the default for when that call yields no heuristic.
        builder.setTextDirection((TextDirectionHeuristic)ReflectionHelper.invokeOrDefault(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
