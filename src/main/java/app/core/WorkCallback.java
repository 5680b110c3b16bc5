package app.core;

import androidx.work.impl.model.WorkSpec;

/**
 * Told each result reported for a WorkSpec.
 */
public interface WorkCallback {
    void report(WorkSpec spec, AbstractResult result);
}
