/*
 * Displays a count as images: a fixed icon followed by up to three digit images. init builds the
 * icon and three empty digit slots once. setCount splits a number into digits and fills the slots
 * from left to right, sizing each digit image from its intrinsic dimensions.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.R;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TCountTextView extends LinearLayoutCompat {

    /**
     * Three slots created by init in display order; setCount writes into them by index.
     */
    private final List<ImageView> numViews=new ArrayList<>();

    public TCountTextView(@NonNull Context context) {
        this(context,null);
    }

    public TCountTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TCountTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }




    /**
     * Maps a single digit to its image. Anything outside 0 to 9 returns 0, which setCount treats
     * as no image.
     */
    private int getNumIcon(int num){
        switch (num) {
            case 0:return R.drawable.number_0;
            case 1:return R.drawable.number_1;
            case 2:return R.drawable.number_2;
            case 3:return R.drawable.number_3;
            case 4:return R.drawable.number_4;
            case 5:return R.drawable.number_5;
            case 6:return R.drawable.number_6;
            case 7:return R.drawable.number_7;
            case 8:return R.drawable.number_8;
            case 9:return R.drawable.number_9;
        }
        return 0;
    }

    private void init(){
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView xImageView=new ImageView(getContext());
        Drawable xDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_x);
        // The icon gets its own params, sized to its drawable, so the layout's own params keep
        // wrapping all of its children.
        ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (xDrawable!=null) {
            layoutParams.width = DensityUtil.toDisplaySize(getContext(), xDrawable.getIntrinsicWidth());
            layoutParams.height = DensityUtil.toDisplaySize(getContext(), xDrawable.getIntrinsicHeight());
            xImageView.setImageDrawable(xDrawable);
            xImageView.setLayoutParams(layoutParams);
        }
        // The icon view is added even when its drawable is missing, so the digit slots always sit
        // at child indices 1 to 3.
        addView(xImageView);
        for (int i = 0; i < 3; i++) {
            ImageView imageView=new ImageView(getContext());
            numViews.add(imageView);
            addView(imageView);
        }
    }


    public void setCount(int count) {
        // Values above 999 are ignored, and the digits already shown stay on screen.
        if (count > 999) {
            return;
        }

        // Clearing first means a shorter number leaves no stale digits; for example, 42 after 305
        // shows only 4 and 2.
        for (ImageView imageView : numViews) {
            imageView.setImageDrawable(null);
        }

        // Zero and negative counts match none of the branches below, so all slots stay empty.
        List<Integer> showNums = new ArrayList<>();
        if (count > 0 && count < 10) {
            showNums.add(count);
        } else if (count >= 10 && count < 100) {

            showNums.add(count / 10);

            showNums.add(count%10);
        } else if (count>=100&&count<1000){
            // Example: 305 gives 3, then (305/10)%10 = 0, then 5.
            showNums.add(count/100);
            showNums.add((count/10)%10);

            showNums.add(count%10);

        }
        int size = showNums.size();
        for (int i = 0; i < size; i++) {

            if (i>=numViews.size()) {
                continue;
            }
            ImageView imageView = numViews.get(i);
            // A zero lookup result skips this slot and leaves it blank.
            if (getNumIcon(showNums.get(i))> 0) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), getNumIcon(showNums.get(i)));
                if (drawable != null) {
                    // The params are rebuilt for each digit from its intrinsic size converted to
                    // display size, so each slot matches the digit it now holds.
                    LayoutParams layoutParams = new LayoutParams(DensityUtil.toDisplaySize(getContext(), drawable.getIntrinsicWidth()), DensityUtil.toDisplaySize(getContext(), drawable.getIntrinsicHeight()));
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageDrawable(drawable);
                }

            }
        }
    }
}
