/*
 * Three constants with ordinals NONE=0, OPEN_VOUCHER_DRAFT=1 and VIEW_STATEMENT=2. Reordering them
 * changes any ordinal-based value.
 */
package app.core;

public enum ScreenAction {
   NONE,
   OPEN_VOUCHER_DRAFT,
   VIEW_STATEMENT;
}
