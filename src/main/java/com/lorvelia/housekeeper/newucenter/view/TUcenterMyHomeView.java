/*
 * Inflates the home card layout and, when built with showBottom true, makes its bottom grid and
 * divider visible. The getters look up their views on every call instead of caching them.
 * initViews only ever sets those two views to VISIBLE and never hides them. So with showBottom
 * false, they keep whatever visibility the layout or an earlier call gave them.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

public class TUcenterMyHomeView extends FrameLayout {
    private boolean showBottom = false;

    /**
     * showBottom is set after the delegated constructor has already called initViews, so the flag
     * has no effect there. initViews is called again here to show the bottom section.
     */
    public TUcenterMyHomeView(Context context, boolean showBottom) {
        this(context, null);
        this.showBottom = showBottom;
        initViews();
    }

    public View getDividerView() {
        return findViewById(R.id.layout_ucenter_my_home_divider);
    }

    /**
     * The cast requires the layout's bottom grid view to be a TWrapContentGridView.
     */
    public TWrapContentGridView getBottomGridView() {
        return (TWrapContentGridView) findViewById(R.id.layout_ucenter_my_home_bottom_gridview);
    }

    public void initViews() {
        contentView = findViewById(R.id.layout_ucenter_my_home_content_view);
        if (showBottom) {
            getBottomGridView().setVisibility(VISIBLE);
            getDividerView().setVisibility(VISIBLE);
        }
    }

    public TextView getAddressView() {
        return (TextView) findViewById(R.id.layout_ucenter_my_home_tv_address);
    }

    public TextView getBriefView() {
        return (TextView) findViewById(R.id.layout_ucenter_my_home_tv_house_brief);
    }

    public TUcenterMyHomeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private View contentView;

    /**
     * Inflates before initViews runs, so every lookup below finds the card's children; at this
     * point showBottom is still false.
     */
    public TUcenterMyHomeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_ucenter_my_home, this, true);
        initViews();
    }
}
