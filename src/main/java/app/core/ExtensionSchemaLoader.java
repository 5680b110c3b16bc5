/*
 * Supplies two extension-schema handlers: a lite one that is always built, and a full one created
 * reflectively from the shaded protobuf class of the Tink library. If that class cannot be found
 * or built, FULL_SCHEMA stays null, so callers must check it before use.
 */
package app.core;

public abstract class ExtensionSchemaLoader {
    public static final ExtensionSchemaHandler LITE_SCHEMA = new ExtensionSchemaHandler();
    public static final ExtensionSchemaHandler FULL_SCHEMA;

    static {
        // Loaded reflectively; stays null when the class is not available.
        ExtensionSchemaHandler schema = null;
        try {
            schema = (ExtensionSchemaHandler) Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        FULL_SCHEMA = schema;
    }
}
