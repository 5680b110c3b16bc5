package app.core;

public abstract class SentinelValues {
    public static final ClaimMarker removedTask = new ClaimMarker("REMOVED_TASK");
    public static final ClaimMarker closedEmpty = new ClaimMarker("CLOSED_EMPTY");
}
