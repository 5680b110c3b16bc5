/*
 * Holds a Feature array and a kind code and hands the array back through getItems; every kind
 * value returns the same stored array, so kind does not change the result.
 */
package app.core;

import com.google.android.gms.common.Feature;

public final class ArrayProvider implements ArrayProvider2 {
    public final int kind;
    public final Feature[] values;

    public ArrayProvider(Feature[] featureFlagArr, int i) {
        this.kind = i;
        this.values = featureFlagArr;
    }

    @Override
    public final Feature[] getItems() {
        switch (this.kind) {
            case 0:
                return this.values;
            default:
                return this.values;
        }
    }
}
