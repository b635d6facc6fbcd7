/*
 * Close button handler for the settings screen. Finishing the activity returns the user to the
 * activity below it on the back stack.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class SettingsCloseClickListener implements View.OnClickListener {


    public final ActivitySetting setting;

    public SettingsCloseClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        setting.finish();
    }
}
