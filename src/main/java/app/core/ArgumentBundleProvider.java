/*
 * Supplies a Bundle when asked by passing the stored factory to the static
 * BundleFactory.createBundle, so a BundleProvider consumer gets bundles from that factory.
 */
package app.core;

import android.os.Bundle;

public final class ArgumentBundleProvider implements BundleProvider {
    /**
     * provideBundle reads this only to pick a switch branch, with 0 taken apart from every other
     * value.
     */
    public final int mode;
    public final BundleFactory factory;

    public ArgumentBundleProvider(BundleFactory bundleFactory, int mode) {
        this.mode = mode;
        this.factory = bundleFactory;
    }

    // 两种 mode 都由 BundleFactory 生成 Bundle
    @Override
    public final Bundle provideBundle() {
        int mode = this.mode;
        BundleFactory factory = this.factory;
        switch (mode) {
            case 0:
                return BundleFactory.createBundle(factory);
            default:
                return BundleFactory.createBundle(factory);
        }
    }
}
