package app.core;

/**
 * A parcelable sign-in record that TokenInfo carries twice, once as its sign-in data and once as
 * its link data.
 */
public abstract class AuthData extends AbstractParcelable {
}
