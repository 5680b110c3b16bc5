package app.core;

/**
 * The PlatformSupport CharPool uses below SDK 34.
 */
public final class LegacyPlatformSupport implements PlatformSupport {
}
