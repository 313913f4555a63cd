/*
 * Draws a horizontal divider beneath selected RecyclerView rows. getItemOffsets reserves
 * mDividerSize pixels at the bottom of each row that showDivider accepts. onDraw paints a
 * rectangle of the same height into that space, spanning the padded width when the list clips to
 * padding and the full width otherwise. showDivider asks the listener when one is set; otherwise
 * it checks the attached adapter's view type, and with neither set no row gets a divider.
 */
package com.lorvelia.housekeeper.company.plana;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.company.plana.detail.adapter.TCompanyDetailAdapter;

public class TItemDecoration  extends RecyclerView.ItemDecoration {
    /**
     * 分割线的属性
     */
    @ColorInt
    private int mDividerColor;
    /**
     * Height in pixels of both the reserved offset and the painted rectangle, 0 until
     * setDividerSize is called.
     */
    private int mDividerSize;

    private Paint mPaint;
    private Rect mRect;

    private DividerVisibilityListener listener;

    private TCompanyDetailAdapter mAdapter;
    private final Rect mBounds = new Rect();

    /**
     * Creates the paint lazily with the color current at that moment, so a color passed to
     * setDividerSize after the first divider is drawn does not reach the paint.
     */
    private void checkRequire() {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(mDividerColor);
        }

        if (mRect == null) {
            mRect = new Rect();
        }

    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {

        // Saved so that the restore at the end undoes the padding clip below.
        canvas.save();//保护主线
        final int left;
        final int right;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // Every visible child that qualifies gets a divider drawn in the space reserved by
        // getItemOffsets.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int index = parent.getChildLayoutPosition(child);
            if (!showDivider(index)) {
                continue;
            }

            // These bounds already include the bottom offset from getItemOffsets, and adding the
            // translation keeps the divider attached to an animating row. For example, with a size
            // of 2 and a bounds bottom of 300, the rect covers 298 to 300.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());

            checkRequire();
            mRect.left = left;
            mRect.right = right;
            mRect.bottom = bottom;
            mRect.top = bottom - mDividerSize;
            canvas.drawRect(mRect, mPaint);
        }

        canvas.restore();//还原保护点
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildLayoutPosition(view);
        if (showDivider(index)) {
            outRect.bottom = mDividerSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn before a layout manager is attached.
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        drawVertical(c, parent);
    }

    public void setAdapter(TCompanyDetailAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setDividerSize(int drawableHeight, int color) {
        mDividerSize = drawableHeight;
        mDividerColor = color;
    }

    public void setListener(DividerVisibilityListener listener) {
        this.listener = listener;
    }

    public interface DividerVisibilityListener {
        boolean isDividerVisible(int position);
    }

    protected boolean showDivider(int index) {
        if (listener != null) {
            return listener.isDividerVisible(index);
        } else {
            // Rows whose adapter view type is one of the listed values get no divider, and all
            // other types do.
            return mAdapter != null
                    && mAdapter.getItemViewType(index) != 22
                    && mAdapter.getItemViewType(index) != 24
                    && mAdapter.getItemViewType(index) != 3
                    && mAdapter.getItemViewType(index) != 1365
                    && mAdapter.getItemViewType(index) != 12
                    && mAdapter.getItemViewType(index) != 15
                    && mAdapter.getItemViewType(index) != 17
                    && mAdapter.getItemViewType(index) != 20
                    && mAdapter.getItemViewType(index) != 19
                    && mAdapter.getItemViewType(index) != 18;
        }
    }
}
