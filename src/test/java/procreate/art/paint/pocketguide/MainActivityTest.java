/*
 * Robolectric tests for the main menu. They cover the consent flow and its effect on interstitial
 * ads, menu navigation with the pressed-image animation, and the rate, share and privacy intents.
 * An ad show is detected through log entries tagged InterstitialAd, after adShownOnStart clicks
 * the start button.
 */
package procreate.art.paint.pocketguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.listeners.ConsentUpdateListener;
import procreate.art.paint.pocketguide.Activities.ActivitySetting;
import procreate.art.paint.pocketguide.Activities.ActivityTips;
import procreate.art.paint.pocketguide.Activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * True once any InterstitialAd log entry exists, so entries from earlier in the same test
     * count too.
     */
    private boolean adShownOnStart(MainActivity activity) {
        activity.startButton.performClick();
        return !ShadowLog.getLogsForTag("InterstitialAd").isEmpty();
    }

    @Test
    public void firstStartAsksConsentThenShowsAds() {
        MainActivity activity = start();
        // The first start, with no stored consent, shows the consent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accepting dismisses the dialog and leads to a loaded ad that the start click shows.
        dialog.findViewById(R.id.accept).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(adShownOnStart(activity));
        start();
        // The stored PERSONALIZED status shows no second dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedConsentRequestStillLoadsTheAd() {
        MainActivity activity = start();
        // Without accepting, no ad has been loaded, so start shows nothing.
        assertFalse(adShownOnStart(activity));
        // A consent request that fails, as the test name says, still ends with the ad loaded.
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(new String[]{""}, new ConsentUpdateListener(activity));
        assertTrue(adShownOnStart(activity));
    }

    @Test
    public void storedNonPersonalizedConsentLoadsTheAd() {
        // Stores NON_PERSONALIZED consent; a fresh start then loads the ad.
        ConsentInformation.getInstance(start()).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "");
        assertTrue(adShownOnStart(start()));
    }

    @Test
    public void menuOpensTipsAndSettingsAndExits() {
        MainActivity activity = start();
        activity.startButton.performClick();
        assertEquals(ActivityTips.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pressed image shows right after the click.
        assertEquals(R.drawable.btn_start_pressed, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        // Idling one second runs the runnable posted 200 ms after the click, which brings back the
        // normal image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.btn_start, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        activity.settingsButton.performClick();
        assertEquals(ActivitySetting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.exitButton.performClick();
        // Exit finishes the main activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateSharePrivacyStartTheirIntents() {
        MainActivity activity = start();
        activity.findViewById(R.id.rate).performClick();
        // Clicks Rate in the alert, then idles so the click is handled.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.share).performClick();
        // The chooser carries the real send intent as its EXTRA_INTENT extra, and that intent
        // holds the shared link.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.privacy).performClick();
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
