/*
 * Lists the messaging providers, UNKNOWN or ANDROID_FIREBASE, with no extra state.
 */
package app.core;

public enum MessagingProvider {
    UNKNOWN,
    ANDROID_FIREBASE;

    MessagingProvider() {
    }
}
