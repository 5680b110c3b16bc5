package app.core;

public abstract class Sentinels {
    public static final ClaimMarker NULL_SENTINEL = new ClaimMarker("NULL");
    public static final ClaimMarker UNINITIALIZED_SENTINEL = new ClaimMarker("UNINITIALIZED");
}
