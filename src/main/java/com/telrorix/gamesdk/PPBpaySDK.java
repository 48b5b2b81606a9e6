/*
 * Connects a Unity game to the YJSDKManager ad and payment service and to AdcsdkManager exchange
 * codes. It reports outcomes back to Unity through UnitySendMessage. The catalogue lives in two
 * parallel arrays, Good_Item and Good_Prices, and their shared index serves as the product ID.
 * GetSkuDetail turns the arrays into SkuDetail objects, BeforePAY finds one by name and calls PAY,
 * and orderQueryAward maps an ID back to the item name sent to the GameController object.
 * GetSkuDetail must run before BeforePAY, because BeforePAY does nothing while msSkuDetail is
 * empty. All of this state is static and shared by every caller.
 */
package com.telrorix.gamesdk;

import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.dhm.AdcCallBack;
import com.wpp.yjtool.util.dhm.AdcsdkManager;
import com.wpp.yjtool.util.tool.YJSDKManager;
import com.wpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.wpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;

public class PPBpaySDK {
    public static String dhm = "YOUR_EXCHANGE_CODE";
    /**
     * BeforePAY compares this against the chosen item's ID to refuse a repeat purchase. The
     * starting value -1 matches no catalogue index, since indexes run from 0 to 18, so the guard
     * has no effect until some caller stores an index here.
     */
    public static int orderID = -1;
    /**
     * Filled by GetSkuDetail, which refills it, so it holds each item once however often init
     * runs.
     */
    public static ArrayList<SkuDetail> msSkuDetail = new ArrayList<>();
    public static ArrayList<SkuDetail> msSkuDetail_1 = new ArrayList<>();
    /**
     * Holds the price for each catalogue index, paired by position with Good_Item. Both arrays
     * hold 19 entries and must keep the same length, because GetSkuDetail indexes this array using
     * Good_Item's bounds. For example, index 17 is X5800 at 68.
     */
    public static float[] Good_Prices = {3, 3, 5, 6, 3, 3, 3, 10, 5, 5, 5, 12, 0.1f, 0.1f, 0.1f, 10, 30, 68, 128};
    /**
     * These names are also lookup keys. BeforePAY matches them against the caller's display name,
     * Item_Name turns them into a purchase label, and orderQueryAward returns the same string for
     * the same index. A change to an entry here must therefore be made in all three places.
     */
    public static String[] Good_Item = {"Apples", "Coconut1", "Coconut2", "Pack1", "Woods", "Stones", "Fibers", "Pack2", "Metals", "CookedMeats", "RawHides", "Pack3", "com.sora.metal.squad.dailysale.pack3", "com.sora.metal.squad.dailysale.pack4", "com.sora.metal.squad.dailysale.pack5", "X500", "X2400", "X5800", "X12000"};
    /**
     * Holds the exchange code that CDKEY reads, so this field must refer to a view before CDKEY
     * runs.
     */
    EditText et;


