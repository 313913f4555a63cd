// Stand-in for the chat SDK's io.rong.push.RongPushClient: its conversation types, as pushes name them.
package io.rong.push;

public class RongPushClient {
    public enum ConversationType {
        NONE("none"), PRIVATE("private"), DISCUSSION("discussion"), GROUP("group"), CHATROOM("chatroom"),
        CUSTOMER_SERVICE("customer_service"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static ConversationType setValue(String name) {
            for (ConversationType type : values()) {
                if (type.name.equals(name)) return type;
            }
            return NONE;
        }
    }
}
