package com.yourname.qaqaccounting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: Robolectric creates the Application from the manifest, the launcher Activity is resolved and
 * driven to RESUMED, the activity that its routing starts is followed the same way, and the first screen's decor view
 * is drawn into target/screenshots/launch.png (native graphics); its visible texts are printed.
 * Not a *Test class, so a plain `mvn test` skips it; run it with `mvn test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {
  public static void main(String[] args) {
    System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
  }

  @Test public void launch() throws Exception {
    long t0 = System.nanoTime();
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // follow the launcher's routing to the screen it opens
    for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null; ) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      activity = Robolectric.buildActivity(nextCls, next).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      cls = nextCls;
    }
    View root = activity.getWindow().getDecorView();
    int w = root.getWidth() > 0 ? root.getWidth() : 1233, h = root.getHeight() > 0 ? root.getHeight() : 2673;
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File(System.getProperty("screenshot", "target/screenshots/launch.png"));
    out.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    printTexts(root);
    System.out.println("launched " + app.getClass().getName() + " -> " + cls.getName() + ", screenshot " + out + " " + w + "x" + h
        + " in " + (System.nanoTime() - t0) / 1_000_000 + " ms");
  }

  private static void printTexts(View v) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) System.out.println("text: " + t);
    }
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
  }
}
