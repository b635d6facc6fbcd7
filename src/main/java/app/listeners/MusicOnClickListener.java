/*
 * Music-on toggle handler for the settings screen. It acts only while the off view shows as
 * active. It then swaps the two toggle views and stores true under "musicPref" in the default
 * shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

public class MusicOnClickListener implements View.OnClickListener {


    public final ActivitySetting setting;

    public MusicOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // Because of this guard, repeated taps do nothing once music is already on.
        if (ActivitySetting.isToggleOn(setting, setting.musicOffView)) {
            ActivitySetting.setToggleState(setting, setting.musicOffView, false);
            ActivitySetting.setToggleState(setting, setting.musicOnView, true);
            SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            preferenceEditor.putBoolean("musicPref", true);
            // apply writes to disk asynchronously and returns at once, unlike commit.
            preferenceEditor.apply();
        }
    }
}
