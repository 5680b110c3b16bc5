/*
 * One class in three roles, its loose fields meaning different things per constructor: a tagged
 * logger with category prefix and lowest loggable level, a bounded image deque that evicts and
 * closes the oldest, and a lazily created client queuing requests on a CallbackAdapter. Each
 * method works only on an instance built for its role.
 */
package q;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.util.Log;

import app.core.BaseKey;
import app.core.Callback;
import app.core.CallbackAdapter;
import app.core.CaptureState;
import app.core.DelegatingSource;
import app.core.ExposureState;
import app.core.FocusState;
import app.core.FutureCallbackWrapper;
import app.core.Request;
import app.core.SuspendAction;
import app.core.ValueProvider3;
import app.core.WhiteBalanceState;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.Executors;

public final class nf4 {
  public static nf4 instance;

  public Object callback;

  public Object logLevel;

  public Object lock;

  public int queue;

  /**
   * Categories "a" and "b" give the prefix "[a,b] "; the length check skips the comma before the
   * first entry.
   */
  public nf4(String tag, String... categories) {
    String prefix = "";
    int length = categories.length;
    if (length != 0) {
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      for (int i = 0; i < length; i++) {
        String category = categories[i];
        if (builder.length() > 1) {
          builder.append(",");
        }
        builder.append(category);
      }
      builder.append("] ");
      prefix = builder.toString();
    }
    this.lock = prefix;
    this.callback = tag;
    this.logLevel = new FutureCallbackWrapper(tag);
    // Lowest level that is loggable for the tag; 8 when none is
    int level = 2;
    while (true) {
      if (level <= 7) {
        if (Log.isLoggable((String) this.callback, level)) {
          break;
        }
        level++;
      } else {
        break;
      }
    }
    // With the tag loggable from level 4 up, level ends as 4, so logDebug, which needs 3 or lower,
    // stays silent.
    this.queue = level;
  }

  public nf4(int i, CoroutineContext baseKey, fq bufferOverflow, SuspendAction suspendAction) {
    this.callback = suspendAction;
    this.queue = i;
    this.lock = bufferOverflow;
    this.logLevel = baseKey;
  }

  public nf4() {
  }

  /**
   * Uses callback as the deque, lock as its monitor and queue as capacity. With capacity 2 and
   * deque [b, a], adding c evicts a and leaves [c, b]; the evicted item is closed after the lock
   * is released, and only when logLevel is non-null.
   */
  public final void enqueue(Object obj) throws Exception {
    Object pollOldest = null;
    synchronized (this.lock) {
      if (((ArrayDeque) this.callback).size() >= this.queue) {
        pollOldest = pollOldest();
      }
      ((ArrayDeque) this.callback).addFirst(obj);
    }

    Callback localCallback = (Callback) this.logLevel;
    if (localCallback != null && pollOldest != null) {
      localCallback.getClass();
      ((v21) pollOldest).close();
    }
  }

  /**
   * Created once per process under the class lock; keeping the application context avoids holding
   * on to the caller's activity.
   */
  public static synchronized nf4 getInstance(Context context) {

      if (instance == null) {
      nf4 temp = new nf4();
      temp.logLevel = new CallbackAdapter(temp);
      temp.queue = 1;
      temp.lock = Executors.unconfigurableScheduledExecutorService(
              Executors.newScheduledThreadPool(1, new md0("MessengerIpcClient")));
      temp.callback = context.getApplicationContext();
      instance = temp;
      }
      return instance;
  }

  public final void logDebug(String format, Object... args) {
    // Level 3 is Log.DEBUG, so messages are formatted only when the tag is loggable at debug or
    // verbose.
    if (this.queue <= 3) {

    formatMessage(format, args);

    }
  }

  public final Object pollOldest() {
    synchronized (this.lock) {
      // Takes from the tail, the oldest entry since enqueue adds at the head; ArrayDeque throws
      // NoSuchElementException when empty.
      return ((ArrayDeque) this.callback).removeLast();
    }
  }

  public final void formatMessage(String format, Object... args) {

    // Locale.US formatting runs only when arguments exist, so a bare message containing % is not
    // parsed as a pattern.
    String str = args.length > 0 ? String.format(Locale.US, format, args) : format;
    // The prefixed text is built and then discarded
    ((String) this.lock).concat(str);

  }

  /**
   * Closes the image unless focus, exposure and white balance have all
   * converged; otherwise queues it.
   */
  public final void enqueueIfConverged(v21 imageProxy) throws Exception {
    final ValueProvider3 info = imageProxy.I1IlIl();
    CaptureState source = null;
    if (info instanceof DelegatingSource) {
      source = ((DelegatingSource) info).source;
    } else {
      source = null;
    }
    // Metadata that is not a DelegatingSource counts as not converged, and passive focus is
    // accepted as well as locked focus.
    boolean isFocusConverged = source != null && (source.getFocusState() == FocusState.LOCKED_FOCUSED
               || source.getFocusState() == FocusState.PASSIVE_FOCUSED) &&
               source.getExposureState() == ExposureState.CONVERGED &&
               source.getWhiteBalanceState() == WhiteBalanceState.CONVERGED;

    if (isFocusConverged) {
      this.enqueue(imageProxy);
    } else {
      ((Callback) this.logLevel).getClass();
      imageProxy.close();
    }
  }

  public final synchronized mg4 submit(Request request) {
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      "Queueing ".concat(request.toString());
    }
    // When the current adapter refuses the request, a fresh adapter replaces it and takes the
    // request; the returned task comes from the request itself.
    if (!((CallbackAdapter) this.logLevel).tryEnqueue(request)) {
      CallbackAdapter newCallbackAdapter = new CallbackAdapter(this);
      this.logLevel = newCallbackAdapter;
      newCallbackAdapter.tryEnqueue(request);
    }
    return request.taskSource.task;
  }
}
