/*
 * Start button handler on the main screen. It animates the button and opens the tips activity. It
 * then stores the application object on the activity and asks it to show an ad.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivityTips;
import procreate.art.paint.pocketguide.Activities.MainActivity;
import procreate.art.paint.pocketguide.Applications.MyApplication;
import procreate.art.paint.pocketguide.R;

public class TipsOpenClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public TipsOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(activity, activity.startButton, R.drawable.btn_start, R.drawable.btn_start_pressed);
        activity.startActivity(new Intent(activity.getApplicationContext(), ActivityTips.class));
        // The cast requires the application object to be a MyApplication; if it is not, a
        // ClassCastException is thrown.
        activity.application = (MyApplication) activity.getApplicationContext();
        // The ad is requested only after startActivity has been called.
        activity.application.showAd("facebook");
    }
}
