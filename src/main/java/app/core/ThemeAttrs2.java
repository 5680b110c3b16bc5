/*
 * Exposes a single shared twelve-entry integer array named THEME_ATTRS.
 */
package app.core;

public abstract class ThemeAttrs2 {
    public static final int[] THEME_ATTRS = {16842948, 16842987, 16842993, 2130969046, 2130969047, 2130969048, 2130969049,
            2130969050, 2130969203, 2130969506, 2130969564, 2130969575};
}
