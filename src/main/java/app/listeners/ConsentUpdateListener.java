/*
 * Receives the result of a consent-status refresh and routes it to one of two MainActivity steps.
 * It calls showConsentDialog only when the status is UNKNOWN and the request location is in the
 * EEA or unknown; every other case, including a failed refresh, goes to onConsentDone. The flow
 * therefore continues even without a consent answer.
 */
package app.listeners;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import procreate.art.paint.pocketguide.Activities.MainActivity;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // A failed update is treated like a finished one, and no status is stored here.
        MainActivity.onConsentDone(activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                // Stores PERSONALIZED consent again, under the same "programmatic" source label
                // that the accept button uses.
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.onConsentDone(activity);
                break;
            case NON_PERSONALIZED:
                MainActivity.onConsentDone(activity);
                break;
            case UNKNOWN:
                // This branch uses the base context, while the other branches use the application
                // context.
                ConsentInformation consentInformation = ConsentInformation.getInstance(activity.getBaseContext());
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.onConsentDone(activity);
                }
                break;
        }
    }
}
