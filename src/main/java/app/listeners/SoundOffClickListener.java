/*
 * Sound-off toggle handler for the settings screen. It acts only while the on view shows as
 * active. It then swaps the two toggle views and stores false under "soundPref" in the default
 * shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class SoundOffClickListener implements View.OnClickListener {


    public final ActivitySetting setting;

    public SoundOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // Because of this guard, repeated taps do nothing once sound is already off.
        if (ActivitySetting.isToggleOn(setting, setting.soundOnView)) {
            ActivitySetting.setToggleState(setting, setting.soundOffView, true);
            ActivitySetting.setToggleState(setting, setting.soundOnView, false);
            SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            preferenceEditor.putBoolean("soundPref", false);
            // apply writes to disk asynchronously and returns at once, unlike commit.
            preferenceEditor.apply();
        }
    }
}
