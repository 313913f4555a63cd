/*
 * Binds each event bean into the creator event item layout. The row shows an avatar image loaded
 * with a position-based placeholder, rounded corners, a cross-fade and center crop, plus the
 * title, summary, reward, a date range and a participant count. convert fills one row and hands
 * the two derived strings to getPeriodStr and getParticipantsCountStr.
 */
package com.lorvelia.housekeeper.creator.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.creator.model.TCreatorCenterModel;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import app.time.TimeUtil;

import placeholder.ItemIndexUtil;

import java.util.Calendar;
import java.util.List;

import imageload.ImageLoader;

public class TCreatorEventAdapter extends BaseQuickAdapter<TCreatorCenterModel.EventDataBean, BaseViewHolder> {


    public TCreatorEventAdapter(@Nullable List<TCreatorCenterModel.EventDataBean> data) {
        super(R.layout.layout_creator_event_item, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, TCreatorCenterModel.EventDataBean bean) {
        ImageView imageView = holder.getView(R.id.iv_avatar_layout_creator_event_item);

        // The placeholder is picked from the holder's adapter position, so rows at different
        // indexes can show different placeholders while the image loads.
        int placeholder = ItemIndexUtil.getPlaceholder(holder.getAdapterPosition());
        ImageLoader.with(mContext).placeholder(placeholder).cornerRadius(4).transition(TSDKTransition.DrawableCrossFade).scaleType(TSDKScaleType.CenterCrop).load(bean.getOutlineSquareUrl()).into(imageView);
        // Start and end times are multiplied by 1000L, so they are read as seconds and become
        // milliseconds; the long literal keeps the product in long arithmetic.
        holder.setText(R.id.tv_title_layout_creator_event_item, bean.getName())
                .setText(R.id.tv_intro_layout_creator_event_item, bean.getSummary())
                .setText(R.id.tv_prize_layout_creator_event_time, bean.getOutlineReward())
                .setText(R.id.tv_event_period_layout_creator_event_time, getPeriodStr(bean.getStartTime() * 1000L, bean.getEndTime() * 1000L))
                .setText(R.id.tv_participants_layout_creator_event_item, getParticipantsCountStr(bean.getParticipantNum()));
    }

    /**
     * Uses the short M/d form for both ends only when both start and end fall in the current year;
     * if either end is in another year, both ends use yyyy/M/d, so the two halves always share one
     * format.
     */
    private String getPeriodStr(long start, long end) {
        StringBuilder l = new StringBuilder();
        // The current year comes from the device clock at bind time, so the same event can switch
        // to the long form once the calendar year changes.
        int currentYear = TimeUtil.getCalendarField(System.currentTimeMillis(), Calendar.YEAR);
        if (currentYear == TimeUtil.getCalendarField(start, Calendar.YEAR) && currentYear == TimeUtil.getCalendarField(end, Calendar.YEAR)) {
            l.append(TimeUtil.formatWithPattern(start, "M/d"))
                    .append(" - ")
                    .append(TimeUtil.formatWithPattern(end, "M/d"));
        } else {
            l.append(TimeUtil.formatWithPattern(start, "yyyy/M/d"))
                    .append(" - ")
                    .append(TimeUtil.formatWithPattern(end, "yyyy/M/d"));

        }
        return l.toString();
    }


    /**
     * Appends a fixed participation suffix to whatever the shared count formatter returns for this
     * number.
     */
    private String getParticipantsCountStr(int count) {
        return CommentCountFormatter.formatCountWithZero(count) + "人参与";
    }
}
