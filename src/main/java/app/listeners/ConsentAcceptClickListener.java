/*
 * Accept button handler for the ad-consent dialog. It closes the dialog, records PERSONALIZED
 * consent with the consent SDK, and then hands control to MainActivity.onConsentDone.
 */
package app.listeners;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import procreate.art.paint.pocketguide.Activities.MainActivity;

public class ConsentAcceptClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public ConsentAcceptClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled first, so it is gone before the consent flow moves on.
        activity.consentDialog.cancel();
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity.onConsentDone(activity);
    }
}
