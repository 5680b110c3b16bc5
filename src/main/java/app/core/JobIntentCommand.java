/*
 * Pairs a delivered intent with its start id so the owning service can be stopped for that id once
 * the work is done.
 */
package app.core;

import android.content.Intent;

import androidx.core.app.JobIntentService;

public final class JobIntentCommand implements IntentHolder {
   public final Intent intent;
   public final JobIntentService service;
   public final int startId;

   public JobIntentCommand(JobIntentService service, Intent intent, int startId) {
      super();
      this.service = service;
      this.intent = intent;
      this.startId = startId;
   }

   @Override
   public final void finish() {
      // stopSelf with a start id only stops the service when no newer start has arrived since.
      this.service.stopSelf(this.startId);
   }

   @Override
   public final Intent getIntent() {
      return this.intent;
   }
}
