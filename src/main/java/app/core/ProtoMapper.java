/*
 * Converts a KeyCollection into a KeySummary message that keeps the primary key id and, for every
 * key, its type URL, status, prefix type and key id, but nothing else from the key data. Each
 * write to a builder is preceded by copyOnWrite, and each message is finished with build().
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class ProtoMapper {
    public static final int defaultFlags;

    public static KeySummary buildMessage(KeyCollection collection) {
        ProxyNode builder = KeySummary.newBuilder();
        int primaryKeyId = collection.getPrimaryKeyId();
        // copyOnWrite must come before each write to builder.instance; every setter below repeats
        // the same pair.
        builder.copyOnWrite();
        KeySummary.setPrimaryKeyId((KeySummary) builder.instance, primaryKeyId);
        // Entries follow the collection's iteration order; an empty collection yields a summary
        // with only the primary key id.
        Iterator it = collection.getKeys().iterator();
        while (it.hasNext()) {
            KeyEntry entry = (KeyEntry) it.next();
            ProxyNode entryBuilder = KeyEntrySummary.newBuilder();
            String typeUrl = entry.getKeyData().getTypeUrl();
            entryBuilder.copyOnWrite();
            KeyEntrySummary.setTypeUrl((KeyEntrySummary) entryBuilder.instance, typeUrl);
            KeyStatus status = entry.getStatus();
            entryBuilder.copyOnWrite();
            KeyEntrySummary.setStatus((KeyEntrySummary) entryBuilder.instance, status);
            PrefixType prefixType = entry.getPrefixType();
            entryBuilder.copyOnWrite();
            KeyEntrySummary.setPrefixType((KeyEntrySummary) entryBuilder.instance, prefixType);
            int keyId = entry.getKeyId();
            entryBuilder.copyOnWrite();
            KeyEntrySummary.setKeyId((KeyEntrySummary) entryBuilder.instance, keyId);
            KeyEntrySummary entrySummary = (KeyEntrySummary) entryBuilder.build();
            builder.copyOnWrite();
            KeySummary.addKeyEntry((KeySummary) builder.instance, entrySummary);
        }
        return (KeySummary) builder.build();
    }
    static {
        defaultFlags = 0;
        Charset.forName("UTF-8");
    }

}
