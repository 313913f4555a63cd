/*
 * Shows a bottom-anchored dialog with year, month and day wheels that picks either one month or a
 * day range, and reports it in Unix seconds to a DatePickListener. The wheels take their entries
 * from the shared DatePickerData singleton, and this class moves that singleton's begin and end
 * bounds. onCreateView sets the end bound to today before the wheels are filled, switchTimeState
 * re-bounds the wheels for the begin or end label, and dismiss or cancel clears the singleton.
 * Each wheel pick updates mSelectedYear, mSelectedMonth and mSelectedDay, refills the wheels below
 * it and writes the date into the active label. Confirm stores the current selection in the begin
 * or end slot, calls the listener and dismisses.
 */
package com.lorvelia.housekeeper.money.bill.widgit;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.ui.custom.TWheelView;
import common.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自定义日期控件Dialog
 *
 */
public class TDatePickDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Which label the wheels edit: the begin date, or the end date of a day range.
     */
    private final static int STATE_BEGIN = 1;
    private final static int STATE_END = 2;

    /**
     * Which tab is active: month mode reports one month, and day mode reports a begin and end
     * range.
     */
    private final static int RADIO_MONTH = 3;
    private final static int RADIO_DAY = 4;

    private View mDialogView;
    private TextView mTxtDialogCancel;
    private TextView mTxtDialogSure;

    private RadioGroup mRadioGroupTab;
    private LinearLayout mLLSelectorMonth; //选择月视图
    private LinearLayout mLLSelectorDay; //选择日视图
    private LinearLayout mLLRangeTime;
    private LinearLayout mLLBeginTime;
    private TextView mTxtBeginTime;
    private View mLineBeginTime;
    private LinearLayout mLLEndTime;
    private TextView mTxtEndTime;
    private View mLineEndTime;
    private TWheelView mYearWheelView;
    private TWheelView mMonthWheelView;

    private TWheelView mDayWheelView;

    /**
     * The current wheel selection, which starts at today; the month is 1-based, unlike
     * Calendar.MONTH, hence the + 1.
     */
    private int mSelectedYear = Calendar.getInstance().get(Calendar.YEAR);
    private int mSelectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int mSelectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * Begin is active first, and switchTimeState ignores a request for the state that is already
     * active.
     */
    private int mTimeState = STATE_BEGIN;

    private int mRadioType = RADIO_MONTH;

    /**
     * Colors for the active label and its underline, and for the inactive ones.
     */
    private final int mSelectedTextColor = Color.parseColor("#24C77E");
    private final int mUnSelectedTextColor = Color.parseColor("#8E8E93");
    private final int mUnSelectedLineColor = Color.parseColor("#D8D8D8");

    /**
     * May stay null; in that case confirm only dismisses the dialog.
     */
    private DatePickListener mOnDatePickListener;

    /**
     * Slot 0 holds the range begin and slot 1 the range end, which starts at today. They are
     * filled in switchTimeState and on confirm.
     */
    private int[] mDaySelectedYear = new int[]{0, mSelectedYear};
    private int[] mDaySelectedMonth = new int[]{0, mSelectedMonth};
    private int[] mDaySelectedDay = new int[]{0, mSelectedDay};

    /**
     * Receives results in seconds: one timestamp in month mode, or a begin and end pair in day
     * mode.
     */
    public interface DatePickListener {
        void onDateSelected(long timeStamp);
        void onDateRangeSelected(long begin, long end);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // diary's TWheelView needs an Activity context (the dialog's inflater has a wrapper).
        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date_picker, container, false);
        // Set before initWheelViews because each wheel places its first selection at the end
        // bound's year, month and day.
        DatePickerData.getInstance().setEndDate(mSelectedYear, mSelectedMonth, mSelectedDay);
        initTitleViews();
        initStateViews();
        initWheelViews();
        return mDialogView;
    }

    private void initTitleViews() {
        mTxtDialogCancel = mDialogView.findViewById(R.id.txt_dialog_cancel);
        mTxtDialogSure = mDialogView.findViewById(R.id.txt_dialog_sure);

        mTxtDialogCancel.setOnClickListener(this);
        mTxtDialogSure.setOnClickListener(this);

        mRadioGroupTab = mDialogView.findViewById(R.id.radio_group_tab);
        // Switching tabs resizes the month selector, shows or hides the day wheel and the range
        // labels, and sends the wheels back to their last entries through resetPicker. The
        // listener uses views that are assigned further down, and it only runs on a later tab
        // change.
        mRadioGroupTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_tab_month) {
                    //月
                    mLLRangeTime.setVisibility(View.GONE);
                    mLLSelectorDay.setVisibility(View.GONE);
                    ((LinearLayout.LayoutParams) mLLSelectorMonth.getLayoutParams()).weight = 3;
                    resetPicker();
                    mRadioType = RADIO_MONTH;
                } else if (checkedId == R.id.radio_tab_day) {
                    //日
                    mLLRangeTime.setVisibility(View.VISIBLE);
                    mLLSelectorDay.setVisibility(View.VISIBLE);
                    ((LinearLayout.LayoutParams) mLLSelectorMonth.getLayoutParams()).weight = 1.5f;
                    resetPicker();
                    mRadioType = RADIO_DAY;
                }
            }
        });

        mLLSelectorMonth = mDialogView.findViewById(R.id.ll_selector_month);
        mLLSelectorDay = mDialogView.findViewById(R.id.ll_selector_day);
        // Month mode is the default, so the day wheel and the range labels start hidden.
        mLLSelectorDay.setVisibility(View.GONE);
        mLLRangeTime = mDialogView.findViewById(R.id.ll_range_time);
        mLLRangeTime.setVisibility(View.GONE);
    }

    private void initStateViews() {
        mLLBeginTime = mDialogView.findViewById(R.id.ll_begin_time);
        mTxtBeginTime = mDialogView.findViewById(R.id.txt_begin_time);
        mLineBeginTime = mDialogView.findViewById(R.id.line_begin_time);
        mLLEndTime = mDialogView.findViewById(R.id.ll_end_time);
        mTxtEndTime = mDialogView.findViewById(R.id.txt_end_time);
        mLineEndTime = mDialogView.findViewById(R.id.line_end_time);

        mLLBeginTime.setOnClickListener(this);
        mLLEndTime.setOnClickListener(this);
    }

    private void initWheelViews() {
        mYearWheelView = mDialogView.findViewById(R.id.wheel_view_year);
        // Each wheel uses offset 2, and its first selection index is shifted back by the same 2.
        mYearWheelView.setOffset(2);
        mYearWheelView.setItems(DatePickerData.getInstance().getYears());
        mYearWheelView.setSelection(mYearWheelView.getItems().indexOf(DatePickerData.getInstance().getEndYear()) - 2);
        mYearWheelView.setOnWheelViewListener(new TWheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int selectedIndex, TWheelView.WheelItem item) {
                // Entries with empty text are ignored; other entries end in a one-character suffix
                // that is dropped before the number is parsed.
                if (!TextUtils.isEmpty(item.text)) {
                    mSelectedYear = Integer.parseInt(item.text.substring(0, item.text.length() - 1));
                    // updateMonthWheelView resets the month to 1, so the day list is rebuilt for
                    // month 1 and the day is reset to 1. Picking year Y therefore shows Y-01-01 in
                    // the label.
                    updateMonthWheelView(mSelectedYear);
                    updateDayWheelView(mSelectedYear, mSelectedMonth);
                    setTime(mSelectedYear, mSelectedMonth, mSelectedDay);
                }
            }
        });

        mMonthWheelView = mDialogView.findViewById(R.id.wheel_view_month);
        mMonthWheelView.setOffset(2);
        mMonthWheelView.setItems(DatePickerData.getInstance().getMonths(mSelectedYear));
        mMonthWheelView.setSelection(mMonthWheelView.getItems().indexOf(DatePickerData.getInstance().getEndMonth()) - 2);
        mMonthWheelView.setOnWheelViewListener(new TWheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int selectedIndex, TWheelView.WheelItem item) {
                if (!TextUtils.isEmpty(item.text)) {
                    mSelectedMonth = Integer.parseInt(item.text.substring(0, item.text.length() - 1));
                    // A new month rebuilds the day list and resets the day to 1 before the label
                    // is updated.
                    updateDayWheelView(mSelectedYear, mSelectedMonth);
                    setTime(mSelectedYear, mSelectedMonth, mSelectedDay);
                }
            }
        });

        mDayWheelView = mDialogView.findViewById(R.id.wheel_view_day);
        mDayWheelView.setOffset(2);
        mDayWheelView.setItems(DatePickerData.getInstance().getDays(mSelectedYear, mSelectedMonth));
        mDayWheelView.setSelection(mDayWheelView.getItems().indexOf(DatePickerData.getInstance().getEndDay()) - 2);
            mDayWheelView.setOnWheelViewListener(new TWheelView.OnWheelViewListener() {
                @Override
                public void onItemSelected(int selectedIndex, TWheelView.WheelItem item) {
                    if (!TextUtils.isEmpty(item.text)) {
                        mSelectedDay = Integer.parseInt(item.text.substring(0, item.text.length() - 1));
                        setTime(mSelectedYear, mSelectedMonth, mSelectedDay);
                    }
                }
            });

    }

    /**
     * Formats the selection as yyyy-MM-dd into the active label. The Date constructor takes years
     * since 1900 and a 0-based month, so month 2 is passed as 1.
     */
    private void setTime(int year, int month, int day) {
        Date date = new Date(year - 1900, month - 1, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (mTimeState == STATE_BEGIN) {
            mTxtBeginTime.setText(sdf.format(date));
        } else {
            mTxtEndTime.setText(sdf.format(date));
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5, which truncates to 28.
     */
    public int dip2px(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        int px = (int)(dip * density + 0.5f);
        return px;
    }
    /**
     * Clears the shared picker data so that the next dialog starts from fresh bounds.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        DatePickerData.getInstance().clear();
    }

    /**
     * A back press or an outside-touch cancel goes through onCancel and not through this class's
     * dismiss, so the data is cleared here as well.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        DatePickerData.getInstance().clear();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_begin_time) {
            switchTimeState(STATE_BEGIN);
        } else if (id == R.id.ll_end_time) {
            switchTimeState(STATE_END);
        } else if (id == R.id.txt_dialog_cancel) {
            dismiss();
        } else if (id == R.id.txt_dialog_sure) {
            // The slot of the label being edited takes the current selection. The other slot keeps
            // what switchTimeState saved there, or its initial value.
            if (mTimeState == STATE_END) {
                mDaySelectedYear[1] = mSelectedYear;
                mDaySelectedMonth[1] = mSelectedMonth;
                mDaySelectedDay[1] = mSelectedDay;
            } else {
                mDaySelectedYear[0] = mSelectedYear;
                mDaySelectedMonth[0] = mSelectedMonth;
                mDaySelectedDay[0] = mSelectedDay;
            }
            if (mOnDatePickListener != null) {
                if (mRadioType == RADIO_MONTH) {
                    Calendar calendar = Calendar.getInstance();
                    // The first day of the month at 00:00:00. Calendar.set leaves the milliseconds
                    // from getInstance in place, and dividing by 1000 drops them.
                    calendar.set(mSelectedYear, mSelectedMonth - 1, 1, 0, 0, 0);
                    mOnDatePickListener.onDateSelected(calendar.getTimeInMillis() / 1000);
                } else if (mRadioType == RADIO_DAY) {
                    int beginYear = mDaySelectedYear[0];
                    int beginMonth = mDaySelectedMonth[0];
                    int beginDay = mDaySelectedDay[0];

                    Calendar calendar = Calendar.getInstance();
                    // The begin day starts at 00:00:00 and the end day ends at 23:59:59, so the
                    // range covers both days in full.
                    calendar.set(beginYear, beginMonth - 1, beginDay, 0, 0, 0);
                    long beginTime = calendar.getTimeInMillis();

                    int endYear = mDaySelectedYear[1];
                    int endMonth = mDaySelectedMonth[1];
                    int endDay = mDaySelectedDay[1];

                    Calendar endCal = Calendar.getInstance();
                    endCal.set(endYear, endMonth - 1, endDay, 23, 59, 59);
                    long endTime = endCal.getTimeInMillis();

                    mOnDatePickListener.onDateRangeSelected(beginTime / 1000, endTime / 1000);
                }
            }
            // Dismisses even when no listener is set, and that also clears DatePickerData.
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, after the dialog and its window have been
        // created. The window sits at the bottom, full width and 300 dp high, with its own
        // animation style.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dip2px(getActivity(), 300f);
        layoutParams.windowAnimations = R.style.TDatePickDialogAnim;
        window.setAttributes(layoutParams);
    }

    /**
     * Fills the year list, then the months for the chosen year, then the days for that year and
     * month, and selects the last entry of each. The order matters because each list depends on
     * the value picked above it. The active label then shows the wheels' selected entries.
     */
    public void resetPicker() {
        List<TWheelView.WheelItem> yearList = DatePickerData.getInstance().getYears();
        mYearWheelView.setItems(yearList);
        mYearWheelView.setSelection(yearList.size() - 1);
        int year = DatePickerData.parseNumber(yearList.get(yearList.size() - 1));
        mSelectedYear = year;

        List<TWheelView.WheelItem> monthList = DatePickerData.getInstance().getMonths(mSelectedYear);
        mMonthWheelView.setItems(monthList);
        mMonthWheelView.setSelection(monthList.size() - 1);
        int month = DatePickerData.parseNumber(monthList.get(monthList.size() - 1));
        mSelectedMonth = month;

        List<TWheelView.WheelItem> dayList = DatePickerData.getInstance().getDays(mSelectedYear, mSelectedMonth);
        mDayWheelView.setItems(dayList);
        mDayWheelView.setSelection(dayList.size() - 1);
        int day = DatePickerData.parseNumber(dayList.get(dayList.size() - 1));
        mSelectedDay = day;

        setTime(DatePickerData.parseNumber(mYearWheelView.getSeletedItem()),
                DatePickerData.parseNumber(mMonthWheelView.getSeletedItem()),
                DatePickerData.parseNumber(mDayWheelView.getSeletedItem()));
    }

    public void setOnDatePickListener(DatePickListener listener) {
        mOnDatePickListener = listener;
    }

    /**
     * Saves the selection made for the label being left into that label's slot, then re-bounds the
     * wheels. Editing begin allows dates from a fixed earliest date up to the saved end, and
     * editing end allows dates from the saved begin up to today, so the end cannot come before the
     * begin.
     */
    public void switchTimeState(int state) {
        if (state == mTimeState) {
            return;
        }
        mTimeState = state;
        if (state == STATE_BEGIN) {
            mTxtBeginTime.setTextColor(mSelectedTextColor);
            mLineBeginTime.setBackgroundColor(mSelectedTextColor);
            mTxtEndTime.setTextColor(mUnSelectedTextColor);
            mLineEndTime.setBackgroundColor(mUnSelectedLineColor);
            DatePickerData.getInstance().setBeginDate(2011, 1, 1);
            DatePickerData.getInstance().setEndDate(mSelectedYear,
                    mSelectedMonth, mSelectedDay);

            mDaySelectedYear[1] = mSelectedYear;
            mDaySelectedMonth[1] = mSelectedMonth;
            mDaySelectedDay[1] = mSelectedDay;

        } else {
            mTxtBeginTime.setTextColor(mUnSelectedTextColor);
            mLineBeginTime.setBackgroundColor(mUnSelectedLineColor);
            mTxtEndTime.setTextColor(mSelectedTextColor);
            mLineEndTime.setBackgroundColor(mSelectedTextColor);
            DatePickerData.getInstance().setBeginDate(mSelectedYear,
                    mSelectedMonth, mSelectedDay);
            DatePickerData.getInstance().setEndDate(Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

            mDaySelectedYear[0] = mSelectedYear;
            mDaySelectedMonth[0] = mSelectedMonth;
            mDaySelectedDay[0] = mSelectedDay;
        }
        // Moves the wheels to the last entries within the new bounds and updates the newly active
        // label.
        resetPicker();
    }

    /**
     * Scrolls to the first entry and stores day 1 without waiting for a wheel callback.
     */
    public void updateDayWheelView(int year, int month) {
        mDayWheelView.setItems(DatePickerData.getInstance().getDays(year, month));
        mDayWheelView.setSelectionSmooth(0);
        mSelectedDay = 1;
    }

    /**
     * Works the same way for months. A caller that also rebuilds the days must call this first,
     * because the day list is read for the month stored here.
     */
    public void updateMonthWheelView(int year) {
        mMonthWheelView.setItems(DatePickerData.getInstance().getMonths(year));
        mMonthWheelView.setSelectionSmooth(0);
        mSelectedMonth = 1;
    }
}
