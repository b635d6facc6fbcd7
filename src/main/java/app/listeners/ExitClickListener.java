/*
 * Exit button handler for the main screen. It plays the button's press animation with its normal
 * and pressed drawables, then asks the activity to exit.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.MainActivity;
import procreate.art.paint.pocketguide.R;

public class ExitClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The animation is started before exitApp is called.
        MainActivity.animateButton(activity, activity.exitButton, R.drawable.btn_exit, R.drawable.btn_exit_pressed);
        activity.exitApp();
    }
}
