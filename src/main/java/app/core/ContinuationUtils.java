/*
 * Static helpers used to build field descriptors. Each enqueue method attaches a
 * ProtobufConfigImpl made from the tag number and SignMode to the given builder, then calls build.
 * Some of them then return a fresh builder for the next field name, so calls can be nested and
 * each field gets the next tag, as DetectorModeConfig does. The requireNull methods throw
 * ClassCastException whenever the argument is non-null, so they pass only null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public abstract class ContinuationUtils {

    public static void enqueueWorkAndStart(int i, SignMode signMode, FieldDescriptorBuilder descriptor) {
        descriptor.withProperty(new ProtobufConfigImpl(i, signMode));
        descriptor.build();
    }

    /**
     * Finishes the current field with tag i and returns a new builder for the field named str. The
     * built descriptor is not returned, so callers nest these calls to move from one field to the
     * next.
     */
    public static FieldDescriptorBuilder enqueueWorkAndReturnContinuation(int i, SignMode encodingMode, FieldDescriptorBuilder descriptor, String str) {
        descriptor.withProperty(new ProtobufConfigImpl(i, encodingMode));
        descriptor.build();
        return FieldDescriptor2.createOptions(str);
    }

    public static void requireNullOrThrow(DetachedValue value) {
        if (value != null) throw new ClassCastException();
    }

    /**
     * Adds offset and other to the size that SizeCalculator reports for value.
     */
    public static int sumWithPriority(int value, int offset, int other) {
        return SizeCalculator.computeSize(value) + offset + other;
    }

    public static void requireNullIndexedList(IndexedList value) {
        if (value != null) throw new ClassCastException();
    }

    /**
     * Fails if context is null, using key as the parameter name in the message. The lookup itself
     * reads fallbackKey from the settings preferences of defaultContext, with fallbackValue as the
     * default when the key is absent.
     */
    public static String getPreferenceString(Context context, String key, Context defaultContext, String fallbackKey, String fallbackValue) {
        Intrinsics.checkNotNullParameter(context, key);
        return AccountingStore.getSettingsPreferences(defaultContext).getString(fallbackKey, fallbackValue);
    }

    /**
     * Unlike the void and builder-returning variants, this returns the built descriptor to the
     * caller.
     */
    public static FieldDescriptor2 enqueueTaskAndReturn(int value, SignMode mode, FieldDescriptorBuilder descriptor) {
        descriptor.withProperty(new ProtobufConfigImpl(value, mode));
        return descriptor.build();
    }

    public static FieldDescriptor2 enqueueAndReturnContinuation(int value, SignMode signMode, FieldDescriptorBuilder descriptor) {
        descriptor.withProperty(new ProtobufConfigImpl(value, signMode));
        return descriptor.build();
    }

    public static FieldDescriptorBuilder enqueueWorkWithTag(int value, SignMode signMode, FieldDescriptorBuilder descriptor, String tag) {
        descriptor.withProperty(new ProtobufConfigImpl(value, signMode));
        descriptor.build();
        return FieldDescriptor2.createOptions(tag);
    }

    public static void requireNullDetachedEntry(DetachedEntry value) {
        if (value != null) throw new ClassCastException();
    }

    public static FieldDescriptor2 enqueueAndReturnEncoded(int value, SignMode encodingMode, FieldDescriptorBuilder descriptor) {
        descriptor.withProperty(new ProtobufConfigImpl(value, encodingMode));
        return descriptor.build();
    }

    public static void enqueueWorkEncoded(int value, SignMode encodingMode, FieldDescriptorBuilder descriptor) {
        descriptor.withProperty(new ProtobufConfigImpl(value, encodingMode));
        descriptor.build();
    }
}
