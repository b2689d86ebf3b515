package com.library.volley;

/**
 * 名称IParseJson
 * 功能描述 Json数据解析回调接口
 */
public interface IParseJson {
    /**
     * 功能 解析Json
     * @param subject 解析主体
     */
    public abstract void parseJson(String subject);

}
