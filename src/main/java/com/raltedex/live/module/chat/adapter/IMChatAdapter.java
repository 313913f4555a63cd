/*
 * Turns raw IM message objects into typed, side-specific list items and binds them through
 * matching view holders in a chat list. initDataTransform maps each message by its type code and
 * by message.b() to a Left or Right item of text, voice, image, gift or url. initViewHolder
 * registers a holder class for each of those ten items and gives every holder the adapter's shared
 * callback holder. Image holders also record each bound image's URL in mListImage. On click, they
 * ask the ImagePreviewCallback to show the whole collected list starting from that image's
 * position.
 */
package com.raltedex.live.module.chat.adapter;

import android.view.View;

import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.custom.IMChatUrlLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.custom.ImChatUrlRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.gift.IMChatGiftLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.gift.IMChatGiftRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.image.IMChatImageLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.image.IMChatImageRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.image.IMChatImageViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.text.IMChatTextLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.text.IMChatTextRightViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.voice.IMChatVoiceLeftViewHolder;
import com.raltedex.live.module.chat.viewholder.chat.voice.IMChatVoiceRightViewHolder;
import com.sd.lib.adapter.FSuperRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

import java.util.ArrayList;

public class IMChatAdapter extends FSuperRecyclerAdapter<Object>
{
    /**
     * Unique image URLs, in the order their messages were first bound, which need not be chat
     * order; the index passed to showImages is a position in this list.
     */
    private final ArrayList<String> mListImage = new ArrayList<>();

    /**
     * One callback holder shared by every registered view holder. It is typed to
     * ImagePreviewCallback, which extends MessageCallback, so one implementation serves both the
     * holders and the image preview.
     */
    public final com.sd.lib.holder.proxy.b_2<ImagePreviewCallback> mCallbackHolder = new com.sd.lib.holder.proxy.b_2<>(ImagePreviewCallback.class);


    public IMChatAdapter()
    {
        // The transform and the holders are set up in the constructor, before the adapter is
        // handed any data, so every item can be converted and has a registered holder.
        initDataTransform();
        initViewHolder();
    }

    private void initDataTransform()
    {
        getDataHolder().a(new com.sd.lib.adapter.g.a_2.b_2<Object>()
        {
            @Override
            public Object a(Object item)
            {
                // Anything that is not an IM message, and any message whose type code is not 20 to
                // 24, maps to null.
                if (item instanceof com.sd.lib.im.msg.b_2)
                {
                    com.sd.lib.im.msg.b_2 message = (com.sd.lib.im.msg.b_2) item;

                    switch (message.d())
                    {
                        case 20: // text
                            // Each type case uses the same rule: message.b() true selects the
                            // Right item and false the Left one, and the message is stored on the
                            // item for its holder.
                            if (message.b())
                            {
                                return new IMChatTextRightViewHolder.RightTextItem().setMessage(message);
                            } else
                            {
                                return new IMChatTextLeftViewHolder.LeftTextItem().setMessage(message);
                            }
                        case 21: // voice
                            if (message.b())
                            {
                                return new IMChatVoiceRightViewHolder.RightVoiceItem().setMessage(message);
                            } else
                            {
                                return new IMChatVoiceLeftViewHolder.LeftVoiceItem().setMessage(message);
                            }
                        case 22: // image
                            if (message.b())
                            {
                                return new IMChatImageRightViewHolder.ChatImageRightItem().setMessage(message);
                            } else
                            {
                                return new IMChatImageLeftViewHolder.ChatImageLeftItem().setMessage(message);
                            }
                        case 23: // gift
                            if (message.b())
                            {
                                return new IMChatGiftRightViewHolder.ChatGiftRightItem().setMessage(message);
                            } else
                            {
                                return new IMChatGiftLeftViewHolder.ChatGiftLeftItem().setMessage(message);
                            }
                        case 24: // url
                            if (message.b())
                            {
                                return new ImChatUrlRightViewHolder.ChatUrlRightItem().setMessage(message);
                            } else
                            {
                                return new IMChatUrlLeftViewHolder.ChatUrlLeftItem().setMessage(message);
                            }
                        default:
                            break;
                    }
                }
                return null;
            }
        });

    }

