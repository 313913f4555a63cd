package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.databinding.ViewRoomMsgBinding;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.model.custommsg.LiveMsg;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.adapter.viewholder.MsgTextViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgViewHolder;
import com.raltedex.shop.adapter.viewholder.MsgAuctionShopBuySucViewHolder;
import com.sd.lib.im.msg.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat list: each message of the room's group that has a row is appended. While the
 * viewer has scrolled up, new messages are counted on a badge that scrolls back down when tapped.
 */
public class RoomMsgView extends RoomView
{
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_SHOP_BUY_SUC = 13;

    private final ViewRoomMsgBinding mBinding;
    private final List<CustomMsg> mListMsg = new ArrayList<>();
    private int mUnreadCount;
    private MsgViewHolder.UserClickCallback mUserClickCallback;

    public RoomMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = ViewRoomMsgBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.llMsgNum.setVisibility(View.GONE);
        mBinding.llMsgNum.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                scrollToLast();
            }
        });
    }

    public void setUserClickCallback(MsgViewHolder.UserClickCallback callback)
    {
        mUserClickCallback = callback;
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        super.onReceiveMsg(msg);
        if (msg.getData() instanceof LiveMsg && msg.getData() instanceof CustomMsg)
        {
            addMsg((CustomMsg) msg.getData());
        }
    }

    /**
     * Appends a message that has a row; others are left out.
     */
    public void addMsg(CustomMsg msg)
    {
        final int type = ((LiveMsg) msg).getLiveMsgType();
        if (!(type == TYPE_TEXT && msg instanceof CustomMsgText) && type != TYPE_SHOP_BUY_SUC)
        {
            return;
        }
        final boolean atLast = !mBinding.lvContent.canScrollVertically(1);
        mListMsg.add(msg);
        mAdapter.notifyItemInserted(mListMsg.size() - 1);
        if (atLast)
        {
            scrollToLast();
        } else
        {
            mUnreadCount++;
            mBinding.tvMsgNum.setText(String.valueOf(mUnreadCount));
            mBinding.llMsgNum.setVisibility(View.VISIBLE);
        }
    }

    public List<CustomMsg> getListMsg()
    {
        return new ArrayList<>(mListMsg);
    }

    private void scrollToLast()
    {
        mUnreadCount = 0;
        mBinding.llMsgNum.setVisibility(View.GONE);
        if (!mListMsg.isEmpty())
        {
            mBinding.lvContent.scrollToPosition(mListMsg.size() - 1);
        }
    }

    private final RecyclerView.Adapter<MsgViewHolder> mAdapter = new RecyclerView.Adapter<MsgViewHolder>()
    {
        @Override
        public int getItemViewType(int position)
        {
            return ((LiveMsg) mListMsg.get(position)).getLiveMsgType();
        }

        @Override
        public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            if (viewType == TYPE_SHOP_BUY_SUC)
            {
                return new MsgAuctionShopBuySucViewHolder(viewType, parent);
            }
            return new MsgTextViewHolder(viewType, parent);
        }

        @Override
        public void onBindViewHolder(MsgViewHolder holder, int position)
        {
            holder.bindMsg(mListMsg.get(position), mUserClickCallback);
        }

        @Override
        public int getItemCount()
        {
            return mListMsg.size();
        }
    };
}
