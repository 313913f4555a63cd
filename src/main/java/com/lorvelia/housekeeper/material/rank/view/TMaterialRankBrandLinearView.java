/*
 * Wraps an inflated root layout whose width is pinned to the natural width of a supplied TextView.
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

public class TMaterialRankBrandLinearView extends LinearLayout {

    private LinearLayout rootLayout;
    private TextView textContent;

    public TMaterialRankBrandLinearView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TMaterialRankBrandLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.material_rank_brand_linear_view,this);
        // rootLayout needs layout params from the inflated XML, since setTextContent edits them in
        // place.
        rootLayout = findViewById(R.id.root);
    }

    /**
     * Takes effect only on the first call; later calls return early. measure(0,0) passes
     * UNSPECIFIED specs, so the TextView reports its natural width, which becomes the root
     * layout's fixed width; text measuring 120px makes the root 120px wide.
     */
    public void setTextContent(TextView textContent) {
        if(this.textContent!=null){
            return;
        }
        this.textContent = textContent;
        this.textContent.measure(0,0);
        int measuredWidth = this.textContent.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = measuredWidth;
        rootLayout.setLayoutParams(layoutParams);
    }

}
