// Stand-in for the redeem-code server's answer callback; code 0 means the code was accepted.
package com.wpp.yjtool.util.dhm;

public interface AdcCallBack {
    void onResult(int code, String message);
}
