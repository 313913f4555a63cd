package com.raltedex.module_live.adapter.viewholder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.display.DensityUtil;

/**
 * A row of the room's message list: one line of text that a message builds from its sender's name
 * and its content, each in its own colour; tapping a name reports its user.
 */
public abstract class MsgViewHolder extends RecyclerView.ViewHolder
{
    protected final TextView tv_content;
    private final int mViewType;
    private final SpannableStringBuilder mText = new SpannableStringBuilder();
    private UserClickCallback mUserClickCallback;

    public MsgViewHolder(int viewType, ViewGroup parent)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_msg, parent, false));
        mViewType = viewType;
        tv_content = (TextView) itemView.findViewById(R.id.tv_content);
    }

    /**
     * Shows the message; callback is told of taps on a user.
     */
    public final void bindMsg(CustomMsg customMsg, UserClickCallback callback)
    {
        mUserClickCallback = callback;
        mText.clear();
        tv_content.setOnClickListener(null);
        bindCustomMsg(mViewType, customMsg);
        tv_content.setText(mText);
    }

    protected abstract void bindCustomMsg(int viewType, CustomMsg customMsg);

    /**
     * Appends the user's name and a colon.
     */
    protected void appendUserInfo(UserModel user)
    {
        if (user != null && !TextUtils.isEmpty(user.getNick_name()))
        {
            appendContent(user.getNick_name() + "：", DensityUtil.getResources().getColor(R.color.live_msg_user_name));
        }
    }

    protected void appendContent(String text, int color)
    {
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        final int start = mText.length();
        mText.append(text);
        mText.setSpan(new ForegroundColorSpan(color), start, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    protected void setUserInfoClickListener(View view, final UserModel user)
    {
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (user != null && mUserClickCallback != null)
                {
                    mUserClickCallback.onUserClick(user);
                }
            }
        });
    }

    public interface UserClickCallback
    {
        void onUserClick(UserModel user);
    }
}
