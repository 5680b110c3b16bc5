/*
 * Callback that receives integer progress updates through onProgress and a completion signal
 * through onFinished.
 */
package app.core;

public interface ProgressCallback {
    void onFinished();

    void onProgress(int progress);
}
