/*
 * Builds one home-page tab from an inflated layout that holds a title, an underline and a
 * location-menu image, and carries an optional HomeTabTitleModel for its caller. During setup each
 * child is passed to c_2.a with an e_2 callback that fills in a normal and a selected object.
 * Later, a(boolean) changes the tab's selected state through setSelected, which Android passes on
 * to the child views. Both constructors run initView once, so subclasses have these children
 * before their own constructor code runs.
 */
package com.raltedex.live.appview.pagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.HomeTabTitleModel;
import com.sd.lib.indicator.c.a_2;
import com.sd.lib.selection.b.c_2;
import com.sd.lib.selection.b.e_2;
import com.sd.lib.selection.d.b_2;
import com.sd.lib.selection.d.f;
import com.sd.lib.selection.d.g;
import com.sd.lib.utils.u;

/**
 * 首页indicator
 */
public class LiveHomeTitleTab extends RelativeLayout implements a_2 {
    private TextView titleView;
    private View underlineView;
    private ImageView locationMenuView;
    private HomeTabTitleModel data;

    public LiveHomeTitleTab(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_live_tab_underline_new, this, true);

        titleView = (TextView) findViewById(R.id.tv_title);
        underlineView = findViewById(R.id.iv_underline);
        locationMenuView = (ImageView) findViewById(R.id.iv_location_menu);

        // The underline callback gives the normal object INVISIBLE and the selected object
        // VISIBLE.
        c_2.a(getViewUnderline())
                .a(new e_2<g>() {
                    @Override
                    public void a(g normal, g selected) {
                        normal.h(View.INVISIBLE);
                        selected.h(View.VISIBLE);
                    }
                })
                .a(false);

        // Normal and selected both receive the same white color value.
        c_2.a(getTextViewTitle())
                .a(new e_2<f>() {
                    @Override
                    public void a(f normal, f selected) {
                        normal.l(getResources().getColor(R.color.white));
                        selected.l(getResources().getColor(R.color.white));
                    }
                })
                .a(false);

        // The location image gets home_tab_location_hot for normal and home_tab_location_down for
        // selected.
        c_2.a(getViewLocationMenu())
                .a(new e_2<b_2>() {
                    @Override
                    public void a(b_2 normal, b_2 selected) {
                        normal.a(R.drawable.home_tab_location_hot);
                        selected.a(R.drawable.home_tab_location_down);
                    }
                })
                .a(false);

        setMinimumWidth(com.sd.lib.utils.v.e_2.a(60.0F));
        final int hPadding = com.sd.lib.utils.v.e_2.a(6.0F);
        // Only horizontal padding is added, the same value on both sides, with none above or
        // below.
        getTextViewTitle().setPadding(hPadding, 0, hPadding, 0);
    }

    public void setLocationMenuVisible(boolean visible) {
        u.a(getViewLocationMenu(), visible);
    }

    @Override
    public void a(float enterPercent, boolean leftToRight, boolean enterSelected) {
    }

    @Override
    public void a(boolean selected) {
        setSelected(selected);
    }

    @Override
    public com.sd.lib.indicator.d.a_2 getPositionData() {
        return null;
    }

    public HomeTabTitleModel getData() {
        return data;
    }

    public TextView getTextViewTitle() {
        return titleView;
    }

    public ImageView getViewLocationMenu() {
        return locationMenuView;
    }

    public View getViewUnderline() {
        return underlineView;
    }

    /**
     * A null model is stored but leaves the current title text in place.
     */
    public void setData(HomeTabTitleModel data) {
        this.data = data;
        if (data != null) {
            getTextViewTitle().setText(data.getTitle());
        }
    }

    public LiveHomeTitleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
