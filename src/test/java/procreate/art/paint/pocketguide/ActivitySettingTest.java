/*
 * Robolectric tests for the settings screen. They check that turning music off is stored and shown
 * in the selection, that reopening reads stored values, and that a label press shrinks the view
 * and then restores its scale. They also check that close finishes the activity.
 */
package procreate.art.paint.pocketguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import procreate.art.paint.pocketguide.Activities.ActivitySetting;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @Test
    public void musicOffIsStoredAndShownOnReopen() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // With nothing stored, musicPref defaults to true, so the on view starts selected.
        assertTrue(setting.musicOnView.isSelected());
        setting.musicOffView.performClick();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(setting);
        assertFalse(preferences.getBoolean("musicPref", true));
        assertTrue(setting.musicOffView.isSelected());
        assertFalse(setting.musicOnView.isSelected());
        // After the key is removed, clicking the already selected off view writes nothing, since
        // the key stays absent.
        preferences.edit().remove("musicPref").commit();
        setting.musicOffView.performClick();
        assertFalse(preferences.contains("musicPref"));
        // A new activity reads the stored false and selects the off view; sound was never stored,
        // so it defaults to on.
        preferences.edit().putBoolean("musicPref", false).commit();
        ActivitySetting reopened = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertTrue(reopened.musicOffView.isSelected());
        assertTrue(reopened.soundOnView.isSelected());
        assertFalse(reopened.soundOffView.isSelected());
    }

    @Test
    public void labelPressScalesBackAndCloseFinishes() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        setting.buttonAView.performClick();
        // The press shrinks the view at once.
        assertTrue(setting.buttonAView.getScaleX() < 1f);
        // Idling one second lets the reset posted 150 ms after the press run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, setting.buttonAView.getScaleX(), 0f);
        setting.findViewById(R.id.close).performClick();
        // Close is checked only through isFinishing.
        assertTrue(setting.isFinishing());
    }
}
