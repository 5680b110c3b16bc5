package app.core;

import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The orders' number formats and the order text kept in an order invoice's notes: buildOrderText
 * writes it, parse reads it back (ParsedOrderData), formatRow and buildOrderDetails turn an order
 * invoice into a KeyedItem.
 */
public final class Formats {
    // English symbols keep Latin digits whatever the device locale.
    public static final DecimalFormat amountFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));
    public static final DecimalFormat quantityFormat = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));
    /** Numbers inside the order text: no grouping, so they read back with Double.parseDouble. */
    public static final DecimalFormat plainFormat = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.ENGLISH));

    private static final String[] KEYS = {"recipientName", "recipientPhone", "recipientType", "categoryName", "workType",
            "length", "width", "material", "quality", "notes", "pricePerMeter", "deposit", "deliveryDate"};

    private Formats() {
    }

    /**
     * The order text kept in an order invoice's notes, one "key: value" line per given field:
     * orderNumber, then "items:" with one "- name | quantity | unit | unit price | total" line per
     * item, then the party and the order form's fields. Blank fields are left out, so the text
     * starts with "orderNumber" or, without a number, "items" (OrderDetailsLoader's test).
     */
    public static String buildOrderText(String orderNumber, String recipientName, String recipientPhone,
            String recipientType, List items, String categoryName, String workType, String length, String width,
            String material, String quality, String notes, String pricePerMeter, String deposit, String deliveryDate) {
        StringBuilder sb = new StringBuilder();
        appendField(sb, "orderNumber", orderNumber);
        sb.append("items:\n");
        for (Object o : items) {
            OrderItemDrawModel item = (OrderItemDrawModel) o;
            sb.append("- ").append(oneLine(item.productName)).append(" | ").append(plainFormat.format(item.quantity))
                    .append(" | ").append(oneLine(item.unitName)).append(" | ").append(plainFormat.format(item.unitPrice))
                    .append(" | ").append(plainFormat.format(item.totalPrice)).append('\n');
        }
        String[] values = {recipientName, recipientPhone, recipientType, categoryName, workType, length, width, material,
                quality, notes, pricePerMeter, deposit, deliveryDate};
        for (int i = 0; i < KEYS.length; i++) {
            appendField(sb, KEYS[i], values[i]);
        }
        return sb.toString().trim();
    }

    private static String oneLine(String value) {
        return value.replace('\n', ' ').trim();
    }

    private static void appendField(StringBuilder sb, String key, String value) {
        if (value != null && !StringUtils.isBlank(value)) {
            sb.append(key).append(": ").append(oneLine(value)).append('\n');
        }
    }

    /** An order text written by buildOrderText read back; null for null text. */
    public static ParsedOrderData parse(String text) {
        if (text == null) {
            return null;
        }
        java.util.HashMap<String, String> fields = new java.util.HashMap<>();
        for (String line : text.split("\n")) {
            int colon = line.indexOf(": ");
            if (!line.startsWith("- ") && colon > 0) {
                fields.put(line.substring(0, colon), line.substring(colon + 2));
            }
        }
        return new ParsedOrderData(fields.get("orderNumber"), fields.get("recipientName"), fields.get("recipientPhone"),
                fields.get("recipientType"), parseItems(text), fields.get("categoryName"), fields.get("workType"),
                fields.get("length"), fields.get("width"), fields.get("material"), fields.get("quality"),
                fields.get("notes"), fields.get("pricePerMeter"), fields.get("deposit"), fields.get("deliveryDate"));
    }

    /** The item lines of an order text; a line that does not read back is skipped. */
    public static ArrayList<OrderItemDrawModel> parseItems(String text) {
        ArrayList<OrderItemDrawModel> items = new ArrayList<>();
        if (text == null) {
            return items;
        }
        for (String line : text.split("\n")) {
            if (!line.startsWith("- ")) {
                continue;
            }
            String[] parts = line.substring(2).split(" \\| ");
            if (parts.length != 5) {
                continue;
            }
            try {
                items.add(new OrderItemDrawModel(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[3].trim()),
                        Double.parseDouble(parts[4].trim()), parts[0].trim(), parts[2].trim()));
            } catch (NumberFormatException e) {
                // not an item line written by buildOrderText
            }
        }
        return items;
    }

    /**
     * One orders-list row. The summary names at most summaryLimit items (then "..."); an invoice
     * whose notes hold no item lines shows as one line priced at its total.
     */
    public static KeyedItem formatRow(InvoiceEntity invoice, String accountName, String accountPhone,
            String currencySymbol, int summaryLimit) {
        List<OrderItemDrawModel> items = parseItems(invoice.getNotes());
        if (items.isEmpty()) {
            String notes = invoice.getNotes();
            String name = notes != null && !StringUtils.isBlank(notes) ? notes.trim() : invoice.getInvoiceType();
            items.add(new OrderItemDrawModel(1.0, invoice.getTotalAmount(), invoice.getTotalAmount(), name, "طلب"));
        }
        double totalQuantity = 0.0;
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            OrderItemDrawModel item = items.get(i);
            totalQuantity += item.quantity;
            if (i < summaryLimit) {
                if (i > 0) {
                    summary.append("، ");
                }
                summary.append(item.productName);
            } else if (i == summaryLimit) {
                summary.append("...");
            }
        }
        String number = invoice.getInvoiceNumber();
        String orderNumber = number.startsWith("ORD-") ? number.substring(4) : number;
        String dateTime = new SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH).format(new Date(invoice.getInvoiceDate()));
        // The party's type and the order's category come from the order text when it has them
        // (e.g. "مورد" for a supplier order), else from the invoice type.
        ParsedOrderData parsed = parse(invoice.getNotes());
        String type = parsed != null && parsed.recipientType != null ? parsed.recipientType : invoice.getInvoiceType();
        String category = parsed != null && parsed.categoryName != null ? parsed.categoryName : invoice.getInvoiceType();
        return new KeyedItem(invoice.getInvoiceId(), orderNumber, invoice.getInvoiceDate(), dateTime, accountName,
                accountPhone, type, category, items, summary.toString(), totalQuantity, invoice.getTotalAmount(),
                currencySymbol);
    }

    /** The whole order for the details screen: every item named in the summary. */
    public static KeyedItem buildOrderDetails(InvoiceEntity invoice, String accountName, String accountPhone,
            String currencySymbol) {
        return formatRow(invoice, accountName, accountPhone, currencySymbol, Integer.MAX_VALUE);
    }
}
