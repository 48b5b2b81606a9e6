/*
 * Robolectric tests that follow the main screen to the redeem and settings screens and back.
 * started checks each navigation: the intent the screen fired, its manifest entry, and the screen
 * it opens. volumeButtonsMoveByOneWithinRange checks a screen's volume buttons, and UnityCallsTest
 * reuses it on the settings dialog.
 */
package com.telrorix.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** The activity that {@code from} started, checked to be declared in the manifest, then started. */
    static <T extends Activity> T started(Activity from, Class<T> expected) {
        // Takes and consumes the next recorded start intent. If nothing was started this is null,
        // and the next line fails the test with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // resolveActivity finds nothing for an activity missing from the manifest, so this catches
        // a screen that exists in code but could not be launched on a device.
        assertNotNull(from.getPackageManager().resolveActivity(intent, 0));
        // Builds the target with the very intent that was fired, so it sees the same extras the
        // real launch would pass.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** 减音量 at 1 gives 0 and at 0 stays; 加音量 at 0 gives 1 and at the maximum stays. */
    static void volumeButtonsMoveByOneWithinRange(View screen) {
        // StartTest asserts that this field is set once the app starts.
        AudioManager audio = MyApplication.mAudioManager;
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The three arrays run in parallel. Case 1, for example, sets the volume to 0, presses 减音量
        // and expects 0, which checks the lower bound. Case 3 does the same for the upper bound at
        // max.
        int[] presses = {R.id.JianshaoVolume, R.id.JianshaoVolume, R.id.ZengjiaVolume, R.id.ZengjiaVolume};
        int[] before = {1, 0, 0, max};
        int[] after = {0, 0, 1, max};
        for (int i = 0; i < presses.length; i++) {
            // The flag 0 asks for no volume UI or sound, so only the stored level changes.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, before[i], 0);
            screen.findViewById(presses[i]).performClick();
            assertEquals(after[i], audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Test
    public void redeemScreenSendsTypedCodeAndShowsServerAnswer() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.duihuanbutton4).performClick();
        KeyActivity key = started(main, KeyActivity.class);
        TextView answer = key.findViewById(R.id.tishiText);

        ((EditText) key.findViewById(R.id.ShuruText)).setText("ABC123");
        key.findViewById(R.id.duihuanBtn).performClick();
        String refusal = answer.getText().toString();
        // The redeem stub refuses every code with a message naming it, so finding ABC123 shows
        // that the screen sent the typed text and displays the answer.
        assertTrue(refusal, refusal.contains("ABC123"));

        ((EditText) key.findViewById(R.id.ShuruText)).setText("");
        key.findViewById(R.id.duihuanBtn).performClick();
        assertNotEquals("", answer.getText().toString());
        // An empty code gets a different non-empty answer, which shows the text box is read again
        // on each click rather than once.
        assertNotEquals(refusal, answer.getText().toString());

        key.findViewById(R.id.guanbibutton).performClick();
        // Closing the redeem screen leads into the Unity game activity, not back to MainActivity.
        started(key, UnityPlayerNativeActivity.class);
    }

    @Test
    public void settingScreenMovesVolumeWithinRangeAndReturnsToMain() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.intentToSettingActivity();
        SettingActivity setting = started(main, SettingActivity.class);
        volumeButtonsMoveByOneWithinRange(setting.getWindow().getDecorView());

        setting.findViewById(R.id.closeSeZhi).performClick();
        started(setting, MainActivity.class);
        // After starting MainActivity, the settings screen must also finish itself, so it does not
        // stay underneath.
        assertTrue(setting.isFinishing());
    }
}
