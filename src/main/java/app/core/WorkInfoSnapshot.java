/*
 * Carries one snapshot of a work item's scheduling and run data as seventeen public final fields,
 * with equals, hashCode and toString built from all of them. The constructor rejects a null id,
 * state, output or backoffPolicy and then only assigns. The tags and progress lists are stored as
 * passed, so the caller still holds the same list objects.
 */
package app.core;

import androidx.work.BackoffPolicy;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Constraints;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;

public final class WorkInfoSnapshot {
    public final String id;
    public final WorkState state;
    public final Data output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final Constraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * Raw lists with no element type. equals compares them with the lists' own equals, so both
     * order and contents count for ArrayList.
     */
    public final List tags;
    public final List progress;

    /**
     * The unnamed arguments map in order: j to initialDelay, j2 to intervalDuration, j3 to
     * flexDuration, i to runAttemptCount, j4 to backoffDelayDuration, j5 to lastEnqueueTime, i2 to
     * periodCount, i3 to generation, j6 to nextScheduleTimeOverride and i4 to stopReason.
     */
    public WorkInfoSnapshot(String id, WorkState state, Data output, long j, long j2, long j3, Constraints constraints, int i, BackoffPolicy backoffPolicy, long j4, long j5, int i2, int i3, long j6, int i4, ArrayList tags, ArrayList progress) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = j;
        this.intervalDuration = j2;
        this.flexDuration = j3;
        this.constraints = constraints;
        this.runAttemptCount = i;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = j4;
        this.lastEnqueueTime = j5;
        this.periodCount = i2;
        this.generation = i3;
        this.nextScheduleTimeOverride = j6;
        this.stopReason = i4;
        this.tags = tags;
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkInfoSnapshot)) {
            return false;
        }
        WorkInfoSnapshot other = (WorkInfoSnapshot) obj;
        // state and backoffPolicy are compared by reference with ==. The other object fields go
        // through Intrinsics.areEqual, which also accepts nulls, and primitives compare by value.
        return Intrinsics.areEqual(this.id, other.id) && this.state == other.state && Intrinsics.areEqual(this.output, other.output) && this.initialDelay == other.initialDelay && this.intervalDuration == other.intervalDuration && this.flexDuration == other.flexDuration && Intrinsics.areEqual(this.constraints, other.constraints) && this.runAttemptCount == other.runAttemptCount && this.backoffPolicy == other.backoffPolicy && this.backoffDelayDuration == other.backoffDelayDuration && this.lastEnqueueTime == other.lastEnqueueTime && this.periodCount == other.periodCount && this.generation == other.generation && this.nextScheduleTimeOverride == other.nextScheduleTimeOverride && this.stopReason == other.stopReason && Intrinsics.areEqual(this.tags, other.tags) && Intrinsics.areEqual(this.progress, other.progress);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps and combining
        // primitives through MessageFormatter. It calls hashCode on constraints, tags and progress
        // directly, so those must be non-null here.
        return this.progress.hashCode() + ((this.tags.hashCode() + MessageFormatter.combineInt(this.stopReason, MessageFormatter.combineLong(this.nextScheduleTimeOverride, MessageFormatter.combineInt(this.generation, MessageFormatter.combineInt(this.periodCount, MessageFormatter.combineLong(this.lastEnqueueTime, MessageFormatter.combineLong(this.backoffDelayDuration, (this.backoffPolicy.hashCode() + MessageFormatter.combineInt(this.runAttemptCount, (this.constraints.hashCode() + MessageFormatter.combineLong(this.flexDuration, MessageFormatter.combineLong(this.intervalDuration, MessageFormatter.combineLong(this.initialDelay, (this.output.hashCode() + ((this.state.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31, 31), 31), 31)) * 31, 31)) * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        // The text is labelled WorkInfoPojo, not the class name, and lists every field in
        // declaration order.
        return "WorkInfoPojo(id=" + this.id + ", state=" + this.state + ", output=" + this.output + ", initialDelay=" + this.initialDelay + ", intervalDuration=" + this.intervalDuration + ", flexDuration=" + this.flexDuration + ", constraints=" + this.constraints + ", runAttemptCount=" + this.runAttemptCount + ", backoffPolicy=" + this.backoffPolicy + ", backoffDelayDuration=" + this.backoffDelayDuration + ", lastEnqueueTime=" + this.lastEnqueueTime + ", periodCount=" + this.periodCount + ", generation=" + this.generation + ", nextScheduleTimeOverride=" + this.nextScheduleTimeOverride + ", stopReason=" + this.stopReason + ", tags=" + this.tags + ", progress=" + this.progress + ')';
    }
}
