/*
 * Message class for the GeneratedMessageLite runtime: a static block registers one default
 * instance, and dispatchMethod answers the runtime's numbered requests.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessageLite
    implements ProtoMessageOrBuilder {
  private int valueCase_ = 0;
  private Object value_;

  @Override
  public final Object dispatchMethod(GeneratedMessageLite message, int method) {
    // Results by method code: 1 gives byte 1, 3 gives the message info built on DEFAULT_INSTANCE,
    // 4 a new empty message, 5 a ResourceSourceWrapper around the default, and 6 the default
    // itself; 2 and any other code give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDefaultMessage.class, ProtoFieldType.class, DetectionConfig.class});
      case 3:
        return new ProtoMessage();
      case 4:
        return new ResourceSourceWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  private static final ProtoMessage DEFAULT_INSTANCE;
  static {
    // Registration pairs this instance with ProtoMessage.class inside GeneratedMessageLite.
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }
}
