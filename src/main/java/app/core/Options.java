package app.core;

/**
 * The options message a DetectionConfig holds.
 */
public class Options {
}
