package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message class registers its default instance here and answers
 * the runtime's operations in dynamicMethod, keyed by a one-based operation code.
 */
public abstract class GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final Map<Class<?>, GeneratedMessageLite> defaultInstanceMap = new ConcurrentHashMap<>();

    protected static <T extends GeneratedMessageLite> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    // The registered default instance of the class; loads the class first so its static block has run.
    static <T extends GeneratedMessageLite> T defaultInstanceOf(Class<T> clazz) {
        GeneratedMessageLite result = defaultInstanceMap.get(clazz);
        if (result == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(clazz);
        }
        if (result == null) {
            throw new IllegalStateException("No default instance registered for " + clazz.getName());
        }
        return clazz.cast(result);
    }

    // A new builder of this message's type, as the message makes it.
    protected final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(null, NEW_BUILDER);
    }

    protected abstract Object dynamicMethod(GeneratedMessageLite message, int method);
}
