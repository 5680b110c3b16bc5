/*
 * Collects unrelated static helpers. They map a single-bit type flag to its bit position, cache
 * coroutine dispatchers for a DatabaseCore's query and transaction executors in the database's
 * backing map, and lazily create one coroutine scope per lifecycle. They also build and check log
 * tags, and read a color or resource attribute from XML through TypedArray. Apart from the
 * constant empty array, the helpers keep no state of their own; their caches live in the objects
 * passed in.
 */
package app.core;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParser;

public abstract class ReflectionUtils {
    /**
     * Shared zero-length array, so callers can hand out an empty result without allocating.
     */
    public static final CoroutineFrame[] EMPTY_ARRAY = new CoroutineFrame[0];

    /**
     * Returns the bit position of a single-bit flag from 1 to 256; for example, 32 gives 5 and 256
     * gives 8. Any other value, such as 0, 3 or 512, throws IllegalArgumentException.
     */
    public static int bitIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type != 64) {
            if (type == 128) {
                return 7;
            }
            if (type != 256) {
                throw new IllegalArgumentException(Preconditions2.concat("type needs to be >= FIRST and <= LAST, type=", type));
            }
            return 8;
        }
        return 6;
    }

    /**
     * The first call wraps the database's query executor in a dispatcher and stores it under
     * "QueryDispatcher" in the backing map. Later calls return that stored object, so a database
     * keeps reusing the same dispatcher.
     */
    public static final Result getQueryDispatcher(DatabaseCore database) {
        Map<String, Object> backingFieldMap = database.getBackingFieldMap();
        Object obj = backingFieldMap.get("QueryDispatcher");
        if (obj == null) {
            Executor queryExecutor = database.getQueryExecutor();
            ExecutorCoroutineDispatcherImpl taskExecutorDispatcher = new ExecutorCoroutineDispatcherImpl(queryExecutor);
            backingFieldMap.put("QueryDispatcher", taskExecutorDispatcher);
            obj = taskExecutorDispatcher;
        }
        return (Result) obj;
    }

    /**
     * Same lazy caching as getQueryDispatcher, but keyed "TransactionDispatcher" and built on the
     * transaction executor, so the two dispatchers never share a map entry.
     */
    public static final Result getTransactionDispatcher(DatabaseCore database) {
        Map<String, Object> backingFieldMap = database.getBackingFieldMap();
        Object obj = backingFieldMap.get("TransactionDispatcher");
        if (obj == null) {
            Executor transactionExecutor = database.getTransactionExecutor();
            ExecutorCoroutineDispatcherImpl taskExecutorDispatcher = new ExecutorCoroutineDispatcherImpl(transactionExecutor);
            backingFieldMap.put("TransactionDispatcher", taskExecutorDispatcher);
            obj = taskExecutorDispatcher;
        }
        return (Result) obj;
    }

    public static void logDebug(Object arg, String tag, String format) {
        // Level 3 is Log.DEBUG, and the check uses the prefixed tag produced by truncateTag.
        if (Log.isLoggable(truncateTag(tag), 3)) {
            String.format(format, arg);
        }
    }

    /**
     * Returns the scope stored in the lifecycle's scopeRef. On first use it creates one with a
     * supervisor job on the main immediate dispatcher, and concurrent callers race through
     * compareAndSet so only one scope is ever stored.
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleHolder owner) {
        NullChecks.checkNotNull(owner, "<this>");
        DataSource lifecycle = owner.getLifecycle();
        NullChecks.checkNotNull(lifecycle, "<this>");
        while (true) {
            AtomicReference atomicReference = lifecycle.scopeRef;
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            ParentJob job = Jobs.newSupervisorJob();
            CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, context);
            // start over only if another thread stored its scope first
            do {
                // Only the thread whose compareAndSet succeeds launches the registration
                // coroutine, so registration runs once for the stored scope. A losing thread's
                // scope is dropped unstarted, and the outer loop returns the winner's scope.
                if (atomicReference.compareAndSet(null, lifecycleCoroutineScopeImpl)) {
                    CoroutineUtils.startCoroutine(lifecycleCoroutineScopeImpl, Dispatchers.getMain().getImmediate(), 0, new LifecycleScopeRegistration(lifecycleCoroutineScopeImpl, null), 2);
                    return lifecycleCoroutineScopeImpl;
                }
            } while (atomicReference.get() == null);
        }
    }

    /**
     * Prefixes the tag with the 9-character "TRuntime." and, before API 26, cuts the result to the
     * 23-character tag limit. For example, a 15-character name gives 24 characters, which are
     * trimmed to 23.
     */
    public static String truncateTag(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            String concat = "TRuntime.".concat(str);
            return concat.length() > 23 ? concat.substring(0, 23) : concat;
        }
        return "TRuntime.".concat(str);
    }

    /**
     * Returns (null, value, null) directly for a color literal and the holder inflated from the
     * referenced resource otherwise. It returns (null, 0, null) when the attribute is absent from
     * the android namespace, when inflation throws, or when inflation yields null.
     */
    public static ResultHolder3 loadResourceValue(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attrName, int index) {
        if (hasAndroidAttribute(xmlPullParser, attrName)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            int valueType = typedValue.type;
            // color literals are used directly
            if (valueType >= 28 && valueType <= 31) {
                return new ResultHolder3((Object) null, typedValue.data, (Object) null);
            }
            // Anything that is not a color literal is treated as a resource reference; an
            // unresolved reference reaches inflate as id 0.
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            ResultHolder3 holder = null;
            try {
                holder = ResultHolder3.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                // falls back to the default value below
            }
            if (holder != null) {
                return holder;
            }
        }
        return new ResultHolder3((Object) null, 0, (Object) null);
    }

    /**
     * Looks the attribute up by name in the android namespace only, so an app-namespace attribute
     * of the same name counts as absent.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * Without a theme, the attributes are resolved unstyled from Resources. With a theme, theme
     * values apply, but no default style attribute or style resource is used (both are 0).
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }
}
