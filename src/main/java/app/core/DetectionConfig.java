/*
 * Settings message on the lite generated-message base, with defaults mode 1, threshold 0.75 and
 * enabled true. One default instance is created and registered at class load, and dynamicMethod
 * returns it, or new instances and builders, by request code.
 */
package app.core;

import app.core.MessageLiteOrBuilder;

public final class DetectionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final DetectionConfig DEFAULT_INSTANCE;
  private ByteArrayChecks payload = ByteArrayChecks.EMPTY;
  private int flags;
  private int mode = 1;
  private float threshold = 0.75f;
  private boolean enabled = true;
  private Options options;

  public DetectionConfig() {
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite base, int methodToInvoke) {
    // Codes are one-based: 1 gives byte 1, 4 a fresh instance, 5 a builder and 6 the shared
    // default; 2 and unknown codes give null.
    switch (methodToInvoke - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: {
        Object[] objArr = {"", "", "", "", "", ""};
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
      }
      case 3: return new DetectionConfig();
      case 4: return new MessageBuilder(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  static {
    DetectionConfig detectionConfig = new DetectionConfig();
    DEFAULT_INSTANCE = detectionConfig;
    GeneratedMessageLite.registerDefaultInstance(DetectionConfig.class, detectionConfig);
  }
}
