/*
 * Immutable reply passed to RemoteDataHandler callbacks; its constructor is package-private, so
 * only classes in this package create one.
 */
package net.selrozo.shop.http;

/**
 * 旧版接口的应答：code 为应答里的 code（取不到数据时为 HTTP 状态或 -1），
 * json 为 datas 的内容，hasMore 表示还有下一页
 */
public class ResponseData {
    private final int code;
    private final String json;
    /**
     * False whenever the request failed or the reply had no hasmore.
     */
    private final boolean hasMore;

    ResponseData(int code, String json, boolean hasMore) {
        this.code = code;
        this.json = json;
        this.hasMore = hasMore;
    }

    public int getCode() {
        return code;
    }

    public String getJson() {
        return json;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
