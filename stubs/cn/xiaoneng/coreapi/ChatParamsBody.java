/*
 * Plain stand-in for the Xiaoneng customer-service chat SDK (not served by any registry): what a
 * chat is started with: the page it starts from and the goods it is about.
 */
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String startPageTitle;
    public String startPageUrl;
    public ItemParams itemparams = new ItemParams();

    public static class ItemParams {
        public int appgoodsinfo_type;
        public int clientgoodsinfo_type;
        public String itemparam;
        public String goods_id;
        public String goods_url;
    }
}
