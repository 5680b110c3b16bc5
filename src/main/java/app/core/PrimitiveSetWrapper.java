/*
 * Singleton wrapper that turns a primitive set into one CryptoPrimitive; a set without a primary
 * is rejected with GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class PrimitiveSetWrapper implements WrapperContract {
    public static final PrimitiveSetWrapper INSTANCE;

    static {
        INSTANCE = new PrimitiveSetWrapper();
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override
    public final Object getPrimitive(StateStore store) throws GeneralSecurityException {
        if(store.primary == null) {
            throw new GeneralSecurityException("no primary in primitive set");
        }
        // Walks every entry list in the map and casts each entry's owner, so an owner of another
        // type aborts with ClassCastException before anything is returned.
        for(Object entryList: ((ConcurrentMap)store.entries).values()) {
            for(Object entry: ((List)entryList)) {
                SealedRecord sealedRecord = (SealedRecord)entry;
                // every entry must hold a CryptoPrimitive
                CryptoPrimitive primitive = (CryptoPrimitive)sealedRecord.owner;
            }
        }
        // The returned wrapper is constructed without arguments.
        return new WrappedPrimitive();
    }
}
