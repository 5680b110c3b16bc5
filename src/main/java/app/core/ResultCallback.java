/*
 * Image event listener whose behavior depends on kind. Kind 0 reaches an analyzer through a weak
 * reference and schedules work on the analyzer's executor. Any other kind treats the target as an
 * image reader wrapper: under its lock it counts the image back in and closes the wrapper if a
 * close is pending, then forwards the event to the wrapper's close listener.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class ResultCallback implements ImageEventListener {
   public final int kind;

   public final Object target;

   public ResultCallback(int kd, Object t) {
      kind = kd;
      this.target = t;
   }

   @Override
   public final void onEvent(ImageProxy image) {
      switch (kind) {
         case 0:
            // Because this is a weak reference, get returns null once the analyzer has been
            // collected, and then nothing is scheduled.
            ImageAnalyzerHost analyzer = (ImageAnalyzerHost) ((WeakReference) ((ClosableWrapper) target).value).get();
            if (analyzer != null) {
               ResultRunnable analyzeTask = new ResultRunnable(11, analyzer);
               analyzer.executor.execute(analyzeTask);
               break;
            }
            break;
         default:
            SynchronizedImageReaderWrapper imageReaderWrapper = (SynchronizedImageReaderWrapper) target;
            ImageEventListener cb;
            synchronized (imageReaderWrapper.lock) {
               // Example: closed with one outstanding image, the count drops to 0 and the wrapper
               // closes; with two outstanding, it drops to 1 and the wrapper stays open.
               int currentAcquired = --imageReaderWrapper.outstandingImages;
               if (imageReaderWrapper.closed && currentAcquired == 0) {
                  imageReaderWrapper.close();
               }
               cb = imageReaderWrapper.closeListener;
            }
            // The listener is read under the lock but called after the lock is released, so its
            // code never runs while the lock is held.
            if (cb != null) {
               cb.onEvent(image);
            }
            break;
      }
   }
}
