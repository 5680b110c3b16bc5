/*
 * Accessibility delegate that marks a host view as labelled by the EditText inside the host's
 * input layout, so screen readers tie the two together.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabeledByAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextInputIndicator host;

    public LabeledByAccessibilityDelegate(TextInputIndicator textInputIndicator) {
        this.host = textInputIndicator;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Super fills in the default node info first. The label is added on top, and is skipped
        // when the layout holds no EditText.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.host.inputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
