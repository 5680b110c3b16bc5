/*
 * Bundles what one worker run uses: the application context, task executor, foreground handler,
 * worker wrapper, work database, the WorkSpec and its tags. All of them are fixed at construction.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public final class WorkerRunContext {
   public final Context appContext;
   public final TaskExecutor taskExecutor;
   public final ForegroundHandler foregroundHandler;
   public final BaseWorkerWrapper workerWrapper;
   public final WorkDatabase workDatabase;
   public final WorkSpec workSpec;
   public final List tags;

   public WorkerRunContext(Context context, BaseWorkerWrapper wrapper, TaskExecutor executor, ForegroundHandler foregroundHandler, WorkDatabase db, WorkSpec workSpec, ArrayList tags) {
      new CancelableWorkRunnable(18);
      // The application context is kept instead of the given one, so an Activity passed in is not
      // retained.
      this.appContext = context.getApplicationContext();
      this.taskExecutor = executor;
      this.foregroundHandler = foregroundHandler;
      this.workerWrapper = wrapper;
      this.workDatabase = db;
      this.workSpec = workSpec;
      // The list is stored as passed, so any later changes the caller makes to it show through
      // here.
      this.tags = tags;
   }
}
