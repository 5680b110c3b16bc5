/*
 * Singleton Encoder. Its static block runs once at class load and builds a descriptor from
 * "languageOption", then chains the names "isUsingLegacyApi" and "sdkVersion", all in DEFAULT sign
 * mode.
 */
package app.core;

public final class SdkConfigEncoder implements Encoder {

    public static final SdkConfigEncoder INSTANCE = new SdkConfigEncoder();

    // Chains the field names with their tags 3, 4 and 5.
    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("languageOption");
        SignMode mode = SignMode.DEFAULT;
        // Calls nest innermost first, so tag 3 is applied before 4 and 5.
        ContinuationUtils.enqueueWorkEncoded(5, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(4, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, mode, builder, "isUsingLegacyApi"), "sdkVersion"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value check runs before the context cast.
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
