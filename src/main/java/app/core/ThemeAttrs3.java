/*
 * A single constant array, THEME_ATTRS, holding two fixed int values.
 */
package app.core;

public abstract class ThemeAttrs3 {
  public static final int[] THEME_ATTRS = {2130969146, 2130969513};
}
