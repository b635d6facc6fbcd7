package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.MainActivity;

public class StartClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public StartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click opens the privacy policy through the main activity.
        MainActivity.openPrivacyPolicy(activity);
    }
}
