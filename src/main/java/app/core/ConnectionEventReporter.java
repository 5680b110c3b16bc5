/*
 * Completion listener that, when the manager allows telemetry, turns a finished task into a
 * method-invocation record and queues it on the manager's handler as message 18.
 * findMatchingConfig narrows the decision for one method key using the connection's telemetry
 * config: an allowlist takes precedence over a disallowlist, and the request's invocation count
 * must stay below the logged maximum. onComplete maps success, cancellation and failure to a
 * status code and an error code. It adds timing only when timing is enabled and a start time was
 * captured. It then wraps the record with the root config's version, batch period and batch size,
 * or with 0, 5000 and 100 when no root config exists.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class ConnectionEventReporter implements OnCompleteListener {
    public final ApiManager manager;
    public final int methodKey;
    public final KeyObject apiKey;
    /**
     * Wall-clock start of the call; a value of 0 or below turns timing off for this invocation.
     */
    public final long startTimeMillis;
    /**
     * Elapsed-realtime start, subtracted from the elapsed realtime at completion so that
     * wall-clock changes do not skew latency.
     */
    public final long startElapsedRealtime;

    public ConnectionEventReporter(ApiManager manager, int methodKey, KeyObject apiKey, long startTimeMillis, long startElapsedRealtime) {
        this.manager = manager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }

    /**
     * Returns the connection's telemetry config when it permits logging this methodKey, otherwise
     * null. Example: with allowlist {3, 7} and methodKey 5 the scan runs off the end and returns
     * null; with methodKey 7 it breaks and goes on to the count check.
     */
    public static TelemetryConfig findMatchingConfig(RemoteRequest remoteRequest, com.google.android.gms.common.internal.BaseGmsClient client, int methodKey) {
        TelemetryConfig telemetryConfig;
        ConnectionInfo connectionInfo = client.IlI1II;
        if (connectionInfo == null) {
            telemetryConfig = null;
        } else {
            telemetryConfig = connectionInfo.telemetryConfig;
        }
        // A missing config, or one with invocation telemetry switched off, means nothing is logged
        // for this method.
        if (telemetryConfig != null && telemetryConfig.invocationTelemetryEnabled) {
            int[] allowlist = telemetryConfig.methodKeyAllowlist;
            // When an allowlist is present, the disallowlist is never consulted.
            if (allowlist != null) {
                int index = 0;
                while (true) {
                    if (index >= allowlist.length) {
                        return null;
                    }
                    if (allowlist[index] == methodKey) {
                        break;
                    }
                    index++;
                }
            } else {
                int[] disallowlist = telemetryConfig.methodKeyDisallowlist;
                if (disallowlist != null) {
                    for (int key : disallowlist) {
                        if (key == methodKey) {
                            return null;
                        }
                    }
                }
            }
            // Example: maxInvocationsLogged 10 accepts invocationCount 0 through 9 and rejects 10.
            if (remoteRequest.invocationCount < telemetryConfig.maxInvocationsLogged) {
                return telemetryConfig;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        // A root config that exists but disables invocation telemetry stops here. A missing root
        // config falls through to the defaults below.
        if (this.manager.shouldLogTelemetry()) {
            RootTelemetryConfig config = ConfigRegistry.getInstance().config;
            if (config != null && !config.invocationTelemetryEnabled) {
                return;
            }
            // If no request is registered for this API key any more, nothing is recorded.
            RemoteRequest remoteRequest = (RemoteRequest) this.manager.apiMap.get(this.apiKey);
            if (remoteRequest != null) {
                com.google.android.gms.common.internal.BaseGmsClient client = remoteRequest.client;
                if (client instanceof com.google.android.gms.common.internal.BaseGmsClient) {
                    // Timing starts enabled only if a start time was captured, and the root config
                    // can then switch it off.
                    boolean timingEnabled = this.startTimeMillis > 0;
                    int serviceId = client.IlIl1I;
                    int maxInBatch;
                    int batchPeriod;
                    int version;
                    if (config != null) {
                        timingEnabled &= config.timingTelemetryEnabled;
                        batchPeriod = config.batchPeriodMillis;
                        maxInBatch = config.maxInvocationsInBatch;
                        version = config.version;
                        // When IlI1II is set and lI1lI1 is false, the per-method config replaces
                        // the timing flag and the batch size, and a null match drops the record
                        // entirely.
                        if (client.IlI1II != null && !client.lI1lI1()) {
                            TelemetryConfig matchingConfig = findMatchingConfig(remoteRequest, client, this.methodKey);
                            if (matchingConfig == null) {
                                return;
                            }
                            if (matchingConfig.timingTelemetryEnabled && this.startTimeMillis > 0) {
                                timingEnabled = true;
                            } else {
                                timingEnabled = false;
                            }
                            maxInBatch = matchingConfig.maxInvocationsLogged;
                        }
                    } else {
                        // Defaults used when no root config is registered.
                        maxInBatch = 100;
                        batchPeriod = 5000;
                        version = 0;
                    }
                    ApiManager targetManager = this.manager;
                    int statusCode;
                    int connectionErrorCode;
                    // Success maps to 0/0, cancellation to 100/-1 and an ApiStatusException to its
                    // status values; any other failure maps to 101/-1.
                    if (task.isSuccessful()) {
                        statusCode = 0;
                        connectionErrorCode = 0;
                    } else if (task.isCanceled()) {
                        statusCode = 100;
                        connectionErrorCode = -1;
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof ApiStatusException) {
                            Status status = ((ApiStatusException) exception).status;
                            statusCode = status.j;
                            ConnectionOutcome outcome = status.m;
                            // Without a connection outcome, the error code falls back to -1.
                            if (outcome != null) {
                                connectionErrorCode = outcome.errorCode;
                            } else {
                                connectionErrorCode = -1;
                            }
                        } else {
                            statusCode = 101;
                            connectionErrorCode = -1;
                        }
                    }
                    long startTime;
                    long endTime;
                    int latency;
                    // With timing off, both times are 0 and latency is -1, so a consumer can tell
                    // that no timing was measured.
                    if (timingEnabled) {
                        startTime = this.startTimeMillis;
                        long elapsedStart = this.startElapsedRealtime;
                        endTime = System.currentTimeMillis();
                        latency = (int) (SystemClock.elapsedRealtime() - elapsedStart);
                    } else {
                        startTime = 0;
                        endTime = 0;
                        latency = -1;
                    }
                    MethodInvocationRecord invocation = new MethodInvocationRecord(this.methodKey, statusCode, connectionErrorCode, startTime, endTime, null, null, serviceId, latency);
                    SequencedRecord sequencedRecord = new SequencedRecord(invocation, version, batchPeriod, maxInBatch);
                    Handler handler = targetManager.handler;
                    // The record is queued as message 18 for the manager's handler instead of
                    // being processed inside this callback.
                    handler.sendMessage(handler.obtainMessage(18, sequencedRecord));
                }
            }
        }
    }
}
