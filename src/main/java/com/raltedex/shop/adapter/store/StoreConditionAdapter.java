/*
 * Binds store condition entries into rows, each with an image, a title, content text and a status
 * button whose label comes from the entry. Tapping the button goes to the base adapter's item
 * click callback. An entry whose status is 1 shows a gray, disabled button. Any other status shows
 * white text on the completion background and keeps the button clickable.
 */
package com.raltedex.shop.adapter.store;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageUtil;
import com.raltedex.shop.model.StoreStatusModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class StoreConditionAdapter extends FSimpleRecyclerAdapter<StoreStatusModel.StatusArrayBean.ListBean> {

    public StoreConditionAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_condition_layout;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<StoreStatusModel.StatusArrayBean.ListBean> holder, int position, final StoreStatusModel.StatusArrayBean.ListBean model) {
        TextView mTvTitle = holder.findViewById(R.id.tv_title);
        TextView mTvHint = holder.findViewById(R.id.tv_hint);
        TextView mTvFinish = holder.findViewById(R.id.tv_finish);
        ImageView mIvPic = holder.findViewById(R.id.iv_pic);
        ImageUtil.load(model.getImg()).into(mIvPic);
        mTvTitle.setText(model.getTitle());
        mTvHint.setText(model.getContent());
        mTvFinish.setText(model.getStatus_str());
        // setOnClickListener makes the view clickable, so the setClickable(false) below must run
        // after it to keep finished entries from reacting to taps.
        mTvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
        // Both branches set the color, background, enabled and clickable state explicitly, because
        // a recycled row keeps whatever the previous entry left on it.
        if (model.getStatusX() == 1) {
            mTvFinish.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
            mTvFinish.setBackground(getContext().getResources().getDrawable(R.drawable.store_apply_finish));
            mTvFinish.setEnabled(false);
            mTvFinish.setClickable(false);
        } else {
            if (model.getType() == 1) {
                mTvFinish.setTextColor(getContext().getResources().getColor(R.color.white));
                mTvFinish.setBackground(getContext().getResources().getDrawable(R.drawable.stroe_complete_auth));
            } else {
                mTvFinish.setTextColor(getContext().getResources().getColor(R.color.white));
                mTvFinish.setBackground(getContext().getResources().getDrawable(R.drawable.stroe_complete_auth));
            }
            mTvFinish.setEnabled(true);
            mTvFinish.setClickable(true);
        }
    }

}
