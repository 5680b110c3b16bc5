package app.core;

/**
 * MessageException subtype that only passes the message to its superclass.
 */
public final class WrappedMessageException extends MessageException {
   public WrappedMessageException(String message) {
      super(message);
   }
}
