/*
 * Holds one key's summary as message fields, set through static setters that write directly into
 * the given instance. newBuilder wraps the shared default instance in a ProxyNode, and newMessage
 * gives a fresh empty one.
 */
package app.core;

/**
 * The summary of one key of a KeyCollection: type URL, status, output prefix type and id, built
 * through a ProxyNode from newBuilder.
 */
public final class KeyEntrySummary extends SummaryMessage {
    private static final KeyEntrySummary DEFAULT_INSTANCE = new KeyEntrySummary();

    static {
        // Registers the default so that lookups by class find this instance.
        GeneratedMessageLite.registerDefaultInstance(KeyEntrySummary.class, DEFAULT_INSTANCE);
    }

    /**
     * An empty type URL and key id 0 are the defaults; status and prefix type stay null until they
     * are set.
     */
    private String typeUrl_ = "";
    private KeyStatus status_;
    private PrefixType prefixType_;
    private int keyId_;

    public static ProxyNode newBuilder() {
        return new ProxyNode(DEFAULT_INSTANCE);
    }

    public static void setTypeUrl(KeyEntrySummary message, String typeUrl) {
        message.typeUrl_ = typeUrl;
    }

    public static void setStatus(KeyEntrySummary message, KeyStatus status) {
        message.status_ = status;
    }

    public static void setPrefixType(KeyEntrySummary message, PrefixType prefixType) {
        message.prefixType_ = prefixType;
    }

    public static void setKeyId(KeyEntrySummary message, int keyId) {
        message.keyId_ = keyId;
    }

    @Override
    protected final SummaryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final SummaryMessage newMessage() {
        return new KeyEntrySummary();
    }
}
