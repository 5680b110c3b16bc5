/*
 * Builds a ComponentRegistry from two entries: the LicenseHelper instance and a
 * NotificationTransforms converter. That converter is static, so every SerializationConfig shares
 * the same one.
 */
package app.core;

import java.nio.charset.Charset;

public final class SerializationConfig {
    public static final NotificationTransforms DEFAULT_CONVERTER = new NotificationTransforms();
    public final ComponentRegistry registry;

    public SerializationConfig() {
        LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
        NotificationTransforms notificationTransforms = DEFAULT_CONVERTER;
        ConverterDefaults converterDefaults = ConverterDefaults.DEFAULT;
        this.registry = new ComponentRegistry(new ComponentEntry[]{licenseHelper, notificationTransforms});
        Charset charset = TextEncoding.CHARSET;
    }
}
