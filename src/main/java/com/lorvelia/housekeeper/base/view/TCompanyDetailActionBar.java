/*
 * Action bar for a company detail screen that inflates its layout and exposes the inner
 * TBaseActionBar and CommonFollow view through getters. The left and right image getters pass
 * through to the inner bar.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.interaction.follow.CommonFollow;

public class TCompanyDetailActionBar extends FrameLayout {
    private final TBaseActionBar actionBar;

    private final CommonFollow focusView;

    public TCompanyDetailActionBar(Context context, AttributeSet attrs) {
        // Passes defStyleAttr 0 so that inflation and lookups happen only in the three-argument
        // constructor.
        this(context, attrs, 0);
    }

    public TBaseActionBar getActionBar() {
        return actionBar;
    }

    public CommonFollow getFocusView() {
        return focusView;
    }

    public ImageView getIvLeft() {
        return actionBar.getIvLeft();
    }

    public ImageView getIvRight() {
        return actionBar.getIvRight();
    }

    public TCompanyDetailActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.actionbar_company_detail,
                this, true);

        focusView = findViewById(R.id.btn_follow_dark);
        // setNeedHied(false) is applied only when the layout contains the follow view.
        if (focusView != null) {
            focusView.setNeedHied(false);
        }

        // Not null-checked; getIvLeft and getIvRight dereference it, so the layout must contain
        // this id.
        actionBar = findViewById(R.id.action_bar);
    }
}
