package app.core;

import java.util.List;

/**
 * A set of keys (KeyEntry) with the id of its primary key, as ProtoMapper summarises it.
 */
public interface KeyCollection {
    int getPrimaryKeyId();

    List getKeys();
}
