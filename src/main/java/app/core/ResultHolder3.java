package app.core;

/**
 * What a ResultProvider supplies. (ReflectionUtils and ObjectWrapper, still listed, use the name
 * for other things.)
 */
public class ResultHolder3 {
}
