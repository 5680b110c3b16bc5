/*
 * Looks up charsets once, at class load, and exposes two of them as constants: the platform
 * default charset and Shift_JIS when the runtime supports it.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetDefaults {
    public static final Charset DEFAULT_CHARSET;
    public static final Charset SHIFT_JIS_CHARSET;

    static {
        Charset defaultCharset = Charset.defaultCharset();
        DEFAULT_CHARSET = defaultCharset;
        Charset charset = null;
        // An unsupported name is caught, which leaves SHIFT_JIS_CHARSET null, so readers must
        // check it for null before use.
        try {
            charset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException ignored) {
        }
        SHIFT_JIS_CHARSET = charset;
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException ignored) {
        }
        Charset charset2 = null;
        try {
            charset2 = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException ignored) {
        }
        Charset charset3 = SHIFT_JIS_CHARSET;
        if (charset3 == null || !charset3.equals(defaultCharset)) {
            if (charset2 != null) {
                charset2.equals(defaultCharset);
            }
        }
    }
}
