/*
 * Final subclass that passes a camera2 InputConfiguration straight to InputConfigWrapper.
 */
package app.core;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfigurationWrapper extends InputConfigWrapper {
    public InputConfigurationWrapper(InputConfiguration inputConfig) {
        super(inputConfig);
    }
}