    private void initViewHolder()
    {
        // Each c_2 registered here receives instances of its holder class and hands the adapter's
        // mCallbackHolder to the holder's mCallbackHolderBase; the text, url, voice and gift
        // holders need nothing more.
        registerViewHolder(IMChatTextLeftViewHolder.class, new c_2<IMChatTextLeftViewHolder>()
        {
            @Override
            public void a(IMChatTextLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });
        registerViewHolder(IMChatTextRightViewHolder.class, new c_2<IMChatTextRightViewHolder>()
        {
            @Override
            public void a(IMChatTextRightViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatUrlLeftViewHolder.class, new c_2<IMChatUrlLeftViewHolder>()
        {
            @Override
            public void a(IMChatUrlLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });

        registerViewHolder(ImChatUrlRightViewHolder.class, new c_2<ImChatUrlRightViewHolder>()
        {
            @Override
            public void a(ImChatUrlRightViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatVoiceLeftViewHolder.class, new c_2<IMChatVoiceLeftViewHolder>()
        {
            @Override
            public void a(final IMChatVoiceLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatVoiceRightViewHolder.class, new c_2<IMChatVoiceRightViewHolder>()
        {
            @Override
            public void a(final IMChatVoiceRightViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });

        registerViewHolder(IMChatImageLeftViewHolder.class, new c_2<IMChatImageLeftViewHolder>()
        {
            @Override
            public void a(IMChatImageLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
                // Image clicks are routed back to onClickImage so the preview can include every
                // image the adapter has collected, not just this one.
                holder.mCallbackHolder.set(new IMChatImageViewHolder.ImageCallback()
                {
                    @Override
                    public void onImageClick(com.sd.lib.im.msg.b_2 item, View v)
                    {
                        onClickImage(item);
                    }
                });
                holder.setBindDataCallback(new FRecyclerViewHolder.a_2<IMChatImageLeftViewHolder.ChatImageLeftItem>()
                {
                    @Override
                    public boolean a(int position, IMChatImageLeftViewHolder.ChatImageLeftItem item, boolean payload)
                    {
                        // Recording the URL at bind time is what fills mListImage, so only images
                        // that have been bound at least once appear in the preview.
                        saveImageIfNeed(item.getMessage());
                        return false;
                    }
                });
            }
        });

        registerViewHolder(IMChatImageRightViewHolder.class, new c_2<IMChatImageRightViewHolder>()
        {
            @Override
            public void a(IMChatImageRightViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
                // Same wiring as the left image holder: a click goes to onClickImage and binding
                // records the URL.
                holder.mCallbackHolder.set(new IMChatImageViewHolder.ImageCallback()
                {
                    @Override
                    public void onImageClick(com.sd.lib.im.msg.b_2 item, View v)
                    {
                        onClickImage(item);
                    }
                });
                holder.setBindDataCallback(new FRecyclerViewHolder.a_2<IMChatImageRightViewHolder.ChatImageRightItem>()
                {
                    @Override
                    public boolean a(int position, IMChatImageRightViewHolder.ChatImageRightItem item, boolean payload)
                    {
                        saveImageIfNeed(item.getMessage());
                        return false;
                    }
                });
            }
        });

        registerViewHolder(IMChatGiftLeftViewHolder.class, new c_2<IMChatGiftLeftViewHolder>()
        {
            @Override
            public void a(IMChatGiftLeftViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });
        registerViewHolder(IMChatGiftRightViewHolder.class, new c_2<IMChatGiftRightViewHolder>()
        {
            @Override
            public void a(IMChatGiftRightViewHolder holder)
            {
                holder.mCallbackHolderBase.a(mCallbackHolder);
            }
        });
    }

    /**
     * Builds the preview from adapter-wide state: it looks up the clicked URL in mListImage and
     * passes the full list with that index. For example, after binding image A and then B, a tap
     * on B calls showImages([A, B], 1).
     */
    private void onClickImage(com.sd.lib.im.msg.b_2 message)
    {
        // 22: image message
        if (message.d() == 22)
        {
            // Type 22 messages are expected to carry CustomMsgPrivateImage data; any other data
            // class would throw a ClassCastException at this cast.
            String url = ((CustomMsgPrivateImage) message.getData()).getAvailableUri();
            int index = mListImage.indexOf(url);
            mCallbackHolder.get().showImages(mListImage, index);
        }
    }

    /**
     * Called on every bind of an image holder; only type 22 messages add a URL, and other types
     * are ignored.
     */
    private void saveImageIfNeed(com.sd.lib.im.msg.b_2 message)
    {
        // 22: image message
        if (message.d() == 22)
        {
            String url = ((CustomMsgPrivateImage) message.getData()).getAvailableUri();
            // A message can be bound many times as rows are recycled and scrolled back into view,
            // so the contains check keeps each URL in the list only once and its index stable.
            if (!mListImage.contains(url))
            {
                mListImage.add(url);
            }
        }
    }

    /**
     * Adds the image preview request to the holders' MessageCallback. listImage is the adapter's
     * own mListImage, passed directly, and index is the clicked URL's position in it.
     */
    public interface ImagePreviewCallback extends IMChatViewHolder.MessageCallback
    {
        void showImages(ArrayList<String> listImage, int index);
    }
}
