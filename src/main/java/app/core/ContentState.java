package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * A dropdown field's state as touch exploration sees it: its text view and the end icon view
 * whose accessibility importance follows touch exploration while the text is not editable.
 */
public class ContentState {
    public TextView textView;
    public View viewId;
}
