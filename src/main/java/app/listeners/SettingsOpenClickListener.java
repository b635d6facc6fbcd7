/*
 * Settings button handler on the main screen. It animates the button and starts the settings
 * activity. It then stores the application object on the activity and asks it to show an ad.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;
import procreate.art.paint.pocketguide.Activities.MainActivity;
import procreate.art.paint.pocketguide.Applications.MyApplication;
import procreate.art.paint.pocketguide.R;

public class SettingsOpenClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public SettingsOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(activity, activity.settingsButton, R.drawable.btn_setting, R.drawable.btn_setting_pressed);
        activity.startActivity(new Intent(activity.getApplicationContext(), ActivitySetting.class));
        // The cast requires the application object to be a MyApplication; if it is not, a
        // ClassCastException is thrown.
        activity.application = (MyApplication) activity.getApplicationContext();
        // The ad is requested only after startActivity has been called.
        activity.application.showAd("facebook");
    }
}
