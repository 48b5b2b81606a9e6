/*
 * A test screen that drives payment, ads, gift codes and settings from buttons, and exposes public
 * methods that forward to PPBpaySDK, MyApplication and YJSDKManager. On creation it stores itself
 * in the static mcActivity, so code without a reference can reach the latest instance. The init
 * button sets up YJSDKManager with this activity before asking PPBpaySDK for product details.
 * Lifecycle callbacks call super and then pass the same event to YJSDKManager, and activity
 * results go to QDSDKPay.
 */
package com.telrorix.gamesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.wpp.yjtool.util.QDSDKPay;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class MainActivity extends Activity{

	/**
	 * Set in onCreate and never cleared here, so it keeps pointing at the last created instance
	 * even after that instance is destroyed.
	 */
	public static MainActivity mcActivity;
    EditText et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mcActivity=this;
		Button button = this.findViewById(R.id.zhifubutton);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				System.out.println("支付按钮");
				PPBpaySDK.BeforePAY("X500");
			}

		});
		button = this.findViewById(R.id.tuichubth);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				System.out.println("退出按钮");
				PPBpaySDK.Exit();
			}

		});
		button = this.findViewById(R.id.chushihuabth);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				System.out.println("初始化按钮");
				// Initialises the SDK and then reads the volume. The returned value is dropped and
				// is only logged inside MyApplication.
				init();
				MyApplication.GetCurrentVolumn();
			}

		});
        button = this.findViewById(R.id.duihuanbutton4);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				System.out.println("兑换按钮");
				intentToGiftActivity();
			}

		});
        button = this.findViewById(R.id.chapinGG1);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                System.out.println("广告按钮");
                GGinit();
            }

        });
		button = this.findViewById(R.id.SHEZIbth);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				System.out.println("设置按钮");
                showSetting();
			}

		});
	}

	
	/**
	 * The target is resolved from a class-name string, so a renamed class is not caught at compile
	 * time and only fails when the intent starts.
	 */
	public void intentToSettingActivity(){
		Intent intent=new Intent();
		intent.setClassName(this,"com.telrorix.gamesdk.SettingActivity");
		startActivity(intent);
	}

	public void showSetting(){
		LayoutInflater inflater = getLayoutInflater();
		// Inflated with a null parent, so layout parameters on the XML root are not applied.
		View layout = inflater.inflate(R.layout.activity_setting, null);
		SettingDialog dialog = new SettingDialog(this, 0, 0, layout, R.style.SettingDialogTheme);
		// Not cancelable, so the Back key and taps outside the dialog do not dismiss it.
		dialog.setCancelable(false);
		dialog.show();
	}

	//获取当前音量
	public int setVolumn(){
		return MyApplication.GetCurrentVolumn();
	}

	//设置音量
	public void setVolumn(String currentVolume){
		MyApplication.setVolumn(currentVolume);
	}

	//把计费ID、免费ID和广告ID发送给Unity
	public void AllgetInt(){
		MyApplication.getInt();
	}

    public void GGinit(){
		PPBpaySDK.ChaPingGG();
    }

    public void GGHengPin(){
        PPBpaySDK.HengFuGG();
    }

    public void GGShiPin(){
		PPBpaySDK.ShiPinGG();
    }

    /**
     * These overloads pass a caller-chosen ad ID through to the matching PPBpaySDK call, unlike
     * the no-argument versions above.
     */
    public void GGinit(String AdsID){
		PPBpaySDK.ChaPingGG(AdsID);
    }

    public void GGShiPin(String AdsID){
        PPBpaySDK.ShiPinGG(AdsID);
    }

	//初始化SDK并获取商品信息
	public void init(){
		System.out.println("初始化按钮");
		// YJSDKManager receives this activity before PPBpaySDK.GetSkuDetail runs, which keeps
		// set-up ahead of the product query.
		YJSDKManager.getInstance().init(this);
		PPBpaySDK.GetSkuDetail();
	}

	//支付方法（按商品id调用SDK的购买方法）
	public void initBeforePay(String id){
		PPBpaySDK.BeforePAY(id);
	}

	//查询订单状态
	public void initOrderQueryAward(){
		PPBpaySDK.orderQuery();
	}

	//退出
	public void initExit(){
		PPBpaySDK.Exit();
	}

	//提示不要重复购买
	public void Toast(){
		// Toast.makeText needs a thread with a Looper, so a caller on a background thread has to
		// post this call to the UI thread.
		Toast.makeText(MainActivity.this, "请不要重复购买！！！", Toast.LENGTH_SHORT).show();
	}


	//更多游戏
	public void MoreGameURL(){
			YJSDKManager.getInstance().moreGame();
	}

	//跳转到礼品界面
	public void intentToGiftActivity(){
		Intent intent=new Intent();
		intent.setClassName(this,"com.telrorix.gamesdk.KeyActivity");
		startActivity(intent);
	}

	/**
	 * Each of these lifecycle callbacks calls super first and then forwards the same event to
	 * YJSDKManager.
	 */
	@Override
	protected void onResume() {
		System.out.println("初始化按钮");
		super.onResume();
		YJSDKManager.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		System.out.println("初始化按钮");
		super.onPause();
		YJSDKManager.getInstance().onPause();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		System.out.println("初始化按钮");
		super.onWindowFocusChanged(true);
	}

	@Override
	protected void onStart() {
		System.out.println("初始化按钮");
		super.onStart();
		YJSDKManager.getInstance().onStart();
	}

	@Override
	protected void onStop() {
		System.out.println("初始化按钮");
		super.onStop();
		YJSDKManager.getInstance().onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		System.out.println("初始化按钮");
		super.onNewIntent(intent);
		YJSDKManager.getInstance().onNewIntentInvoked(intent);
	}

	@Override
	protected void onDestroy() {
		System.out.println("初始化按钮");
		super.onDestroy();
		YJSDKManager.getInstance().onDestroy();
	}

	@Override
	public void onRestart() {
		System.out.println("初始化按钮");
		super.onRestart();
		// Restarting runs the focus handler again, which passes true to the superclass.
		onWindowFocusChanged(true);
	}

	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data) {
		System.out.println("初始化按钮");
		super.onActivityResult(requestCode, resultCode, data);
		// Results from activities started for a result are handed to QDSDKPay after the default
		// handling.
		QDSDKPay.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	
	public void testtest(String text)
	{
		// Logs the given text at info level under the IntouchControl tag.
		Log.i("IntouchControl", text);
		
	}
}
