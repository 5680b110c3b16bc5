/*
 * Combines many small callback roles in one class, with the kind field choosing the behaviour of
 * transformValue. Static helpers attach a lifecycle report fragment, compute and animate tab
 * indicator bounds, forward lifecycle events and cache a database wrapper. Instance methods
 * migrate the workspec table, merge permission and app-op results, rewrap named components and
 * create Mac instances. Several interface methods just return fixed values such as UNKNOWN, -1 or
 * null.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Pair;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Base64;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;
import com.yourname.qaqaccounting.data.local.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Mac;

import org.json.JSONObject;

public class MigrationHelper implements CaptureMetadata, SchemaMigration, DebugEventListener, ModuleSelector,
      ValueTransformer, RegistrarProcessor, MacFactory, ResettableCallback {
   public static MigrationHelper instance;
   public final int kind;

   public MigrationHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Synchronized so that concurrent first calls create only one kind-0 instance.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         instance = new MigrationHelper(0);
      }
   }

   public static void attachLifecycleDispatcher(Activity activity) {
      // Lifecycle callbacks are registered only on API 29 and up, but the report fragment is added
      // on every API level.
      if (Build.VERSION.SDK_INT >= 29) {
         activity.registerActivityLifecycleCallbacks(new ReportLifecycleCallbacks());
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag check keeps repeated calls from adding a second report fragment. Executing pending
      // transactions at once makes the new fragment visible to the next check.
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction()
            .add(new LifecycleReportFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
            .commit();
         fragmentManager.executePendingTransactions();
      }
   }

   public static RectF getTabRect(TabLayout layout, View view) {
      // A missing view yields an empty rectangle at the origin.
      if (view == null) {
         return new RectF();
      } else if (!layout.tabIndicatorFullWidth && view instanceof TabItemView) {
         TabItemView tabView = (TabItemView)view;
         int contentWidth = tabView.getContentWidth();
         int contentHeight = tabView.getContentHeight();
         int minWidth = (int)DisplayUnits.dpToPx(tabView.getContext(), 24);
         int indicatorWidth;
         if (contentWidth < minWidth) {
            indicatorWidth = minWidth;
         } else {
            indicatorWidth = contentWidth;
         }

         int left = tabView.getLeft();
         int centerX = (tabView.getRight() + left) / 2;
         int top = tabView.getTop();
         int centerY = (tabView.getBottom() + top) / 2;
         // The width is centred on the tab. For a tab spanning 100 to 200 px with a 48 px width,
         // centerX is 150, so the left and right edges become 126 and 174.
         int halfWidth = indicatorWidth / 2;
         return new RectF(centerX - halfWidth, centerY - contentHeight / 2, halfWidth + centerX, centerX / 2 + centerY);
      } else {
         return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
      }
   }

   public static void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.Lifecycle.Event event) {
      // Activities that are not a LifecycleHolder, or whose registry is not a LifecycleRegistry,
      // are skipped without error.
      if (activity instanceof LifecycleHolder) {
         androidx.lifecycle.LifecycleRegistry registry = ((LifecycleHolder)activity).getLifecycleRegistry();
         if (registry instanceof androidx.lifecycle.LifecycleRegistry) {
            registry.l1IlIl(event);
         }
      }
   }

   public static SqlDatabaseWrapper getOrCreateWrapper(MultiModeDispatcher refHolder, SQLiteDatabase sqLiteDatabase) {
      // The wrapper cached in refHolder.target is reused only while Checks.areEqual reports the
      // same database. Otherwise a new wrapper is built and replaces it.
      SqlDatabaseWrapper wrapper = (SqlDatabaseWrapper)refHolder.target;
      if (wrapper == null || !Checks.areEqual(wrapper.database, sqLiteDatabase)) {
         wrapper = new SqlDatabaseWrapper(sqLiteDatabase);
         refHolder.target = wrapper;
      }

      return wrapper;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      // Rows already enqueued with a non-zero interval get period_count 1. This must run before
      // the update below: that update stamps never-enqueued periodic rows, and afterwards they
      // would match this filter too.
      db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
      ContentValues values = new ContentValues(1);
      values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
      db.update("workspec", SQLiteDatabase.CONFLICT_FAIL, values, "last_enqueue_time = 0 AND interval_duration <> 0", new Object[0]);
   }

   @Override
   public final void onEvent(int type, Object payload) {
      if (type == 6 || type == 7 || type == 8) {
         Throwable error = (Throwable)payload;
      }
   }

   public void setEnabledFlag(boolean enabled) {
   }

   @Override
   public final ResultType getState() {
      return ResultType.UNKNOWN;
   }

   @Override
   public final AccessResult checkPermission(Context context, String name, PermissionChecker checker) {
      AccessResult result = new AccessResult();
      result.permissionStatus = checker.checkSelfPermission(context, name);
      int selection = 1;
      int appOpStatus = checker.checkOp(context, name, true);
      result.appOpStatus = appOpStatus;
      int permissionStatus = result.permissionStatus;
      // If both statuses are 0 the result is 0. Otherwise it is 1 when the permission status is
      // lower than the app-op status and -1 when not, so (0, 1) gives 1, (1, 0) gives -1 and (2,
      // 2) gives -1.
      if (permissionStatus == 0 && appOpStatus == 0) {
         result.result = 0;
         return result;
      }

      if (permissionStatus >= appOpStatus) {
         selection = -1;
      }

      result.result = selection;
      return result;
   }

   @Override
   public final LifecyclePolicy getPolicy() {
      return LifecyclePolicy.ALWAYS;
   }

   public boolean isSupported() {
      return false;
   }

   @Override
   public final Object transform(HasStatus source) {
      return null;
   }

   @Override
   public final Object transformValue(Object value) {
      try {
         // Kind 3 treats the value as a RegionRequest over JPEG bytes. Any other kind expects the
         // value to be a byte array already and returns it.
         switch (kind) {
            case 3: {
               RegionRequest request = (RegionRequest)value;
               Rect region = request.region;
               byte[] data = (byte[])request.data;

               BitmapRegionDecoder decoder;
               try {
                  decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
               } catch (IOException e) {
                  throw new ChainedException("Failed to decode JPEG.", e);
               }

               decoder.decodeRegion(region, new BitmapFactory.Options());
               Objects.requireNonNull(null);
               throw null;
            }
            default:
               return (byte[])value;
         }
      } catch (Throwable thrown) {
         // Anything thrown, checked or not, leaves unchanged through sneakyThrow, so
         // transformValue declares no exceptions.
         throw MigrationHelper.<RuntimeException>sneakyThrow(thrown);
      }
   }

   public void onStart() {
   }

   @Override
   public final List onSessionAvailable(ComponentRegistrar registrar) {
      ArrayList list = new ArrayList<>();

      // Order is kept, and unnamed components pass through as they are. Named ones are rebuilt
      // with every field copied except the factory, which becomes a ComponentWrapper holding the
      // original component and its name.
      for (ComponentDefinition component : (List<ComponentDefinition>)registrar.getComponents()) {
         String name = component.name;
         if (name != null) {
            ComponentWrapper factory = new ComponentWrapper(1, component, name);
            component = new ComponentDefinition(name, component.interfaces, component.dependencies, component.scope, component.type, factory, component.exportedTypes);
         }

         list.add(component);
      }

      return list;
   }

   @Override
   public final Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // A null provider uses the default provider search; otherwise only the given provider is
      // asked. NoSuchAlgorithmException propagates either way.
      return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
   }

   public void animateIndicatorBounds(TabLayout layout, View startView, View endView, float fraction, Drawable indicator) {
      RectF startRect = getTabRect(layout, startView);
      RectF endRect = getTabRect(layout, endView);
      // Only left and right move, blended by fraction between the start and end tab rectangles;
      // top and bottom keep the indicator's current bounds.
      indicator.setBounds(Interpolators.lerp((int)startRect.left, (int)endRect.left, fraction), indicator.getBounds().top,
            Interpolators.lerp((int)startRect.right, (int)endRect.right, fraction), indicator.getBounds().bottom);
   }

   @Override
   public final long getTimeoutMillis() {
      return -1L;
   }

   @Override
   public final ModeType getMode() {
      return ModeType.UNKNOWN;
   }

   @Override
   public final void onReset() {
   }

   public void setVisibleFlag(boolean visible) {
   }

   @Override
   public final PriorityLevel getPriority() {
      return PriorityLevel.UNKNOWN;
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
