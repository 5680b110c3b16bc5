package app.core;

public final class ResourceSourceWrapperAlt extends MessageBuilder {
   public ResourceSourceWrapperAlt(LiteMessage message) {
      super(message);
   }
}
