package app.core;

/**
 * The source a SourceQueue queues items for. (ReflectionUtils, still listed, uses the name for
 * the lifecycle of a lifecycle owner.)
 */
public class DataSource {
}
