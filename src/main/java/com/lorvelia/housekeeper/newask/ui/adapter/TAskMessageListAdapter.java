/*
 * Binds each message in a paged list to one row layout: sender name, time and text, a
 * circle-cropped avatar loaded through Glide, and an unread marker.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.bean.TAskMessageBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyPageListAdapter;

public class TAskMessageListAdapter extends EasyPageListAdapter<TAskMessageBean, BaseViewHolder> {

    private final RequestOptions mCircleRequestOptions;

    public TAskMessageListAdapter(Context context) {
        super(TAskMessageBean.DIFF_CALLBACK);
        // Circle crop, with a default head drawable shown until the avatar loads.
        mCircleRequestOptions = new RequestOptions().placeholder(R.drawable.icon_head_photo_default).transform(new CircleCrop());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ask_newask_message_item;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TAskMessageBean bean) {
        holder.setText(R.id.tv_msg_name, bean.nickname);
        holder.setText(R.id.tv_msg_time, bean.createTime);
        holder.setText(R.id.tv_msg_content, bean.content);
        Glide.with(mContext).load(bean.headimgUrl).apply(mCircleRequestOptions).into((ImageView) holder.getView(R.id.img_msg_avatar));
        // The marker's flag is the inverse of isRead(), so it is flagged only for unread messages.
        holder.setGone(R.id.img_ask_msg_point, !bean.isRead());

    }

}
