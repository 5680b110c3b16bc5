package app.core;

/**
 * The image-analysis host whose images an ImageAnalyzerAdapter analyses.
 */
public abstract class AnalyzerHost {
}
