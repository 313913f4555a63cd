// Stand-in for the chat SDK's io.rong.imkit.RongMessageItemLongClickActionManager: the long-press
// actions of a message (copy for text, delete for all), and the dialog open for it.
package io.rong.imkit;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongMessageItemLongClickActionManager {
    private static final RongMessageItemLongClickActionManager INSTANCE = new RongMessageItemLongClickActionManager();
    private Dialog dialog;
    private Message message;

    public static RongMessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    public List<MessageItemLongClickAction> getMessageItemLongClickActions(UIMessage message) {
        List<MessageItemLongClickAction> actions = new ArrayList<>();
        if (message.getContent() instanceof TextMessage) {
            actions.add(new MessageItemLongClickAction(RongContext.getInstance().getString(R.string.rc_dialog_item_message_copy), 60,
                    (context, ui) -> {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, ((TextMessage) ui.getContent()).getContent()));
                        return true;
                    }));
        }
        actions.add(new MessageItemLongClickAction(RongContext.getInstance().getString(R.string.rc_dialog_item_message_delete), 50,
                (context, ui) -> {
                    RongIM.getInstance().deleteMessages(new int[]{ui.getMessageId()});
                    return true;
                }));
        return actions;
    }

    public void setLongClickDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setLongClickMessage(Message message) {
        this.message = message;
    }
}
