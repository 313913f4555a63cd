package com.obtenor.tmui.common.pickerview;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import pickerlistener.HomeTabPage;
import pickerlistener.OnOptionsSelectListener;
import pickerlistener.OnTimeSelectListener;

/**
 * What an options or time picker shows and whom it tells; made with {@link Builder}.
 */
public class PickerOptions {

    /** Picker kinds given to the Builder: 1 options, 2 time. */
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final Context context;
    public int pickerType;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public HomeTabPage timeMillisSelectListener;
    public View.OnClickListener submitListener;
    public View.OnClickListener cancelListener;
    public View.OnClickListener dismissListener;
    public int levelCount = 1;
    public int[] selectOptions = new int[0];
    public boolean weightEnabled;
    public float[] columnWeights;
    public String titleText;
    public boolean cyclic;
    public boolean cancelOnTouchOutside = true;
    /** year, month, day, hours, minutes, seconds shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;

    private PickerOptions(Context context, int pickerType) {
        this.context = context;
        this.pickerType = pickerType;
    }

    public static class Builder {
        private final PickerOptions options;

        public Builder(Context context) {
            this(context, TYPE_PICKER_OPTIONS);
        }

        public Builder(Context context, int pickerType) {
            options = new PickerOptions(context, pickerType);
        }

        public Builder setOptionsSelectListener(OnOptionsSelectListener listener) {
            options.optionsSelectListener = listener;
            return this;
        }

        public Builder setOnOptionsSelectListener(OnOptionsSelectListener listener) {
            return setOptionsSelectListener(listener);
        }

        public Builder setTimeSelectListener(OnTimeSelectListener listener) {
            options.timeSelectListener = listener;
            return this;
        }

        public Builder setTimeSelectListener(HomeTabPage listener) {
            options.timeMillisSelectListener = listener;
            return this;
        }

        public Builder setSubmitListener(View.OnClickListener listener) {
            options.submitListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            options.cancelListener = listener;
            return this;
        }

        public Builder setCancelClickListener(View.OnClickListener listener) {
            return setCancelListener(listener);
        }

        public Builder setDismissClickListener(View.OnClickListener listener) {
            options.dismissListener = listener;
            return this;
        }

        public Builder setLevelCount(int levelCount) {
            options.levelCount = levelCount;
            return this;
        }

        public Builder setOptionsCount(int count) {
            return setLevelCount(count);
        }

        public Builder setColumnCount(int count) {
            return setLevelCount(count);
        }

        public Builder setPickerType(int pickerType) {
            options.pickerType = pickerType;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            options.cyclic = cyclic;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancel) {
            options.cancelOnTouchOutside = cancel;
            return this;
        }

        public Builder setSelectOption(int position) {
            return setSelectOptions(position);
        }

        public Builder setSelectedPosition(int position) {
            return setSelectOptions(position);
        }

        public Builder setSelectOptions(int... selectOptions) {
            options.selectOptions = selectOptions == null ? new int[0] : selectOptions;
            return this;
        }

        public Builder setWeightEnabled(boolean enabled) {
            options.weightEnabled = enabled;
            return this;
        }

        public Builder setColumnWeights(float[] weights) {
            options.columnWeights = weights;
            return this;
        }

        public Builder setTitleText(String title) {
            options.titleText = title;
            return this;
        }

        public Builder setType(boolean[] type) {
            options.type = type;
            return this;
        }

        public Builder setDateRange(Calendar start, Calendar end) {
            options.startDate = start;
            options.endDate = end;
            return this;
        }

        public Builder setRangeDate(Calendar start, Calendar end) {
            return setDateRange(start, end);
        }

        public PickerOptions build() {
            return options;
        }
    }
}
