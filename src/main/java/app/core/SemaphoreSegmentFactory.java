package app.core;

/**
 * Owner of createSegment, the function CreateSegmentFunction refers to, and of the number of
 * acquirers a PermitSegment holds (16, as kotlinx's semaphore has it).
 */
public final class SemaphoreSegmentFactory {
    public static final int segmentSize = 16;
}
