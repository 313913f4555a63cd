/*
 * Arranges item views in a grid of spanCount columns, with an optional header as child 0 above the
 * rows, and makes each row as tall as its tallest item. Callers set a ViewBindCallback, then call
 * setChildCount, which clamps the count, adds or removes FrameLayout-wrapped items at the tail and
 * rebinds them all through the callback. onMeasure derives item width or spacing from the mode and
 * sums the row heights into an exact height. onLayout then places rows top to bottom through
 * rowHeights, which holds each row's bottom edge. Count changes requested before the first draw
 * wait for the first pre-draw.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

import java.util.Random;

/**
 * 弹性布局，，
 * <p>
 * 按列数排列子 item，可自定行间距、边距
 * 当 Item 高度不同的时候，以同排最高那个的高度为标准
 */
public class FlexBoxLayout extends android.view.ViewGroup {

    //默认最大生成 4个 布局
    private int maxGridCount = 4;
    //行间距
    private int verticalDivider;
    //子View的宽、高属性，可以设置 wrap、 match,或者像素,
    private int childWidth = LayoutParams.WRAP_CONTENT;

    //子View的高度，mode 1 时与宽度一样
    private int childHeight = LayoutParams.WRAP_CONTENT;
    //FlexBoxLayout左右内容与框的边距，
    private int paddingStart;
    private int paddingEnd;
    private int paddingTop;
    private int paddingBottom;
    //需要的布局列数
    private int spanCount;
    //总行数，，
    private int rowCount;
    //每个item 的间距
    private int itemSpacing;
    // 前后边间距
    private int edgeSpacing;
    //每行的最高值
    private int[] rowHeights;

    //0  默认 按列数平分宽度
    //1  呈现正方形，高度与宽度一样
    //2  固定子View宽度，计算子View之间的间距
    //3  固定子View宽度，计算边距
    private int mode;
    //是否有标题，
    private boolean hasHead = false;
    //是否打印日志，
    private boolean hasLog = false;
    //随机颜色
    private boolean hasRandomColor = false;
    //首次绘制之前为 false，此前设置的个数延后到绘制时生成
    private boolean laidOut;
    /**
     * Created lazily by getLayoutInflater and reused for every item.
     */
    private LayoutInflater layoutInflater;
    /**
     * Without it, addItemView creates nothing and bindChildViews binds nothing, so it must be set
     * before setChildCount has any effect.
     */
    private ViewBindCallback viewBindCallback;

