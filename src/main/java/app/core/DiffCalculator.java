/*
 * Builds old-to-new and new-to-old position maps from a list of matched runs, then pairs leftover
 * items as moves. The constructor frames the runs with sentinel runs, records each pair in the
 * runs with a status flag, then walks the gaps between runs looking for unmatched old items that
 * equal some unmatched new item. Comparisons come from the callback and list sizes from its diff
 * task. extractAndShift is a separate helper over a deque of FlagState entries.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DiffCalculator {
    public final ListDiffCallback callback;
    public final boolean detectMoves;
    public final List edits;
    public final int oldSize;
    public final int newSize;
    /**
     * Both arrays are zeroed on entry, so zero means unmatched; they must hold at least oldSize
     * and newSize entries.
     */
    public final int[] oldToNew;
    public final int[] newToOld;

    public DiffCalculator(ListDiffCallback callback, ArrayList edits, int[] oldToNew, int[] newToOld) {
        this.edits = edits;
        this.oldToNew = oldToNew;
        this.newToOld = newToOld;
        Arrays.fill(oldToNew, 0);
        Arrays.fill(newToOld, 0);
        this.callback = callback;
        DiffTask task = (DiffTask) callback.diffTask;
        this.oldSize = task.oldList.size();
        this.newSize = task.newList.size();
        this.detectMoves = true;
        MatchSegment first = null;
        if (!edits.isEmpty()) {
            first = (MatchSegment) edits.get(0);
        }

        // An empty run at the origin makes the gap scan start at position zero; it is added only
        // when the first run does not already start there. The caller's list is changed in place.
        if (first == null || first.oldStart != 0 || first.newStart != 0) {
            edits.add(0, new MatchSegment(0, 0, 0));
        }

        // An empty run at the list ends lets items after the last real run be scanned too; its
        // zero length writes nothing.
        edits.add(new MatchSegment(this.oldSize, this.newSize, 0));
        Iterator iterator = edits.iterator();

        // Mark every matched pair; the low 4 bits hold the match flag, the rest the other position.
        while (iterator.hasNext()) {
            MatchSegment segment = (MatchSegment) iterator.next();

            for (int offset = 0; offset < segment.length; ++offset) {
                int oldPos = segment.oldStart + offset;
                int newPos = segment.newStart + offset;
                int flag;
                if (callback.areContentsTheSame(oldPos, newPos)) {
                    flag = 1;
                } else {
                    flag = 2;
                }

                // Example: old 3 paired with new 5 with equal contents stores 5<<4|1 = 81 here and
                // 3<<4|1 = 49 in newToOld.
                oldToNew[oldPos] = newPos << 4 | flag;
                newToOld[newPos] = oldPos << 4 | flag;
            }
        }

        if (this.detectMoves) {
            int oldPos = 0;
            for (Object item : edits) {
                MatchSegment segment = (MatchSegment) item;
                int segmentStart;
                while (true) {
                    segmentStart = segment.oldStart;
                    if (oldPos >= segmentStart) {
                        break;
                    }

                    // An unmatched old item: look for an unmatched new item that is the same item (a move).
                    if (oldToNew[oldPos] == 0) {
                        int count = edits.size();
                        int index = 0;
                        int newPos = 0;

                        search:
                        while (index < count) {
                            MatchSegment candidate = (MatchSegment) edits.get(index);

                            while (true) {
                                int candidateStart = candidate.newStart;
                                // Reaching a run's start jumps past its new positions, so only gap
                                // positions are tested.
                                if (newPos >= candidateStart) {
                                    newPos = candidate.length + candidateStart;
                                    index++;
                                    break;
                                }

                                if (newToOld[newPos] == 0 && callback.areItemsTheSame(oldPos, newPos)) {
                                    int flag;
                                    if (callback.areContentsTheSame(oldPos, newPos)) {
                                        // 8 marks a move with equal contents and 4 a move with
                                        // changed contents, apart from the in-run flags 1 and 2.
                                        flag = 8;
                                    } else {
                                        flag = 4;
                                    }

                                    oldToNew[oldPos] = newPos << 4 | flag;
                                    newToOld[newPos] = flag | oldPos << 4;
                                    // The first fitting new item wins, so each old item takes at
                                    // most one new position.
                                    break search;
                                }

                                newPos++;
                            }
                        }
                    }

                    oldPos++;
                }
                oldPos = segment.length + segmentStart;
            }
        }

    }

    /**
     * Removes the first entry with the given limit and enabled values, then decrements the count
     * of every later entry when enabled is true, or increments it otherwise. If nothing matches,
     * the first loop uses up the iterator, so no counts change and null is returned.
     */
    public static FlagState extractAndShift(ArrayDeque deque, int limit, boolean enabled) {
        Iterator iterator = deque.iterator();
        FlagState found = null;

        FlagState state;
        while (iterator.hasNext()) {
            state = (FlagState) iterator.next();
            if (state.limit == limit && state.enabled == enabled) {
                iterator.remove();
                found = state;
                break;
            }
        }

        while (iterator.hasNext()) {
            state = (FlagState) iterator.next();
            if (enabled) {
                --state.count;
            } else {
                ++state.count;
            }
        }

        return found;
    }
}
