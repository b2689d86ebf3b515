/*
 * Plain stand-in for the Xiaoneng customer-service chat SDK (not served by any registry; the chat
 * service can't be had here): sign-in, sign-out and starting a chat do nothing; there are no chats.
 */
package cn.xiaoneng.uiapi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {

    private static final Ntalker INSTANCE = new Ntalker();

    public static Ntalker getInstance() {
        return INSTANCE;
    }

    public void login(String userId, String userName, int userLevel) {
    }

    public void startChat(Context context, String settingId, String groupName, String kefuId, String kefuName,
                          ChatParamsBody chatParams) {
    }

    public void logout() {
    }

    /** The chats held with customer service: none here. */
    public List<Map<String, Object>> getConversationList() {
        return new ArrayList<>();
    }
}
