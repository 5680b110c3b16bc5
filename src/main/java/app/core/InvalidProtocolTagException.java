/*
 * Parse exception carrying a fixed message about a tag with an invalid wire type.
 */
package app.core;

public final class InvalidProtocolTagException extends ProtocolParseException {
    public InvalidProtocolTagException() {
        super("Protocol message tag had invalid wire type.");
    }
}
