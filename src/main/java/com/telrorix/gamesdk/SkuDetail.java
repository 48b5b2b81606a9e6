/*
 * Holds one catalogue entry, built by PPBpaySDK.GetSkuDetail, whose ID is the item's index in the
 * price and name arrays.
 */
package com.telrorix.gamesdk;

public class SkuDetail {
    public int ID;                                 //商品ID
    public float Price;                               //商品价格
    public String GoodItem;                         //商品名称

    public SkuDetail(int goodId, float Prices, String Item) {
        this.ID = goodId;
        this.Price = Prices;
        this.GoodItem = Item;
    }
}
