/*
 * Decides whether a request may be sent after earlier failures. Success codes and 401 or 404 reset
 * the failure count. Any other code raises the count and sets a time before which isRequestAllowed
 * returns false. Both methods are synchronized on the instance, so they read and update the count
 * and retry time together.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy {

  public static final long MAX_RETRY_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);
  public static final long LONG_BLOCK_MILLIS = TimeUnit.HOURS.toMillis(24);

  public int failureCount;
  public long retryAfterMillis;
  public final TimeUtils clock;

  public RetryPolicy() {

    clock = TimeUtils.getInstance();
  }

  public synchronized boolean isRequestAllowed() {

    // With no failures on record, the stored retry time is ignored.
    if (failureCount == 0) {
      return true;
    }

    long nowMillis = System.currentTimeMillis();
    return nowMillis > retryAfterMillis;
  }

  public synchronized void recordResponseCode(int httpStatus) {

    // Codes 200 to 299, 401 and 404 count as success.
    boolean isSuccess =
            (httpStatus >= 200 && httpStatus < 300)
                    || httpStatus == 401
                    || httpStatus == 404;

    if (isSuccess) {

      synchronized (this) {
        failureCount = 0;
      }

      return;
    }

    failureCount++;

    long delayMillis;

    synchronized (this) {

      // Throttling and server errors back off exponentially with jitter; other failures block for a day.
      if (httpStatus == 429
              || (httpStatus >= 500 && httpStatus < 600)) {

        // The delay is in milliseconds. For example, a third failure in a row with a 503 gives 2^3
        // = 8, plus 0 to 999 of jitter, so 8 to 1007 ms; the 30 minute cap of 1,800,000 ms first
        // applies at failure 21, because 2^21 = 2,097,152.
        double exponentialDelay =
                Math.pow(2, failureCount);

        long jitter =
                (long) (Math.random() * 1000);

        double computedDelay =
                exponentialDelay + jitter;

        delayMillis =
                (long) Math.min(
                        computedDelay,
                        MAX_RETRY_DELAY_MILLIS
                );

      } else {

        // Here a 403, for example, blocks requests for 86,400,000 ms.
        delayMillis = LONG_BLOCK_MILLIS;
      }
    }

    long nowMillis = System.currentTimeMillis();
    retryAfterMillis = nowMillis + delayMillis;
  }
}
