/*
 * A MagicIndicator pager tab for one schedule stage. It inflates a layout holding a round button
 * with the stage name, a serial-number text and a number icon. setItemData must run before
 * onSelected or onDeselected, because both of them read scheduleBean. A stage with a non-empty
 * serial number at an index below 5 shows a numbered icon, coloured when selected and grey when
 * not. Any other stage shows the number as text instead, in white when selected and in the
 * sub-text colour when not. The content-bound getters all return 0, and onEnter and onLeave do
 * nothing.
 */
package com.lorvelia.housekeeper.strategy.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TextStyleHelper;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.strategy.bean.TScheduleListBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ScheduleListIndicatorView extends FrameLayout implements IMeasurablePagerTitleView {

    private TMUIRoundButton filterButton;
    private TextView numText;
    private ImageView numIcon;

    /**
     * Set by setItemData and null until then; both selection callbacks read it.
     */
    private TScheduleListBean scheduleBean;

    public ScheduleListIndicatorView(Context context) {
        this(context, null);
    }

    public ScheduleListIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleListIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with attachToRoot true, so root is this view itself and the three
        // lookups search its new children.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_item_schedule_list_indicator, this, true);
        filterButton = root.findViewById(R.id.tv_filter);
        numText = root.findViewById(R.id.tv_num);
        numIcon = root.findViewById(R.id.iv_num);
    }

    /**
     * Index 1 to 4 picks the drawable numbered one above the index; for example, index 2 gives
     * ic_schedule_03. Index 0, and any other index, falls to the 01 drawable.
     */
    private int getSelectedIconRes(int position){
        switch (position){
            case 1:
                return R.drawable.ic_schedule_02;
            case 2:
                return R.drawable.ic_schedule_03;
            case 3:
                return R.drawable.ic_schedule_04;
            case 4:
                return R.drawable.ic_schedule_05;
            default:
                return R.drawable.ic_schedule_01;
        }
    }

    /**
     * Uses the same index mapping as getSelectedIconRes, but with the grey drawables.
     */
    private int getGreyIconRes(int position){
        switch (position){
            case 1:
                return R.drawable.ic_schedule_grey_02;
            case 2:
                return R.drawable.ic_schedule_grey_03;
            case 3:
                return R.drawable.ic_schedule_grey_04;
            case 4:
                return R.drawable.ic_schedule_grey_05;
            default:
                return R.drawable.ic_schedule_grey_01;
        }
    }

    @Override
    public int getContentLeft() {
        return 0;
    }

    @Override
    public int getContentTop() {
        return 0;
    }

    @Override
    public int getContentRight() {
        return 0;
    }

    @Override
    public int getContentBottom() {
        return 0;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        filterButton.setSelected(true);
        TextStyleHelper.setTextStyle(2, filterButton);
        // For example, serial "3" at index 2 shows ic_schedule_03 and hides the text. The same
        // serial at index 6 shows the number text in white instead.
        if(scheduleBean.getSerialNumber() != null && !TextUtils.isEmpty(scheduleBean.getSerialNumber()) && index < 5){
            numIcon.setImageResource(getSelectedIconRes(index));
            numIcon.setVisibility(VISIBLE);
            numText.setVisibility(GONE);
        }else{
            numText.setTextColor(getContext().getResources().getColor(R.color.tmui_config_color_white));
            numText.setVisibility(VISIBLE);
            numIcon.setVisibility(GONE);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        filterButton.setSelected(false);
        TextStyleHelper.setTextStyle(3, filterButton);
        if(scheduleBean.getSerialNumber() != null && !TextUtils.isEmpty(scheduleBean.getSerialNumber()) && index < 5) {
            numIcon.setImageResource(getGreyIconRes(index));
            numIcon.setVisibility(VISIBLE);
            numText.setVisibility(GONE);
        }else{
            numText.setTextColor(getContext().getResources().getColor(R.color.tmui_color_sub_text_2));
            numText.setVisibility(VISIBLE);
            numIcon.setVisibility(GONE);
        }
    }

    /**
     * A null bean throws here. The icon or text is not chosen until the next onSelected or
     * onDeselected call.
     */
    public void setItemData(TScheduleListBean scheduleBean) {
        this.scheduleBean = scheduleBean;
        filterButton.setText(scheduleBean.getStageName());
        // The text is filled even when an icon will be shown, so the text branch always has the
        // value ready.
        numText.setText(this.scheduleBean.getSerialNumber());
    }
}
