/*
 * Robolectric tests for the tips screen. AsyncTask work is held in a PausedExecutorService, so the
 * loading state can be seen before the load ends. The tests check that a shown tip comes from the
 * shipped tips.json, that another tip clears and reloads, that a status other than done shows
 * failure, and how the guide and close buttons behave.
 */
package procreate.art.paint.pocketguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.listeners.TipsLoadTask;
import procreate.art.paint.pocketguide.Activities.ActivityContent;
import procreate.art.paint.pocketguide.Activities.ActivityTips;

@RunWith(RobolectricTestRunner.class)
public class ActivityTipsTest {

    private final PausedExecutorService background = new PausedExecutorService();
    private ActivityTips tips;

    @Before
    public void open() {
        // Set before the activity is built, because onCreate starts the first load.
        ShadowPausedAsyncTask.overrideExecutor(background);
        tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
    }

    private void assertShowsAShippedTip() throws Exception {
        // Loading is visible while the task is still queued.
        assertEquals(View.VISIBLE, tips.loadingView.getVisibility());
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tips.loadingView.getVisibility());
        // Compares against the raw file text, so the tip has to be non-empty and appear as written
        // between quotes in tips.json.
        try (InputStream in = tips.getAssets().open("tips.json")) {
            String shipped = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(tips.tipView.length() > 0 && shipped.contains("\"" + tips.tipView.getText() + "\""));
        }
    }

    @Test
    public void opensWithATipAndLoadsAnother() throws Exception {
        assertShowsAShippedTip();
        tips.findViewById(R.id.another).performClick();
        // Clicking another clears the text before the new load runs.
        assertEquals(0, tips.tipView.length());
        assertShowsAShippedTip();
    }

    @Test
    public void statusOtherThanDoneShowsFailure() {
        // Calls the finish callback directly with status "error", skipping the background work, to
        // test only how failure is shown.
        new TipsLoadTask(tips, tips).onLoadFinished("assets", new ArrayList<>(), "error", 0);
        assertEquals(View.VISIBLE, tips.failureView.getVisibility());
        assertEquals(View.GONE, tips.loadingView.getVisibility());
    }

    @Test
    public void guideOpensContentAndCloseFinishes() {
        tips.findViewById(R.id.guide).performClick();
        // The guide button starts ActivityContent; close then finishes the tips screen.
        assertEquals(ActivityContent.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        tips.findViewById(R.id.close).performClick();
        assertTrue(tips.isFinishing());
    }
}
