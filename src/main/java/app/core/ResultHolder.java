/*
 * Holds a session, a list of entries, a descriptor and a label, each assigned once in the
 * constructor to a final field.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ResultHolder {
    public static final int DEFAULT_FLAG;
    public final ClientHolder descriptor;
    public final List entries;
    public final String label;
    public final Session session;

    static {
        DEFAULT_FLAG = 0;
        Collections.unmodifiableList((List) new ResultItemList(11).items);
    }

    public ResultHolder(Session session, List list, ClientHolder descriptor, String str) {
        this.session = session;
        this.entries = list;
        this.descriptor = descriptor;
        this.label = str;
    }
}
