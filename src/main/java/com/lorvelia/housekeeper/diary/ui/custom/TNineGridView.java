package com.lorvelia.housekeeper.diary.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.housekeeper.diary.entity.TImageInfo;
import com.lorvelia.housekeeper.diary.ui.adapter.TNineGridViewAdapter;

import java.util.List;

/**
 * Shows its adapter's pictures, at most maxSize of them, three to a row in square cells; a lone
 * picture is singleImageSize wide (MATCH_PARENT: the whole width) at its image ratio. A tap on a
 * picture goes to the adapter's onImageItemClick and then to the grid's own click listener.
 */
public class TNineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    private int maxSize = 9;
    private int singleImageSize = LayoutParams.MATCH_PARENT;
    private final int gridSpacing;
    private TNineGridViewAdapter adapter;

    public TNineGridView(Context context) {
        this(context, null);
    }

    public TNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    public void setAdapter(TNineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<TImageInfo> infos = adapter.getImageInfo();
        int count = Math.min(adapter.getImageSize(), maxSize);
        for (int i = 0; i < count; i++) {
            View itemView = adapter.generateItemView(getContext());
            final int index = i;
            itemView.setOnClickListener(v -> {
                adapter.onImageItemClick(getContext(), this, index, infos);
                performClick();
            });
            adapter.onBindView(itemView, i, infos.get(i));
            addView(itemView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            int single = singleImageSize > 0 ? Math.min(singleImageSize, width) : width;
            float ratio = adapter.getImageInfo().get(0).getImageRatio();
            int singleHeight = ratio > 0 ? (int) (single / ratio) : single;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(single, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(singleHeight, MeasureSpec.EXACTLY));
            height = singleHeight;
        } else if (count > 1) {
            int cell = cellSize(width);
            int rows = (count + COLUMNS - 1) / COLUMNS;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            height = rows * cell + (rows - 1) * gridSpacing;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 1) {
            View child = getChildAt(0);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            return;
        }
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < count; i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gridSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gridSpacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    private int cellSize(int width) {
        return (width - (COLUMNS - 1) * gridSpacing) / COLUMNS;
    }
}
