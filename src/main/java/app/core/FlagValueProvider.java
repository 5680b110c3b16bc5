/*
 * Value provider whose flagValue returns the boolean fixed at construction, passing the installer
 * context to its base.
 */
package app.core;

public final class FlagValueProvider extends BaseValueProvider {
    public final boolean flag;

    public FlagValueProvider(ApkInstaller context, boolean defaultFlag) {
        super(context);
        this.flag = defaultFlag;
    }

    @Override
    public final boolean flagValue() {
        return this.flag;
    }
}
