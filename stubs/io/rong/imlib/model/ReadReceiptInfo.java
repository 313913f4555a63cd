// Stand-in for the chat SDK's io.rong.imlib.model.ReadReceiptInfo: who has read a message.
package io.rong.imlib.model;

import java.util.HashMap;

public class ReadReceiptInfo {
    private boolean isReadReceiptMessage;
    private HashMap<String, Long> respondUserIdList = new HashMap<>();

    public boolean isReadReceiptMessage() {
        return isReadReceiptMessage;
    }

    public void setIsReadReceiptMessage(boolean value) {
        isReadReceiptMessage = value;
    }

    public HashMap<String, Long> getRespondUserIdList() {
        return respondUserIdList;
    }
}
