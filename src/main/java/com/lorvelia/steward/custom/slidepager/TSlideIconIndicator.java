/*
 * A centered horizontal row of dot images that marks which page of a pager is current.
 * setIndicatorNum appends the requested number of dots, each created unselected and also kept in a
 * list. setIndicatorSelected walks that list to reset every dot, then gives the selected image to
 * the dot at the given index.
 */
package com.lorvelia.steward.custom.slidepager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

public class TSlideIconIndicator extends LinearLayout {

    private int indicatorNum = 0;
    private Context context;
    private List<ImageView> indicators;

    public TSlideIconIndicator(Context context) {
        super(context);
        init(context);
    }

    public TSlideIconIndicator(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public TSlideIconIndicator(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.context = context;
        indicators = new ArrayList<>();
    }

    /**
     * This appends and does not replace. Calling it twice with 3 leaves six dots in the row and in
     * the list, while indicatorNum keeps only the last argument.
     */
    public void setIndicatorNum(int indicatorNum) {
        this.indicatorNum = indicatorNum;
        for (int i = 0; i < indicatorNum; i ++) {
            addView(getChildIndicator());
        }
    }

    public void setIndicatorSelected(int pos) {
        for (ImageView indicator : indicators) {
            indicator.setImageResource(R.drawable.icon_pager_indicator_unselected);
        }
        // pos indexes the list in the order the dots were added. An index outside 0..size-1 throws
        // IndexOutOfBoundsException, and by then every dot has already been reset.
        ImageView selectedImg = indicators.get(pos);
        selectedImg.setImageResource(R.drawable.icon_pager_indicator_selected);
    }

    private ImageView getChildIndicator() {
        ImageView indicator = new ImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 20 right margin is in raw pixels, not dp.
        params.setMargins(0, 0, 20, 0);
        indicator.setLayoutParams(params);
        indicator.setImageResource(R.drawable.icon_pager_indicator_unselected);
        // setIndicatorSelected walks this list, so each dot must be registered here as well as
        // added as a child view.
        indicators.add(indicator);
        return indicator;
    }
}
