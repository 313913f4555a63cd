package com.lorvelia.housekeeper.newmessage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.FontApplier;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.newmessage.entity.TInteractionMsg;
import com.lorvelia.housekeeper.newmessage.util.DateFormatUtil;
import imageload.ImageLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows interaction messages in two layouts: type 0 uses the first layout and every other type
 * uses the second.
 */
public class TInteractionMsgAdapter extends BaseMultiItemQuickAdapter<TInteractionMsg, BaseViewHolder> {

    private DateFormat mDateFormat;

    public TInteractionMsgAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        addItemType(0, R.layout.msg_item_interaction_type1);
        addItemType(1, R.layout.msg_item_interaction_type2);
        // Uses the device locale, so "2024-01-05 09:30" style output may vary in its digits and
        // separators.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    private void convertItemType1(BaseViewHolder helper, TInteractionMsg item) {
        setFlexboxLayout(helper, item);
        // Message time is in seconds, so it is multiplied by 1000 for milliseconds; the long
        // literal keeps a large int from overflowing before widening.
        helper.setText(R.id.tv_desc, item.getMsgDesc())
                .setText(R.id.tv_time, DateFormatUtil.format(item.getMsgTime() * 1000L, mDateFormat))
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(item.getMsgDesc()))
                .setGone(R.id.view_red_dot, !item.isRead());
        // Without a picture the original content's text is shown in its place; both views are set
        // every time because rows are recycled.
        if (TextUtils.isEmpty(item.getOriginContentPic())) {
            helper.setVisible(R.id.iv_pic, false).setVisible(R.id.tv_pic_text, true)
                    .setText(R.id.tv_pic_text, item.getOriginContentDesc());
        } else {
            helper.setVisible(R.id.iv_pic, true).setVisible(R.id.tv_pic_text, false);
            ImageLoader.with(mContext).load(item.getOriginContentPic())
                    .placeholder(R.drawable.default_pic_shape).error(R.drawable.default_pic_shape)
                    .into(helper.getView(R.id.iv_pic));
        }
        // The identity is set on each bind because recycled rows keep whatever the previous item
        // set.
        helper.<THeadView>getView(R.id.iv_icon).setIdentify(item);
        ImageLoader.with(mContext).load(item.getUserAvater()).circle()
                .placeholder(R.drawable.msg_bg_circle_pic).error(R.drawable.msg_bg_circle_pic)
                .into(helper.<THeadView>getView(R.id.iv_icon).getHeadImageView());
    }

    private void convertItemType2(BaseViewHolder helper, TInteractionMsg item) {
        setFlexboxLayout(helper, item);
        // Expects the message content to hold a "comment" object with an "origin" string; if
        // either is missing, binding this row throws.
        String origin = item.getMsgContent()
                .getAsJsonObject("comment").get("origin")
                .getAsString();
        helper.setText(R.id.tv_text1, item.getMsgDesc())
                .setText(R.id.tv_text2, origin)
                .setText(R.id.tv_time, DateFormatUtil.format(item.getMsgTime() * 1000L, mDateFormat))
                .setGone(R.id.view_red_dot, !item.isRead());
        if (TextUtils.isEmpty(item.getOriginContentPic())) {
            helper.setVisible(R.id.iv_pic, false).setVisible(R.id.tv_pic_text, true)
                    .setText(R.id.tv_pic_text, item.getOriginContentDesc());
        } else {
            helper.setVisible(R.id.iv_pic, true).setVisible(R.id.tv_pic_text, false);
            ImageLoader.with(mContext).load(item.getOriginContentPic())
                    .placeholder(R.drawable.default_pic_shape).error(R.drawable.default_pic_shape)
                    .into(helper.getView(R.id.iv_pic));
        }
        helper.<THeadView>getView(R.id.iv_icon).setIdentify(item);
        ImageLoader.with(mContext).load(item.getUserAvater()).circle()
                .placeholder(R.drawable.msg_bg_circle_pic).error(R.drawable.msg_bg_circle_pic)
                .into(helper.<THeadView>getView(R.id.iv_icon).getHeadImageView());
    }

    private void setFlexboxLayout(BaseViewHolder helper, TInteractionMsg item) {
        ViewGroup flexbox = (FlexboxLayout) helper.getView(R.id.flexbox);
        // Cleared first because recycled rows still hold the previous item's nickname and action
        // views.
        flexbox.removeAllViews();
        TextView nickName = (TCustomTypefaceTextView)
                View.inflate(mContext, R.layout.msg_item_textview, null);
        TextView msgAction = (TCustomTypefaceTextView)
                View.inflate(mContext, R.layout.msg_item_textview, null);
        // The nickname is dark and gets the font from apply, while the action gets only
        // applyStyle, so the two read differently.
        nickName.setTextColor(Color.parseColor("#222222"));
        new FontApplier().apply(nickName);
        nickName.setText(item.getNickName());
        new FontApplier().applyStyle(msgAction);
        msgAction.setText(item.getMsgAction());
        flexbox.addView(nickName);
        flexbox.addView(msgAction);
    }


    @Override
    protected void convert(BaseViewHolder holder, TInteractionMsg item) {
        switch (item.getItemType()) {
            case 0:
                convertItemType1(holder, item);
                break;
            // Any type other than 0, including unknown values, binds with the type-2 path and
            // needs the comment content.
            default:
                convertItemType2(holder, item);
        }
    }
}
