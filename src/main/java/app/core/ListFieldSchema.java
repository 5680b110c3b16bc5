package app.core;

/**
 * What a message schema does with a repeated field at an offset: make it immutable, or merge another message's list
 * into it.
 */
public abstract class ListFieldSchema {
    public abstract void clearFlag(long offset, Object message);

    public abstract void mergeLists(long offset, Object message, Object other);
}
