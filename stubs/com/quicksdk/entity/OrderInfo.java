// Stand-in for the channel SDK's order: the channel SDK (com.quicksdk) can't be had here.
package com.quicksdk.entity;

/**
 * Holds one order's fields. Count and amount stay 0, and each string stays null, until set.
 */
public class OrderInfo {
    private String cpOrderID, goodsName, goodsID, extrasParams, goodsDesc, callbackUrl;
    private int count, amount;

    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setCount(int count) { this.count = count; }
    public void setAmount(int amount) { this.amount = amount; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }

    public String getCpOrderID() { return cpOrderID; }
    public String getGoodsName() { return goodsName; }
    public int getCount() { return count; }
    public int getAmount() { return amount; }
    public String getGoodsID() { return goodsID; }
    public String getExtrasParams() { return extrasParams; }
    public String getCallbackUrl() { return callbackUrl; }
}
