package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A box of square pictures, three a row. Setting the count makes one picture slot per image and
 * hands each slot, with its index, to the callback that fills it.
 */
public class BoxLayout extends LinearLayout {
    private static final int COLUMNS = 3;
    private OnImageViewAddCallback onImageViewAddCallback;

    public interface OnImageViewAddCallback {
        void onImageAdd(ImageView imageView, int index);
    }

    public BoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnImageViewAddCallback(OnImageViewAddCallback callback) {
        this.onImageViewAddCallback = callback;
    }

    public void setImageCount(int count) {
        removeAllViews();
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ImageView imageView = new SquareImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(gap, gap, gap, gap);
            row.addView(imageView, params);
            if (onImageViewAddCallback != null) {
                onImageViewAddCallback.onImageAdd(imageView, i);
            }
        }
    }

    private static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
