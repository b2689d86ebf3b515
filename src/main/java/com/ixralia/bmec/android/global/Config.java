/*
 * Shared constants: credential strings for three services, then int codes grouped by feature under
 * the existing Chinese headings. Within a group the codes mostly share a thousands prefix, such as
 * 6000 to 6003 for the product list and 8001 to 8006 for orders. No two constants in the class
 * share a value, so a switch over them never has two cases collide. Nothing here is computed or
 * changes at run time.
 */
package com.ixralia.bmec.android.global;

//全局变量
public class Config {
    //客服账号
    public static final String KEFU_GROUP_ID = "YOUR_KEFU_GROUP_ID";
    public static final String KEFU_SDKKEY = "YOUR_KEFU_SDKKEY";
    public static final String KEFU_SITE_ID = "YOUR_KEFU_SITE_ID";

    /**
     * Each of the two services below gets an app id and a secret as a pair; all are compile-time
     * constant strings, so changing one needs a rebuild of every class that reads it.
     */
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

    //商品列表
    public static final int SHOP_ALL_NUM = 6000;
    public static final int SHOP_NEW_NUM = 6001;
    public static final int SHOP_FAV = 6002;
    public static final int SHOP_SLIDERS = 6003;

    //账户中心
    public static final int ACCOUNT_TAB = 100;
    public static final int ACCOUNT_REGISTER = 1000;
    public static final int ACCOUNT_ADDRESS = 2000;
    public static final int ACCOUNT_ADDRESS_CITY = 2001;
    public static final int ACCOUNT_ADDRESS_AREA = 2002;
    public static final int ACCOUNT_ADDRESS_EDIT = 2003;
    public static final int ACCOUNT_ADDRESS_DELETE = 2004;

    public static final int ACCOUNT_FORGETPWD_SUCEESS = 2100;

    public static final int ACCOUNT_UPDATE_PWD_SUCEESS = 2200;

    public static final int ACCOUNT_UPDATE_AVATAR = 2300;
    public static final int ACCOUNT_UPDATE_BIND = 2301;
    public static final int HOME_POINT = 2400;


    //商品详情
    public static final int PRODUCT_COMMENT_ALL = 5000;
    public static final int PRODUCT_COMMENT_PIC = 5001;
    public static final int PRODUCT_GUANZHU = 5002;
    public static final int PRODUCT_ADD_CART = 5003;
    public static final int PRODUCT_NOTENOUGH_STORAGE = 5004;
    public static final int PRODUCT_UNDERCARRIAGE = 5005;
    public static final int PRODUCT_GOODSINFO = 5006;
    public static final int PRODUCT_KEFU = 5007;

    public static final int PRODUCT_COMMENT_Notice = 5100;
    public static final int PRODUCT_COMMENT_Notice_ADDCARORSHOP = 5101;
    public static final int PRODUCT_COMMENT_Notice_Destory = 5102;

    //购物车
    public static final int SHOPCAR_ADD_PRODUCT = 4000;
    public static final int SHOPCAR_ADD_ADRESS = 4001;
    public static final int SHOPCAR_COUPON_Default = 4002;
    public static final int SHOPCAR_COUPON_Select = 4003;
    public static final int SHOPCAR_SUBMIT_PAY = 4004;

    /**
     * The cart group skips 4005 and jumps from 4008 to 4013; new codes may use those gaps but must
     * not reuse any existing value in the class.
     */
    public static final int SHOPCAR_PAY_WEIXINorZHIFUBAO = 4006;
    public static final int SHOPCAR_PAY_0 = 4007;
    public static final int PAY_Cancel = 4008;
    public static final int SHOPCAR_COUPON_No_Select = 4013;


    //通知
    public static final int UTIL_NOTIC = 3500;

    //我的钱包
    public static final int WALLET_RED_EXCHANGE = 3001;
    public static final int WALLET_MEILIKA_BIND = 3002;
    public static final int WALLET_MEILIKA_BIND_PWD = 3003;

    //订单列表
    public static final int ORDER_QUANBU = 8001;
    public static final int ORDER_DAIFUKUAN = 8002;
    public static final int ORDER_DAIFAHUO = 8003;
    public static final int ORDER_DAISHOUHUO = 8004;
    public static final int ORDER_YIWANCHEN = 8005;
    public static final int ORDER_YIQUXIAO = 8006;
    public static final int ORDER_NOTIC = 9000;

    public static final int TUIKUAN_CHEXIAO = 9101;
    public static final int TUIKUAN_SUCCESS = 9102;
    public static final int TUIKUAN_EDIT_SUCCESS = 9103;

    /**
     * At 90, this and ACCOUNT_TAB at 100 are the only codes below 1000, so they sit outside every
     * feature's thousands range.
     */
    public static final int TUISONG_READ = 90;

    //登录成功
    public static final int USER_LOGIN = 10000;
    /**
     * Follows USER_LOGIN at 10001, the highest value in the class.
     */
    public static final int USER_CENTER = 10001;
}
