/*
 * Inflates a grid cell layout holding a title, an icon and a red-dot view, and exposes each one
 * through a getter. Both shorter constructors delegate to the three-argument one, which inflates
 * first and then looks up the children. So the getters return the views once construction has
 * finished.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class TUcenterGridItemView extends FrameLayout {

    /**
     * Passes null attributes, so the cell can be created from code with default styling.
     */
    public TUcenterGridItemView(@NonNull Context context) {
        this(context, null);
    }

    TextView titleView;
    ImageView iconView;
    View redPointView;

    private void initViews() {
        titleView = (TextView) findViewById(R.id.view_ucenter_gridview_item_tv_title);
        iconView = (ImageView) findViewById(R.id.view_ucenter_gridview_item_iv_icon);
        redPointView = findViewById(R.id.view_ucenter_gridview_item_red_point);
    }

    public ImageView getIvIcon() {
        return iconView;
    }

    public View getRedPoint() {
        return redPointView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public TUcenterGridItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TUcenterGridItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_ucenter_gridview_item, this, true);
        initViews();
    }

}
