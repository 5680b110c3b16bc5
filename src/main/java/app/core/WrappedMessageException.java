/*
 * ProtocolParseException subtype that passes its message straight to the superclass constructor.
 */
package app.core;

public final class WrappedMessageException extends ProtocolParseException {
   public WrappedMessageException(String message) {
      super(message);
   }
}
