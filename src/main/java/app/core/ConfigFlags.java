/*
 * Plain mutable holder of depth, limit, size, offset, retry and on/off settings, with no behaviour
 * of its own.
 */
package app.core;

public final class ConfigFlags {
    public boolean enabled;
    public int maxDepth;
    public int minDepth;
    public int depth;
    public int limit;
    public int tagSize;
    public int indentSize;
    public int offset;
    public int retryCount;
    public boolean strict;
}
