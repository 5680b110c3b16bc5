package app.core;

/**
 * Parcel constants of the binder proxies: the flags a parcelable is written with, none.
 */
public final class ParcelHelper {
    public static final int FLAGS = 0;
}
