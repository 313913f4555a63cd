/*
 * Inflates a row layout with a left icon and a title, and stores both views in package-private
 * fields right after the inflate in the three-argument constructor. No text or image is set here.
 * The two-argument constructor forwards a default style of 0.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class TUcenterLinearIconTextView extends FrameLayout {
    public TUcenterLinearIconTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    ImageView iconView;
    TextView titleView;

    private void initViews() {
        iconView = (ImageView) findViewById(R.id.view_ucenter_linear_icon_text_view_iv_left);
        titleView = (TextView) findViewById(R.id.view_ucenter_linear_icon_text_view_tv_title);
    }

    public TUcenterLinearIconTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_ucenter_linear_icon_text_view, this, true);
        initViews();
    }
}
