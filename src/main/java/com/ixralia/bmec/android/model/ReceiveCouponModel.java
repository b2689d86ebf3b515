package com.ixralia.bmec.android.model;

/**
 * 领取店铺优惠券的结果，只看返回码
 */
public class ReceiveCouponModel extends SYSModel {

}