    public FlexBoxLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    public FlexBoxLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

    }

    /**
     * 根据 XML属性初始化布局的参数,并监听首次绘制
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Dimension attributes are truncated to whole pixels; span count defaults to 2 and the
        // item cap to 4. childHeight becomes MATCH_PARENT only with the full-height flag, and
        // otherwise stays WRAP_CONTENT until mode 1 overwrites it in onMeasure.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlexBoxLayout);
        verticalDivider = (int) typedArray.getDimension(R.styleable.FlexBoxLayout_flex_box_vertical_divider, 0);
        paddingStart = (int) typedArray.getDimension(R.styleable.FlexBoxLayout_flex_box_padding_start, 0);
        paddingEnd = (int) typedArray.getDimension(R.styleable.FlexBoxLayout_flex_box_padding_end, 0);
        paddingTop = (int) typedArray.getDimension(R.styleable.FlexBoxLayout_flex_box_padding_top, 0);
        paddingBottom = (int) typedArray.getDimension(R.styleable.FlexBoxLayout_flex_box_padding_bottom, 0);
        spanCount = typedArray.getInt(R.styleable.FlexBoxLayout_flex_box_span_count, 2);
        maxGridCount = typedArray.getInt(R.styleable.FlexBoxLayout_flex_box_max_gird_count, 4);
        mode = typedArray.getInt(R.styleable.FlexBoxLayout_flex_box_mode, 0);
        hasHead = typedArray.getBoolean(R.styleable.FlexBoxLayout_flex_box_has_head, false);
        hasLog = typedArray.getBoolean(R.styleable.FlexBoxLayout_flex_box_has_log, false);
        hasRandomColor = typedArray.getBoolean(R.styleable.FlexBoxLayout_flex_box_has_random_color, false);
        childWidth = (int) typedArray.getDimension(R.styleable.FlexBoxLayout_flex_box_child_width, LayoutParams.WRAP_CONTENT);
        if (typedArray.getBoolean(R.styleable.FlexBoxLayout_flex_box_child_height_full, false)) {
            childHeight = LayoutParams.MATCH_PARENT;
        }
        typedArray.recycle();
        //首次绘制前回调，之后即可直接生成布局
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself so it runs once; returning false cancels that first draw pass.
                // From then on laidOut lets setChildCount rebuild items at once.
                getViewTreeObserver().removeOnPreDrawListener(this);
                laidOut = true;
                return false;
            }
        });

    }

    /**
     * 生成的子 布局容器
     */
    private FrameLayout getChildViewGroup() {
        // Each item is wrapped in a FrameLayout that wraps its content; with hasRandomColor the
        // wrapper gets an opaque random background.
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout childViewGroup = new FrameLayout(getContext());
        childViewGroup.setLayoutParams(layoutParams);
        if (hasRandomColor) {
            int color = randomColor();
            childViewGroup.setBackgroundColor(color);
        }
        return childViewGroup;
    }

    /**
     * 生成子布局的，规则
     */
    private LinearLayout.LayoutParams getChildViewGroupLayoutParams() {
        // Takes childWidth and childHeight as they are when the item is created, so it depends on
        // onMeasure having run first.
        return new LinearLayout.LayoutParams(childWidth, childHeight);
    }

    /**
     * 获取头部index 偏移
     */
    private int getHeadPositionOffset() {
        // Child index of the first item: 1 when child 0 is the header, else 0.
        return hasHead ? 1 : 0;
    }

    /**
     * 使用同一的一个inflate，，
     * 不用重复创建，，
     */
    private LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        return layoutInflater;
    }

    /**
     * Only subclasses of SimpleViewBindCallback can be passed here.
     */
    public void setOnViewBindCallback(SimpleViewBindCallback onViewBindCallback) {
        this.viewBindCallback = onViewBindCallback;
    }

    /**
     * 个数变化
     */
    private void updateChildCount(int index) {
        // orgSize counts items only, not the header. Example: with a header, 4 children and a
        // target of 2, orgSize is 3, so one item, child index 3, is removed.
        int orgSize = getChildCount() - getHeadPositionOffset();
        if (orgSize == 0) {
            logDebug("全新生成 ：" + index);
            for (int i = 0; i < index; i++) {
                addItemView();
            }
        } else {
            if (orgSize < index) {
                int addCount = index - orgSize;
                logDebug("增加 ：" + addCount);
                for (int i = 0; i < addCount; i++) {
                    addItemView();
                }
            }
            if (orgSize > index) {
                //从尾部移除多余的布局
                int reduceCount = orgSize - index;
                // Taking from the tail keeps the header at index 0 and the survivors in order;
                // removeViewsInLayout does not request layout itself, which requestLayout below
                // does once.
                removeViewsInLayout(getChildCount() - reduceCount, reduceCount);
                logDebug("减少了 ：" + reduceCount);
            }

        }
        updateRowCount();
        requestLayout();
        // Every item is rebound after any change, not only the new ones.
        bindChildViews();
    }

    /**
     * 布局内容添加布局填充
     */
    private void addItemView() {
        // With no callback nothing is added, so the child count stays below the requested size.
        if (viewBindCallback != null) {
            FrameLayout linearLayout = getChildViewGroup();
            linearLayout.addView(viewBindCallback.createView(getContext(), getLayoutInflater()), getChildViewGroupLayoutParams());
            // Appended after all existing children, so items always follow the header.
            addViewInLayout(linearLayout, getChildCount(), linearLayout.getLayoutParams());

        }
    }

    /**
     * 更新行数
     */
    private void updateRowCount() {
        int orgSize = getChildCount() - getHeadPositionOffset();
        // Ceiling division: 5 items over 2 columns give 2 + 1 = 3 rows, while 4 items give 2.
        rowCount = orgSize / spanCount + (orgSize % spanCount == 0 ? 0 : 1);
    }

    private void logDebug(String log) {
        if (hasLog) {
            // Written at error level under the FlexBoxLayout tag, and only when hasLog is set.
            Log.e("FlexBoxLayout", "log() bank>>  with: log = [" + log + "]");
        }
    }

    private void bindChildViews() {
        if (viewBindCallback != null) {
            // The position passed is the child index, so with a header the first item is bound as
            // position 1. Each item's content is the single child of its wrapper, while the header
            // view is passed as it is.
            for (int i = getHeadPositionOffset(); i < getChildCount(); i++) {
                ViewGroup childAt = (ViewGroup) getChildAt(i);
                viewBindCallback.onBindView(getContext(), childAt.getChildAt(0), i);
            }
            if (hasHead) {
                viewBindCallback.onBindHeader(getContext(), getChildAt(0), 0);
            }

        }
    }

    public void setChildCount(final int size) {
        // Clamped into 0..maxGridCount: with the default cap of 4, a request of 7 gives 4 and -1
        // gives 0.
        final int finalSize = Math.min(Math.max(size, 0), maxGridCount);
        if (laidOut) {
            updateChildCount(finalSize);
        } else {
            // Before the first draw the update waits for pre-draw, which comes after the first
            // measure and layout, so childWidth and childHeight are already derived when items are
            // created. Returning false cancels that draw, and the requestLayout in
            // updateChildCount schedules the next pass.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    laidOut = true;
                    updateChildCount(finalSize);
                    return false;
                }
            });
        }
    }

    /**
     * Allocated lazily with one slot per row; onLayout nulls it so each layout starts from zeros.
     * Each slot holds the absolute bottom of the row's tallest item, not its height.
     */
    public int[] getRowHeight() {
        if (rowHeights == null) {

            if (rowCount == 0) {
                updateRowCount();
            }
            rowHeights = new int[rowCount];
        }
        return rowHeights;
    }

    public int randomColor() {
        // nextInt supplies the RGB bits below 0xFFFFFF, and OR-ing in the alpha byte makes the
        // color fully opaque.
        return new Random().nextInt(16777215) | 0xff000000;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount > 0) {
            // Forces getRowHeight to allocate a fresh zeroed array sized to the current rowCount.
            rowHeights = null;
            int offset = 0;
            int headHeight = 0;
            View child;
            if (hasHead) {
                child = getChildAt(0);
                headHeight = child.getMeasuredHeight();
                int measuredWidth = child.getMeasuredWidth();
                // The header sits at paddingTop and starts at the left edge with its measured
                // width, ignoring paddingStart.
                child.layout(0, paddingTop, measuredWidth, headHeight + paddingTop);
                offset = 1;
            }
            // 计算每个view的top值
            // 第一排是 paddingTop
            for (int i = 0; i < rowCount; i++) {
                int rowHeight = i > 0 ? verticalDivider : 0;
                // Reads the previous row's bottom. For row 0 this is slot 0, still zero, so the
                // first row starts at paddingTop plus header height. Later rows start
                // verticalDivider below: row 0 bottom 100 and divider 10 put row 1 at 110.
                int childTop = getRowHeight()[Math.max(0, i - 1)];

                if (childTop == 0) {
                    childTop = paddingTop + headHeight;
                } else {
                    childTop += rowHeight;
                }
                int maxHeight = 0;
                for (int j = 0; j < spanCount; j++) {
                    if (offset < childCount) {
                        child = getChildAt(offset);
                        int measuredHeight = child.getMeasuredHeight();
                        int measuredWidth = child.getMeasuredWidth();
                        // itemSpacing is non-zero only in mode 2 and edgeSpacing only in mode 3.
                        // Example with paddingStart 0, edgeSpacing 40 and width 200: column 0 at
                        // 40, column 1 at 200 + 80 = 280.
                        int childLeft = (itemSpacing + measuredWidth) * j + (paddingStart + (edgeSpacing * (j + 1)));
                        // Keeps the largest bottom edge rather than a height, because that is what
                        // the next row reads back as its starting point.
                        maxHeight = Math.max(childTop + measuredHeight, maxHeight);
                        child.layout(childLeft, childTop, childLeft + measuredWidth, childTop + measuredHeight);
                        ++offset;
                    }
                }
                getRowHeight()[i] = maxHeight;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (childCount > 0) {
            View childAt;
            for (int i = 0; i < childCount; i++) {
                childAt = getChildAt(i);
                // Children are measured with this layout's own specs before the sizes below are
                // derived, so new values reach only items created afterwards.
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            }
        }
        if (mode == 3) {
            // Mode 3 splits the leftover width into spanCount + 1 equal gaps and ignores the
            // padding fields: width 1000, child width 200 and 4 columns give (1000 - 800) / 5 =
            // 40.
            edgeSpacing = (widthSize - childWidth * spanCount) / (spanCount + 1);
        } else if (mode == 2) {
            // Mode 2: width 1000, padding 20 on each side, child width 200 and 4 columns give (960
            // - 800) / 3 = 53; a single column gets no gap.
            itemSpacing = spanCount == 1 ? 0 : (widthSize - paddingStart - paddingEnd - childWidth * spanCount) / (spanCount - 1);
        } else {
            // Modes 0 and 1 split the padded width evenly: (1000 - 40) / 4 = 240.
            childWidth = (widthSize - paddingStart - paddingEnd) / spanCount;
        }
        if (mode == 1) {
            childHeight = childWidth;
        }
        //计算总布局高度，,
        int height = 0;
        //得到头部高度，，头部 Index =0
        if (hasHead) {
            height += getChildAt(0).getMeasuredHeight();
        }
        //如果还存在头部以外的 Item
        if (childCount > getHeadPositionOffset()) {
            updateRowCount();
            int j = getHeadPositionOffset();
            // Walks items in row order. The last row may be short, and the null check skips
            // indexes past the last child.
            for (int m = 0; m < rowCount; m++) {
                int maxHeight = 0; //每一行的 最高Item
                for (int k = 0; k < spanCount; k++) {
                    View view = getChildAt(j);
                    if (view != null) {
                        maxHeight = Math.max(maxHeight, view.getMeasuredHeight());
                    }
                    j++;
                }
                height += maxHeight;
            }
        }
        // With no items rowCount is 0, and no verticalDivider is added to the height.
        height += verticalDivider * Math.max(rowCount - 1, 0) + paddingBottom + paddingTop;
        // The height is made EXACTLY whatever the parent asked: 3 rows with tallest items 100, 120
        // and 100, divider 10, and no padding or header, give 320 + 20 = 340.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }


    /**
     * createView builds an item's content when the item is added, onBindView runs for every item
     * after each count change, and onBindHeader runs only when hasHead is set.
     */
    public interface ViewBindCallback {


        void onBindView(Context context, View view, int position);

        void onBindHeader(Context context, View view, int position);

        View createView(Context context, LayoutInflater inflate);
    }

    /**
     * Makes onBindHeader optional, leaving subclasses to implement only createView and onBindView.
     */
    public static abstract class SimpleViewBindCallback implements FlexBoxLayout.ViewBindCallback {
        public void onBindHeader(Context context, View view, int position) {

        }
    }
}
