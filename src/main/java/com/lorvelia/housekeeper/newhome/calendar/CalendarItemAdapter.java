/*
 * Fills one month's 7-column grid, turning each CalendarDay into a cell that shows the day number
 * or "今天", an optional small label, a background and text colours. Cells whose month differs from
 * the month of the given calendar are set GONE. Days before today, and days not flagged
 * isSelected, are drawn in the other-month colour. Only days flagged isSelected get a click
 * handler, which paints the cell and reports its date to the OnDateSelectListener. Today's date is
 * kept both as a "yyyy-…" style string from MonthCalendar.DATE_FORMAT and as a midnight Date, and
 * both are used to mark and grey out days.
 */
package com.lorvelia.housekeeper.newhome.calendar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import calendar.CalendarDay;
import calendar.MonthCalendar;
import calendar.OnDateSelectListener;

public class CalendarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /*所有日期*/
    private final ArrayList<CalendarDay> mDates;
    /*当前月份*/
    private final Calendar mCalendar;
    /*layoutInflater*/
    private final LayoutInflater mLayoutInflater;
    /*外层适配器*/
    private final CalendarAdapter mAdapter;
    /*配置器*/
    private final MonthCalendar mConfig;
    /*点击事件监听器*/
    private final OnDateSelectListener mClickListener;

    /**
     * Field initializers and the instance block run in source order. First nowDate takes the
     * current time, then it is formatted into now_yyy_mm_dd, then the block below parses that
     * string back. The result is a Date at the start of today.
     */
    private Date nowDate = new Date();
    private final String now_yyy_mm_dd = MonthCalendar.DATE_FORMAT.format(nowDate);

    {
        /*去掉时分秒，只保留当天日期*/
        try {
            // If parsing fails, nowDate keeps the current time of day. In that case today's own
            // cell would compare as earlier than nowDate and be greyed out.
            nowDate = MonthCalendar.DATE_FORMAT.parse(now_yyy_mm_dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public CalendarItemAdapter(Context context, ArrayList<CalendarDay> dates, Calendar calendar, CalendarAdapter calendarAdapter, MonthCalendar config, OnDateSelectListener clickListener) {
        this.mDates = dates;
        this.mCalendar = calendar;
        this.mAdapter = calendarAdapter;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mConfig = config;
        this.mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // There is one cell per CalendarDay, including any days from neighbouring months in the
        // list. Those cells are hidden further down.
        return this.mDates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DayViewHolder) {
            final DayViewHolder dayViewHolder = (DayViewHolder) holder;
            /*获取模型*/
            final CalendarDay calendarDay = mDates.get(position);
            /*配置对象为空直接返回*/
            if (calendarDay == null || mConfig == null) {
                // Returning here leaves the recycled cell's views exactly as an earlier binding
                // left them.
                return;
            }
            /*日期*/
            Date date = calendarDay.getDate();
            /*默认展示*/
            dayViewHolder.itemView.setVisibility(View.VISIBLE);
            // A null or empty label hides the small text. Otherwise the label is shown, first
            // coloured with the selected colour.
            if (TextUtils.isEmpty(calendarDay.getLabel())) {
                DayViewHolder.getSmallText(dayViewHolder).setVisibility(View.GONE);
            } else {
                DayViewHolder.getSmallText(dayViewHolder).setVisibility(View.VISIBLE);
                DayViewHolder.getSmallText(dayViewHolder).setText(calendarDay.getLabel());
                DayViewHolder.getSmallText(dayViewHolder).setTextColor(mConfig.getSelectedColor());
            }
            if (TextUtils.isEmpty(calendarDay.getLabel())) {
                DayViewHolder.getSmallText(dayViewHolder).setVisibility(View.GONE);
            } else {
                DayViewHolder.getSmallText(dayViewHolder).setVisibility(View.VISIBLE);
                DayViewHolder.getSmallText(dayViewHolder).setText(calendarDay.getLabel());
            }
            // The == operator compares object identity. So only the very Date instance returned by
            // getDate2 gets the tinted background; an equal date held in a different object gets
            // plain white.
            if (calendarDay.getDate() == mConfig.getDate2()) {
                DayViewHolder.getBackgroundImage(dayViewHolder).setBackgroundResource(R.drawable.shape_e9f9f2_r2);
            } else {
                DayViewHolder.getBackgroundImage(dayViewHolder).setBackgroundColor(Color.WHITE);
            }
            Date date3 = mCalendar.getTime();
            // Date.getMonth returns 0–11 and ignores the year. For example, an April day in a May
            // grid is set GONE.
            if (date.getMonth() != date3.getMonth()) {
                dayViewHolder.itemView.setVisibility(View.GONE);
            }
            // Date.getDate gives the day of the month, 1–31. It may be replaced by "今天" just
            // below.
            DayViewHolder.getEventText(dayViewHolder).setText(String.valueOf(date.getDate()));
            DayViewHolder.getEventText(dayViewHolder).setTextColor(mConfig.getTextColor());

            String format = MonthCalendar.DATE_FORMAT.format(date);
            // Matching is done on the formatted strings, so the cell for today matches whatever
            // time of day its Date holds.
            if (now_yyy_mm_dd.equals(format)) {
                DayViewHolder.getEventText(dayViewHolder).setText("今天");
            }
            // Only dates strictly before today's midnight are greyed. Today at 00:00 is equal to
            // nowDate, not less, so it keeps the normal colour.
            if (date.getTime() < nowDate.getTime()) {
                DayViewHolder.getEventText(dayViewHolder).setTextColor(mConfig.getOtherMonthColor());
            }
            // The colour set here overrides the earlier ones. Selectable days get the normal text
            // colour back even if they are in the past. Non-selectable days are greyed even if
            // they are in the future.
            boolean isSelected = calendarDay.isSelected();
            if (isSelected) {
                DayViewHolder.getEventText(dayViewHolder).setTextColor(mConfig.getTextColor());
                DayViewHolder.getBackgroundImage(dayViewHolder).setEnabled(true);
                DayViewHolder.getBackgroundImage(dayViewHolder).setClickable(true);
                DayViewHolder.getBackgroundImage(dayViewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap paints this cell right away, before the callback runs. The
                        // colour stays until the cell is rebound, which resets the background.
                        DayViewHolder.getBackgroundImage(dayViewHolder).setBackgroundColor(0xFFE9F9F2);

                        /*日期回调*/
                        if (getClickListener(CalendarItemAdapter.this) != null) {
                            getClickListener(CalendarItemAdapter.this).onDateSelected(calendarDay.getDate());
                        }
                    }
                });
            } else {
                DayViewHolder.getEventText(dayViewHolder).setTextColor(mConfig.getOtherMonthColor());
                DayViewHolder.getSmallText(dayViewHolder).setTextColor(mConfig.getDisabledColor());
                DayViewHolder.getBackgroundImage(dayViewHolder).setEnabled(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is inflated from calendar_item_item and wrapped in a holder that looks up its
        // three child views once.
        final View view = this.mLayoutInflater.inflate(R.layout.calendar_item_item, parent, false);
        return new DayViewHolder(view);
    }

    private static class DayViewHolder extends RecyclerView.ViewHolder {
        private final TextView eventText;
        private final TextView smallText;
        private final ImageView backgroundImage;

        public DayViewHolder(View view) {
            super(view);
            this.eventText = view.findViewById(R.id.tv_event);
            this.smallText = view.findViewById(R.id.tv_small);
            this.backgroundImage = view.findViewById(R.id.iv_bg);
        }

        static ImageView getBackgroundImage(DayViewHolder viewHolder) {
            return viewHolder.backgroundImage;
        }

        static TextView getEventText(DayViewHolder viewHolder) {
            return viewHolder.eventText;
        }

        static TextView getSmallText(DayViewHolder viewHolder) {
            return viewHolder.smallText;
        }
    }

    /**
     * A static accessor that the anonymous click handler uses to read the listener at the moment
     * of the tap.
     */
    static OnDateSelectListener getClickListener(CalendarItemAdapter calendarItemAdapter) {
        return calendarItemAdapter.mClickListener;
    }
}
