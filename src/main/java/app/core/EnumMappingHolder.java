/*
 * Builds a table on class load, sized by the number of ContactType constants, that maps slots 0 to
 * 3 to the values 1 to 4. Any further slots stay zero, and each store is guarded against
 * NoSuchFieldError.
 */
package app.core;

public abstract class EnumMappingHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContactType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
