package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items made for a kind; ResultHolder reads the items of kind 11 once, when it loads.
 */
public final class ResultItemList {
    public final int kind;
    public final List items = new ArrayList();

    public ResultItemList(int kind) {
        this.kind = kind;
    }
}
