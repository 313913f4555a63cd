/*
 * Adds a chat-extension button that opens a decoration-info screen and sends what it returns into
 * the current conversation. onClick saves the conversation type and target ID, then launches that
 * screen with request code 200. onActivityResult sends the returned text and card messages to the
 * saved conversation, so it depends on onClick having run first.
 */
package com.lorvelia.im.ui.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TSendCallback;
import com.lorvelia.im.custom.message.TCardTextMsg;
import com.lorvelia.im.ui.chat.TConversationActivity;
import common.ToastUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class MyCardPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.im_select_my_card);
    }

    @Override
    public String obtainTitle(Context context) {
        return "我的装修信息";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result for request 200, the code used at launch, is handled.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            TextMessage textMessage = data.getParcelableExtra("flag_text");
            TCardTextMsg cardMessage = data.getParcelableExtra("flag_data");
            if (textMessage != null) {
                // The text message goes out before the card, and each is sent only if the intent
                // carried it.
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, textMessage), null, null, new TSendCallback());
            }
            if (cardMessage != null) {
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, cardMessage), null, null, new TSendCallback());
            }
        }
    }

    /**
     * Set on each click and read when the result returns.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        // The click is reported before the class check, so it is counted even if the screen is
        // absent.
        try {
            //点击上报
            AppWidgetClickEvent.build()
                    .setPageUid(TConversationActivity.class.getName())
                    .setWidgetUid("my_dec_info")
                    .setWidgetTitle("我的装修信息")
                    .report();

            // Checks that the activity class can be loaded; if it cannot, the launch is skipped
            // and a toast is shown instead.
            Class.forName("com.lorvelia.housekeeper.ucenter.ui.information.TOwnDecorInfoOutCastActivity");
            Intent intent = new Intent();
            intent.setClassName("com.lorvelia.housekeeper", "com.lorvelia.housekeeper.ucenter.ui.information.TOwnDecorInfoOutCastActivity");
            extension.startActivityForPluginResult(intent, 200, this);
        }catch (ClassNotFoundException e){
            e.printStackTrace();
            ToastUtils.show("我的装修信息界面未发现");
        }
    }
}
