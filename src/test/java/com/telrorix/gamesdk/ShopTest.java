/*
 * Tests the shop against the payment stub. Initialising twice must still hold each of the 19 items
 * once. A pay click rewards only an id the test marked paid. An order query redelivers paid orders
 * after exactly one second. The Printed rule counts the 支付失败 lines, and Printed.unity collects
 * what reached Unity.
 */
package com.telrorix.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wpp.yjtool.util.tool.YJSDKManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule
    public Printed printed = new Printed();

    /**
     * Clicking init twice checks that a repeat does not append the items again; the list must hold
     * 19, not 38.
     */
    private MainActivity initialisedTwice() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.chushihuabth).performClick();
        main.findViewById(R.id.chushihuabth).performClick();
        return main;
    }

    @Test
    public void initHoldsEachItemOnceWithItsPriceAndLogsVolume() {
        initialisedTwice();
        assertEquals(19, PPBpaySDK.msSkuDetail.size());
        for (int i = 0; i < 19; i++) {
            SkuDetail sku = PPBpaySDK.msSkuDetail.get(i);
            assertEquals(i, sku.ID);
            assertEquals(PPBpaySDK.Good_Item[i], sku.GoodItem);
            // A delta of 0 demands the exact float price.
            assertEquals(PPBpaySDK.Good_Prices[i], sku.Price, 0f);
        }
        String volume = String.valueOf(MyApplication.GetCurrentVolumn());
        // The lowercase tag "unity" is separate from the "Unity" tag Printed.unity reads, so this
        // volume entry never shows up among the Unity messages.
        assertEquals(volume, ShadowLog.getLogsForTag("unity").get(0).msg);
    }

    @Test
    public void payRewardsOnlyAPaidKnownItemOnce() {
        MainActivity main = initialisedTwice();
        main.findViewById(R.id.zhifubutton).performClick();
        assertEquals(1, printed.count("支付失败"));
        assertTrue(Printed.unity().isEmpty());

        // The stub consumes the mark on the first pay of id 15, so this reward can happen only
        // once. X500 in the expected message is the reward the pay button's item must reach Unity
        // as.
        YJSDKManager.getInstance().markPaid(15);
        main.findViewById(R.id.zhifubutton).performClick();
        assertEquals(List.of("GameController.ZhiFuPay(X500)"), Printed.unity());

        // An unknown item name must neither print a failure nor send a reward, so both counts stay
        // as they were.
        main.initBeforePay("NoSuchItem");
        assertEquals(1, printed.count("支付失败"));
        assertEquals(1, Printed.unity().size());
    }

    @Test
    public void orderQueryRedeliversPaidOrdersAfterOneSecond() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        YJSDKManager.getInstance().markPaid(3);
        main.initOrderQueryAward();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(Printed.unity().isEmpty());
        // 999 ms then 1 ms puts the redelivery exactly at 1000 ms: nothing before it, the message
        // at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("GameController.LouDanPay(Pack1)"), Printed.unity());

        // The stub's orderQuery empties the paid set, so a second query has nothing left to
        // redeliver and the count stays 1.
        main.initOrderQueryAward();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, Printed.unity().size());
    }
}
