// Stand-in for the ad and payment SDK's ad callback.
package com.wpp.yjtool.util.ad.interfac;

public interface AdAllCallBackListener {
    void onAdShow();

    void onAdFailed(String errorCode);

    void onAdClose();

    void onAdClick();

    void onVideoPlayComplete();

    void onAdReady();
}
