/*
 * Static pass-throughs to the Ntalker singleton for login, logout, starting a chat and reading
 * conversations; any session state lives in that SDK, not here.
 */
package com.ixralia.bmec.android.utils;

import android.content.Context;

import java.util.List;
import java.util.Map;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

/**
 * 小能客服：登录、退出、发起会话、会话列表
 */
public class XiaoNenngKeFuUtilis {

    /**
     * 用会员 id 与名称登录客服
     */
    public static void isLogin(int memberId, String userName) {
        // The int member id is sent as its decimal string.
        Ntalker.getInstance().login(String.valueOf(memberId), userName, 0);
    }

    public static void isLogOut() {
        Ntalker.getInstance().logout();
    }

    /**
     * 与 settingId 对应的客服组发起会话
     */
    public static void startChat(Context context, String settingId, String groupName, ChatParamsBody chatParams) {
        // Two nulls fill the fourth and fifth parameters of the SDK call.
        Ntalker.getInstance().startChat(context, settingId, groupName, null, null, chatParams);
    }

    /**
     * 会话列表，每项含 settingid、uname、textmsg、msgtime、isunread、messagecount、isSelfMsg
     */
    public static List<Map<String, Object>> getKeFuList() {
        return Ntalker.getInstance().getConversationList();
    }
}
