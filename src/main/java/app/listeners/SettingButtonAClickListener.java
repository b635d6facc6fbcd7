/*
 * Handler for settings button A. It calls ActivitySetting.clearPressedA before animatePress on
 * buttonAView, so the clearing step always runs before the animation starts.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class SettingButtonAClickListener implements View.OnClickListener {


    public final ActivitySetting setting;

    public SettingButtonAClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.clearPressedA(setting);
        ActivitySetting.animatePress(setting, setting.buttonAView);
    }
}
