package app.core;

/**
 * Base of a provider of one boolean flag for a context; each subclass says how the flag's value is
 * found (FlagValueProvider keeps a fixed one).
 */
public abstract class BaseValueProvider {
    public final ApkInstaller context;

    public BaseValueProvider(ApkInstaller context) {
        this.context = context;
    }

    public abstract boolean flagValue();
}
