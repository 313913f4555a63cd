/*
 * Shared base for gift rows. It caches the gift icon and message text views and loads the gift's
 * icon on every bind. It leaves the text to subclasses, which fill tv_msg after calling super.
 */
package com.raltedex.live.module.chat.viewholder.chat.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.common.stream.ImageLoaderStream;

public abstract class IMChatGiftViewHolder<T extends IMChatViewHolder.ChatItem> extends IMChatViewHolder<T>
{

    private ImageView iv_gift;
    /**
     * Protected so the left and right subclasses can set their side-specific text.
     */
    protected TextView tv_msg;

    @Override
    public void onCreate()
    {
        super.onCreate();
        iv_gift = (ImageView) findViewById(R.id.iv_gift);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
    }

    public IMChatGiftViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onBindData(int position, T item)
    {
        super.onBindData(position, item);
        CustomMsgPrivateGift model = (CustomMsgPrivateGift) item.getMessage().getData();
        // Runs on each bind, so a recycled row replaces the previous gift's icon.
        ImageLoaderStream.DEFAULT.loadImage(getAdapter().getContext(), model.getProp_icon(), iv_gift);
    }
}
