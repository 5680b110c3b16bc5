package app.core;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Abstract holder of static defaults only.
 */
public abstract class ServiceLocator {
  public static final DefaultDispatcher DEFAULT_SINK = DefaultDispatcher.INSTANCE;
  public static final CoroutineContext2 DEFAULT_LOGGER;

  static {
    int i = SchedulerConfig.defaultValue;
    DEFAULT_LOGGER = CoroutineContext2.INSTANCE;
  }

  /**
   * Reads the main dispatcher on every call instead of caching it.
   */
  public static final MainCoroutineDispatcher defaultProvider() {
    return Dispatchers.getMain();
  }
}
