/*
 * Builds one image-capture configuration when the class is first loaded and keeps it in
 * imageCaptureConfig. The static block writes each option into a single options store: priority 4,
 * target ratio 0, a resolution selector built from the default license helper and callbacks, the
 * image-capture type and the SDR dynamic range. It then wraps that store in a ListPayload.
 */
package app.core;

public final class CameraConfigs {
    public static final ListPayload imageCaptureConfig;

    static {
        LicenseHelper licenseHelper = LicenseHelper.DEFAULT;
        Callbacks callbacks = Callbacks.DEFAULT;
        PendingRequest2 selector = new PendingRequest2(licenseHelper, callbacks, null, 0);
        DynamicRangeSpec dynamicRange = DynamicRangeSpec.SDR;
        CaptureConfigBuilder builder = new CaptureConfigBuilder(1);
        OptionKey priorityKey = ComponentFacade.OPTION_PRIORITY;
        Integer priority = 4;
        MutableOptions options = builder.options;
        options.insertOption(priorityKey, priority);
        options.insertOption(SettingsProvider.OPTION_TARGET_RATIO, 0);
        options.insertOption(SettingsProvider.OPTION_RESOLUTION_SELECTOR, selector);
        CaptureType captureType = CaptureType.IMAGE_CAPTURE;
        options.insertOption(ComponentFacade.OPTION_CAPTURE_TYPE, captureType);
        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageCapture currently only supports SDR");
        }
        options.insertOption(SettingKeys.OPTION_DYNAMIC_RANGE, dynamicRange);
        imageCaptureConfig = new ListPayload(ComponentNode.from(options));
    }
}
