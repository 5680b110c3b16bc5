/*
 * Enumerates image types, each with an explicit integer code from 0 to 3 returned by getValue.
 */
package app.core;

public enum ImageType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    public final int value;

    ImageType(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
