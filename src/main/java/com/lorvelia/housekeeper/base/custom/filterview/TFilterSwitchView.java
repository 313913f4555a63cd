/*
 * Two-button switch between filter options: the first list item shows on the hot button and the
 * second on the latest button. Each tap restyles both buttons, making the tapped one white, bold
 * and in the main text colour and the other transparent, grey and regular. It then hands the
 * tapped button's item to the listener. setFilterData styles only the hot button as chosen, leaves
 * the latest button's style as it is, and does not call the listener.
 */
package com.lorvelia.housekeeper.base.custom.filterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mirovo.tmui.color.TMUIColorStateList;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class TFilterSwitchView extends LinearLayout {
    private final TMUIRoundButton latestButton;
    private final TMUIRoundButton hotButton;
    ClickListener clickListener;
    /**
     * Holds exactly two entries once set: index 0 belongs to the hot button and index 1 to the
     * latest button.
     */
    List<TBaseFilter> items;

    public interface ClickListener {
        void onClicked(TBaseFilter filter);
    }

    public TFilterSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFilterSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the buttons directly into this layout, so the ids below are found among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_filter_switch_view, this, true);
        latestButton = findViewById(R.id.layout_filter_switch_view_tv_latest);
        hotButton = findViewById(R.id.layout_filter_switch_view_tv_hot);
        latestButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLatest();
                // The cast requires both buttons' backgrounds to be RoundGradientDrawable
                // instances, or it throws ClassCastException.
                RoundGradientDrawable background = (RoundGradientDrawable) hotButton.getBackground();
                background.setBgColors(
                        new TMUIColorStateList.Builder()
                                .setColors(getContext(), R.color.transparent, R.color.transparent, R.color.transparent)
                                .build()
                );
                hotButton.setTextColor(getContext().getResources().getColor(R.color.color5F6277));
                hotButton.getPaint().setFakeBoldText(false);
                // Fires on every tap, even when latest is already chosen. Nothing is reported
                // before setFilterData has stored two items.
                if (clickListener != null && items != null && items.size() == 2) {
                    clickListener.onClicked(items.get(1));
                }
            }
        });
        hotButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same styling as selectHot, done inline before the latest button is reset.
                RoundGradientDrawable background = (RoundGradientDrawable) hotButton.getBackground();
                background.setBgColors(
                        new TMUIColorStateList.Builder()
                                .setColors(getContext(), R.color.white, R.color.white, R.color.white)
                                .build()
                );
                hotButton.setTextColor(getContext().getResources().getColor(R.color.tmui_color_main_text));
                hotButton.getPaint().setFakeBoldText(true);

                RoundGradientDrawable backgroundLastest = (RoundGradientDrawable) latestButton.getBackground();
                backgroundLastest.setBgColors(
                        new TMUIColorStateList.Builder()
                                .setColors(getContext(), R.color.transparent, R.color.transparent, R.color.transparent)
                                .build()
                );
                latestButton.setTextColor(getContext().getResources().getColor(R.color.color5F6277));
                latestButton.getPaint().setFakeBoldText(false);

                // The hot button shows item 0, so that item goes to the listener.
                if (clickListener != null && items != null && items.size() == 2) {
                    clickListener.onClicked(items.get(0));
                }
            }
        });
    }

    /**
     * Styles only the hot button; the caller decides what happens to the latest one.
     */
    private void selectHot() {
        RoundGradientDrawable background = (RoundGradientDrawable) hotButton.getBackground();
        background.setBgColors(
                new TMUIColorStateList.Builder()
                        .setColors(getContext(), R.color.white, R.color.white, R.color.white)
                        .build()
        );
        hotButton.setTextColor(getContext().getResources().getColor(R.color.tmui_color_main_text));
        hotButton.getPaint().setFakeBoldText(true);
    }

    private void selectLatest() {
        RoundGradientDrawable background = (RoundGradientDrawable) latestButton.getBackground();
        background.setBgColors(
                new TMUIColorStateList.Builder()
                        .setColors(getContext(), R.color.white, R.color.white, R.color.white)
                        .build()
        );
        latestButton.setTextColor(getContext().getResources().getColor(R.color.tmui_color_main_text));
        latestButton.getPaint().setFakeBoldText(true);
    }

    /**
     * Rejects null and any size other than two before storing.
     */
    public void setFilterData(List<TBaseFilter> data) {
        if (data == null || data.size() != 2) {
            throw new IllegalArgumentException("size must be 2");
        }
        this.items = data;
        // Null only if the inflated layout lacked one of the ids; the data is then stored but not
        // shown.
        if (hotButton == null || latestButton == null) return;
        hotButton.setText(data.get(0).getValue());
        latestButton.setText(data.get(1).getValue());
        // The hot option starts visually selected, and the listener is not told.
        selectHot();
    }

    public void setListener(ClickListener listener) {
        this.clickListener = listener;
    }
}
