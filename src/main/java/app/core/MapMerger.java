package app.core;

public final class MapMerger {
    public static final ProtoMap mergeMaps(Object obj, Object obj2) {
        ProtoMap mutableCopy = (ProtoMap) obj;
        ProtoMap protoMap = (ProtoMap) obj2;
        if (!protoMap.isEmpty()) {
            if (!mutableCopy.mutable) {
                mutableCopy = mutableCopy.mutableCopy();
            }
            mutableCopy.checkMutable();
            if (!protoMap.isEmpty()) {
                mutableCopy.putAll(protoMap);
            }
        }
        return mutableCopy;
    }
}
