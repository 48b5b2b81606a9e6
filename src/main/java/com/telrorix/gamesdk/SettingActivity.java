/*
 * A full-screen settings screen. Two buttons step a shared volume value held by MyApplication up
 * or down by one, and a third button returns to MainActivity. The volume is read with
 * GetCurrentVolumn as an int and written back with setVolumn as a decimal string, so both sides
 * must agree on that format.
 */
package com.telrorix.gamesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class SettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws if the
        // feature is requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must contain ZengjiaVolume, JianshaoVolume and closeSeZhi. If any is missing,
        // the matching findViewById below returns null and setting its listener throws.
        setContentView(R.layout.activity_setting);

        Button btn_addVolume = findViewById(R.id.ZengjiaVolume);
        btn_addVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("加音量");

                AddVol();
            }
        });

        Button btn_decreaseVolume = findViewById(R.id.JianshaoVolume);
        btn_decreaseVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("减音量");
                DesVol();
            }
        });

        Button btn_closeSetting = findViewById(R.id.closeSeZhi);
        btn_closeSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("关设置");
                backToMain();
            }
        });
    }

    //增加音量
    public void AddVol()
    {
        int CurrentVolumn = MyApplication.GetCurrentVolumn();
        // For example, 4 becomes 5 and is stored as "5".
        CurrentVolumn = CurrentVolumn + 1;
        String Volumn = String.valueOf(CurrentVolumn);
        MyApplication.setVolumn(Volumn);
    }

    //减小音量
    public void DesVol()
    {
        int CurrentVolumn = MyApplication.GetCurrentVolumn();
        String Volumn = String.valueOf(CurrentVolumn - 1);
        // The string is built before the check but stored only when the current value is at least
        // 1, so the volume stops at 0. From 0, the built "-1" is dropped.
        if(CurrentVolumn>=1)
            MyApplication.setVolumn(Volumn);
    }

    public void backToMain(){
        Intent intent = new Intent();
        // MainActivity is named by a string, so renaming or moving that class will not be caught
        // at compile time.
        intent.setClassName(this, "com.telrorix.gamesdk.MainActivity");//包名+类名
        startActivity(intent);
        // finish removes the settings screen from the back stack, so pressing Back in MainActivity
        // does not reopen it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
