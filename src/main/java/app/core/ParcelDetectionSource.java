package app.core;

/**
 * A detection source backed by a parcel: kind 0 holds a PointParcel payload, any other kind an
 * AltPointParcel.
 */
public class ParcelDetectionSource implements DetectionSource {
    public final int kind;
    public final AbstractParcelable payload;

    public ParcelDetectionSource(int kind, AbstractParcelable payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
