/*
 * Immutable preset category made of an id, a title, an emoji icon and a list of sub-categories.
 * Equality, hashing and the text form each cover all four fields.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PresetCategory {

    public final String id;
    public final String title;
    public final String iconEmoji;
    public final List subCategories;

    public PresetCategory(String id, String title, String iconEmoji, List subCategories) {
        this.id = id;
        this.title = title;
        this.iconEmoji = iconEmoji;
        this.subCategories = subCategories;
    }

    /**
     * Compares id, title, iconEmoji and then subCategories with Intrinsics.areEqual. The list
     * comparison goes through List equality, which is order-sensitive, so the same sub-categories
     * in a different order make two categories unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetCategory)) {
            return false;
        }
        PresetCategory presetCategory = (PresetCategory) obj;
        if (!Intrinsics.areEqual(this.id, presetCategory.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, presetCategory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconEmoji, presetCategory.iconEmoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategories, presetCategory.subCategories)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash with id.hashCode() * 31, mixes in title and then iconEmoji through
     * MessageFormatter.mixHash with 31, and adds subCategories.hashCode() last. id and
     * subCategories must therefore be non-null when hashing.
     */
    @Override
    public final int hashCode() {
        return this.subCategories.hashCode() + MessageFormatter.mixHash(this.iconEmoji, MessageFormatter.mixHash(this.title, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PresetCategory(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", iconEmoji=");
        sb.append(this.iconEmoji);
        sb.append(", subCategories=");
        sb.append(this.subCategories);
        sb.append(")");
        return sb.toString();
    }
}
