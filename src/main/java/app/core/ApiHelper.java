/*
 * Static one-line forwarders to newer platform calls: coordinator attribute saving, the
 * notification delegate, executor-based service binding and tappable-element insets. None of them
 * holds state. Callers pass the target object and its arguments straight through.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qaq.account.R;

import java.util.concurrent.Executor;

public abstract class ApiHelper {
  public static void saveLayoutAttributes(CoordinatorLayout c, Context context, int[] styleables, AttributeSet attrs, TypedArray std) {
    // The default style attribute is the coordinator layout style, and the default style resource
    // is 0, meaning none.
    c.saveAttributeDataForStyleable(context, styleables, attrs, std, R.attr.coordinatorLayoutStyle, 0);
  }

  public static void disableNotificationDelegate(NotificationManager notifManager) {
    // Passing null clears any delegate package previously allowed to post notifications for this
    // app.
    notifManager.setNotificationDelegate(null);
  }

  public static void setGmsNotificationDelegate(NotificationManager notifManager) {
    // Names the Google Play services package as the delegate allowed to post notifications for
    // this app.
    notifManager.setNotificationDelegate("com.google.android.gms");
  }

  public static boolean bindServiceCompat(int flag, Context context, Intent intent,
      ServiceConnection conn, Executor executor) {
    // The helper takes the bind flag first, but the platform call wants intent, flags, executor
    // and connection in that order. Connection callbacks then run on the given executor.
    return context.bindService(intent, flag, executor, conn);
  }

  public static void setTappableInsets(WindowInsets.Builder builder, Insets tappableInsets) {
    builder.setTappableElementInsets(tappableInsets);
  }
}
