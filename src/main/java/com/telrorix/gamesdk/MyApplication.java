/*
 * At process start, this Application subclass keeps itself in a static field and caches the audio
 * service along with the music stream's maximum and current volume. Static methods then serve
 * callers without an instance. getInt reads three IDs from the SDK, stores them in static fields
 * and sends each one as text to the Unity object Purchases. The volume methods read or set the
 * music stream through the cached AudioManager, so they depend on onCreate having run, since
 * mAudioManager is null until then.
 */
package com.telrorix.gamesdk;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.SDKApplication;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class MyApplication extends SDKApplication {
	static MyApplication instance;
	public static int jifeitType;		//计费ID
	public static int free;				//免费ID
	public static int ggType;			//获取sdk那边传过来的广告Id
	public static int maxVolumn;        //最大音量
	public static int currentVolumn;    //当前音量

	public static AudioManager mAudioManager;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mAudioManager=(AudioManager) getSystemService(Context.AUDIO_SERVICE);  //音频管理者
		maxVolumn=mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  //最大音量
		currentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//当前音量
		System.out.println("需继承QDApplication");
	}

	//用Unity发消息的方法，把ID值传回给unity
	public static void getInt(){
		// Integer.valueOf throws NumberFormatException when the SDK returns text that is not a
		// whole number. In that case none of the three messages reaches Unity.
		jifeitType=Integer.valueOf(MessageUtil.getInstance().getUm_Number());
		free=Integer.valueOf(MessageUtil.getInstance().getFree());
		ggType= YJSDKManager.getInstance().getGGType();

		System.out.println("广告取值"+ggType);
		System.out.println(jifeitType+ ","+free +","+ggType);

		UnityPlayer.UnitySendMessage("Purchases","JifeiIDSuccess", String.valueOf(jifeitType));
		UnityPlayer.UnitySendMessage("Purchases","CeshiIDSuccess", String.valueOf(free));
        UnityPlayer.UnitySendMessage("Purchases","AdsIDPaySuccess", String.valueOf(ggType));
	}

	//获得当前音量的方法
	public static int GetCurrentVolumn(){
		currentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//当前音量
		Log.i("unity",String.valueOf(currentVolumn));
		return currentVolumn;
	}

	//设置音量的方法，超过最大音量时不设置
	public static void setVolumn(String currentVolume) {
		// Text that is not a whole number is ignored like a value above the maximum; currentVolumn
		// changes only when the stream is set.
		int volumn;
		try {
			volumn = Integer.parseInt(currentVolume);
		} catch (NumberFormatException e) {
			return;
		}
		Log.i("unity",String.valueOf(volumn));
		// The check uses the live maximum, not the cached maxVolumn. For example, with a maximum
		// of 15, "20" is ignored while "10" is applied.
		if(volumn>mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
			return;
		}
		currentVolumn = volumn;
		// FLAG_PLAY_SOUND makes the system play a sound at the new level.
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolumn, AudioManager.FLAG_PLAY_SOUND);
	}
}
