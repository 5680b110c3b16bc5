package app.core;

import java.util.List;

/**
 * List helpers: lIl1Il is a list's last index, -1 when it is empty.
 */
public final class gp3 {
    private gp3() {
    }

    public static int lIl1Il(List list) {
        return list.size() - 1;
    }
}
