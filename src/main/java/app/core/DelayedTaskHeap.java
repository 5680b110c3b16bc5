package app.core;

/**
 * The heap of delayed tasks; nodes added to it record it as their owner.
 */
public class DelayedTaskHeap extends BinaryHeap {
}
