/*
 * Wraps one JobWorkItem belonging to OpenStatementInvoiceJob, so a caller can read its Intent and
 * later mark it done through IntentHolder.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItemHandle implements IntentHolder {
    public final OpenStatementInvoiceJob service;
    public final JobWorkItem workItem;

    public JobWorkItemHandle(OpenStatementInvoiceJob openStatementInvoiceJob, JobWorkItem jobWorkItem) {
        this.service = openStatementInvoiceJob;
        this.workItem = jobWorkItem;
    }

    @Override // app.core.IntentHolder
    public final void complete() {
        // Holds the service's lock while reading params. When params is null, completeWork is
        // skipped and completing does nothing.
        synchronized (this.service.lock) {
            JobParameters jobParameters = this.service.params;
            if (jobParameters != null) {
                jobParameters.completeWork(this.workItem);
            }
        }
    }

    @Override // app.core.IntentHolder
    public final Intent getIntent() {
        return this.workItem.getIntent();
    }
}
