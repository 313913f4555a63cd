package com.lorvelia.im.ui.plugin;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lorvelia.im.utils.TMediaSelectorHelper;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

public class TImagePlugin extends ImagePlugin {

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        final Conversation.ConversationType cvsType = extension.getConversationType();
        final String tid = extension.getTargetId();

        // Lets the user pick up to 9 images.
        TMediaSelectorHelper.showSelectPicDialog(currentFragment.getActivity(), 9, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // Uses the path from media.getCompressPath() when it is non-empty, otherwise falls back to
                    // media.getPath().
                    String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                    // Each image goes on its own to the conversation screen, which lists it, uploads it
                    // and sends it, so every selected picture becomes a separate message.
                    LinkedHashMap<String, Integer> picked = new LinkedHashMap<>();
                    picked.put(Uri.fromFile(new File(path)).toString(), 1);
                    extension.getExtensionClickListener().onImageResult(picked, true);
                    // Typing status is only sent in private chats, once per image.
                    if (cvsType.equals(Conversation.ConversationType.PRIVATE)) {
                        RongIMClient.getInstance().sendTypingStatus(cvsType, tid, "RC:ImgMsg");
                    }
                }
            }
            @Override
            public void onCancel() {
            }
        });
    }
}
