/*
 * Provides coroutine dispatchers. DEFAULT_SINK is Dispatchers.Default, and DEFAULT_LOGGER and
 * defaultProvider give Dispatchers.Main. defaultProvider reads it on every call instead of keeping
 * the value from class loading.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ServiceLocator {
  public static final CoroutineDispatcher DEFAULT_SINK = Dispatchers.getDefault();
  public static final MainCoroutineDispatcher DEFAULT_LOGGER;

  static {
    DEFAULT_LOGGER = Dispatchers.getMain();
  }

  public static final MainCoroutineDispatcher defaultProvider() {
    return Dispatchers.getMain();
  }
}
