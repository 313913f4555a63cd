/*
 * Reserves a gap after each RecyclerView item and paints it with a solid fill and a divider
 * drawable, and can keep a header item pinned at the leading edge of the list. getItemOffsets
 * sizes the gap. onDraw builds or reuses the cached header view for the first visible position,
 * clips the canvas and paints the gaps. onDrawOver then draws the cached header on top, pushed
 * back by the next header as it arrives. The cached header is dropped whenever the adapter changes
 * or reports any data change, and instances come from the nested Builder, whose build() runs
 * init() so the paint and divider exist before any pass.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DriverItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Equals RecyclerView.HORIZONTAL (0), which setRect compares against, so both constants select
     * the same horizontal path.
     */
    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    /**
     * Theme attribute read by init when no drawable resource id was given, so the theme's list
     * divider is used.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private final Context mContext;

    /**
     * Its intrinsic width or height sets the gap size; it is set only by init, so getItemOffsets
     * and both draw methods need build() to have run.
     */
    private Drawable mDivider;

    private int mOrientation;// 布局管理器的方向

    /**
     * Any id above zero is loaded directly; zero or less falls back to the theme divider.
     */
    private int mLineDrawable; // 分割线的drawable资源

    private final int mLineDefaultColor = android.R.color.white; //分割线默认颜色

    /**
     * Holds a colour value, while the default is a colour resource id resolved in init.
     */
    private int mLineBackgroundColor = -1;//分割线颜色

    /**
     * In vertical mode the insets shorten the divider drawable from left and right; in horizontal
     * mode the same fields shrink it from top and bottom, while the fill strip keeps full size.
     */
    private int mLeftInset; // 距离屏幕左边的距离
    private int mRightInset; // 距离右边的边距

    /**
     * The default -1 matches no real adapter position, so no item is skipped.
     */
    private int mNoPosition = -1; // 不需要画线的position

    /**
     * When true, getItemOffsets gives every item a gap, including items of the pinned header type.
     */
    private boolean mIsDrawLineInLabel = false; //根据类别进行画线

    /**
     * Positions listed here get no gap and no painted divider, like mNoPosition; an empty list
     * skips none.
     */
    private final List<Integer> mNoPositions = new ArrayList<>();

    private Paint paint;//画笔

    /**
     * View type treated as a pinned header; at -1 isSuspend is always false.
     */
    private int mItemType = -1;//和头部相同的分类

    /**
     * 头部冲顶相关
     */

    private Rect mClipBounds;

    private RecyclerView mParent;

    private View mPinnedHeaderView;

    /**
     * Kept so its observer can be unregistered when the RecyclerView's adapter changes.
     */
    private RecyclerView.Adapter mAdapter;

    private RecyclerView.AdapterDataObserver mAdapterObserver;

    /**
     * Padding captured when the header was last built; it is the origin for laying out and
     * translating the header.
     */
    private int mRecyclerViewPaddingLeft;

    private int mRecyclerViewPaddingTop;

    /**
     * Bounds the header view was laid out to by the create methods.
     */
    private int mLeft;

    private int mTop;

    private int mRight;

    private int mBottom;

    /**
     * Adapter position of the cached header; -1 means none, which forces the next create call to
     * rebuild.
     */
    private int mPinnedHeaderPosition = -1;

    /**
     * Zero while the next header is clear of the pinned one, negative while it pushes the pinned
     * header back.
     */
    private int mPinnedHeaderOffset;

    /**
     * Refreshed by each create call at the start of onDraw, and read again by onDrawOver.
     */
    private int mFirstVisiblePosition; // 第一个可视的view

    /**
     * Margins from the header's MarginLayoutParams; they keep the last header's values if a later
     * header has plain LayoutParams.
     */
    private int mHeaderLeftMargin;

    private int mHeaderTopMargin;

    private int mHeaderRightMargin;

    private int mHeaderBottomMargin;

    public DriverItemDecoration(Context context) {
        mContext = context;
    }

    /**
     * Builds the fill paint and the divider; it must run before the first layout or draw pass,
     * because setRect and both draw methods read mDivider and paint without checks.
     */
    @SuppressLint("ResourceAsColor")
    public void init() {
        paint = new Paint();
        // -1 means no colour was set, so the platform white colour is used.
        if (mLineBackgroundColor == -1) {
            paint.setColor(mContext.getResources().getColor(mLineDefaultColor));
        } else {
            paint.setColor(mLineBackgroundColor);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (mLineDrawable > 0) {
            mDivider = mContext.getResources().getDrawable(mLineDrawable);
        } else {
            // No resource id was set, so the divider comes from the theme; recycle returns the
            // TypedArray to the system.
            final TypedArray typedArray = mContext.obtainStyledAttributes(ATTRS);
            mDivider = typedArray.getDrawable(0);
            typedArray.recycle();
        }
    }

    /**
     * checkCache runs here, in the layout pass, so an adapter swap is seen before onDraw reads the
     * header cache. Items of the header type get no gap unless mIsDrawLineInLabel is true.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        checkCache(parent);
        int position = parent.getChildAdapterPosition(view);
        if (mIsDrawLineInLabel) {
            setRect(parent, view, outRect);
        } else {
            if (!isSuspend(position, parent)) {
                setRect(parent, view, outRect);
            }
        }
    }

    /**
     * True only when the item's view type equals mItemType.
     */
    private boolean isSuspend(int position, RecyclerView parent) {
        if (mItemType == -1) {
            return false;
        }
        return mItemType == parent.getAdapter().getItemViewType(position);
    }

    /**
     * The header is built and the canvas clipped before the dividers are painted, so no divider is
     * drawn into the leading padding while a header is pinned.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == VERTICAL_LIST) {
            createVerticalPinnedHeader(parent);
            if (mPinnedHeaderView != null && mFirstVisiblePosition >= mPinnedHeaderPosition) {
                mClipBounds = c.getClipBounds();
                // Probes the point one pixel below the header's bottom edge, at half its width, to
                // find the child the header is sitting over.
                View firstChildAfterHeader = parent.findChildViewUnder(mPinnedHeaderView.getWidth() / 2,
                        mPinnedHeaderView.getTop() + mPinnedHeaderView.getHeight() + 1);
                if (isPinnedHeader(parent, firstChildAfterHeader)) {
                    // Example: padding top 10, header height 40, top margin 0 and the next
                    // header's top at 30 give 30 - 50 = -20. onDrawOver then translates to 10 - 20
                    // = -10, so the pinned header's bottom meets the next header at 30.
                    mPinnedHeaderOffset = firstChildAfterHeader.getTop() - (mRecyclerViewPaddingTop + mPinnedHeaderView.getHeight() + mHeaderTopMargin);
                    mClipBounds.top = mRecyclerViewPaddingTop;
                } else {
                    mPinnedHeaderOffset = 0;
                    mClipBounds.top = mRecyclerViewPaddingTop;
                }
                c.clipRect(mClipBounds);
            }
        } else {
            createHorizontalHeader(parent);
            if (mPinnedHeaderView != null && mFirstVisiblePosition >= mPinnedHeaderPosition) {
                mClipBounds = c.getClipBounds();
                // Same probe turned sideways: one pixel past the header's right edge, at half its
                // height.
                View firstChildAfterHeader = parent.findChildViewUnder(mPinnedHeaderView.getLeft() + mPinnedHeaderView.getWidth() + 1,
                        mPinnedHeaderView.getHeight() / 2);
                if (isPinnedHeader(parent, firstChildAfterHeader)) {
                    // Example: padding left 0, header width 100, margin 0 and the next header's
                    // left at 70 give an offset of -30.
                    mPinnedHeaderOffset = firstChildAfterHeader.getLeft() - (mRecyclerViewPaddingLeft + mPinnedHeaderView.getWidth() + mHeaderLeftMargin);
                    mClipBounds.left = mRecyclerViewPaddingLeft;
                } else {
                    mPinnedHeaderOffset = 0;
                    mClipBounds.left = mRecyclerViewPaddingLeft;
                }
                c.clipRect(mClipBounds);
            }
        }
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Skips drawing while the first visible position is before the header, because the header is
     * then still in the list. save and restore keep the clip and translation from reaching later
     * drawing.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mOrientation == VERTICAL_LIST) {
            if (mPinnedHeaderView != null) {
                if (mFirstVisiblePosition < mPinnedHeaderPosition) {
                    return;
                }
                c.save();
                // Clipping from padding plus margin hides the part of a pushed-back header that
                // would otherwise cover the padding.
                mClipBounds.top = mRecyclerViewPaddingTop + mHeaderTopMargin;
                c.clipRect(mClipBounds, Region.Op.INTERSECT);
                // The header was laid out but is not attached to any parent, and View.draw paints
                // at the canvas origin, so the canvas is moved to where the header should appear.
                c.translate(mRecyclerViewPaddingLeft + mHeaderLeftMargin, mRecyclerViewPaddingTop + mPinnedHeaderOffset + mHeaderTopMargin);
                mPinnedHeaderView.draw(c);
                c.restore();
            }
        } else {
            if (mPinnedHeaderView != null) {
                if (mFirstVisiblePosition < mPinnedHeaderPosition) {
                    return;
                }
                c.save();
                mClipBounds.left = mRecyclerViewPaddingLeft + mHeaderLeftMargin;
                c.clipRect(mClipBounds, Region.Op.INTERSECT);
                c.translate(mRecyclerViewPaddingLeft + mHeaderLeftMargin + mPinnedHeaderOffset, mRecyclerViewPaddingTop + mHeaderTopMargin);
                mPinnedHeaderView.draw(c);
                c.restore();
            }
        }
    }


    /**
     * Gives a gap only on the trailing side: right in horizontal mode, bottom otherwise. Skipped
     * positions keep the zero offsets set by super.getItemOffsets.
     */
    private void setRect(RecyclerView parent, View view, Rect outRect) {
        if (parent.getLayoutManager().getPosition(view) == mNoPosition) { //不需要画线的position
            return;
        }
        if (mNoPositions != null && mNoPositions.contains(parent.getLayoutManager().getPosition(view))) { //不需要画线的
            return;
        }
        if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.right = mDivider.getIntrinsicWidth();
        } else {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }


    /**
     * The loop stops before the last attached child, so that child gets no painted divider even
     * though setRect reserves its gap. Each strip starts after the child's right edge plus its
     * right margin and spans the padded height.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View childView = parent.getChildAt(i);
            if (parent.getLayoutManager().getPosition(childView) == mNoPosition || (mNoPositions != null && mNoPositions.contains(parent.getLayoutManager().getPosition(childView)))) { //不需要画线的位置
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            final int left = childView.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            c.drawRect(left, top, right, bottom, paint);
            mDivider.setBounds(left, top + mLeftInset, right, bottom - mRightInset);
            mDivider.draw(c);
        }
    }

    /**
     * Example: a child bottom of 200, a bottom margin of 4 and a divider intrinsic height of 2
     * give a strip from 204 to 206 across the padded width.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View childView = parent.getChildAt(i);
            if (parent.getLayoutManager().getPosition(childView) == mNoPosition) { //不需要画线的position
                continue;
            }
            if (mNoPositions != null && mNoPositions.contains(parent.getLayoutManager().getPosition(childView))) { //不需要画线的
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            final int top = childView.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            c.drawRect(left, top, right, bottom, paint);
            mDivider.setBounds(left + mLeftInset, top, right - mRightInset, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * When the adapter changes, the cached header is dropped and an observer is registered that
     * clears it on any data change, because a cached header position becomes stale once items
     * shift. The observer on the previous adapter is unregistered.
     */
    private void checkCache(RecyclerView parent) {
        if (mParent != parent) {
            mParent = parent;
        }
        final RecyclerView.Adapter adapter = parent.getAdapter();
        if (mAdapter != adapter) {
            mPinnedHeaderView = null;
            mPinnedHeaderPosition = -1;
            if (mAdapter != null && mAdapterObserver != null) {
                mAdapter.unregisterAdapterDataObserver(mAdapterObserver);
            }
            mAdapter = adapter;
            // Every callback goes to reset, so the next onDraw rebuilds the header from current
            // data.
            mAdapterObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    reset();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    reset();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    reset();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    reset();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    reset();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    reset();
                }
            };
            adapter.registerAdapterDataObserver(mAdapterObserver);
        }
    }

    /**
     * Returns 0 for a layout manager of another type. For a staggered grid it takes the lowest
     * position over all spans, so spans reporting 5, 3 and 4 give 3. An empty list can yield -1,
     * which makes findPinnedHeaderPosition return -1.
     */
    private int findFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int firstVisibleItemPosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = (((GridLayoutManager) layoutManager).findFirstVisibleItemPosition());
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            final int spanCount = sglm.getSpanCount();
            final int[] positions = new int[spanCount];
            sglm.findFirstVisibleItemPositions(positions);
            int firstVisiblePos = Integer.MAX_VALUE;
            for (int i = 0; i < spanCount; ++i) {
                final int pos = positions[i];
                if (pos < firstVisiblePos) {
                    firstVisiblePos = pos;
                }
            }
            firstVisibleItemPosition = firstVisiblePos;
        }
        return firstVisibleItemPosition;
    }

    /**
     * Rebuilds the header only when the nearest header position differs from the cached one. It
     * creates and binds a fresh ViewHolder through the adapter, outside the RecyclerView's own
     * views, then measures and lays it out by hand.
     */
    private void createHorizontalHeader(RecyclerView parent) {
        if (mAdapter == null) {
            return;
        }
        mFirstVisiblePosition = findFirstVisiblePosition(parent.getLayoutManager());
        int headerPosition = findPinnedHeaderPosition(mFirstVisiblePosition);
        if (headerPosition >= 0 && mPinnedHeaderPosition != headerPosition) {
            mPinnedHeaderPosition = headerPosition;
            final int viewType = mAdapter.getItemViewType(headerPosition);
            final RecyclerView.ViewHolder pinnedHeaderHolder = mAdapter.createViewHolder(parent, viewType);
            mAdapter.bindViewHolder(pinnedHeaderHolder, mPinnedHeaderPosition);
            mPinnedHeaderView = pinnedHeaderHolder.itemView;
            ViewGroup.LayoutParams layoutParams = mPinnedHeaderView.getLayoutParams();
            if (layoutParams == null) {
                // Defaults to wrap-content width and full height for the sideways header.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mPinnedHeaderView.setLayoutParams(layoutParams);
            }

            int widthMode = View.MeasureSpec.getMode(layoutParams.width);
            int widthSize = View.MeasureSpec.getSize(layoutParams.width);

            // A pixel width such as 120 reads as mode UNSPECIFIED and size 120 here, and becomes
            // EXACTLY 120, capped below at the parent's content width.
            if (widthMode == View.MeasureSpec.UNSPECIFIED) {
                widthMode = View.MeasureSpec.EXACTLY;
            }

            mRecyclerViewPaddingLeft = parent.getPaddingLeft();
            mRecyclerViewPaddingTop = parent.getPaddingTop();

            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                mHeaderLeftMargin = marginLayoutParams.leftMargin;
                mHeaderTopMargin = marginLayoutParams.topMargin;
                mHeaderRightMargin = marginLayoutParams.rightMargin;
                mHeaderBottomMargin = marginLayoutParams.bottomMargin;
            }

            final int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.min(widthSize, parent.getWidth() - mRecyclerViewPaddingLeft - parent.getPaddingRight()), widthMode);
            // Height is exact: the parent's height minus its top and bottom padding and the
            // header's top and bottom margins.
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - mRecyclerViewPaddingTop - parent.getPaddingBottom() - mHeaderTopMargin - mHeaderBottomMargin, View.MeasureSpec.EXACTLY);
            mPinnedHeaderView.measure(widthSpec, heightSpec);

            mLeft = mRecyclerViewPaddingLeft + mHeaderLeftMargin;
            mRight = mLeft + mPinnedHeaderView.getMeasuredWidth();
            mTop = mRecyclerViewPaddingTop + mHeaderTopMargin;
            mBottom = mTop + mPinnedHeaderView.getMeasuredHeight();
            mPinnedHeaderView.layout(mLeft, mTop, mRight, mBottom);
        }

    }

    /**
     * Vertical counterpart of createHorizontalHeader: the width is fixed to the parent and the
     * height comes from the header's own layout params.
     */
    private void createVerticalPinnedHeader(RecyclerView parent) {
        if (mAdapter == null) {
            return;
        }
        mFirstVisiblePosition = findFirstVisiblePosition(parent.getLayoutManager());
        int headerPosition = findPinnedHeaderPosition(mFirstVisiblePosition);
        if (headerPosition >= 0 && mPinnedHeaderPosition != headerPosition) {
            mPinnedHeaderPosition = headerPosition;
            final int viewType = mAdapter.getItemViewType(headerPosition);
            final RecyclerView.ViewHolder pinnedHeaderHolder = mAdapter.createViewHolder(parent, viewType);
            mAdapter.bindViewHolder(pinnedHeaderHolder, mPinnedHeaderPosition);
            mPinnedHeaderView = pinnedHeaderHolder.itemView;
            ViewGroup.LayoutParams layoutParams = mPinnedHeaderView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mPinnedHeaderView.setLayoutParams(layoutParams);
            }

            int heightMode = View.MeasureSpec.getMode(layoutParams.height);
            int heightSize = View.MeasureSpec.getSize(layoutParams.height);

            if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                heightMode = View.MeasureSpec.EXACTLY;
            }

            mRecyclerViewPaddingLeft = parent.getPaddingLeft();
            mRecyclerViewPaddingTop = parent.getPaddingTop();

            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                mHeaderLeftMargin = marginLayoutParams.leftMargin;
                mHeaderTopMargin = marginLayoutParams.topMargin;
                mHeaderRightMargin = marginLayoutParams.rightMargin;
                mHeaderBottomMargin = marginLayoutParams.bottomMargin;
            }

            // Caps the height at the parent's content height, so a tall header cannot be measured
            // past the visible area.
            heightSize = Math.min(heightSize, parent.getHeight() - mRecyclerViewPaddingTop - parent.getPaddingBottom());

            // Example: a parent width of 1080 with no padding and margins of 16 on each side gives
            // EXACTLY 1048.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - mRecyclerViewPaddingLeft - parent.getPaddingRight() - mHeaderLeftMargin - mHeaderRightMargin, View.MeasureSpec.EXACTLY);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);
            mPinnedHeaderView.measure(widthSpec, heightSpec);

            mLeft = mRecyclerViewPaddingLeft + mHeaderLeftMargin;
            mRight = mLeft + mPinnedHeaderView.getMeasuredWidth();
            mTop = mRecyclerViewPaddingTop + mHeaderTopMargin;
            mBottom = mTop + mPinnedHeaderView.getMeasuredHeight();
            mPinnedHeaderView.layout(mLeft, mTop, mRight, mBottom);
        }

    }

    /**
     * Walks back from the first visible position to 0 and returns the nearest header-type position
     * at or before it. It returns -1 when none is found or fromPosition is negative; the cost
     * grows with the distance to that header.
     */
    private int findPinnedHeaderPosition(int fromPosition) {
        for (int position = fromPosition; position >= 0; position -= 1) {
            final int viewType = mAdapter.getItemViewType(position);
            if (isPinnedHeaderType(viewType)) {
                return position;
            }
        }
        return -1;
    }

    private boolean isPinnedHeaderType(int viewType) {
        return mItemType == viewType;
    }

    /**
     * RecyclerView gives -1 when the view has no adapter position, and that case counts as not a
     * header.
     */
    private boolean isPinnedHeader(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        if (position == -1) {
            return false;
        }
        return isPinnedHeaderType(mAdapter.getItemViewType(position));
    }


    /**
     * With the view null, onDraw and onDrawOver skip all header work until a create call finds a
     * header again.
     */
    private void reset() {
        mPinnedHeaderView = null;
        mPinnedHeaderPosition = -1;
    }

    /**
     * Setters write straight into the decoration's fields; build() runs init and returns the same
     * instance each time it is called.
     */
    public static class Builder {

        private DriverItemDecoration decoration;

        public Builder(Context context) {
            // The field is always null in a new Builder, so each Builder makes exactly one
            // decoration.
            if (decoration == null) {
                decoration = new DriverItemDecoration(context);
            }
        }

        public Builder setOrientation(int orientation) {
            decoration.mOrientation = orientation;
            return this;
        }

        public Builder setLineDrawable(int lineDrawable) {
            decoration.mLineDrawable = lineDrawable;
            return this;
        }

        /**
         * Takes a colour value, not a resource id; -1 keeps the default colour.
         */
        public Builder setLineBackgroundColor(int lineBackgroundColor) {
            decoration.mLineBackgroundColor = lineBackgroundColor;
            return this;
        }

        public Builder setLeftInset(int leftInset) {
            decoration.mLeftInset = leftInset;
            return this;
        }

        public Builder setRightInset(int rightInset) {
            decoration.mRightInset = rightInset;
            return this;
        }

        public Builder setNoPosition(int noPosition) {
            decoration.mNoPosition = noPosition;
            return this;
        }

        public DriverItemDecoration build() {
            decoration.init();
            return decoration;
        }
    }
}
