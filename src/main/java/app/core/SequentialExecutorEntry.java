package app.core;

import androidx.camera.core.impl.Quirk;

/**
 * Registry entry whose presence makes ExecutorConfig build a SequentialExecutorState.
 */
public class SequentialExecutorEntry implements Quirk {
}
