/*
 * Exception tied to a fragment, with either a caller-supplied message or one of two fixed messages
 * about where the fragment was being added.
 */
package app.core;

import androidx.fragment.app.Fragment;

import android.view.ViewGroup;

public final class FragmentContainerException extends FragmentException {
    // i == 1: the container is not a FragmentContainerView; otherwise a <fragment> tag was used
    public FragmentContainerException(Fragment fragment, ViewGroup container, int i) {
        // Only exactly 1 gives the FragmentContainerView message; 0, 2 or any other value gives
        // the <fragment> tag message.
        super(fragment, i != 1
                ? "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container
                : "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView");
    }

    public FragmentContainerException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
