/*
 * Click handler that passes its MainActivity to MainActivity.openPrivacyPolicy, which views the
 * URL held in the privacy_policy_url string resource.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.MainActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click opens the privacy policy through the main activity.
        MainActivity.openPrivacyPolicy(activity);
    }
}
