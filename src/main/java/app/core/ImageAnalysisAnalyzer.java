package app.core;

/**
 * Starts the analysis of one image and reports its end through the completer; returns a tag
 * naming the work.
 */
public interface ImageAnalysisAnalyzer {
    String analyze(FutureHolder completer);
}
