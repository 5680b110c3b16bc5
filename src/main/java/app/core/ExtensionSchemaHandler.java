package app.core;

/**
 * The extension schema ExtensionSchemaLoader holds: LITE_SCHEMA is one, FULL_SCHEMA the one loaded
 * by name when that class is there.
 */
public class ExtensionSchemaHandler {
}
