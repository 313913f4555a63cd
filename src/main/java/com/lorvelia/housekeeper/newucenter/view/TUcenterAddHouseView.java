/*
 * A FrameLayout whose only content is the layout_ucenter_add_house2 layout, inflated and attached
 * to itself at construction. The two-argument constructor delegates with a default style attribute
 * of 0.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

// 新版个人中心 新增房子组件
public class TUcenterAddHouseView extends FrameLayout {
    public TUcenterAddHouseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TUcenterAddHouseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_ucenter_add_house2, this, true);
    }
}
