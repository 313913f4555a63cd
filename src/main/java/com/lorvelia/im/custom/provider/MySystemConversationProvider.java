/*
 * Customizes system rows in the conversation list. After the kit binds the row, if the latest
 * content is a TSystemMsg, it composes text from its subject and description and replaces the
 * row's content text. For example, subject "Notice" and description "Done" give "[Notice]Done". A
 * description alone gives "Done", and a subject alone gives "Notice".
 */
package com.lorvelia.im.custom.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.im.custom.message.TSystemMsg;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imkit.widget.provider.SystemConversationProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 自定义系统消息列表单项
 *
 */
@ConversationProviderTag(conversationType = "system")
public class MySystemConversationProvider extends SystemConversationProvider {
    @Override
    public void bindView(View v, int position, UIConversation data) {
        PrivateConversationProvider.ViewHolder holder = (PrivateConversationProvider.ViewHolder) v.getTag();
        super.bindView(v,position,data);
        MessageContent messageContent = data.getMessageContent();
        if(messageContent instanceof TSystemMsg){
            TSystemMsg.MessageContent  bean = ((TSystemMsg) messageContent).getMessageContent();
            StringBuilder builder = new StringBuilder();
            if(bean!=null){
                if(!TextUtils.isEmpty(bean.getDes())){
                    if(!TextUtils.isEmpty(bean.getSubject())){
                        builder.append("["+bean.getSubject()+"]");
                    }
                    builder.append(bean.getDes());
                } else if(!TextUtils.isEmpty(bean.getSubject())){
                    builder.append(bean.getSubject());
                }
            }
            // post queues the update on the view's message queue, so it runs after this bind
            // returns and replaces the text super.bindView set; an empty builder leaves the kit's
            // text in place.
            holder.content.post(() -> {
                if(builder.length()>0) {
                    holder.content.clearComposingText();
                    holder.content.setText(builder.toString(), TextView.BufferType.NORMAL);

                }
            });
        }
    }


}
