// Part of the stand-in backend server (see StandInServer): the messages sent to each user, which the
// message list reads, marks read and deletes (MessageRoutes); tests send them.
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageStore {

    /** One message: messType 4 a notice of the user's service (messSubType its kind); readFlag 0 unread, 1 read. */
    public static class Message {
        public final String messId;
        public final String title;
        public final String content;
        public final String messType;
        public final String messSubType;
        /** yyyy-MM-dd and HH:mm:ss */
        public final String messDate;
        public final String messTime;
        public String readFlag = "0";
        public String link = "";
        /** what the message refers to (a bill), "" when nothing */
        public String addition = "";

        Message(String messId, String title, String content, String messType, String messSubType, String messDate, String messTime) {
            this.messId = messId;
            this.title = title;
            this.content = content;
            this.messType = messType;
            this.messSubType = messSubType;
            this.messDate = messDate;
            this.messTime = messTime;
        }
    }

    private final Map<String, List<Message>> byUser = new HashMap<>();
    private int nextId = 1;

    /** Sends the user a message; the newest comes first in the list. */
    public synchronized Message send(String userID, String title, String content, String messType, String messSubType,
                                     String messDate, String messTime) {
        Message message = new Message(String.format("M%08d", nextId++), title, content, messType, messSubType, messDate, messTime);
        messagesOf(userID).add(0, message);
        return message;
    }

    /** The user's messages, newest first (the list itself). */
    synchronized List<Message> messagesOf(String userID) {
        return byUser.computeIfAbsent(userID, id -> new ArrayList<>());
    }

    public synchronized Message find(String userID, String messId) {
        for (Message message : messagesOf(userID)) {
            if (message.messId.equals(messId)) {
                return message;
            }
        }
        return null;
    }
}
