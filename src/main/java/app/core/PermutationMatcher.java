/*
 * Matches a list of SurfaceConfig requests against the configs added to this matcher by trying
 * one-to-one assignments. match enumerates every permutation of positions and accepts the first
 * one in which each stored config has the same config type as its paired request and a size id no
 * smaller than it. The result is the stored configs reordered to the request order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.camera.core.impl.SurfaceConfig;

public final class PermutationMatcher {

    public final ArrayList states;

    /**
     * Depth-first generation: position i2 takes each value below i that iArr[0..i2-1] does not
     * already hold, and each full array is cloned into the list; for i = 3 this yields 6 arrays,
     * from {0,1,2} to {2,1,0}.
     */
    public static void permute(ArrayList arrayList, int i, int[] iArr, int i2) {
        if (i2 >= iArr.length) {
            arrayList.add((int[]) iArr.clone());
            return;
        }
        for (int i3 = 0; i3 < i; i3++) {
            boolean z = true;
            int i4 = 0;
            while (true) {
                if (i4 >= i2) {
                    z = false;
                    break;
                } else if (i3 == iArr[i4]) {
                    break;
                } else {
                    i4++;
                }
            }
            if (!z) {
                iArr[i2] = i3;
                permute(arrayList, i, iArr, i2 + 1);
            }
        }
    }

    public PermutationMatcher() {
        this.states = new ArrayList();
    }

    public final void add(SurfaceConfig state) {
        this.states.add(state);
    }

    public final List match(List blActualExpectedStates) {
        // Empty input gives an empty list but a size mismatch gives null, so callers must tell
        // null from empty.
        if (blActualExpectedStates.isEmpty()) {
            return new ArrayList();
        } else if (blActualExpectedStates.size() != this.states.size()) {
            return null;
        } else {
            int state = this.states.size();
            ArrayList permutations = new ArrayList();
            permute(permutations, state, new int[state], 0);
            SurfaceConfig[] blArray = new SurfaceConfig[blActualExpectedStates.size()];
            Iterator iterator = permutations.iterator();
            while (iterator.hasNext()) {
                int[] match = (int[]) iterator.next();
                // b is reset for each permutation, and the first pair that does not fit breaks out
                // of the inner loop.
                boolean b = true;
                for (int i11 = 0; i11 < this.states.size(); i11 = 1 + i11) {
                    if (match[i11] < blActualExpectedStates.size()) {
                        SurfaceConfig state2 = (SurfaceConfig) this.states.get(i11);
                        SurfaceConfig state3 = (SurfaceConfig) blActualExpectedStates.get(match[i11]);
                        state2.getClass();
                        SurfaceConfig.ConfigType state4 = state3.getConfigType();
                        // A pair fits when the input's size id is not above the stored one and both
                        // config types are equal.
                        b = b & (state3.getConfigSize().getId() <= state2.getConfigSize().getId()) & (state4 == state2.getConfigType());
                        if (!b) {
                            break;
                        }
                        blArray[match[i11]] = (SurfaceConfig) this.states.get(i11);
                    }
                }
                if (b) {
                    return Arrays.asList(blArray);
                }
            }
            // null when no permutation fits; the work grows as n! for n configs.
            return null;
        }
    }
}
