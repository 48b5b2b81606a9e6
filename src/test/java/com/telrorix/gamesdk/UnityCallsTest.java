/*
 * Tests the methods MainActivity offers to Unity and the SDK callbacks they trigger, run against
 * the stubs: the exit dialog, ads, the settings dialog, volume, SDK ids, toast, log and
 * more-games. Messages to Unity are read through Printed.unity, printed lines through the Printed
 * rule, and dialogs and toasts through Robolectric's shadows.
 */
package com.telrorix.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.YJSDKManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityCallsTest {
    @Rule
    public Printed printed = new Printed();

    /**
     * The stub's exitGame shows no dialog and cancels at once unless init has given it an
     * activity, so tests that need the exit dialog click init first.
     */
    private MainActivity initialised() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.chushihuabth).performClick();
        return main;
    }

    private static AlertDialog exitDialog() {
        // Returns the most recently created AlertDialog. It is null if none was made, which fails
        // the test at isShowing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(int button) {
        exitDialog().getButton(button).performClick();
        // Runs the work queued on the main looper, so the click's effects, such as finishing the
        // activity, have happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogReachesCancelAndExit() {
        MainActivity main = initialised();
        main.findViewById(R.id.tuichubth).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, printed.count("cancel===="));
        // Cancel must print its line and leave the game running.
        assertFalse(main.isFinishing());

        // Opens the dialog a second time through the method Unity calls rather than the button.
        // The count of 1 below then shows that exit ran once.
        main.initExit();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, printed.count("exit===="));
        // The stub's positive button finishes the activity that was given to init.
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsReportToUnity() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.chapinGG1).performClick();
        main.GGinit("id");
        main.GGShiPin();
        main.GGShiPin("id");
        // The list is compared in order, so it fixes which Unity method each ad call reaches and
        // in what sequence. A missing or extra callback fails the test.
        assertEquals(List.of("Purchases.GGClose1(yes)", "Purchases.GGClose(yes)", "Purchases.GGClose1(yes)",
                "Purchases.GGSuccess(yes)", "Purchases.GGClose(yes)"), Printed.unity());

        main.GGHengPin();
        // The banner ad reaches no Unity message; it only prints this line.
        assertEquals(1, printed.count("这里是展示横屏广告成功的方法"));
    }

    @Test
    public void settingsDialogMovesVolumeWithinRangeExitsAndCloses() {
        MainActivity main = initialised();
        main.findViewById(R.id.SHEZIbth).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingDialog);
        dialog.onBackPressed();
        // Back must not close the settings dialog; only closeSeZhi does.
        assertTrue(dialog.isShowing());

        // The same bounds check as on SettingActivity, run on the dialog's own views.
        ScreensTest.volumeButtonsMoveByOneWithinRange(dialog.getWindow().getDecorView());

        dialog.findViewById(R.id.TuichuGame).performClick();
        exitDialog();
        // The dialog's exit button must both open the exit dialog and tell Unity's main menu.
        assertEquals(List.of("GSF_MainMenu.GameExitGG1(yes)"), Printed.unity());

        dialog.findViewById(R.id.closeSeZhi).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void volumeCallsSetAndReadMusicVolume() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.setVolumn("4");
        assertEquals(4, main.setVolumn());
        main.setVolumn(String.valueOf(MyApplication.maxVolumn + 1));
        // A value one above maxVolumn must be ignored, so the volume read back stays at 4.
        assertEquals(4, main.setVolumn());
    }

    @Test
    public void allGetIntSendsSdkIdsToUnity() {
        MessageUtil.getInstance().setIds(7, 8);
        YJSDKManager.getInstance().setGGType(9);
        Robolectric.setupActivity(MainActivity.class).AllgetInt();
        assertEquals(List.of("Purchases.JifeiIDSuccess(7)", "Purchases.CeshiIDSuccess(8)",
                "Purchases.AdsIDPaySuccess(9)"), Printed.unity());
    }

    @Test
    public void toastLogAndMoreGamesReachTheirTargets() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.Toast();
        // The stub logs one line under YJSDKManager for moreGame, so a size of 1 shows MoreGameURL
        // called it exactly once.
        assertEquals("请不要重复购买！！！", ShadowToast.getTextOfLatestToast());
        main.testtest("x");
        assertEquals("x", ShadowLog.getLogsForTag("IntouchControl").get(0).msg);
        main.MoreGameURL();
        assertEquals(1, ShadowLog.getLogsForTag("YJSDKManager").size());
    }
}
