/*
 * Shows a full-screen screen with a text field, a close button and a confirm button. Confirming
 * passes the typed text to PPBpaySDK.DuiHuanMa, and closing starts the Unity player activity,
 * which is named only by a class-name string. Results come back through the static checkResult,
 * which writes into the view held in the shared messageText field, so they reach whichever
 * instance set that field last.
 */
package com.telrorix.gamesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class KeyActivity extends Activity {
	EditText et;				
	/**
	 * Static so checkResult can reach it; it holds the view of the most recently created instance
	 * until that instance is destroyed.
	 */
	static TextView messageText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature is requested before setContentView, because Android rejects window
		// features requested after content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_cdkey);
		et = this.findViewById(R.id.ShuruText);
		// Overwrites the shared reference, so a newer instance takes over as the place where
		// checkResult writes.
		messageText = findViewById(R.id.tishiText);
		Button button = this.findViewById(R.id.guanbibutton);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				System.out.println("关闭兑换界面");
				backToGame();
			}

		});
		button = this.findViewById(R.id.duihuanBtn);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				System.out.println("确认兑换");
				PPBpaySDK.DuiHuanMa(et.getText().toString());
			}

		});
	}

	public void backToGame() {
		Intent intentTest = new Intent();
		intentTest.setClassName(this, "com.unity3d.player.UnityPlayerNativeActivity");
		startActivity(intentTest);
	}

	/**
	 * With no live instance messageText is null and the text is not shown.
	 */
	public static void checkResult(String result) {
		if (messageText != null) {
			messageText.setText(result);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared view only if it still belongs to this instance, so destroying an older
		// instance does not cut off a newer one that replaced it.
		if (messageText == findViewById(R.id.tishiText)) {
			messageText = null;
		}
		finish();
	}
}
