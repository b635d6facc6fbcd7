/*
 * Sound-on toggle handler for the settings screen. It acts only while the off view shows as
 * active. It then swaps the two toggle views and stores true under "soundPref" in the default
 * shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class SoundOnClickListener implements View.OnClickListener {


    public final ActivitySetting setting;

    public SoundOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // Because of this guard, repeated taps do nothing once sound is already on.
        if (ActivitySetting.isToggleOn(setting, setting.soundOffView)) {
            ActivitySetting.setToggleState(setting, setting.soundOffView, false);
            ActivitySetting.setToggleState(setting, setting.soundOnView, true);
            SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            preferenceEditor.putBoolean("soundPref", true);
            // apply writes to disk asynchronously and returns at once, unlike commit.
            preferenceEditor.apply();
        }
    }
}
