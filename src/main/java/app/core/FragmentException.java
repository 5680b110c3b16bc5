/*
 * Unchecked exception base that carries the fragment the failure concerns, alongside its message.
 */
package app.core;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
