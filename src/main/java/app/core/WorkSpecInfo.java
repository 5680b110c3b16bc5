/*
 * Builds a WorkManager WorkRequest straight from an id, a WorkSpec and a set of tags, and adds
 * nothing of its own.
 */
package app.core;

import androidx.work.WorkRequest;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkSpecInfo extends WorkRequest {
    public static final int DEFAULT_FLAGS = 0;

    public WorkSpecInfo(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
