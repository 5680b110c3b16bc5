package app.core;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process-wide registry of key managers (by index) and primitive wrappers that
 * CryptoConfigInit fills when it loads. (CryptoConfigInitializer, still listed, uses the name
 * KeyRegistry for a holder of serialization entries, an unrelated thing.)
 */
public final class KeyRegistry {
    public static final Map<Integer, IndexedKeyManager> keyManagers = new ConcurrentHashMap<>();
    public static final Map<Integer, Boolean> newKeyAllowed = new ConcurrentHashMap<>();
    public static final List<WrapperHolder> wrappers = new CopyOnWriteArrayList<>();

    private KeyRegistry() {
    }

    /** Registering the same wrapper again changes nothing. */
    public static synchronized void registerWrapper(WrapperHolder wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new GeneralSecurityException("wrapper must be non-null");
        }
        if (!wrappers.contains(wrapper)) {
            wrappers.add(wrapper);
        }
    }

    /**
     * Registers the manager under its index. Once new keys were disallowed for an index they
     * cannot be allowed again; asking for that throws.
     */
    public static synchronized void registerKeyManager(IndexedKeyManager manager, boolean allowNewKeys) throws GeneralSecurityException {
        if (manager == null) {
            throw new GeneralSecurityException("key manager must be non-null");
        }
        Boolean allowed = newKeyAllowed.get(manager.index);
        if (allowNewKeys && allowed != null && !allowed) {
            throw new GeneralSecurityException("new keys are already disallowed for key manager " + manager.index);
        }
        keyManagers.put(manager.index, manager);
        newKeyAllowed.put(manager.index, allowNewKeys);
    }
}
