/*
 * LinearLayout whose inner root is sized to the natural width of a TextView handed in by the
 * caller. Only the first setTextContent call has any effect; later calls, even with a different
 * view, are ignored.
 */
package com.lorvelia.housekeeper.material.rank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class TMaterialRankTypeLinearView extends LinearLayout {
    private LinearLayout root;
    private TextView textContent;

    public TMaterialRankTypeLinearView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TMaterialRankTypeLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.material_rank_type_linear_view, this);
        root = findViewById(R.id.root);
    }

    /**
     * The argument must be non-null on the first call. measure(0, 0) passes an UNSPECIFIED spec,
     * so getMeasuredWidth returns the text's unconstrained width, which then becomes root's fixed
     * width.
     */
    public void setTextContent(TextView textContent) {
        if (this.textContent == null) {
            this.textContent = textContent;
            //需调用measure方法，否则结果为0
            this.textContent.measure(0, 0);
            final int measuredWidth = this.textContent.getMeasuredWidth();
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = measuredWidth;
            root.setLayoutParams(layoutParams);
        }
    }
}
