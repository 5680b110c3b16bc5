package app.core;

/**
 * What a Mapper turns an object into.
 */
public class MappedValue {
}
