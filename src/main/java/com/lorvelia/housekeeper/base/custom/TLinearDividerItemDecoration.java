/*
 * A RecyclerView item decoration that leaves a gap after each item and paints a divider in it,
 * either a Drawable or a solid rectangle of a set thickness. getItemOffsets widens each item's
 * bottom edge (VERTICAL) or right edge (HORIZONTAL) by the divider thickness. onDraw then paints
 * into that gap, using each visible child's decorated bounds. A set Drawable takes precedence over
 * mDividerSize; with neither, no gap is reserved and nothing is drawn. The adapter's last item
 * gets no gap and no divider unless setDrawLast(true) is called, and the start and end offsets
 * shorten the divider along its length.
 */
package com.lorvelia.housekeeper.base.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TLinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "DividerItem";
    /**
     * Equal to LinearLayout's constants, so callers can pass LinearLayout.HORIZONTAL or VERTICAL
     * to setOrientation directly.
     */
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    public static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * When non-null this wins over mDividerSize: its intrinsic height (vertical) or intrinsic
     * width (horizontal) sets both the reserved gap and the painted thickness.
     */
    private Drawable mDivider;

    /**
     * 使用Paint画笔绘制分割线
     */
    private Paint    mPaint;
    /**
     * 分割线的尺寸
     */
    private int mDividerSize;

    /**
     * Colour of the rectangle divider, black unless changed; it is copied into mPaint when
     * checkRequire first creates the paint.
     */
    @ColorInt
    private int mDividerColor;

    /**
     * 分割线偏移量
     */
    private int mDividerStartOffset;
    /**
     * 分割线末端的偏移量
     */
    private int mDividerEndOffset;

    /**
     * 是否把最后一项也加上分割线
     */
    private boolean mIsDrawLast;

    /**
     * Created lazily and reused for every rectangle drawn, across children and frames.
     */
    private Rect mRect;
    /**
     * VERTICAL puts dividers below items; any other accepted value puts them to the right of
     * items.
     */
    private int mOrientation;

    /**
     * Scratch rect filled with each child's bounds including margins and the offsets from
     * getItemOffsets, so its bottom or right edge is the far side of the reserved gap.
     */
    private final Rect mBounds = new Rect();

    /**
     * @param orientation 布局方向 horizontal and vertical
     */
    public TLinearDividerItemDecoration(int orientation) {
        // setOrientation throws IllegalArgumentException for anything other than HORIZONTAL or
        // VERTICAL, so construction fails fast on a bad value.
        setOrientation(orientation);
        this.mDividerColor = Color.BLACK;
    }


    /**
     * Creates the paint and rect on first use; only the rectangle path calls this, so a
     * Drawable-only decoration never allocates them.
     */
    private void checkRequire() {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(mDividerColor);
        }
        if (mRect == null) {
            mRect = new Rect();
        }
    }

    /**
     * 画出横向的分离线
     *
     * @param canvas 画布
     * @param parent recyclerView
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The save/restore pair keeps the padding clip from applying to anything drawn on the
        // canvas after this decoration.
        canvas.save();
        final int top;
        final int bottom;
        // With clipToPadding the divider spans only the padded height and is clipped to the padded
        // area; otherwise it runs the full height of the RecyclerView.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Skip the adapter's last item unless drawLast is set.
            if (!mIsDrawLast && parent.getChildAdapterPosition(child) == parent.getLayoutManager().getItemCount() - 1) {
                continue;
            }
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // The right edge of the gap, shifted by the child's horizontal translation so the
            // divider moves with an animating item.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            // if it is drawable.
            if (mDivider != null) {
                // The Drawable fills the rightmost intrinsicWidth pixels of the gap; for example
                // with top 0, bottom 200, start offset 10 and end offset 20 it spans y 10 to 180.
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top + mDividerStartOffset, right, bottom - mDividerEndOffset);
                mDivider.draw(canvas);
            } else if (mDividerSize > 0) {// draw the divide wiht the size.
                checkRequire();
                // The rectangle is mDividerSize wide, ends at the gap's right edge and is inset
                // vertically by the start and end offsets, as the Drawable is.
                mRect.right = right;
                mRect.left = right - mDividerSize;
                mRect.bottom = bottom - mDividerEndOffset;
                mRect.top = top + mDividerStartOffset;
                canvas.drawRect(mRect,mPaint);
            }
        }
        canvas.restore();
    }

    /**
     * 画出竖向的分割线
     *
     * @param canvas 画布
     * @param parent recyclerView
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Mirrors drawHorizontal with axes swapped: the divider lies along the bottom of each
        // item's gap and the offsets inset its left and right ends.
        final int left;
        final int right;
        canvas.save();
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
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!mIsDrawLast && parent.getChildAdapterPosition(child) == parent.getLayoutManager().getItemCount() - 1) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Bottom of the gap, following any vertical translation of the child.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            // 有图片的话
            if (mDivider != null) {
                final int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left + mDividerStartOffset, top, right - mDividerEndOffset, bottom);
                mDivider.draw(canvas);
            } else if (mDividerSize > 0) {
                checkRequire();
                // Example: width 1080 without clipToPadding, start offset 30, end offset 0, size 2
                // and a bounds bottom of 300 give the rect (30, 298, 1080, 300).
                mRect.left = left + mDividerStartOffset;
                mRect.right = right - mDividerEndOffset;
                mRect.bottom = bottom;
                mRect.top = bottom - mDividerSize;
                canvas.drawRect(mRect,mPaint);
            }

        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the trailing edge ever gets an offset, so items are never pushed down or right by
        // this decoration.
        final int childPosition = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getLayoutManager().getItemCount();
        // 不绘制最后一项的分割线时，最后一项不留偏移
        if (childPosition == itemCount - 1 && !mIsDrawLast) {
            return;
        }
        // The Drawable's intrinsic size, not mDividerSize, decides the gap whenever a Drawable is
        // set; for example an intrinsic height of 3 in VERTICAL gives outRect (0, 0, 0, 3).
        if (mDivider != null) {
            if (mOrientation == VERTICAL) {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
            }
        } else if (mDividerSize > 0) {
            if (mOrientation == VERTICAL) {
                outRect.set(0, 0, 0, mDividerSize);
            } else {
                outRect.set(0, 0, mDividerSize, 0);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Both draw methods call getLayoutManager(), so a missing manager must end drawing here;
        // there is also nothing to paint when no Drawable is set and the size is not positive.
        if (parent.getLayoutManager() == null || (mDivider == null && mDividerSize <= 0)) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    public void setDividerColor(@ColorInt int color) {
        mDividerColor = color;
    }

    /**
     * Pixels removed from the end of the divider: the bottom end when HORIZONTAL, the right end
     * when VERTICAL.
     */
    public void setDividerEndOffset(int offset) {
        mDividerEndOffset = offset;
    }

    /**
     * 设置分割线尺寸
     *
     * @param dividerSize 宽度
     */
    public void setDividerSize(int dividerSize) {
        // Used only while no Drawable is set; a value of zero or below disables the rectangle
        // divider and its gap.
        mDividerSize = dividerSize;
    }

    /**
     * Pixels removed from the start of the divider: the top end when HORIZONTAL, the left end when
     * VERTICAL.
     */
    public void setDividerStartOffset(int offset) {
        mDividerStartOffset = offset;
    }

    /**
     * 设置是否给最后一项绘制分割线
     *
     * @param drawLast 是否绘制最后一项
     */
    public void setDrawLast(boolean drawLast) {
        // Read by both getItemOffsets and the draw loops, so one flag controls both the gap and
        // the divider of the last item.
        mIsDrawLast = drawLast;
    }

    /**
     * Replaces any rectangle setting: from now on the Drawable's intrinsic size decides the gap.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

}
