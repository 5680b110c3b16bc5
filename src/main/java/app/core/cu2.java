package app.core;

import java.io.IOException;

/**
 * The context a bu2 encoder writes its value into, here as one string.
 */
public interface cu2 {
    void Il1lIl(String value) throws IOException;
}
