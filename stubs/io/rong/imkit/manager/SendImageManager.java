// Stand-in for the chat SDK's io.rong.imkit.manager.SendImageManager: sends picked pictures, one
// image message each.
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImages(Conversation.ConversationType type, String targetId, List<Uri> images, boolean isFull) {
        for (Uri uri : images) {
            ImageMessage image = new ImageMessage();
            image.setLocalUri(uri);
            RongIM.getInstance().sendMessage(Message.obtain(targetId, type, image), null, null, null);
        }
    }
}
