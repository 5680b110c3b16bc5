/*
 * Holds a volatile Context and a thread-safe, copy-on-write set of listeners.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerRegistry {
  public volatile Context context;
  public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
