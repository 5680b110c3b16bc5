package app.core;

public final class NamedAdapter extends FragmentException {
    /**
     * Passes the fragment and message unchanged to FragmentException.
     */
    public NamedAdapter(AccountSwitcherFragment invokingFragment, String content) {
        super(invokingFragment, content);
    }
}
