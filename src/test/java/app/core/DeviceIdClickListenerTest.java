/*
 * Checks the two behaviours of DeviceIdClickListener, which are chosen by its constructor:
 * (context, id) copies the id, and (id, activity) opens a link. onClick gets a null view, so what
 * happens depends only on what the constructor was given.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activation screen's device-id buttons: copy, and "contact the vendor" over WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdClickListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void copyPutsTheUppercasedIdOnTheClipboard() {
        new DeviceIdClickListener(app, "ab12cd").onClick(null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The lower-case "ab12cd" passed in comes back upper-cased as "AB12CD" on the clipboard.
        assertEquals("AB12CD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void contactOpensWhatsAppWithTheId() {
        // A real, set-up Activity is used because its shadow records the activities it starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DeviceIdClickListener("ab12cd", activity).onClick(null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        String url = sent.getData().toString();
        assertTrue(url, url.startsWith("https://api.whatsapp.com/send?text="));
        // getQueryParameter decodes the URL-encoded text, so this check sees the real newline: the
        // id ends the message on a line of its own.
        assertTrue(url, sent.getData().getQueryParameter("text").endsWith("\nAB12CD"));
    }
}
