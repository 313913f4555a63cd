/*
 * Builds a vertical calendar by inflating calendar_root and filling its RecyclerView with one
 * CalendarAdapter row per month. The calendar field is set when the view is created, so the
 * current month becomes the base month for row 0. setCalendarViewConfig must come before
 * setOnCalendarItemClickListener, because a listener passed in while no adapter exists is dropped.
 * Calling setCalendarViewConfig again reloads the months from the new config and clears the
 * adapter's start and end dates.
 */
package com.lorvelia.housekeeper.newhome.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

import java.util.Calendar;

import calendar.MonthCalendar;
import calendar.OnDateSelectListener;

/*日历*/
public class CalendarView extends LinearLayout {
    /*适配器*/
    private CalendarAdapter adapter;
    /*日历实例*/
    private final Calendar calendar = Calendar.getInstance();
    /*日历view*/
    private RecyclerView recyclerView;
    /*配置器*/
    private MonthCalendar config;

    private void init(Context context) {
        /*加载视图*/
        this.inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        /*加载视图布局*/
        inflate(context, R.layout.calendar_root, this);
        /*日历view*/
        this.recyclerView = findViewById(R.id.id_recycler);
        /*列表排列*/
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 更新日期
     */
    public void refresh() {

        // Before any config is set there is no adapter, so this call does nothing.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param config 配置器
     */
    public void setCalendarViewConfig(MonthCalendar config) {
        // First call creates the adapter and keeps config; later calls store the passed config
        // and reload months from it.
        if (this.adapter == null) {
            CalendarAdapter calendarAdapter = new CalendarAdapter(getContext(), this.calendar, config);
            this.adapter = calendarAdapter;
            this.recyclerView.setAdapter(calendarAdapter);
            this.config = config;
            return;
        }
        this.config = config;
        // getMonths is called on the newly stored config. updateDates also resets startDate and
        // endDate to null.
        this.adapter.updateDates(this.config.getMonths(), this.calendar);
    }

    /**
     * item的点击事件
     *
     * @param listener item的点击事件
     */
    public void setOnCalendarItemClickListener(final OnDateSelectListener listener) {
        // Without an adapter the listener is not kept anywhere, so it is lost.
        if (this.adapter != null) {
            this.adapter.setOnCalendarItemClickListener(listener);
        }
    }

    /**
     * Both constructors take attributes, which matches creating the view from XML. Each one
     * inflates the layout immediately so that the RecyclerView exists before any config call.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }
}
