/*
 * Wraps a camera input configuration so the wrapper compares, hashes and prints through the
 * wrapped object. equals accepts a null configuration through Objects.equals, but hashCode and
 * toString call it directly, so they need it non-null.
 */
package app.core;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigWrapper {
    public final InputConfiguration configuration;

    public InputConfigWrapper(InputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigWrapper)) {
            return false;
        }
        return Objects.equals(this.configuration, ((InputConfigWrapper) obj).configuration);
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    public final String toString() {
        return this.configuration.toString();
    }
}
