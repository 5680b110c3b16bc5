package app.core;

public abstract class OwnerHolder {
    public static final ClaimMarker noOwner = new ClaimMarker("NO_OWNER");
}
