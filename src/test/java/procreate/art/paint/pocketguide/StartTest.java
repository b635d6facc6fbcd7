/*
 * Robolectric test that finds the launcher activity through the package manager, builds it through
 * setup, waits for every live SplashProgressThread to end and then runs what those threads posted
 * to the main looper. It then checks the splash result and builds MainActivity from the intent the
 * splash started.
 */
package procreate.art.paint.pocketguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listeners.SplashProgressThread;
import procreate.art.paint.pocketguide.Activities.MainActivity;

/** Starts the launcher activity that the manifest names, waits for the splash, prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Only threads still alive are listed; join has no timeout, so a splash thread that never
        // ends hangs the test.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SplashProgressThread) {
                thread.join();
            }
        }
        // Must come after the joins: it runs the messages the threads queued, so the text update
        // and the activity start happen before the asserts.
        shadowOf(splash.getMainLooper()).idle();
        assertEquals("Loading  100", ((TextView) splash.findViewById(R.id.loading_text)).getText().toString());
        // Gives null when nothing was started, so the next line then fails with a
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print(main.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Ids of zero or below, such as View.NO_ID (-1), print no name; getResourceEntryName
        // throws NotFoundException for an id that is not a resource.
        String id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        // Non-text views show their content description; a null value drops the ": " part, so a
        // plain FrameLayout prints just its class name.
        CharSequence word = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName() + id + (word != null ? ": " + word : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces, so content's children print at "  " and their
                // children at "    ".
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
