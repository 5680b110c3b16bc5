package app.core;

import java.util.Iterator;

/**
 * Iterator over the nodes of a SafeIterableMap from start up to end. The map tells it of every
 * node it removes (onResult), so iteration goes on safely past removals.
 */
public abstract class BaseRange implements Iterator {
    /** The node next() hands out next; null when done. */
    public MapEntry start;
    /** The last node this iterator reaches. */
    public MapEntry end;

    public abstract MapEntry forward(MapEntry entry);

    public abstract MapEntry backward(MapEntry entry);

    @Override
    public boolean hasNext() {
        return this.start != null;
    }

    @Override
    public Object next() {
        MapEntry result = this.start;
        this.start = nextNode();
        return result;
    }

    /**
     * Called before the map unlinks entry: moves the ends of this range off it.
     */
    public void onResult(MapEntry entry) {
        if (this.end == entry && entry == this.start) {
            this.start = null;
            this.end = null;
        }
        if (this.end == entry) {
            this.end = backward(this.end);
        }
        if (this.start == entry) {
            this.start = nextNode();
        }
    }

    private MapEntry nextNode() {
        if (this.start == this.end || this.end == null) {
            return null;
        }
        return forward(this.start);
    }
}
