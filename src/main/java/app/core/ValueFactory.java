package app.core;

/**
 * The factory of a ComponentDefinition built around a ready instance: kind 0, the only kind
 * used, returns that instance whatever it is given.
 */
public final class ValueFactory implements ResultTransformer {
    public final int kind;
    public final Object value;

    public ValueFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object transform(ResultInput input) {
        if (this.kind == 0) {
            return this.value;
        }
        throw new UnsupportedOperationException("No factory of kind " + this.kind);
    }
}
