package app.core;

/**
 * The file result ModuleStatusCallbacks.onFileResult receives with its status.
 */
public class FileResult {
}
