package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts and invoice numbers as the invoice screen stores, shows and prints them. */
public class AmountFormatterTest {

    @Test
    public void typedInvoiceNumbersTakeTheStoredForm() {
        assertEquals("105", AmountFormatter.formatInvoiceNumber(" #105 "));
        assertEquals("105", AmountFormatter.formatInvoiceNumber("١٠٥"));
        assertEquals("INV-0042", AmountFormatter.formatInvoiceNumber("INV-0042"));
    }

    @Test
    public void amountsUseLatinDigitsAndGrouping() {
        assertEquals("1,234.50", AmountFormatter.format(1234.5));
    }
}
