/*
 * Shows a vertical list of months, one row per entry in the month map taken from
 * MonthCalendar.getMonths(). Each row gets a "yyyy年MM月" title and an inner 7-column grid backed by
 * a CalendarItemAdapter. Row n reads key String.valueOf(n) from the map and uses the base calendar
 * moved forward n months. The click listener is handed to each inner adapter when the row binds,
 * so it must be set before rows bind to reach them. updateDates swaps in a new map and base month,
 * clears startDate and endDate, and redraws every row.
 */
package com.lorvelia.housekeeper.newhome.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import calendar.CalendarDay;
import calendar.MonthCalendar;
import calendar.OnDateSelectListener;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /*监听*/
    private OnDateSelectListener mClickListener;
    /*配置器*/
    private final MonthCalendar mConfig;
    /*日期*/
    private Calendar mCalendar;
    /*上下文*/
    private final Context mContext;
    /*所有日期*/
    private HashMap<String, ArrayList<CalendarDay>> mDates;
    /*首个日期*/
    public Date startDate = null;
    /*末尾日期*/
    public Date endDate = null;
    /*layoutInflater*/
    private final LayoutInflater mLayoutInflater;

    public CalendarAdapter(Context context, Calendar mCalendar, MonthCalendar config) {
        this.mCalendar = mCalendar;
        this.mContext = context;
        this.mConfig = config;
        this.mDates = this.mConfig.getMonths();
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The row count is the map size, and rows look up keys "0", "1", and so on. The map should
        // therefore be keyed by consecutive month offsets starting at zero.
        return this.mDates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MonthViewHolder) {
            MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
            // Cloning keeps the shared base calendar unchanged while moving to this row's month.
            // For example, with a March base, position 2 gives May.
            Calendar calendar = (Calendar) mCalendar.clone();
            calendar.add(Calendar.MONTH, position);
            Date date = calendar.getTime();

            /*计算当前item的日历*/
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");

            /*设置标题*/
            MonthViewHolder.getTitleView(monthViewHolder).setText(format.format(date));

            /*每月的日期集合*/
            ArrayList<CalendarDay> dates = mDates.get(String.valueOf(position));

  /*加载月排列*/
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
            MonthViewHolder.getRecyclerView(monthViewHolder).setLayoutManager(gridLayoutManager);
            // A second copy, moved by the same offset, is handed to the item adapter. The item
            // adapter compares each day's month against it to hide days that belong to other
            // months.
            Calendar calendar1 = (Calendar) mCalendar.clone();
            calendar1.add(Calendar.MONTH, position);
            // The listener is read now, at bind time. A listener set later only reaches rows that
            // are bound after that call.
            CalendarItemAdapter calendarItemAdapter = new CalendarItemAdapter(mContext, dates, calendar1, CalendarAdapter.this, mConfig, mClickListener);
            MonthViewHolder.getRecyclerView(monthViewHolder).setAdapter(calendarItemAdapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*加载页面*/
        View view = mLayoutInflater.inflate(R.layout.calendar_item, parent, false);
        return new MonthViewHolder(view);
    }

    /*设置点击监听*/
    public void setOnCalendarItemClickListener(OnDateSelectListener clickListener) {
        // Rows that are already bound keep their old inner adapters until they are bound again,
        // for example after notifyDataSetChanged.
        this.mClickListener = clickListener;
    }

    public void updateDates(HashMap<String, ArrayList<CalendarDay>> allDates, Calendar calendar) {
        this.mDates = allDates;
        this.mCalendar = calendar;
        this.startDate = null;
        this.endDate = null;
        // Every row is rebound with the new map and base month, so each inner grid is rebuilt from
        // the new data.
        notifyDataSetChanged();
    }

    /**
     * Holds the title and the inner day grid of one month row. The static getters give the outer
     * adapter access to these private fields.
     */
    private static class MonthViewHolder extends RecyclerView.ViewHolder {
        /*月份标题*/
        private final TextView titleView;
        /*所有日期*/
        private final RecyclerView recyclerView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_item_title);
            this.recyclerView = itemView.findViewById(R.id.recyclerViewItem);
        }

        static RecyclerView getRecyclerView(MonthViewHolder viewHolder) {
            return viewHolder.recyclerView;
        }

        static TextView getTitleView(MonthViewHolder viewHolder) {
            return viewHolder.titleView;
        }
    }
}
