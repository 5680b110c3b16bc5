package app.core;

/**
 * An int progression from first towards last by step; k is its last element, the one the walk
 * stops at (last itself when step is 1, or when the progression is empty).
 */
public final class q41 {
    public final int k;

    public q41(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step > 0) {
            this.k = first >= last ? last : last - mod(mod(last, step) - mod(first, step), step);
        } else {
            this.k = first <= last ? last : last + mod(mod(first, -step) - mod(last, -step), -step);
        }
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }
}
