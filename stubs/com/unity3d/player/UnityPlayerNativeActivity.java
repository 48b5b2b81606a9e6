// Stand-in for the Unity game's own screen, which the Unity engine provides: a plain Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerNativeActivity extends Activity {
}
