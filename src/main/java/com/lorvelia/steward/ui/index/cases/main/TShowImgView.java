/*
 * Shows a grid of square picture thumbnails and starts a large-picture screen when one is tapped.
 * setPictures adds one ImageView per picture bean and then calls updateContainerHeight. That call
 * waits for the next pre-draw, which comes after onLayout has set rowCount, and only then sizes
 * the container to fit the rows. onLayout places each child row by row, with spacing on every
 * side. On a tap, openPreview passes every thumbnail view and the list to the CasePicManager
 * singleton, then starts TLocaleBigPicActivity with the tapped index and the start bounds for its
 * animation.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.cases.TQaDiaryPicBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.steward.ui.index.cases.adapter.CasePicManager;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleBigPicActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.io.Serializable;
import java.util.List;

import imageload.ImageLoader;

/**
 * 施工日记的图片列表展示
 */

public class TShowImgView extends ViewGroup {

    private int columnCount; //列数
    private int imageSize;
    private int imageSpacing;
    /**
     * Written by onLayout and read by the pre-draw listener in updateContainerHeight, so the
     * height there depends on a layout pass having run first.
     */
    private int rowCount;//行数

    /**
     * One instance is shared by every thumbnail, so each child is an imageSize square.
     */
    private ViewGroup.LayoutParams imageParams;
    private Context context;

    public TShowImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TShowImgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The attributes are read by styleable index: 0 is the column count (default 3), 2 is the
        // image size (default 47dp) and 1 is the spacing (default 12dp).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TShowImgView, defStyle, 0);
        columnCount = typedArray.getInt(0, 3);
        imageSize = (int) typedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47, getResources().getDisplayMetrics()));
        imageSpacing = (int) typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        typedArray.recycle();

        imageParams = new ViewGroup.LayoutParams(imageSize, imageSize);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The fixed imageParams size makes measureChild give each child an exact imageSize square.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        // Ceiling division: 7 children over 3 columns gives 2 + 1 = 3 rows, and 6 children give
        // exactly 2.
        rowCount = (childCount / columnCount) + (childCount % columnCount == 0 ? 0 : 1);

        int index = 0;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                // Spacing also comes before the first column. With spacing 12 and size 47, column
                // 2 starts at 12 + 59 * 2 = 130, and rows follow the same pattern.
                int childLeft = imageSpacing + (imageSize + imageSpacing) * j;
                int childTop = imageSpacing + (imageSize + imageSpacing) * i;
                int childRight = childLeft + imageSize;
                int childBottom = childTop + imageSize;

                // The last row may be only partly filled. Empty cells are skipped, but index still
                // advances through the full grid.
                if (index < getChildCount()) {
                    getChildAt(index).layout(childLeft, childTop, childRight, childBottom);
                }
                index++;
            }
        }
    }


    /**
     * Registers a one-time pre-draw listener so the height is set only after layout has worked out
     * rowCount.
     */
    public void updateContainerHeight() {

        final TShowImgView showView = this;

        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // Removed at once so the resize runs a single time per call.
                showView.getViewTreeObserver().removeOnPreDrawListener(this);

                // Height is rows * size + (rows + 1) * spacing, counting a gap above and below.
                // For 3 rows of 47 with 12 spacing that is 141 + 48 = 189. LinearLayout params are
                // used, matching the parent type this code expects.
                LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LinearLayout
                        .LayoutParams.MATCH_PARENT, rowCount * imageSize + (rowCount + 1) * imageSpacing);
                showView.setLayoutParams(linearLayoutParam);
                // Returning false skips this frame, so the first frame drawn already has the new
                // height.
                return false;
            }
        });
    }


    //设置图片
    public void setPictures(final List<TQaDiaryPicBean> pictures) {

        // Once thumbnails exist, later calls are ignored, even with a different list.
        if (getChildCount() > 0) {

            return;
        }

        for (int i = 0; i < pictures.size(); i++) {

            final ImageView imageView = new ImageView(getContext());
            final TQaDiaryPicBean pic = pictures.get(i);
            imageView.setLayoutParams(imageParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xffeeeeee);
            ImageLoader.with(imageView).load(pic.getUrl()).into(imageView);
            // Captured per item so each click listener opens the preview at its own position.
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openPreview(pictures, position, imageView, pic.getWidth(), pic.getHeight());
                }
            });
            // Added at index i, so child order matches list order, which openPreview relies on.
            addView(imageView, i);
        }
        updateContainerHeight();
    }

    //查看图片的大图预览
    public void openPreview(List<TQaDiaryPicBean> pictures, int position, ImageView view, int width, int height) {

        // Every child is cast to ImageView, which holds because setPictures adds only ImageViews.
        ImageView[] views = new ImageView[getChildCount()];

        for (int i = 0; i < getChildCount(); i++) {

            views[i] = (ImageView) getChildAt(i);
        }

        CasePicManager.getInstance().setImageViews(views);
        CasePicManager.getInstance().setPictures(pictures);

        TTorreNorInfo animInfo = new TTorreNorInfo(context);
        // The tapped view's screen rectangle and the picture's width/height ratio give the start
        // point of the preview animation.
        animInfo.setLocations(AppUtils.getViewScreenRect(view));
        animInfo.setPicRatio(width, height);

        Intent intent = new Intent(context, TLocaleBigPicActivity.class);
        intent.putExtra("index", position);
        // The list is put in the intent as Serializable, so the runtime list must implement
        // Serializable or the cast throws.
        intent.putExtra("case", (Serializable) pictures);
        intent.putExtra("from", "case");
        intent.putExtra("anim", animInfo);
        context.startActivity(intent);

    }
}
