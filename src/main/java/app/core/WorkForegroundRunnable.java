/*
 * Decides whether work needs a foreground step before it runs, and reports through completer. Only
 * expedited work on API levels below 31 takes the longer path: a fresh future is filled on the
 * main thread by LibraryDispatchRunnable, with ForegroundCallback listening on it. In every other
 * case completer is set to null straight away.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class WorkForegroundRunnable implements Runnable {
   public final Context context;
   public final ForegroundHandler settings;
   public final ForegroundInfoHolder notificationHelper;
   public final WorkTaskExecutor taskExecutor;
   public final WorkSpec workSpec;
   public static final int NO_FLAG = 0;
   public final SettableFuture completer;

   public WorkForegroundRunnable(Context context, WorkSpec workSpec, ForegroundInfoHolder notificationHelper, ForegroundHandlerImpl settings, WorkTaskExecutor taskExecutor) {
      super();
      this.context = context;
      this.workSpec = workSpec;
      this.notificationHelper = notificationHelper;
      this.settings = settings;
      this.taskExecutor = taskExecutor;
      this.completer = new SettableFuture();
   }

   @Override
   public final void run() {
      if (this.workSpec.expedited) {
         // From API 31, expedited work skips this path and completes at once, like non-expedited
         // work.
         if (Build.VERSION.SDK_INT < 31) {
            ListenableFuture future = new SettableFuture();
            WorkTaskExecutor executor = this.taskExecutor;
            executor.mainThreadExecutor.execute(new LibraryDispatchRunnable(this, 10, future));
            future.addListener(new ForegroundCallback(this, 15, future), executor.mainThreadExecutor);
            return;
         }
      }

      this.completer.set(null);
   }

   static {
      LogTagHelper.truncateLogTag("WorkForegroundRunnable");
   }
}
