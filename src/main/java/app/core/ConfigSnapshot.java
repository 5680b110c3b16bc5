/*
 * Holds a copy of QueryParams fields in public final fields, several of them under other names.
 */
package app.core;

public final class ConfigSnapshot {
    public final Boolean enabled;
    public final String description;
    public final String name;
    public final String title;
    public final String type;
    public final Boolean required;
    public final Integer priority;
    public final String code;
    public final ImmutableListBase status;
    public final Boolean visible;
    public final Integer sortOrder;

    public ConfigSnapshot(QueryParams data) {
        // Only name and code match their source names: title reads description, description reads
        // label, type reads title, enabled reads isDeleted, visible reads isEnabled, required
        // reads isActive, priority reads count and sortOrder reads pageSize.
        this.name = data.name;
        this.title = data.description;
        this.description = data.label;
        this.type = data.title;
        // items must be null or an ImmutableListBase. Any other type throws ClassCastException
        // here.
        this.status = (ImmutableListBase) data.items;
        this.code = data.code;
        this.enabled = data.isDeleted;
        this.visible = data.isEnabled;
        this.required = data.isActive;
        this.priority = data.count;
        this.sortOrder = data.pageSize;
    }
}
