/*
 * Exposes a shared WorkManager Clock backed by SystemClock as a constant.
 */
package app.core;

import androidx.work.Clock;
import androidx.work.SystemClock;

public interface Constants {
    Clock DEFAULT_CONFIG = new SystemClock();
}
