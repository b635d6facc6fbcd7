/*
 * Main menu whose start, settings, exit, rate, share and privacy views are each wired to a click
 * listener. onCreate also asks ConsentInformation for a consent info update for the publisher id,
 * and the answer goes to ConsentUpdateListener. onConsentDone is where this file loads the
 * interstitial ad held by MyApplication, and showAd shows only a loaded ad. The static helpers
 * take the activity as their first argument so the listener classes can act on it.
 */
package procreate.art.paint.pocketguide.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;

import app.listeners.ConsentAcceptClickListener;
import app.listeners.ConsentUpdateListener;
import app.listeners.ExitClickListener;
import app.listeners.ImageResourceRunnable;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.RateClickListener;
import app.listeners.SettingsOpenClickListener;
import app.listeners.ShareClickListener;
import app.listeners.TipsOpenClickListener;
import procreate.art.paint.pocketguide.Applications.MyApplication;
import procreate.art.paint.pocketguide.R;
import procreate.art.paint.pocketguide.UI.ImageViews;

public class MainActivity extends Activity {

    /**
     * Assigned only in showConsentDialog, so it is null until that dialog has been built.
     */
    public Dialog consentDialog;
    public ImageViews startButton;
    public ImageViews settingsButton;
    public ImageViews exitButton;
    public MyApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.start);
        settingsButton = findViewById(R.id.settings);
        exitButton = findViewById(R.id.exit);
        startButton.setOnClickListener(new TipsOpenClickListener(this));
        settingsButton.setOnClickListener(new SettingsOpenClickListener(this));
        exitButton.setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.privacy).setOnClickListener(new PrivacyPolicyClickListener(this));
        // Runs on every onCreate; the result arrives later in ConsentUpdateListener, so nothing
        // after this call can rely on the consent status being known.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{getString(R.string.publisher_id)}, new ConsentUpdateListener(this));
    }

    /**
     * Loads the application's single interstitial ad so a later showAd call can find it loaded.
     */
    public static void onConsentDone(MainActivity activity) {
        ((MyApplication) activity.getApplication()).interstitialAd.loadAd();
    }

    /**
     * Builds a new Dialog on each call and replaces any earlier reference in consentDialog.
     */
    public static void showConsentDialog(MainActivity activity) {
        activity.consentDialog = new Dialog(activity);
        activity.consentDialog.setContentView(R.layout.dialog_consent);
        // Back presses cannot dismiss the dialog, so it stays until the accept button's listener
        // acts.
        activity.consentDialog.setCancelable(false);
        activity.consentDialog.findViewById(R.id.accept).setOnClickListener(new ConsentAcceptClickListener(activity));
        activity.consentDialog.show();
    }

    /**
     * Shows the pressed image at once and posts ImageResourceRunnable with the normal image 200 ms
     * later; MainActivityTest sees btn_start_pressed right after the click and btn_start after
     * idling one second.
     */
    public static void animateButton(MainActivity activity, ImageViews view, int normal, int pressed) {
        view.setImageResource(pressed);
        view.postDelayed(new ImageResourceRunnable(activity, view, normal), 200);
    }

    public static void showRateDialog(final MainActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Enjoying the guide? Rate it in the store.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    public static void showShareDialog(MainActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the Play Store web link for this package; the chooser lets the user
        // pick the target app.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void openPrivacyPolicy(MainActivity activity) {
        // The target URL comes from the privacy_policy_url string resource.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }

    /**
     * Finishes only this activity; any other activities in the task are not touched.
     */
    public void exitApp() {
        finish();
    }
}
