// Stand-in for the redeem-code server, which cannot be reached from here: it refuses every code,
// answering a non-zero code and a message that names the code typed, or says that none was typed.
package com.wpp.yjtool.util.dhm;

public class AdcsdkManager {
    private static final AdcsdkManager instance = new AdcsdkManager();

    public static AdcsdkManager getInstane() {
        return instance;
    }

    public void awardByADC(String code, AdcCallBack callBack) {
        if (code == null || code.isEmpty()) {
            callBack.onResult(1, "兑换码为空");
        } else {
            callBack.onResult(2, "兑换码无效: " + code);
        }
    }
}
