/*
 * Holds the permission set for nine sections, sales through workshops, as one PermissionGroup
 * each, and turns it into a JSON object keyed by section name with values from
 * PermissionGroup.toJson. equals, hashCode and toString all walk the nine groups in declaration
 * order, so two instances are equal exactly when each pair of groups is equal. A new section must
 * be added to the constructor, toJson, equals, hashCode and toString alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Typed representation of the permission map.
 */
public final class UserPermissions {
    public final PermissionGroup sales;
    public final PermissionGroup purchases;
    public final PermissionGroup customers;
    public final PermissionGroup suppliers;
    public final PermissionGroup cashbox;
    public final PermissionGroup expenses;
    public final PermissionGroup inventory;
    public final PermissionGroup reports;
    public final PermissionGroup workshops;

    /**
     * There are no null checks: toJson and hashCode call methods on every group and throw
     * NullPointerException on a null one, while equals handles nulls through Intrinsics.areEqual.
     */
    public UserPermissions(PermissionGroup sales, PermissionGroup purchases, PermissionGroup customers, PermissionGroup suppliers, PermissionGroup cashbox, PermissionGroup expenses, PermissionGroup inventory, PermissionGroup reports, PermissionGroup workshops) {
        this.sales = sales;
        this.purchases = purchases;
        this.customers = customers;
        this.suppliers = suppliers;
        this.cashbox = cashbox;
        this.expenses = expenses;
        this.inventory = inventory;
        this.reports = reports;
        this.workshops = workshops;
    }

    /**
     * Every right in every section: the admin's set, and what the admin's unreadable
     * permissionsJson falls back to.
     */
    public static UserPermissions createDefaultFlags() {
        return new UserPermissions(new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true), new PermissionGroup(true, true, true, true));
    }

    public final String toJson() {
        // JSONObject.put declares the checked JSONException; the catch hands any throwable to
        // rethrow, which passes it on unwrapped.
        try {
            JSONObject jsonObject = new JSONObject();
            // Keys match the field names, one entry per section.
            jsonObject.put("sales", sales.toJson());
            jsonObject.put("purchases", purchases.toJson());
            jsonObject.put("customers", customers.toJson());
            jsonObject.put("suppliers", suppliers.toJson());
            jsonObject.put("cashbox", cashbox.toJson());
            jsonObject.put("expenses", expenses.toJson());
            jsonObject.put("inventory", inventory.toJson());
            jsonObject.put("reports", reports.toJson());
            jsonObject.put("workshops", workshops.toJson());
            String jSONObject = jsonObject.toString();
            return jSONObject;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also makes the result false for null.
        if (!(obj instanceof UserPermissions)) {
            return false;
        }
        UserPermissions other = (UserPermissions) obj;
        // Comparison stops at the first differing group, in declaration order.
        if (!Intrinsics.areEqual(this.sales, other.sales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchases, other.purchases)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customers, other.customers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suppliers, other.suppliers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashbox, other.cashbox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expenses, other.expenses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inventory, other.inventory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reports, other.reports)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workshops, other.workshops)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PermissionGroup permissionGroup = this.sales;
        // Folds the groups with multiplier 31 in declaration order. If sales hashes to 2 and
        // purchases to 3, for example, the first steps give 2*31+3 = 65, which is multiplied by 31
        // before customers is added. int overflow simply wraps.
        int result = (((((((((((((((permissionGroup.hashCode() * 31)
                + this.purchases.hashCode()) * 31)
                + this.customers.hashCode()) * 31)
                + this.suppliers.hashCode()) * 31)
                + this.cashbox.hashCode()) * 31)
                + this.expenses.hashCode()) * 31)
                + this.inventory.hashCode()) * 31)
                + this.reports.hashCode()) * 31)
                + this.workshops.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Each section's text comes from PermissionGroup.toString.
        return "UserPermissions(sales=" + this.sales + ", purchases=" + this.purchases + ", customers=" + this.customers + ", suppliers=" + this.suppliers + ", cashbox=" + this.cashbox + ", expenses=" + this.expenses + ", inventory=" + this.inventory + ", reports=" + this.reports + ", workshops=" + this.workshops + ")";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is thrown as is; the RuntimeException return type is
        // never produced and only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
