/*
 * Lays out picture thumbnails as a grid of equal squares, columnCount per row, with spacing around
 * and between them. addImages creates one ImageView per url, loads each through ImageLoader, then
 * calls adjustHeight to resize the view. onLayout computes rowCount and places each child.
 * adjustHeight reads that rowCount in a one-shot pre-draw listener, which runs after layout.
 * Tapping a thumbnail opens TRNBigPicActivity with the whole list.
 */
package com.lorvelia.housekeeper.newhome.complaint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.TRNBigPicActivity;

import java.util.List;

import imageload.ImageLoader;

public class TShowImgView extends ViewGroup {
    private final int columnCount;
    private final ViewGroup.LayoutParams childLayoutParams;
    private final int imageSize;
    private final int spacing;
    private final Context context;
    private int rowCount;

    public TShowImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void addImages(List<String> urls) {
        // Only the first call fills the grid; later calls on a view that already has children
        // return without changes.
        if (getChildCount() > 0) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(childLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFEEEEEE);
            ImageLoader.with(context).load(urls.get(i)).into(imageView);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(urls, position, imageView);
                }
            });

            addView(imageView, i);
        }
        adjustHeight();
    }

    public void onImageClick(List<String> urls, int position, ImageView imageView) {
        String groupData = new Gson().toJson(urls);
        // Sends the whole url list as JSON and starts at the index of the tapped image.
        TRNBigPicActivity.startActivity(context, groupData, position);
    }


    public void adjustHeight() {
        final TShowImgView self = this;
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // The listener removes itself on its first run, so the height is set once;
                // returning false cancels this frame's draw, so the new size shows in the next
                // pass.
                self.getViewTreeObserver().removeOnPreDrawListener(this);
                // Height is the rows of images plus a gap above, between and below them. With 47dp
                // images, 12dp spacing and 4 pictures in 3 columns, rowCount is 2, giving 2*47 +
                // 3*12 = 130dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        rowCount * imageSize + (rowCount + 1) * spacing);
                self.setLayoutParams(params);
                return false;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childrenCount = getChildCount();
        // Ceiling division: 7 children in 3 columns give 2 + 1 = 3 rows.
        rowCount = childrenCount / columnCount + (childrenCount % columnCount == 0 ? 0 : 1);
        int position = 0;
        for (int j = 0; j < rowCount; j++) {
            for (int i = 0; i < columnCount; i++, position++) {

                // Each cell is offset by its index times the image size plus one spacing per gap
                // up to it, so with the default sizes column 1 starts at 47 + 24 = 71dp.
                final int leftPos = i * imageSize + spacing * (i + 1);
                final int topPos = j * imageSize + spacing * (j + 1);
                int rightPos = leftPos + imageSize;
                int bottomPos = topPos + imageSize;
                // The last row may be partly empty, so cells past the child count are skipped.
                if (position < getChildCount()) {
                    View childView = getChildAt(position);
                    childView.layout(leftPos, topPos, rightPos, bottomPos);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // 测量每个ImageView的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    public TShowImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TShowImgView, defStyleAttr, 0);
        // Attributes are read by index: 0 is the column count (default 3), 1 the spacing (default
        // 12dp) and 2 the image size (default 47dp).
        columnCount = typedArray.getInt(0, 3);
        imageSize = (int) typedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47, getResources().getDisplayMetrics()));
        spacing = (int) typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        typedArray.recycle();
        childLayoutParams = new ViewGroup.LayoutParams(imageSize, imageSize);
    }
}
