/*
 * Holds one order's parsed fields as an immutable value: recipient, item list, category, work
 * type, size, material, quality, notes, price, deposit and delivery date. Every field except the
 * item list is kept as text, so numbers such as length or price stay unparsed here. Equality
 * compares all fifteen fields, hashing folds them together in declaration order, and toString
 * lists them in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ParsedOrderData {
    public final String orderNumber;
    public final String recipientName;
    public final String recipientPhone;
    public final String recipientType;
    /**
     * Raw list kept by reference: the constructor does not copy the caller's ArrayList, so later
     * changes to that list also change this object's equality and hash.
     */
    public final List items;
    public final String categoryName;
    public final String workType;
    /**
     * Length, width, pricePerMeter and deposit are plain strings, and nothing here checks that
     * they are numeric.
     */
    public final String length;
    public final String width;
    public final String material;
    public final String quality;
    public final String notes;
    public final String pricePerMeter;
    public final String deposit;
    public final String deliveryDate;

    /**
     * Assigns each argument as given, with no null checks or validation.
     */
    public ParsedOrderData(String orderNumber, String recipientName, String recipientPhone, String recipientType, ArrayList items, String categoryName, String workType, String length, String width, String material, String quality, String notes, String pricePerMeter, String deposit, String deliveryDate) {
        this.orderNumber = orderNumber;
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
        this.recipientType = recipientType;
        this.items = items;
        this.categoryName = categoryName;
        this.workType = workType;
        this.length = length;
        this.width = width;
        this.material = material;
        this.quality = quality;
        this.notes = notes;
        this.pricePerMeter = pricePerMeter;
        this.deposit = deposit;
        this.deliveryDate = deliveryDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParsedOrderData)) return false;
        ParsedOrderData p = (ParsedOrderData) other;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(orderNumber, p.orderNumber)) return false;
        if (!Intrinsics.areEqual(recipientName, p.recipientName)) return false;
        if (!Intrinsics.areEqual(recipientPhone, p.recipientPhone)) return false;
        if (!Intrinsics.areEqual(recipientType, p.recipientType)) return false;
        // List equality holds only when both lists have equal elements in the same order.
        if (!Intrinsics.areEqual(items, p.items)) return false;
        if (!Intrinsics.areEqual(categoryName, p.categoryName)) return false;
        if (!Intrinsics.areEqual(workType, p.workType)) return false;
        if (!Intrinsics.areEqual(length, p.length)) return false;
        if (!Intrinsics.areEqual(width, p.width)) return false;
        if (!Intrinsics.areEqual(material, p.material)) return false;
        if (!Intrinsics.areEqual(quality, p.quality)) return false;
        if (!Intrinsics.areEqual(notes, p.notes)) return false;
        if (!Intrinsics.areEqual(pricePerMeter, p.pricePerMeter)) return false;
        if (!Intrinsics.areEqual(deposit, p.deposit)) return false;
        if (!Intrinsics.areEqual(deliveryDate, p.deliveryDate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The innermost term is orderNumber.hashCode() * 31. Each MessageFormatter.hashCombine
        // call then folds in the next field, starting with recipientName and ending with deposit,
        // and passes 31 each time. The items hash is added directly and multiplied by 31, and
        // deliveryDate's hash is added last. Because orderNumber, items and deliveryDate are
        // dereferenced directly, a null in any of them throws NullPointerException.
        return this.deliveryDate.hashCode() + MessageFormatter.hashCombine(this.deposit, MessageFormatter.hashCombine(this.pricePerMeter, MessageFormatter.hashCombine(this.notes, MessageFormatter.hashCombine(this.quality, MessageFormatter.hashCombine(this.material, MessageFormatter.hashCombine(this.width, MessageFormatter.hashCombine(this.length, MessageFormatter.hashCombine(this.workType, MessageFormatter.hashCombine(this.categoryName, (this.items.hashCode() + MessageFormatter.hashCombine(this.recipientType, MessageFormatter.hashCombine(this.recipientPhone, MessageFormatter.hashCombine(this.recipientName, this.orderNumber.hashCode() * 31, 31), 31), 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as "ParsedOrderData(orderNumber=..., recipientName=...,
        // deliveryDate=...)", with the fields in declaration order.
        StringBuilder sb = new StringBuilder("ParsedOrderData(orderNumber=");
        sb.append(this.orderNumber);
        sb.append(", recipientName=");
        sb.append(this.recipientName);
        sb.append(", recipientPhone=");
        sb.append(this.recipientPhone);
        sb.append(", recipientType=");
        sb.append(this.recipientType);
        sb.append(", items=");
        // The items are rendered through the list's own toString.
        sb.append(this.items);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", workType=");
        sb.append(this.workType);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", material=");
        sb.append(this.material);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", pricePerMeter=");
        sb.append(this.pricePerMeter);
        sb.append(", deposit=");
        sb.append(this.deposit);
        sb.append(", deliveryDate=");
        // The last field and the closing parenthesis go to Preconditions2.appendField, and its
        // returned string is the result.
        return Preconditions2.appendField(sb, this.deliveryDate, ")");
    }
}
