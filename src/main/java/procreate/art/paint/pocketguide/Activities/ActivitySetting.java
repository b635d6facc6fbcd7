/*
 * Settings screen with paired on/off views for music and sound, two labelled buttons and a close
 * view. onCreate wires each view to its listener, then reads musicPref and soundPref from the
 * default shared preferences and selects exactly one view of each pair. Toggle state lives in each
 * view's selected flag. The static helpers take the activity first, and they read and set that
 * flag, clear the pressed look of the two buttons and animate a press.
 */
package procreate.art.paint.pocketguide.Activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import app.listeners.MusicOffClickListener;
import app.listeners.MusicOnClickListener;
import app.listeners.SettingButtonAClickListener;
import app.listeners.SettingButtonBClickListener;
import app.listeners.SettingsCloseClickListener;
import app.listeners.SoundOffClickListener;
import app.listeners.SoundOnClickListener;
import app.listeners.ViewScaleResetRunnable;
import procreate.art.paint.pocketguide.R;

public class ActivitySetting extends Activity {

    public View musicOnView;
    public View musicOffView;
    public View soundOnView;
    public View soundOffView;
    public View buttonAView;
    public View buttonBView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        musicOnView = findViewById(R.id.music_on);
        musicOffView = findViewById(R.id.music_off);
        soundOnView = findViewById(R.id.sound_on);
        soundOffView = findViewById(R.id.sound_off);
        buttonAView = findViewById(R.id.button_a);
        buttonBView = findViewById(R.id.button_b);
        musicOnView.setOnClickListener(new MusicOnClickListener(this));
        musicOffView.setOnClickListener(new MusicOffClickListener(this));
        soundOnView.setOnClickListener(new SoundOnClickListener(this));
        soundOffView.setOnClickListener(new SoundOffClickListener(this));
        buttonAView.setOnClickListener(new SettingButtonAClickListener(this));
        buttonBView.setOnClickListener(new SettingButtonBClickListener(this));
        findViewById(R.id.close).setOnClickListener(new SettingsCloseClickListener(this));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Missing keys default to true, so with nothing stored music and sound both start on.
        boolean music = preferences.getBoolean("musicPref", true);
        boolean sound = preferences.getBoolean("soundPref", true);
        // Each pair is set from one value and its negation so exactly one view is selected, e.g.
        // musicPref false selects musicOffView and deselects musicOnView.
        setToggleState(this, musicOnView, music);
        setToggleState(this, musicOffView, !music);
        setToggleState(this, soundOnView, sound);
        setToggleState(this, soundOffView, !sound);
    }

    /**
     * Reads only the view's selected flag, not the stored preference; the two agree only while
     * whatever changes one also changes the other.
     */
    public static boolean isToggleOn(ActivitySetting setting, View view) {
        return view.isSelected();
    }

    public static void setToggleState(ActivitySetting setting, View view, boolean on) {
        view.setSelected(on);
    }

    /**
     * Clears only button A's pressed look; its click listener stays attached.
     */
    public static void clearPressedA(ActivitySetting setting) {
        setting.buttonAView.setPressed(false);
    }

    /**
     * Same as clearPressedA, but for button B.
     */
    public static void clearPressedB(ActivitySetting setting) {
        setting.buttonBView.setPressed(false);
    }

    /**
     * Shrinks the view to 90% at once and posts a ViewScaleResetRunnable for it 150 ms later. Each
     * press posts its own runnable, so two quick presses schedule two resets.
     */
    public static void animatePress(ActivitySetting setting, View view) {
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.postDelayed(new ViewScaleResetRunnable(setting, view), 150);
    }
}
