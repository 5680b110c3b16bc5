/*
 * Immutable value holding one category's display settings: a name, an emoji icon, a default work
 * type, a table title, six field hints and a notes hint. Equality, hashing and the text form each
 * cover all eleven fields, so two configs built from identical strings behave as the same key in
 * maps and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryConfig {

    public final String name;
    public final String iconEmoji;
    public final String defaultWorkType;
    public final String tableTitle;
    public final String field1Hint;
    public final String field2Hint;
    public final String field3Hint;
    public final String field4Hint;
    public final String field5Hint;
    public final String field6Hint;
    public final String notesHint;

    /**
     * Stores the arguments as given, with no null or empty checks. hashCode later dereferences
     * name and notesHint directly, so those two must be non-null for hashing.
     */
    public CategoryConfig(String name, String iconEmoji, String defaultWorkType, String tableTitle, String field1Hint, String field2Hint, String field3Hint, String field4Hint, String field5Hint, String field6Hint, String notesHint) {
        this.name = name;
        this.iconEmoji = iconEmoji;
        this.defaultWorkType = defaultWorkType;
        this.tableTitle = tableTitle;
        this.field1Hint = field1Hint;
        this.field2Hint = field2Hint;
        this.field3Hint = field3Hint;
        this.field4Hint = field4Hint;
        this.field5Hint = field5Hint;
        this.field6Hint = field6Hint;
        this.notesHint = notesHint;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Compares the fields in declaration order with Intrinsics.areEqual, which counts two nulls as
     * equal, and returns false at the first mismatch. Returns false for null or for any object
     * that is not a CategoryConfig.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryConfig)) {
            return false;
        }
        CategoryConfig categoryConfig = (CategoryConfig) obj;
        if (!Intrinsics.areEqual(this.name, categoryConfig.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconEmoji, categoryConfig.iconEmoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultWorkType, categoryConfig.defaultWorkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableTitle, categoryConfig.tableTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field1Hint, categoryConfig.field1Hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field2Hint, categoryConfig.field2Hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field3Hint, categoryConfig.field3Hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field4Hint, categoryConfig.field4Hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field5Hint, categoryConfig.field5Hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field6Hint, categoryConfig.field6Hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notesHint, categoryConfig.notesHint)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash with name.hashCode() * 31. It then passes the running value through
     * MessageFormatter.mixHash with 31 for iconEmoji, defaultWorkType, tableTitle and the six
     * field hints, in that order, and finally adds notesHint.hashCode() without mixing. Changing
     * the field order changes every hash.
     */
    @Override
    public final int hashCode() {
        return this.notesHint.hashCode() + MessageFormatter.mixHash(this.field6Hint, MessageFormatter.mixHash(this.field5Hint, MessageFormatter.mixHash(this.field4Hint, MessageFormatter.mixHash(this.field3Hint, MessageFormatter.mixHash(this.field2Hint, MessageFormatter.mixHash(this.field1Hint, MessageFormatter.mixHash(this.tableTitle, MessageFormatter.mixHash(this.defaultWorkType, MessageFormatter.mixHash(this.iconEmoji, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Builds "CategoryConfig(name=…, iconEmoji=…, …, notesHint=…)" with the fields in declaration
     * order. The last value and the closing parenthesis go through Preconditions2.appendAndBuild,
     * which returns the finished string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryConfig(name=");
        sb.append(this.name);
        sb.append(", iconEmoji=");
        sb.append(this.iconEmoji);
        sb.append(", defaultWorkType=");
        sb.append(this.defaultWorkType);
        sb.append(", tableTitle=");
        sb.append(this.tableTitle);
        sb.append(", field1Hint=");
        sb.append(this.field1Hint);
        sb.append(", field2Hint=");
        sb.append(this.field2Hint);
        sb.append(", field3Hint=");
        sb.append(this.field3Hint);
        sb.append(", field4Hint=");
        sb.append(this.field4Hint);
        sb.append(", field5Hint=");
        sb.append(this.field5Hint);
        sb.append(", field6Hint=");
        sb.append(this.field6Hint);
        sb.append(", notesHint=");
        return Preconditions2.appendAndBuild(sb, this.notesHint, ")");
    }
}
