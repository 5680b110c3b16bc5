package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The summary of a KeyCollection: the primary key id and a KeyEntrySummary per key, built through
 * a ProxyNode from newBuilder.
 */
public final class KeySummary extends SummaryMessage {
    private static final KeySummary DEFAULT_INSTANCE = new KeySummary();

    static {
        GeneratedMessageLite.registerDefaultInstance(KeySummary.class, DEFAULT_INSTANCE);
    }

    private int primaryKeyId_;
    private List keyEntry_ = Collections.emptyList();

    public static ProxyNode newBuilder() {
        return new ProxyNode(DEFAULT_INSTANCE);
    }

    public static void setPrimaryKeyId(KeySummary message, int primaryKeyId) {
        message.primaryKeyId_ = primaryKeyId;
    }

    // A new list each time, so a message already built keeps its own.
    public static void addKeyEntry(KeySummary message, KeyEntrySummary entry) {
        ArrayList entries = new ArrayList(message.keyEntry_);
        entries.add(entry);
        message.keyEntry_ = Collections.unmodifiableList(entries);
    }

    @Override
    protected final SummaryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final SummaryMessage newMessage() {
        return new KeySummary();
    }
}
