/*
 * Binds a chat row whose message data carries a URL card. onCreate caches the four views, and
 * onBindData fills the image, title and description from the card model, then forwards taps and
 * long presses on the card container to the inherited message callback. Subclasses only pick the
 * layout and item type.
 */
package com.raltedex.live.module.chat.viewholder.chat.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.model.ChatUrlMsgModel;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateUrl;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.common.image.ImageLoader;

public class IMChatUrlViewHolder<T extends IMChatViewHolder.ChatItem> extends IMChatViewHolder<T>
{

    private RelativeLayout rl_content;
    private ImageView iv_image;
    private TextView tv_title;
    private TextView tv_desc;

    @Override
    public void onCreate()
    {
        super.onCreate();
        rl_content = (RelativeLayout) findViewById(R.id.rl_content);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
    }

    public IMChatUrlViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onBindData(int position, final T item)
    {
        super.onBindData(position, item);
        // Precondition: the message data must be a CustomMsgPrivateUrl, or this cast throws
        // ClassCastException.
        final ChatUrlMsgModel model = ((CustomMsgPrivateUrl) item.getMessage().getData()).getCustomMsg();
        ImageLoader.load(model.getImage()).into(iv_image);
        tv_title.setText(model.getTitle());
        tv_desc.setText(model.getSeen_num());
        // Listeners are set again on every bind, replacing those of the last bound item, so a
        // recycled row forwards its current message.
        rl_content.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallbackHolderBase.get().onClickMessage(item.getMessage(), v);
            }
        });
        rl_content.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                mCallbackHolderBase.get().onLongClickMessage(item.getMessage(), v);
                // Returning true consumes the long press, so no click is delivered for it.
                return true;
            }
        });
    }
}
