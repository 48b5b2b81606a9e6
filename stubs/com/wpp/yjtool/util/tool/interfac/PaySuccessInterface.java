// Stand-in for the ad and payment SDK's payment callback.
package com.wpp.yjtool.util.tool.interfac;

public interface PaySuccessInterface {
    void doPaySuccess(int orderId);

    void doPayFalse(int orderId);

    void doPayCancel(int orderId);
}
