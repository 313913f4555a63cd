/*
 * Binds a chat message whose data is a CustomMsgPrivateText. onCreate looks up the text and bubble
 * views once, and each onBindData shows the message text and routes a long press on the bubble to
 * the holder callback. Subclasses choose only the layout and the item type.
 */
package com.raltedex.live.module.chat.viewholder.chat.text;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.im.msg.IMMessage;

/**
 * 文字消息
 */
public abstract class IMChatTextViewHolder<T extends IMChatViewHolder.ChatItem> extends IMChatViewHolder<T>
{
    /**
     * This builder is reused for every binding of this holder, so it is cleared before each new
     * text is appended. Without the clear, a recycled row would show the earlier message's text
     * followed by the new one.
     */
    private final SpannableStringBuilder mStringBuilder = new SpannableStringBuilder();

    private LinearLayout ll_content;
    private TextView tv_text;

    public IMChatTextViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        tv_text = (TextView) findViewById(R.id.tv_text);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
    }

    @Override
    public void onBindData(int position, final T item)
    {
        super.onBindData(position, item);
        // The cast throws ClassCastException if the item's message data is not a private text
        // message.
        CustomMsgPrivateText data = (CustomMsgPrivateText) ((IMMessage) item.getMessage()).getData();

        ll_content.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                mCallbackHolderBase.get().onMessageLongClick((IMMessage) item.getMessage(), v);
                // Returning false leaves the long press unconsumed, so the view's default
                // long-press handling still runs after the callback.
                return false;
            }
        });

        mStringBuilder.clear();
        mStringBuilder.append(data.getText());

        tv_text.setText(mStringBuilder);
    }
}
