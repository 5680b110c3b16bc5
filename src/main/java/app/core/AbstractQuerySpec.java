package app.core;

/**
 * Subclasses list feature flags from DebugWebFlags and decide whether those flags match.
 */
public abstract class AbstractQuerySpec extends ApiResultCallback {
    public AbstractQuerySpec(int i) {
        super(i);
    }

    public abstract FeatureFlag[] getItems(DebugWebFlags debugWebFlags);

    public abstract boolean matches(DebugWebFlags debugWebFlags);
}
