/*
 * Protobuf-lite style message with a title, subtitle, label, four repeated lists and an optional
 * sub-message. One default instance is created and registered when the class loads. dynamicMethod
 * answers the runtime's requests for the initialization state, the field table, new instances and
 * that default instance.
 */
package app.core;

public final class ProtoMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final ProtoMessage3 DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;
  private String title_ = "";
  private String subtitle_ = "";
  /**
   * All four lists start as the same IndexedArrayList.EMPTY reference.
   */
  private IndexedList firstList_ = IndexedArrayList.EMPTY;
  private IndexedList secondList_ = firstList_;
  private IndexedList thirdList_ = secondList_;
  private IndexedList fourthList_ = thirdList_;
  private String label_ = "";
  private SubMessage subMessage_;
  private int bitField0_;

  public static ProtoMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  static {
    ProtoMessage3 defaultInstance = new ProtoMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
  }

  public static ProtoMessage3 getInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite mj, int i) {
    // Dispatch on i: 1 returns the memoized flag; 2 or any unlisted value stores 1 if mj is
    // non-null and 0 otherwise; 3 returns the field table; 4 a new empty message; 5 a
    // ResourceSourceWrapper; 6 the default instance.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
      default:
        if (mj == null) {
          i = 0;
        } else {
          i = 1;
        }

        memoizedIsInitialized = (byte) i;
        return null;
      case 2:
        Object[] objects = new Object[]{ "", "", "", "", "", ItemMessage.class, "", RecordMessage.class, "", "", EntryMessage.class, "" };
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage3();
      case 4:
        return new ResourceSourceWrapper(14);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  public final SubMessage getSubMessage() {
    SubMessage subMessage = this.subMessage_;
    // Never returns null: an unset sub-message yields the default instance.
    return subMessage == null ? SubMessage.getDefaultInstance() : subMessage;
  }

  public final IndexedList getFirstList() {
    return this.firstList_;
  }

  public final IndexedList getSecondList() {
    return this.secondList_;
  }

  public final IndexedList getThirdList() {
    return this.thirdList_;
  }

  public final IndexedList getFourthList() {
    return this.fourthList_;
  }

  public final String getTitle() {
    return this.title_;
  }

  public final String getSubtitle() {
    return this.subtitle_;
  }
}
