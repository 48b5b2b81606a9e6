/*
 * A centred dialog version of the settings screen, built from a layout the caller supplies. It has
 * the same one-step volume controls plus an exit button. Exit runs PPBpaySDK.Exit and notifies
 * Unity's GSF_MainMenu object, while close only dismisses the dialog.
 */
package com.telrorix.gamesdk;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class SettingDialog extends Dialog {

    public SettingDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        // The content must be set before the findViewById calls, which search it. The layout must
        // include closeSeZhi, ZengjiaVolume, JianshaoVolume and TuichuGame, or the matching call
        // returns null and setting its listener throws.
        setContentView(layout);
        findViewById(R.id.closeSeZhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSetting(v);
            }
        });
        findViewById(R.id.ZengjiaVolume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addVolume(v);
            }
        });
        findViewById(R.id.JianshaoVolume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseVolume(v);
            }
        });
        findViewById(R.id.TuichuGame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitgameSetting(v);
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The gravity is applied after the content is set and centres the dialog window on screen.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void addVolume(View view) { // 加音量
        System.out.println("加音量");
        int CurrentVolumn = MyApplication.GetCurrentVolumn();
        CurrentVolumn = CurrentVolumn + 1;
        String Volumn = String.valueOf(CurrentVolumn);
        MyApplication.setVolumn(Volumn);
    }

    public void decreaseVolume(View view) {
        System.out.println("减音量");
        int CurrentVolumn = MyApplication.GetCurrentVolumn();
        String Volumn = String.valueOf(CurrentVolumn - 1);
        // This has the same floor as SettingActivity.DesVol, so a current value of 0 stays at 0.
        if (CurrentVolumn >= 1)
            MyApplication.setVolumn(Volumn);
    }

    public void ExitgameSetting(View view) { // 关闭游戏
        System.out.println("关闭游戏");
        PPBpaySDK.Exit();
        // GameExitGG1 is sent straight after Exit is requested rather than from Exit's callbacks,
        // so Unity receives it whether exit or cancel is reported later.
        UnityPlayer.UnitySendMessage("GSF_MainMenu", "GameExitGG1", "yes");
    }

    public void closeSetting(View view) { // 关闭设置
        System.out.println("关闭设置");
        dismiss();
    }

}
