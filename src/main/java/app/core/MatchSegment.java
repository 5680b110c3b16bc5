package app.core;

/**
 * A run of items equal in both lists: it starts at oldStart in the old list and newStart in the new
 * one and covers length items (DiffCalculator).
 */
public final class MatchSegment {
    public final int oldStart;
    public final int newStart;
    public final int length;

    public MatchSegment(int oldStart, int newStart, int length) {
        this.oldStart = oldStart;
        this.newStart = newStart;
        this.length = length;
    }
}
