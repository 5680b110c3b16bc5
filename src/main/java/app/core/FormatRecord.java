package app.core;

import java.util.List;

/**
 * A logged record of formats; FormatFieldEncoder writes its entries under tag 1.
 */
public final class FormatRecord {
    public final List entries;

    public FormatRecord(List entries) {
        this.entries = entries;
    }
}
