/*
 * Holds shared UTF-8 and ISO-8859-1 Charset constants, each resolved once when the class loads.
 */
package app.core;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    /**
     * Both fields are assigned in the static block, so they are non-null once the class has been
     * initialised.
     */
    public static final Charset UTF_8;
    public static final Charset ISO_8859_1;

    static {
        Charset charset = Charset.forName("UTF-8");
        UTF_8 = charset;
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        Charset.forName("US-ASCII");
        Charset charset6 = Charset.forName("ISO-8859-1");
        ISO_8859_1 = charset6;
    }
}
