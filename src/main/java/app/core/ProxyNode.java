package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builder of a generated message. Writes go to instance; build() hands instance out, and the next
 * copyOnWrite() moves the builder to a copy so the built message never changes afterwards.
 */
public class ProxyNode extends MessageBuilder {
    private boolean isBuilt;

    public ProxyNode(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    // Called before every direct write to instance.
    public final void copyOnWrite() {
        if (isBuilt) {
            instance = copyOf(instance);
            isBuilt = false;
        }
    }

    public final GeneratedMessageLite build() {
        isBuilt = true;
        return instance;
    }

    // A new builder of the same message type holding a copy of what this one holds.
    public final ProxyNode copyBuilder() {
        ProxyNode copy = (ProxyNode) defaultInstance.createBuilder();
        copy.instance = copyOf(instance);
        return copy;
    }

    // A new mutable instance of the message's class with every field of message copied into it.
    private GeneratedMessageLite copyOf(GeneratedMessageLite message) {
        GeneratedMessageLite copy = (GeneratedMessageLite) defaultInstance.dynamicMethod(null, GeneratedMessageLite.NEW_MUTABLE_INSTANCE);
        for (Class<?> type = message.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(copy, field.get(message));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }
}
