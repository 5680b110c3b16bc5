package app.core;

import java.io.IOException;

/**
 * Object encoder: writes the fields of the first argument into the EncodingContext given second.
 */
public interface ct1 {
    void Il1lIl(Object obj, Object obj2) throws IOException;
}
