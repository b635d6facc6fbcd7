/*
 * Music-off toggle handler for the settings screen. It acts only while the on view shows as
 * active. It then swaps the two toggle views and stores false under "musicPref" in the default
 * shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class MusicOffClickListener implements View.OnClickListener {


    public final ActivitySetting setting;

    public MusicOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // Because of this guard, repeated taps do nothing once music is already off.
        if (ActivitySetting.isToggleOn(setting, setting.musicOnView)) {
            ActivitySetting.setToggleState(setting, setting.musicOffView, true);
            ActivitySetting.setToggleState(setting, setting.musicOnView, false);
            SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            preferenceEditor.putBoolean("musicPref", false);
            // apply writes to disk asynchronously and returns at once, unlike commit.
            preferenceEditor.apply();
        }
    }
}
