package app.core;

/**
 * The enum field of ProtoEnumMessage: VERIFIER accepts the numbers 0 to 4 that the message knows.
 */
public final class ProtoEnumKind {
    public static final FlagPredicate VERIFIER = new FlagPredicate() {
        @Override
        public boolean accepts(int code) {
            return code >= 0 && code <= 4;
        }
    };

    private ProtoEnumKind() {
    }
}
