// Part of the stand-in backend server (see StandInServer): the user's messages, a page at a time,
// and what the user does with one (read, delete); kept in MessageStore.
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MessageRoutes {

    private static final int PAGE = 10;

    static void register(StandInServer server) {
        final MessageStore messages = server.store().messages;

        // a page of the user's messages from offset on, the newest first
        server.route("/RBPS/GetPushList", StandInServer.Key.USER, request -> {
            List<Map<String, String>> page = new ArrayList<>();
            synchronized (messages) {
                List<MessageStore.Message> mine = messages.messagesOf(request.user.userID);
                for (int i = Integer.parseInt(request.get("offset")); i < mine.size() && page.size() < PAGE; i++) {
                    page.add(row(mine.get(i)));
                }
            }
            return page;
        });
        // ifViewType 1 marks the message read, 2 deletes it
        server.route("/RBPS/OperateMessage", StandInServer.Key.USER, request -> {
            synchronized (messages) {
                MessageStore.Message message = messages.find(request.user.userID, request.get("messId"));
                if (message == null) {
                    throw new StandInServer.Refusal("P001", "消息不存在");
                }
                if ("1".equals(request.get("ifViewType"))) {
                    message.readFlag = "1";
                } else if ("2".equals(request.get("ifViewType"))) {
                    messages.messagesOf(request.user.userID).remove(message);
                } else {
                    throw new StandInServer.Refusal("P002", "操作类型有误");
                }
            }
            return null;
        });
    }

    private static Map<String, String> row(MessageStore.Message message) {
        Map<String, String> row = new HashMap<>();
        row.put("messId", message.messId);
        row.put("title", message.title);
        row.put("content", message.content);
        row.put("readFlag", message.readFlag);
        row.put("messType", message.messType);
        row.put("messSubType", message.messSubType);
        row.put("messDate", message.messDate);
        row.put("messTime", message.messTime);
        row.put("link", message.link);
        row.put("addition", message.addition);
        return row;
    }
}
