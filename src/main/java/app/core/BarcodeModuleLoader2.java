/*
 * Starts background lookups for a module's version when it is built, and rate-limits event logging
 * separately for each event type. The constructor submits a remote task and a local options task
 * through Dispatchers2. It sets localVersion only for names listed in OPTIONAL_MODULES. log
 * accepts an event type at most once per 30 seconds, records the time, and hands a LogTask to
 * BackgroundExecutor. getModuleVersion prefers the remote task's result and otherwise falls back
 * to VersionLookup.DEFAULT.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BarcodeModuleLoader2 {
  public static final ModuleNameMap OPTIONAL_MODULES;
  /**
   * Maps each event type to the elapsedRealtime, in milliseconds, of its last accepted log call.
   * shouldLog reads this map and log writes to it.
   */
  public final HashMap lastRequestTimes = new HashMap<>();
  public final HashMap eventCounts = new HashMap<>();
  public static ImmutableObjectList moduleLoader;
  public final String installId;
  public final PendingTask localModule;
  public final int localVersion;
  public final String moduleName;
  public final ModuleOptions options;
  public final String packageName;
  public final PendingTask remoteModule;
  public final StatsReporter stats;

  static {
    Object[] objArr = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
    Objects.requireNonNull(objArr[0]);
    Objects.requireNonNull(objArr[1]);
    // The two strings go into ModuleNameMap. The constructor looks moduleName up in this map and
    // passes the mapped value as a String to PermissionHelper.getLocalVersion.
    OPTIONAL_MODULES = new ModuleNameMap(objArr);
  }

  public BarcodeModuleLoader2(
      Context context, ModuleOptions options, StatsReporterImpl reporter, String moduleName) {
    this.packageName = context.getPackageName();
    this.installId = AppInfo.describe(context);
    this.options = options;
    this.stats = reporter;
    ModuleInit.ensureInitialized();
    this.moduleName = moduleName;
    Dispatchers2 dispatchers = Dispatchers2.getInstance();
    IndexedCallable remoteCallable = new IndexedCallable(2, this);
    dispatchers.getClass();
    this.remoteModule = Dispatchers2.submit(remoteCallable);
    Dispatchers2 dispatchers2 = Dispatchers2.getInstance();
    options.getClass();
    OptionsCallable optionsCallable = new OptionsCallable(options, 1);
    dispatchers2.getClass();
    this.localModule = Dispatchers2.submit(optionsCallable);
    ModuleNameMap modules = OPTIONAL_MODULES;
    // localVersion is -1 whenever moduleName is not a key of OPTIONAL_MODULES.
    this.localVersion = modules.containsKey(moduleName) ? PermissionHelper.getLocalVersion(context, (String) modules.get(moduleName), false) : -1;
  }

  /**
   * Reads a Long by rank from the list as given, without sorting it. The index is ceil(d/100 ×
   * size) − 1, floored at 0. With 10 items and d = 90 this gives index 8, and d = 0 gives index 0.
   * An empty list throws.
   */
  public static long percentile(ArrayList arrayList, double d) {
    return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0)))
        .longValue();
  }

  /**
   * An event type never seen before is always logged.
   */
  public final boolean shouldLog(EventType eventType, long now) {
    if (this.lastRequestTimes.get(eventType) == null) {
      return true;
    }
    // The elapsed time must be strictly more than 30000 ms. If the last call was at 1000, then now
    // = 31000 returns false and now = 31001 returns true.
    return now - ((Long) this.lastRequestTimes.get(eventType)).longValue()
        > TimeUnit.SECONDS.toMillis(30L);
  }

  public final void log(ResultProvider provider, EventType eventType) {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    if (shouldLog(eventType, elapsedRealtime)) {
      // The time is stored before the provider is called. Any further call for this event type
      // within the next 30 s is skipped, even if this one goes on to fail.
      this.lastRequestTimes.put(eventType, Long.valueOf(elapsedRealtime));
      ResultHolder3 resultHolder3 = provider.get();
      String moduleVersion = getModuleVersion();
      Object shared = Dispatchers2.shared;
      BackgroundExecutor.INSTANCE.execute(
          new LogTask(this, resultHolder3, eventType, moduleVersion, 3));
    }
  }

  public final String getModuleVersion() {
    // Until the remote task has succeeded, whether it is still running or has failed, the version
    // comes from VersionLookup.DEFAULT for moduleName.
    return this.remoteModule.isSuccessful() ? (String) this.remoteModule.getResult() : VersionLookup.DEFAULT.lookup(this.moduleName);
  }
}
