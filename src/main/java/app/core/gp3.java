package app.core;

import java.util.Collections;
import java.util.List;

/**
 * List helpers: lIl1Il is a list's last index, -1 when it is empty; lI1lIl is a list of one element.
 */
public final class gp3 {
    private gp3() {
    }

    public static int lIl1Il(List list) {
        return list.size() - 1;
    }

    public static List lI1lIl(Object element) {
        return Collections.singletonList(element);
    }
}
