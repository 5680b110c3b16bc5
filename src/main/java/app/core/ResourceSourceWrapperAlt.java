/*
 * MessageBuilder wrapper whose one constructor starts from a given generated message.
 */
package app.core;

public final class ResourceSourceWrapperAlt extends MessageBuilder {
   public ResourceSourceWrapperAlt(GeneratedMessageLite message) {
      super(message);
   }
}
