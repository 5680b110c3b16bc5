/*
 * Thread factory that wraps each task, creates the thread with the platform default factory, and
 * names it from a prefix and a running count. The priority and thread policy are kept in fields,
 * and the wrapper receives this factory itself.
 */
package app.core;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
   public final StrictMode.ThreadPolicy threadPolicy;
   public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
   public final AtomicLong threadCount = new AtomicLong();
   public final String namePrefix;
   public final int priority;

   public NamedThreadFactory3(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      LibraryDispatchRunnable task = new LibraryDispatchRunnable(this, 17, runnable);
      Thread thread = DEFAULT_FACTORY.newThread(task);
      Locale locale = Locale.ROOT;
      Object[] args = new Object[2];
      // getAndIncrement starts numbering at 0 and keeps numbers unique across concurrent calls;
      // for example, prefix "io" gives "io Thread #0" and then "io Thread #1".
      Long count = this.threadCount.getAndIncrement();
      args[0] = this.namePrefix;
      args[1] = count;
      // Locale.ROOT keeps the number's formatting the same whatever the device locale.
      thread.setName(String.format(locale, "%s Thread #%d", args));
      return thread;
   }
}
