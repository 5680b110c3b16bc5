package app.core;

/**
 * One of the attachments a ParcelableAuthConfig writes as its field 5.
 */
public abstract class ParcelableAttachment extends AbstractParcelable {
}
