// Stand-in for the ad and payment SDK. No billing service: every payment fails unless a test has
// marked its id paid. No ad network: an ad counts as shown and closed at once. The exit dialog is a
// plain AlertDialog on the activity given to init.
package com.wpp.yjtool.util.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.wpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class YJSDKManager {
    private static final YJSDKManager instance = new YJSDKManager();
    private final Set<Integer> paid = new LinkedHashSet<>();
    private Activity activity;
    private int ggType;

    public static YJSDKManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the next pay or order query of this id succeeds. */
    public void markPaid(int orderId) {
        paid.add(orderId);
    }

    /** For tests only. */
    public void setGGType(int ggType) {
        this.ggType = ggType;
    }

    public int getGGType() {
        return ggType;
    }

    public void pay(int id, float price, String name, PaySuccessInterface callback) {
        if (paid.remove(id)) {
            callback.doPaySuccess(id);
        } else {
            callback.doPayFalse(id);
        }
    }

    public void orderQuery(PaySuccessInterface callback) {
        List<Integer> ids = new ArrayList<>(paid);
        paid.clear();
        for (int id : ids) {
            callback.doPaySuccess(id);
        }
    }

    public void exitGame(final ExitGameInterface callback) {
        final Activity target = activity;
        if (target == null) {
            callback.cancel();
            return;
        }
        new AlertDialog.Builder(target)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.exit();
                        target.finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.cancel();
                    }
                })
                .show();
    }

    public void showInertAd(AdAllCallBackListener listener) {
        listener.onAdShow();
        listener.onAdClose();
    }

    public void showVideoAd(AdAllCallBackListener listener) {
        listener.onAdShow();
        listener.onVideoPlayComplete();
        listener.onAdClose();
    }

    public void showBannerAd(AdAllCallBackListener listener) {
        listener.onAdShow();
    }

    public void moreGame() {
        Log.i("YJSDKManager", "moreGame: no list of games");
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntentInvoked(Intent intent) {
    }
}
