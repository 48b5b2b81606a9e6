// Stand-in for the ad and payment SDK's Application base class: an Application, nothing more.
package com.wpp.yjtool.util.tool;

import android.app.Application;

public class SDKApplication extends Application {
}
