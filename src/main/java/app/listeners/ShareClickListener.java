/*
 * Click handler that passes its MainActivity to MainActivity.showShareDialog, which offers the
 * store link for this package as plain text through a share chooser.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.MainActivity;

public class ShareClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click opens the share dialog on the main activity.
        MainActivity.showShareDialog(activity);
    }
}
