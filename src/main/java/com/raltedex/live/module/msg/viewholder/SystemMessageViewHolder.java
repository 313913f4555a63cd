package com.raltedex.live.module.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.sd.lib.adapter.CallbackHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * The system message row at the top of the conversation list: icon, name, the last notice and its time; a tap goes
 * to the row's callback.
 */
@ViewHolderLayout(layoutName = "msg_item_system_message")
public class SystemMessageViewHolder extends FRecyclerViewHolder<SystemMessageBean>
{
    private final CallbackHolder<SystemMessageBean> mCallbackHolder = new CallbackHolder<>();

    public SystemMessageViewHolder(View itemView)
    {
        super(itemView);
        itemView.setOnClickListener(v -> mCallbackHolder.notifyItemClick(getModel(), v));
    }

    public CallbackHolder<SystemMessageBean> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    @Override
    public void onBindData(int position, SystemMessageBean model)
    {
        if (!TextUtils.isEmpty(model.getIcon()))
        {
            ImageLoader.load(model.getIcon()).into((android.widget.ImageView) findViewById(R.id.iv_icon));
        }
        ((TextView) findViewById(R.id.tv_name)).setText(model.getName());
        ((TextView) findViewById(R.id.tv_content)).setText(model.getContent());
        ((TextView) findViewById(R.id.tv_time)).setText(model.getTime_desc());
        findViewById(R.id.iv_unread).setVisibility(model.getHave_read() == 0 ? View.VISIBLE : View.GONE);
    }
}
