package app.core;

public abstract class FragmentException extends RuntimeException {
    public final AccountSwitcherFragment fragment;

    public FragmentException(AccountSwitcherFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
