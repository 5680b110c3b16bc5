/*
 * Immutable display row for a report list: an id, a badge and its color, a date, a title and
 * subtitle, a primary amount and its color, and two optional extra strings. All values arrive
 * already formatted as strings or color ints, so the row does no formatting itself. Equality,
 * hashing and toString cover all ten fields in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRowItem {
    public final String badge;
    public final int badgeColor;
    public final String dateText;
    public final String extraLeft;
    public final String extraRight;
    public final String id;
    public final int primaryAmountColor;
    public final String primaryAmount;
    public final String subtitle;
    public final String title;

    /**
     * Six strings must be non-null and are checked in parameter order, so the first null among id,
     * badge, dateText, title, subtitle and primaryAmount is the one reported. string7 and string8
     * become extraLeft and extraRight and may be null.
     */
    public ReportRowItem(String string, String string2, int n, String string3, String string4, String string5, String string6, int n2, String string7, String string8) {
        Intrinsics.checkNotNullParameter(string, "id");
        Intrinsics.checkNotNullParameter(string2, "badge");
        Intrinsics.checkNotNullParameter(string3, "dateText");
        Intrinsics.checkNotNullParameter(string4, "title");
        Intrinsics.checkNotNullParameter(string5, "subtitle");
        Intrinsics.checkNotNullParameter(string6, "primaryAmount");
        this.id = string;
        this.badge = string2;
        this.badgeColor = n;
        this.dateText = string3;
        this.title = string4;
        this.subtitle = string5;
        this.primaryAmount = string6;
        this.primaryAmountColor = n2;
        this.extraLeft = string7;
        this.extraRight = string8;
    }

    /**
     * Form for rows without extras; it delegates with both extra strings set to null.
     */
    public ReportRowItem(String string, String string2, int n, String string3, String string4, String string5, String string6, int n2) {
        this(string, string2, n, string3, string4, string5, string6, n2, null, null);
    }

    public final boolean equals(Object object) {
        // bl is always true, so the last comparison alone decides the result.
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportRowItem)) {
            return false;
        }
        object = (ReportRowItem)object;
        if (!Intrinsics.areEqual(this.id, ((ReportRowItem)object).id)) return false;
        if (!Intrinsics.areEqual(this.badge, ((ReportRowItem)object).badge)) {
            return false;
        }
        if (this.badgeColor != ((ReportRowItem)object).badgeColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateText, ((ReportRowItem)object).dateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ReportRowItem)object).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, ((ReportRowItem)object).subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryAmount, ((ReportRowItem)object).primaryAmount)) {
            return false;
        }
        if (this.primaryAmountColor != ((ReportRowItem)object).primaryAmountColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLeft, ((ReportRowItem)object).extraLeft)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraRight, ((ReportRowItem)object).extraRight) ? bl : false;
    }

    public final int hashCode() {
        Object object = this.extraLeft;
        int n = 0;
        // Only the two extras can be null, so only they get an explicit null-to-0 step. The other
        // strings are passed to the helpers without a null check, which the constructor's checks
        // allow.
        int n2 = object == null ? 0 : object.hashCode();
        object = this.extraRight;
        if (object != null) {
            n = object.hashCode();
        }
        // The fold follows the fields: id times 31, then badge, badgeColor, dateText, title,
        // subtitle, primaryAmount and primaryAmountColor, each with multiplier 31. Then extraLeft
        // is added, the sum is multiplied by 31 and extraRight is added. With both extras null,
        // the result is the fold times 31.
        return (MessageFormatter.hashInt(this.primaryAmountColor, MessageFormatter.hashString(this.primaryAmount, MessageFormatter.hashString(this.subtitle, MessageFormatter.hashString(this.title, MessageFormatter.hashString(this.dateText, MessageFormatter.hashInt(this.badgeColor, MessageFormatter.hashString(this.badge, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + n2) * 31 + n;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ReportRowItem(id=").append(this.id).append(", badge=").append(this.badge).append(", badgeColor=").append(this.badgeColor).append(", dateText=").append(this.dateText).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", primaryAmount=").append(this.primaryAmount).append(", primaryAmountColor=").append(this.primaryAmountColor).append(", extraLeft=").append(this.extraLeft).append(", extraRight=");
        return Preconditions2.appendClose(stringBuilder, this.extraRight, ")");
    }
}
