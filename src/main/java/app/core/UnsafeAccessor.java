/*
 * Wraps a sun.misc.Unsafe instance so that object fields and array elements can be read and
 * written by raw offset. Int, long and object access plus the offset queries delegate directly
 * here. Boolean, byte, float and double access and isAvailable are left to subclasses.
 * isUnsafeAvailable probes the instance reflectively for every method these final accessors call.
 */
package app.core;

import java.lang.reflect.Field;

import app.core.MissingMethodLogger;
import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Returns false for a null instance or when any required method is missing; any Throwable from
     * the probe is logged and counts as unavailable, so callers should check it before using the
     * final accessors.
     */
    public boolean isUnsafeAvailable() {
        Unsafe unsafe = this.unsafe;
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> type = unsafe.getClass();
            type.getMethod("objectFieldOffset", Field.class);
            type.getMethod("arrayBaseOffset", Class.class);
            type.getMethod("arrayIndexScale", Class.class);
            Class<Integer> intType = Integer.TYPE;
            Class<Long> longType = Long.TYPE;
            type.getMethod("getInt", Object.class, longType);
            type.getMethod("putInt", Object.class, longType, intType);
            type.getMethod("getLong", Object.class, longType);
            type.getMethod("putLong", Object.class, longType, longType);
            type.getMethod("getObject", Object.class, longType);
            type.getMethod("putObject", Object.class, longType, Object.class);
            return true;
        } catch (Throwable e) {
            MissingMethodLogger.logMissingMethod(e);
            return false;
        }
    }

    public abstract boolean isAvailable();

    /**
     * Argument order differs between methods: the getters take offset then target, putInt takes
     * the value first and putObject takes the offset first, so arguments must be passed carefully
     * by position.
     */
    public abstract boolean getBoolean(long offset, Object target);
    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract byte getByte(long offset, Object target);
    public abstract void putByte(Object target, long offset, byte value);

    public abstract float getFloat(long offset, Object target);
    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(long offset, Object target);
    public abstract void putDouble(Object target, long offset, double value);

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    public final void putInt(int value, long offset, Object target) {
        this.unsafe.putInt(target, offset, value);
    }

    public final Object getObject(long offset, Object target) {
        return this.unsafe.getObject(target, offset);
    }

    public final void putObject(long offset, Object target, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    /**
     * These offsets are the longs the accessors expect; an array element sits at base plus index
     * times scale, so with base 16 and scale 4 the int at index 3 is at offset 28.
     */
    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public final int arrayBaseOffset(Class<?> type) {
        return this.unsafe.arrayBaseOffset(type);
    }

    public final int arrayIndexScale(Class<?> type) {
        return this.unsafe.arrayIndexScale(type);
    }
}
