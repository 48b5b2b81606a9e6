// Stand-in for the ad and payment SDK's payment-result receiver: it has nothing to do with a result.
package com.wpp.yjtool.util;

import android.content.Intent;

public class QDSDKPay {
    private static final QDSDKPay instance = new QDSDKPay();

    public static QDSDKPay getInstance() {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
