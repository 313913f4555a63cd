/*
 * A FrameLayout that reads stack settings from XML attributes at construction: a drawable, an
 * enable flag that defaults to true, and three pixel dimensions that each default to 12 dp when
 * their attribute is absent.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TImageStackView extends FrameLayout {
    private final Context context;
    private float spacing;
    private float offsetLeft;
    private float offsetTop;
    private Drawable stackDrawable;
    private int maxVisibleCount = 3;
    private boolean stackEnabled;
    private List<String> imageUrls = new ArrayList<>();

    public TImageStackView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        this.context = context;
        readAttributes(context,attributeSet);
    }

    /**
     * Values are read by position within the ucenter_TImageStackView styleable array. With no
     * attribute set, every field keeps its Java default, so the dimensions stay 0 rather than 12
     * dp. recycle() must come after the last read.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        if(attributeSet!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ucenter_TImageStackView);
            stackDrawable = typedArray.getDrawable(0);
            stackEnabled = typedArray.getBoolean(5, true);
            offsetLeft = typedArray.getDimensionPixelSize(2, DensityUtil.dp2px(12));
            offsetTop = typedArray.getDimensionPixelSize(1, DensityUtil.dp2px(12));
            spacing =  typedArray.getDimensionPixelSize(3, DensityUtil.dp2px(12));
            typedArray.recycle();
        }
    }



}
