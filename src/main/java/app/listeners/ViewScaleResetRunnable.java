/*
 * Runnable that sets a view's X and Y scale back to 1 when it runs, restoring the view's normal
 * size after an earlier scale change.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class ViewScaleResetRunnable implements Runnable {

    public final View view;
    public final ActivitySetting setting;

    public ViewScaleResetRunnable(ActivitySetting setting, View view) {
        this.setting = setting;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
