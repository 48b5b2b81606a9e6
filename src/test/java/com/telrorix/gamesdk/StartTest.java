/*
 * Checks that the manifest makes MyApplication the running app, with its audio manager set, and
 * that MainActivity records itself in mcActivity on setup. It also checks that the main screen
 * shows six buttons with the expected labels.
 */
package com.telrorix.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsFromManifestAndShowsSixButtons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.mAudioManager);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(activity, MainActivity.mcActivity);
        // ids and texts are parallel, so the label at index i belongs to the button at index i.
        int[] ids = {R.id.zhifubutton, R.id.tuichubth, R.id.chushihuabth, R.id.duihuanbutton4, R.id.chapinGG1, R.id.SHEZIbth};
        String[] texts = {"支付", "退出", "初始化", "兑换", "广告", "设置"};
        for (int i = 0; i < ids.length; i++) {
            Button button = activity.findViewById(ids[i]);
            assertEquals(texts[i], button.getText().toString());
            // isShown requires the button and all its ancestors to be visible and attached, so a
            // hidden parent also fails.
            assertTrue(button.isShown());
        }
    }
}
