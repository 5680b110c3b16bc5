package app.core;

/**
 * The header a ParcelableAuthConfig writes as its field 1.
 */
public abstract class ParcelableHeader extends AbstractParcelable {
}
