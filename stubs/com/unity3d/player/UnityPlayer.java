// Stand-in for the Unity engine's player: the engine is not part of this app. A message meant for a
// Unity object is written to the log under the tag "Unity" as object.method(text).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String object, String method, String text) {
        // Real Unity hands this to the engine, which calls the method on the named GameObject.
        // This stub only logs it.
        Log.i("Unity", object + "." + method + "(" + text + ")");
    }
}
