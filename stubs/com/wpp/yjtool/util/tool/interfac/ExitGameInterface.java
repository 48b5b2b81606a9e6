// Stand-in for the ad and payment SDK's exit-dialog callback.
package com.wpp.yjtool.util.tool.interfac;

public interface ExitGameInterface {
    void exit();

    void cancel();
}
