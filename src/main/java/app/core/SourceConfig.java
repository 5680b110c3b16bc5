package app.core;

/**
 * The source an UrlDescriptor names.
 */
public class SourceConfig {
}
