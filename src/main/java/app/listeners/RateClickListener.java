/*
 * Click handler that passes its MainActivity to MainActivity.showRateDialog, which asks for a
 * rating and, on Rate, opens the store page for this package.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.MainActivity;

public class RateClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click opens the rate dialog on the main activity.
        MainActivity.showRateDialog(activity);
    }
}
