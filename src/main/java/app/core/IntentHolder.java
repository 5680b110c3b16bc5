/*
 * Requires implementers to expose their Intent and provide a finish method.
 */
package app.core;

import android.content.Intent;

public interface IntentHolder {
    void finish();

    Intent getIntent();
}
