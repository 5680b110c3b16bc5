package app.core;

public final class ArrayProvider implements ArrayProvider2 {
    public final int kind;
    public final FeatureFlag[] values;

    public ArrayProvider(FeatureFlag[] featureFlagArr, int i) {
        this.kind = i;
        this.values = featureFlagArr;
    }

    @Override
    public final FeatureFlag[] getItems() {
        // Every kind returns the stored array itself, uncopied, so callers share it.
        switch (this.kind) {
            case 0:
                return this.values;
            default:
                return this.values;
        }
    }
}
