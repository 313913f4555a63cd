/*
 * Lists shop transaction messages as rows that can expand and collapse. Each bind loads the
 * sender's avatar through Glide with AvatarTransform, fills in name, date and content, and shows
 * an arrow only when the content is wider than one line allows. The model's flag holds the
 * expanded state, so it survives recycling. On bind, the flag chooses single-line or multi-line,
 * and a row tap flips it and updates the views directly.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.ShopMessageGetListDataListItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.AppContext;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.lib.utils.display.DensityUtil;

public class MsgTransactionAdapter extends FSimpleRecyclerAdapter<ShopMessageGetListDataListItemModel> {


    public MsgTransactionAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.msg_item_trade;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<ShopMessageGetListDataListItemModel> holder, int position, ShopMessageGetListDataListItemModel bean) {

        ImageView headImageView = (ImageView) holder.findViewById(R.id.civ_head_image);
        ImageView vIconView = (ImageView) holder.findViewById(R.id.civ_v_icon);
        TextView nickNameView = (TextView) holder.findViewById(R.id.tv_nick_name);
        TextView timeView = (TextView) holder.findViewById(R.id.tv_time);
        TextView contentView = (TextView) holder.findViewById(R.id.tv_content);

        ImageView arrowView  = (ImageView) holder.findViewById(R.id.iv_arrow_down);
        // The v icon is hidden for every row in this list.
        ViewPaddingUtil.setVisibility(vIconView, View.GONE);
        Glide.with(AppContext.get()).load(bean.getSend_user_avatar()).transform(new AvatarTransform()).into(headImageView);
        nickNameView.setText(bean.getSend_user_name());

        // A new Paint at the view's text size measures the content width without waiting for
        // layout. Example: on a 1080px-wide screen at density 3, 84dp is 252px, so text that
        // measures over 828px shows the arrow.
        Paint paint = new Paint();
        paint.setTextSize(contentView.getTextSize());

        timeView.setText(bean.getCreate_date());
        contentView.setText(bean.getContent());


        // show the arrow only when the content does not fit in one line
        if (paint.measureText(contentView.getText().toString()) >  (DensityUtil.getScreenWidth() - DensityUtil.dp2px(84.0F))){
            ViewPaddingUtil.setVisibility(arrowView, View.VISIBLE);
        }else {
            ViewPaddingUtil.setVisibility(arrowView, View.GONE);
        }

        // A false flag means collapsed, with one line and a down arrow; true means expanded, with
        // an up arrow.
        if(!bean.isFlag()){
            contentView.setSingleLine(true);
            arrowView.setImageResource(R.drawable.ic_arrow_down_gray);
        }else {
            contentView.setSingleLine(false);
            arrowView.setImageResource(R.drawable.ic_arrow_up_gray);

        }

        // The tap first toggles flag on the model, then changes the views in place without
        // notifying the adapter, so the row resizes without a rebind. Expanding also sets the
        // content text again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!bean.isFlag()) {
                    bean.setFlag(true);
                    contentView.setSingleLine(false);
                    contentView.setText(bean.getContent());
                    arrowView.setImageResource(R.drawable.ic_arrow_up_gray);
                } else {
                    bean.setFlag(false);
                    contentView.setSingleLine(true);
                    arrowView.setImageResource(R.drawable.ic_arrow_down_gray);
                }
            }
        });



    }


}
