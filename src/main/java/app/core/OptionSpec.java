/*
 * Immutable record of one option: a numeric code, level and order, a label and description, and
 * whether it is enabled, all fixed by the constructor.
 */
package app.core;

public final class OptionSpec {
    public final int code;
    public final boolean enabled;
    public final String label;
    public final int level;
    public final int order;
    public final String description;

    public OptionSpec(int code, int level, int order, String label, String description, boolean enabled) {
        this.label = label;
        this.code = code;
        this.enabled = enabled;
        this.description = description;
        this.level = level;
        this.order = order;
    }
}
