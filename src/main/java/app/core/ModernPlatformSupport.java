package app.core;

/**
 * The PlatformSupport CharPool uses from SDK 34 on (or when the SDK level is unknown).
 */
public final class ModernPlatformSupport implements PlatformSupport {
}
