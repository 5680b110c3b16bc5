/*
 * FragmentException subtype built from the invoking fragment and a message.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class NamedAdapter extends FragmentException {
    public NamedAdapter(Fragment invokingFragment, String content) {
        super(invokingFragment, content);
    }
}
