/*
 * Handler for settings button B. It calls ActivitySetting.clearPressedB before animatePress on
 * buttonBView, so the clearing step always runs before the animation starts.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class SettingButtonBClickListener implements View.OnClickListener {


    public final ActivitySetting setting;

    public SettingButtonBClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.clearPressedB(setting);
        ActivitySetting.animatePress(setting, setting.buttonBView);
    }
}
