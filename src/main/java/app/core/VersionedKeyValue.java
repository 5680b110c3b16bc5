package app.core;

import app.core.an0;
import app.core.ex0;
import app.core.fx0;
import app.core.jx1;
import app.core.q32;
import app.core.wq;
import app.core.xq;
import app.core.z41;

public final class VersionedKeyValue extends fx0 {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile jx1 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private xq keyValue_ = xq.k;


    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        fx0.I1IlII(VersionedKeyValue.class, versionedKeyValue);
    }

    public static void clearVersion(VersionedKeyValue messageLite) {
        messageLite.version_ = 0;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.IlI1Il();
    }

    public static VersionedKeyValue parseFrom(xq byteString, an0 extensionRegistry) throws z41 {
        return (VersionedKeyValue) fx0.IlI1II(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setKeyValue(VersionedKeyValue messageLite, wq keyValue) {
        messageLite.getClass();
        messageLite.keyValue_ = keyValue;
    }

    public final xq getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object lI1lIl(int i) {
        if (i == 0) {
            throw null;
        }
        Object obj;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // field names are looked up by name
                Object[] objArr = {"version_", "keyValue_"};
                VersionedKeyValue defaultInstance = DEFAULT_INSTANCE;
                obj = new q32(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new VersionedKeyValue();
                break;
            case 4:
                return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                jx1 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ex0();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
