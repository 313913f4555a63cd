/*
 * Base for image rows. Each bind sizes the image view from the message model, loads the URI the
 * model picks, and routes taps on the image to an ImageCallback held by this holder instead of the
 * message callback that the other rows use.
 */
package com.raltedex.live.module.chat.viewholder.chat.image;

import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.common.stream.ImageLoaderStream;
import com.sd.lib.utils.ViewPaddingUtil;

public abstract class IMChatImageViewHolder<T extends IMChatViewHolder.ChatItem> extends IMChatViewHolder<T>
{
    /**
     * Built from ImageCallback.class. A tap calls onImageClick on whatever get() returns when the
     * tap happens, not at bind time.
     */
    public final com.sd.lib.holder.proxy.b_2<ImageCallback> mCallbackHolder = new com.sd.lib.holder.proxy.b_2<>(ImageCallback.class);

    private ImageView iv_image;

    @Override
    public void onCreate()
    {
        super.onCreate();
        iv_image = (ImageView) findViewById(R.id.iv_image);
    }

    public IMChatImageViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onBindData(int position, final T item)
    {
        super.onBindData(position, item);
        // Precondition: the message data must be a CustomMsgPrivateImage, or this cast throws
        // ClassCastException.
        CustomMsgPrivateImage model = (CustomMsgPrivateImage) item.getMessage().getData();
        // size the image view to the message's display size
        ViewPaddingUtil.setSize(iv_image, model.getViewWidth(), model.getViewHeight());
        String uri = model.getAvailableUri();
        ImageLoaderStream.DEFAULT.loadImage(getAdapter().getContext(), uri, iv_image);
        // The listener is replaced on each bind, so a recycled row reports its current message.
        iv_image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallbackHolder.get().onImageClick(item.getMessage(), v);
            }
        });
    }

    /**
     * Receives the tapped item's message and the image view that was tapped.
     */
    public interface ImageCallback
    {
        void onImageClick(com.sd.lib.im.msg.b_2 message, View view);
    }
}
