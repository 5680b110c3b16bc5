package app.core;

/**
 * The account resolution a StatusParcelable carries beside its connection result, written into
 * the parcel as its field 3.
 */
public abstract class AccountResolution extends AbstractParcelable {
}
