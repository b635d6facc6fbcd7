/*
 * Robolectric tests for the guide pages screen. Background AsyncTask work goes to a
 * PausedExecutorService, so nothing runs until load() drains it and idles the main looper. This
 * makes each page load a separate, controlled step. The tests walk the pages, check refresh after
 * a failed load and check how items open their targets.
 */
package procreate.art.paint.pocketguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import procreate.art.paint.pocketguide.Activities.ActivityContent;
import procreate.art.paint.pocketguide.Applications.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class ActivityContentTest {

    /**
     * Holds queued background tasks until runAll is called.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private ActivityContent content;

    @Before
    public void open() {
        // Must come before the activity is built, because onCreate already starts page 1's task.
        ShadowPausedAsyncTask.overrideExecutor(background);
        content = Robolectric.buildActivity(ActivityContent.class).setup().get();
        // Completes page 1's load, so every test starts with the first page shown.
        load();
    }

    /**
     * Runs the queued background work, then idles the main looper so the onPostExecute results
     * reach the views; returns how many background tasks ran.
     */
    private int load() {
        int tasks = background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return tasks;
    }

    /**
     * Clicks an arrow, finishes the load it started and checks which page was reached.
     */
    private void turn(View button, int page) {
        button.performClick();
        load();
        assertEquals(page, content.pageIndex);
    }

    @Test
    public void pagesWalkToBothEndsWithAnAdOnTheThirdTurn() {
        // Page 1 of the shipped assets has two items.
        assertEquals(2, content.contentList.getChildCount());
        assertEquals(View.GONE, content.loadingView.getVisibility());
        assertFalse(content.prevButton.isEnabled());
        ((MyApplication) content.getApplication()).interstitialAd.loadAd();
        // The ad was loaded directly just above, bypassing consent, so a show during these turns
        // can appear in the log.
        turn(content.nextButton, 2);
        assertTrue(content.prevButton.isEnabled());
        turn(content.nextButton, 3);
        // The last page, 3, holds one item, and next is disabled there.
        assertEquals(1, content.contentList.getChildCount());
        assertFalse(content.nextButton.isEnabled());
        // No ad has been shown after two turns.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        turn(content.prevButton, 2);
        // The third turn logs exactly one InterstitialAd entry.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        turn(content.prevButton, 1);
        assertFalse(content.prevButton.isEnabled());
        assertTrue(content.nextButton.isEnabled());
    }

    @Test
    public void refreshReloadsAndAFailedLoadShowsTheFailure() {
        // No asset exists for page 99, so this load fails.
        content.showPage(99);
        load();
        assertEquals(View.VISIBLE, content.failureView.getVisibility());
        // Refresh hides the failure at once, before any load has run.
        content.findViewById(R.id.refresh).performClick();
        assertEquals(View.GONE, content.failureView.getVisibility());
        // Exactly one background task is queued; it reloads page 1, since showPage(99) did not
        // change pageIndex, and restores two items.
        assertEquals(1, load());
        assertEquals(2, content.contentList.getChildCount());
    }

    @Test
    public void itemsOpenTheirTargetsOrToast() {
        // On page 1 the second item targets an app package and the first targets a web link.
        View appItem = content.contentList.getChildAt(1);
        appItem.performClick();
        // With the package not installed, a toast reports it.
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        // An installed package with no launcher entry sends the user to its market page instead.
        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "com.example.companion";
        shadowOf(content.getPackageManager()).installPackage(noLauncher);
        appItem.performClick();
        assertEquals("market://details?id=com.example.companion", shadowOf(content).getNextStartedActivity().getDataString());
        View webItem = content.contentList.getChildAt(0);
        webItem.performClick();
        // With no activity to resolve the link, a toast reports the failure.
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/guide/start"));
        // After a resolver is registered, the click starts a view intent with the item's URL.
        shadowOf(content.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());
        webItem.performClick();
        assertEquals(view.getData(), shadowOf(content).getNextStartedActivity().getData());
    }
}
