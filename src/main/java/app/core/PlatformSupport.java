package app.core;

/**
 * The platform-specific part of CharPool, chosen once by SDK level.
 */
public interface PlatformSupport {
}
