/*
 * Encodes Date values as strings through one shared SimpleDateFormat set to the UTC time zone, so
 * the output does not depend on the device's zone.
 */
package app.core;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class UtcDateAdapter implements ValueEncoder<Date> {
    public static final SimpleDateFormat UTC_FORMAT;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.US);
        UTC_FORMAT = simpleDateFormat;
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Date obj, ValueEncoderContext obj2) throws IOException {
        // The formatted text is added to the encoder context as a plain string value.
        obj2.add(UTC_FORMAT.format(obj));
    }
}
