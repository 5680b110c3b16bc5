package app.core;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.core.bu2;
import app.core.cu2;

public final class UtcDateAdapter implements bu2 {
    public static final SimpleDateFormat UTC_FORMAT;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.US);
        UTC_FORMAT = simpleDateFormat;
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) throws IOException {
        ((cu2) obj2).Il1lIl(UTC_FORMAT.format((Date) obj));
    }
}
