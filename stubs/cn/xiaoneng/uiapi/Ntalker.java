/*
 * Plain stand-in for the Xiaoneng customer-service chat SDK (not served by any registry; the chat
 * service can't be had here): sign-in does nothing; starting a chat opens no screen but keeps the
 * chat in the conversation list (no messages, nothing unread) until sign-out.
 */
package cn.xiaoneng.uiapi;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {

    private static final Ntalker INSTANCE = new Ntalker();

    private final List<Map<String, Object>> conversations = new ArrayList<>();

    public static Ntalker getInstance() {
        return INSTANCE;
    }

    public void login(String userId, String userName, int userLevel) {
    }

    public void startChat(Context context, String settingId, String groupName, String kefuId, String kefuName,
                          ChatParamsBody chatParams) {
        for (Map<String, Object> chat : conversations) {
            if (chat.get("settingid").equals(settingId)) {
                chat.put("msgtime", System.currentTimeMillis());
                return;
            }
        }
        Map<String, Object> chat = new HashMap<>();
        chat.put("settingid", settingId);
        chat.put("uname", groupName);
        chat.put("textmsg", "");
        chat.put("msgtime", System.currentTimeMillis());
        chat.put("isunread", false);
        chat.put("messagecount", 0);
        chat.put("isSelfMsg", false);
        conversations.add(chat);
    }

    public void logout() {
        conversations.clear();
    }

    /** The chats started since sign-in, each with settingid, uname, textmsg, msgtime, isunread, messagecount, isSelfMsg. */
    public List<Map<String, Object>> getConversationList() {
        return new ArrayList<>(conversations);
    }
}
