/*
 * Exposes one shared ProviderImpl instance, created when the class is first initialized.
 */
package app.core;

public abstract class ProviderHolder {
    public static final ProviderImpl INSTANCE = new ProviderImpl();
}
