/*
 * One goods line sent with an order: four int fields filled through setters, with no getters. Any
 * setter never called leaves its field at Java's default of 0.
 */
package com.ixralia.bmec.android.model.refer;

/**
 * 提交订单时一个店铺下的一件商品
 */
public class OrderRequestGoods {

    private int cartId;
    private int goodsId;
    private int goodsNum;
    //商品活动id，无活动为 0
    private int zhekouId;

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setZhekouId(int zhekouId) {
        this.zhekouId = zhekouId;
    }
}