    //显示插屏广告的方法
    public static void ChaPingGG() {
        // Only onAdClose reaches Unity, as GGClose1 on the Purchases object. Show, failure and
        // click are only logged, so Unity hears nothing when this ad fails.
        YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
            @Override
            public void onAdShow() {
                System.out.println("这里是展示广告成功的方法");
            }

            @Override
            public void onAdFailed(String errorCode) {
                System.out.println("这里是加载失败的方法");
            }

            @Override
            public void onAdClose() {
                System.out.println("这里是关闭广告的方法");
                UnityPlayer.UnitySendMessage("Purchases", "GGClose1", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
            }

            @Override
            public void onVideoPlayComplete() {
            }

            @Override
            public void onAdReady() {

            }
        });
    }

    //显示插屏广告的方法
    public static void ChaPingGG(String id) {
        // The id is only logged, and the interstitial shown is the same one as in the no-argument
        // overload. This overload forwards three outcomes to Purchases: GGFail on failure, GGClose
        // on close, and GGSuccess on click.
        System.out.println("UNITY插屏激励ID" + id);
        YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
            @Override
            public void onAdShow() {
                System.out.println("这里是展示广告成功的方法");
            }

            @Override
            public void onAdFailed(String errorCode) {
                System.out.println("这里是加载失败的方法");
                UnityPlayer.UnitySendMessage("Purchases", "GGFail", "yes");
            }

            @Override
            public void onAdClose() {
                System.out.println("这里是关闭广告的方法");
                UnityPlayer.UnitySendMessage("Purchases", "GGClose", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
                // For an interstitial, the click is the reward signal. ShiPinGG(String) instead
                // rewards when playback completes.
                UnityPlayer.UnitySendMessage("Purchases", "GGSuccess", "yes");
            }

            @Override
            public void onVideoPlayComplete() {
            }

            @Override
            public void onAdReady() {

            }
        });
    }

    //显示横屏广告的方法
    public static void HengFuGG() {
        // Banner outcomes are only logged, and nothing is sent to Unity.
        YJSDKManager.getInstance().showBannerAd(new AdAllCallBackListener() {
            @Override
            public void onAdShow() {
                System.out.println("这里是展示横屏广告成功的方法");
            }

            @Override
            public void onAdFailed(String errorCode) {
            }

            @Override
            public void onAdClose() {
                System.out.println("这里是关闭横屏广告的方法");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击广告的方法，横屏点击");
            }

            @Override
            public void onVideoPlayComplete() {
            }

            @Override
            public void onAdReady() {

            }
        });
    }

    //显示视屏广告的方法
    public static void ShiPinGG() {
        // As in ChaPingGG(), Unity learns only of the close, through GGClose1. Playback completion
        // is logged without any reward message.
        YJSDKManager.getInstance().showVideoAd(new AdAllCallBackListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(String errorCode) {
                System.out.println("视频失败");
            }

            @Override
            public void onAdClose() {
                System.out.println("视频关闭");
                UnityPlayer.UnitySendMessage("Purchases", "GGClose1", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击视频");
            }

            @Override
            public void onVideoPlayComplete() {
                System.out.println("一般在这里播放完毕发放道具");
            }

            @Override
            public void onAdReady() {

            }
        });
    }

    //显示视屏广告的方法
    public static void ShiPinGG(String id) {
        System.out.println("UNITY视频激励ID" + id);
        // In this rewarded video variant, failure sends GGFail and closing sends GGCLose. A fully
        // watched video therefore yields GGSuccess from onVideoPlayComplete and also GGClose when
        // it is closed.
        YJSDKManager.getInstance().showVideoAd(new AdAllCallBackListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(String errorCode) {
                System.out.println("视频失败");
                UnityPlayer.UnitySendMessage("Purchases", "GGFail", "yes");
            }

            @Override
            public void onAdClose() {
                System.out.println("视频关闭");
                UnityPlayer.UnitySendMessage("Purchases", "GGClose", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击视频");
            }

            @Override
            public void onVideoPlayComplete() {
                System.out.println("一般在这里播放完毕发放道具");
                UnityPlayer.UnitySendMessage("Purchases", "GGSuccess", "yes");
            }

            @Override
            public void onAdReady() {

            }
        });
    }

    // 兑换码
    public void CDKEY() {
        String exchangeCode = et.getText().toString();
        // The result is shown as a Toast on MainActivity.mcActivity. Code 0 means success, and any
        // other code is shown together with the SDK's message. Nothing is sent to Unity from this
        // method.
        AdcsdkManager.getInstane().awardByADC(exchangeCode, new AdcCallBack() {
            @Override
            public void onResult(int code, String message) {
                if (code == 0) {
                    Toast.makeText(MainActivity.mcActivity, "兑换成功发放道具", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.mcActivity, "兑换失败code:" + code + ",msg:" + message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // 兑换码
    public static void DuiHuanMa(String code) {
        // The callback's code parameter shadows the method's code argument, so inside onResult
        // code holds the result status. On 0, the reward text goes to KeyActivity.checkResult and
        // Map Manager is told through debug1. Any other code passes the SDK's message to
        // checkResult.
        AdcsdkManager.getInstane().awardByADC(code, new AdcCallBack() {
            @Override
            public void onResult(int code, String message) {
                if (code == 0) {
                    KeyActivity.checkResult("获得100钻石+1000金币，请刷新界面！");
                    UnityPlayer.UnitySendMessage("Map Manager", "debug1", "Map YES");
                } else {
                    KeyActivity.checkResult(message);
                    System.out.println("失败");
                }
            }
        });
    }

    //添加商品
    public static void GetSkuDetail() {
        System.out.println("添加商品");
        msSkuDetail.clear();
        for (int i = 0; i < Good_Item.length; i++) {
            // Index i becomes the ID, so SkuDetail IDs equal array positions and the cases in
            // orderQueryAward. For example, i = 3 gives ID 3, price 6 and Pack1.
            msSkuDetail.add(new SkuDetail(i, Good_Prices[i], Good_Item[i]));
        }
    }

    //判断商品
    public static void BeforePAY(String DisplayName) {
        //遍历Sku详细信息，查找是否有此Sku商品
        for (SkuDetail skuDetail : msSkuDetail) {
            // The match is exact and case-sensitive against GoodItem. When nothing matches, no
            // payment starts and no message is produced. The loop keeps going after a match, so a
            // name listed twice would start two payments.
            if (skuDetail.GoodItem.equals(DisplayName)) {
                System.out.println(orderID);
                if (orderID == skuDetail.ID) {
                    System.out.println("请不要重复购买！！！");
                } else {
                    // Value is the label passed along with the payment. A name that Item_Name does
                    // not list yields null here.
                    String Value = Item_Name(skuDetail.GoodItem);
                    PAY(skuDetail.ID, skuDetail.Price, Value);
                }
            }
        }
    }

    public static String Item_Name(String ITEM) {
        // Maps a catalogue name to its purchase label by exact string match. ITEM must not be
        // null, because the first equals call dereferences it. Any name that is not listed returns
        // null.
        if (ITEM.equals("Apples")) ITEM = "20苹果";
        else if (ITEM.equals("Coconut1")) ITEM = "20椰子";
        else if (ITEM.equals("Coconut2")) ITEM = "50椰子";
        else if (ITEM.equals("Pack1")) ITEM = "20苹果30椰子4熟肉";
        else if (ITEM.equals("Woods")) ITEM = "20木头";
        else if (ITEM.equals("Stones")) ITEM = "20石头";
        else if (ITEM.equals("Fibers")) ITEM = "30纤维";
        else if (ITEM.equals("Pack2")) ITEM = "20木头20石头20纤维20金属";
        else if (ITEM.equals("Metals")) ITEM = "10金属";
        else if (ITEM.equals("CookedMeats")) ITEM = "5熟肉";
        else if (ITEM.equals("RawHides")) ITEM = "10兽皮";
        else if (ITEM.equals("Pack3")) ITEM = "10金属10熟肉10兽皮5皮革";
        else if (ITEM.equals("com.sora.metal.squad.dailysale.pack3")) ITEM = "金币加成包";
        else if (ITEM.equals("com.sora.metal.squad.dailysale.pack4")) ITEM = "医疗补给包";
        else if (ITEM.equals("com.sora.metal.squad.dailysale.pack5")) ITEM = "时间效率包";
        else if (ITEM.equals("com.sora.metal.squad.dailysale.pack6")) ITEM = "强力近战包";
        else if (ITEM.equals("com.sora.metal.squad.dailysale.pack7")) ITEM = "神兵利器包";
        else if (ITEM.equals("com.sora.metal.squad.dailysale.pack8")) ITEM = "死亡组合包";
        else if (ITEM.equals("com.sora.metal.squad.dailysale.pack9")) ITEM = "全能力量包";
        else ITEM = null;
        return ITEM;
    }

    //支付物品
    public static void PAY(final int ID, float Price, String Name) {
        // ID is captured as final and serves as both the payment's product id and the award key.
        // On success, orderQueryAward(ID) turns it back into the item name, which is sent as
        // ZhiFuPay to GameController. The award comes from this captured ID rather than from the
        // callback's orderID argument. Failure and cancel are only logged.
        YJSDKManager.getInstance().pay(ID, Price, Name, new PaySuccessInterface() {
            public void doPaySuccess(int orderID) {
                System.out.println("支付成功发放道具");
                String ZhiFuAward = orderQueryAward(ID);
                UnityPlayer.UnitySendMessage("GameController", "ZhiFuPay", ZhiFuAward);
            }

            public void doPayFalse(int orderID) {
                System.out.println("支付失败");
            }

            public void doPayCancel(int orderID) {
                System.out.println("支付取消");
            }
        });
    }

    //漏单补发
    public static void orderQuery() {
        System.out.println("进入漏单检查");
        // Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one, such as the main thread. The SDK's orderQuery is invoked only after
        // a 1000 ms delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                YJSDKManager.getInstance().orderQuery(new PaySuccessInterface() {
                    public void doPaySuccess(int orderId) {
                        //在这个回调中补发对应物品
                        String LouDanAward = orderQueryAward(orderId);
                        UnityPlayer.UnitySendMessage("GameController", "LouDanPay", LouDanAward);
                    }

                    @Override
                    public void doPayFalse(int i) {
                    }

                    @Override
                    public void doPayCancel(int i) {
                    }
                });
            }
        }, 1000L);
    }

    //退出游戏
    public static void Exit() {
        // Both exit and cancel only log, so any reaction in the game is up to the caller.
        // SettingDialog, for example, sends GameExitGG1 itself.
        YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
            @Override
            public void exit() {
                System.out.println("exit====");
            }

            @Override
            public void cancel() {
                System.out.println("cancel====");
            }
        });
    }

    //发放物品检查
    public static String orderQueryAward(int orderId) {
        // Reverses GetSkuDetail's numbering: case n returns Good_Item[n], so 15 gives X500. Any id
        // outside 0 to 18 falls through the switch and returns null, and both PAY and orderQuery
        // then pass that null to Unity as the message.
        String award = null;
        switch (orderId) {
            case 0:
                award = "Apples";
                break;
            case 1:
                award = "Coconut1";
                break;
            case 2:
                award = "Coconut2";
                break;
            case 3:
                award = "Pack1";
                break;
            case 4:
                award = "Woods";
                break;
            case 5:
                award = "Stones";
                break;
            case 6:
                award = "Fibers";
                break;
            case 7:
                award = "Pack2";
                break;
            case 8:
                award = "Metals";
                break;
            case 9:
                award = "CookedMeats";
                break;
            case 10:
                award = "RawHides";
                break;
            case 11:
                award = "Pack3";
                break;
            case 12:
                award = "com.sora.metal.squad.dailysale.pack3";
                break;
            case 13:
                award = "com.sora.metal.squad.dailysale.pack4";
                break;
            case 14:
                award = "com.sora.metal.squad.dailysale.pack5";
                break;
            case 15:
                award = "X500";
                break;
            case 16:
                award = "X2400";
                break;
            case 17:
                award = "X5800";
                break;
            case 18:
                award = "X12000";
                break;
        }
        return award;
    }
}
