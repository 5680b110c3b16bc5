/*
 * Singleton Encoder whose static block builds a "deviceInfos" options descriptor and passes it,
 * with "errorInfo", through two ContinuationUtils calls at SignMode.DEFAULT; encode requires a
 * non-null object and casts its second argument to EncodingContext.
 */
package app.core;


public final class DeviceInfosSchema implements Encoder {
    public static final DeviceInfosSchema INSTANCE = new DeviceInfosSchema();

    static {
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("deviceInfos");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, descriptor, "errorInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
