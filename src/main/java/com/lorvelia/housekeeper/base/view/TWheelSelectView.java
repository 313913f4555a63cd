/*
 * Shows a vertical list of text rows in a ScrollView and treats the row at the centre of a window
 * of 2 * offset + 1 rows as the selection, which is marked by two divider lines drawn as the
 * background. setItems pads the list with offset empty rows at each end and builds one text view
 * per row, sizing the wheel from the first row's height. Each scroll change recolours the rows
 * through updateSelection. On finger lift, scheduleScrollCheck polls the scroll position until it
 * stops, snaps to the nearest row and reports that row to the listener. selectedIndex is an index
 * into the padded list, and the public index getters subtract offset.
 */
package com.lorvelia.housekeeper.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import common.DensityUtil;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮
 */
public class TWheelSelectView extends ScrollView {

    /** 项目列表 */
    private List<WheelItem> items;
    /**
     * 选中项目的索引
     */
    private int selectedIndex = 1;
    /**
     * Number of empty rows added before and after the real items, so that the first and last items
     * can reach the centre row; it must be set before setItems, which reads it when padding.
     */
    private int offset = 1; // 偏移量（需要在最前面和最后面补全）

    private Context context;
    private int viewWidth;

    /**
     * Milliseconds between polls of the scroll position while waiting for scrolling to stop.
     */
    private int scrollDelay = 50;
    /**
     * 每项的测量高度
     */
    int itemHeight = 1;
    /**
     * Sole direct child of the ScrollView; it holds one text view per padded item.
     */
    private LinearLayout contentLayout;

    /**
     * 界面上要展示的条目数量
     */
    private int visibleCount;
    /**
     * Built once in initViews and reposted until two polls see the same scroll offset.
     */
    private Runnable scrollCheckTask;
    /**
     * Scroll offset seen at the previous poll; the stop check compares it with the current offset
     * and snaps from it.
     */
    private int lastScrollY;
    private OnWheelViewListener mOnWheelViewListener;

    /**
     * Rewritten on each scroll change from whether the offset grew or shrank.
     */
    private int scrollDirection = -1;
    private static final int DIRECTION_UP = 0, DIRECTION_DOWN = 1;

    @ColorInt
    private int selectedTextColor;
    @ColorInt
    private int unselectedTextColor;
    private int textSize;
    /**
     * Fixed row height in pixels from the item_text_height attribute; 0 when the attribute is
     * absent, in which case rows wrap their content and the first one is measured.
     */
    private final int itemTextHeightAttr;

    @ColorInt
    private int lineColor;

    public static final int SCROLL_DIRECTION_DOWN = DIRECTION_DOWN;
    public static final String TAG = TWheelSelectView.class.getSimpleName();

    /**
     * Created once, on the first background install, with lineColor and a 1dp stroke, then reused
     * by every redraw.
     */
    private Paint linePaint;
    /**
     * 上下分割线的位置
     */
    int[] linePositions;

    /**
     * Receives the padded index, which counts the leading empty rows, together with the item at
     * that index.
     */
    public interface OnWheelViewListener {
        void onItemSelected(int index, WheelItem item);
    }

    public TWheelSelectView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TWheelSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public TWheelSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Dimensions come back in pixels, and the text size default of 16 is also taken as pixels,
        // which matches setTextSize with COMPLEX_UNIT_PX in createItemView.
        TypedArray typedArray
                = context.obtainStyledAttributes(attrs, com.lorvelia.housekeeper.base.R.styleable.TWheelSelectView);
        selectedTextColor =
                typedArray.getColor(com.lorvelia.housekeeper.base.R.styleable.TWheelSelectView_color_text_selected,
                        Color.parseColor("#222222"));
        unselectedTextColor =
                typedArray.getColor(com.lorvelia.housekeeper.base.R.styleable.TWheelSelectView_color_text_unselected,
                        Color.parseColor("#C7C7C7"));
        textSize = (int) typedArray.getDimension(com.lorvelia.housekeeper.base.R.styleable.TWheelSelectView_size_text,
                16);
        itemTextHeightAttr = (int) typedArray.getDimension(com.lorvelia.housekeeper.base.R.styleable.TWheelSelectView_item_text_height,
                0);
        lineColor = typedArray.getColor(com.lorvelia.housekeeper.base.R.styleable.TWheelSelectView_color_line,
                Color.parseColor("#E3E3E3"));
        typedArray.recycle();

        // Runs after the context field is assigned, because initViews builds the LinearLayout from
        // that field.
        initViews();
    }

    @Override
    public void fling(int velocityY) {
        // Passes on a third of the velocity, so a fling travels less far than in a plain
        // ScrollView before the snap logic takes over.
        super.fling(velocityY / 3);
    }

    /**
     * 获取选中区域的边界
     */
    private int[] getLinePositions() {
        // Recomputed on each call, so the lines follow later changes to itemHeight or offset.
        // With offset 2 and itemHeight 80, the lines sit at 160 and 240 and bound the
        // middle row.
        if (linePositions == null) {
            linePositions = new int[2];
        }
        linePositions[0] = itemHeight * offset;
        linePositions[1] = itemHeight * (offset + 1);
        return linePositions;
    }

    private void initViews() {
        this.setVerticalScrollBarEnabled(false);
        // 第1个：加入ScrollView的直接子View
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The LinearLayout is the ScrollView's single child, as ScrollView allows only one.
        this.addView(contentLayout);

        scrollCheckTask = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                // Two polls giving the same offset count as stopped; otherwise the task records
                // the new offset and reposts itself.
                if (lastScrollY - newY == 0) { // 滑动停止

                    // Example with itemHeight 80 and lastScrollY 130: remainder is 50 and divided
                    // is 1; 50 exceeds 40, so the view scrolls to 160 and selectedIndex becomes 2
                    // + offset, the padded index of the row now centred.
                    final int remainder = lastScrollY % itemHeight;
                    final int divided = lastScrollY / itemHeight;
                    if (remainder == 0) { // 正好是某一项处于中间
                        // At an exact row boundary no scrolling is needed; a scroll offset of k *
                        // itemHeight centres padded row k + offset.
                        selectedIndex = divided + offset;

                        notifySelected();
                    } else {
                        if (remainder > itemHeight / 2) { // 超过一半了，滚到下一个
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    TWheelSelectView.this.smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                                    selectedIndex = divided + offset + 1;

                                    notifySelected();
                                }
                            });
                        } else { // 滚到上一个
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    // Rounds down: at lastScrollY 100 with itemHeight 80, a
                                    // remainder of 20 is not over 40, so the view scrolls back to
                                    // 80 and selects 1 + offset.
                                    TWheelSelectView.this.smoothScrollTo(0, lastScrollY - remainder);
                                    selectedIndex = divided + offset;

                                    notifySelected();
                                }
                            });
                        }
                    }
                } else {
                    lastScrollY = getScrollY();
                    postDelayed(scrollCheckTask, scrollDelay);
                }
            }
        };
    }

    /**
     * Only stored here; it takes effect on the next setItems, which pads with it and sets
     * visibleCount, and on each redraw of the divider lines.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Position of the selected item in the list that was passed to setItems, without padding.
     */
    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    /**
     * Returns the same value as getSeletedIndex.
     */
    public int getCalSelectedIndex() {
        return selectedIndex - offset;
    }

    /**
     * Indexes the padded list with the padded selectedIndex, so it returns the centred row, which
     * is an empty padding item if the selection rests on one.
     */
    public WheelItem getSeletedItem() {
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.mOnWheelViewListener = onWheelViewListener;
    }

    private void populateItems() {
        // Must be set before the first createItemView call, which uses it to size the content
        // layout and the wheel.
        visibleCount = offset * 2 + 1; // 界面上要展示的条目数量

        for (WheelItem item : items) {
            contentLayout.addView(createItemView(item.text));
        }

        // Colours the rows for scroll position 0, which selects padded row offset, the first real
        // item.
        updateSelection(0);
    }

    private TextView createItemView(String text) {
        TextView itemView = new TCustomPingFangRegularTextView(context);
        if (itemTextHeightAttr > 0) {
            itemView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    itemTextHeightAttr));
        } else {
            itemView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        itemView.setSingleLine(true);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemView.setText(text);
        itemView.setTextColor(selectedTextColor);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        itemView.setMaxLines(1);
        // Overlong text stays on one line and is cut in the middle.
        itemView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // The 9.27dp padding on every side is included in the measured row height when
        // item_text_height is absent.
        int padding = DensityUtil.dip2px(getContext(), 9.27f);
        itemView.setPadding(padding, padding, padding, padding);

        // 获得高度
        if (1 == itemHeight) {
            // An itemHeight still at its initial 1 means no row has been sized yet, so only the
            // first view created sets the height; later rows and later setItems calls reuse it. A
            // positive item_text_height takes precedence over measuring.
            if (itemTextHeightAttr > 0) {
                itemHeight = itemTextHeightAttr;
            } else {
                itemHeight = measureItemHeight(itemView);
            }
            // The content layout and the wheel itself are then both sized to visibleCount rows;
            // for example, 80 px rows with offset 2 give 400 px. The cast below requires the
            // wheel's layout params to already be LinearLayout.LayoutParams.
            Log.d(TAG, "itemHeight: " + itemHeight);
            // 设置滚动节点容器的总高度
            contentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    itemHeight * visibleCount));

            // 设置当前view(ScrollView本身)的高度
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) TWheelSelectView.this.getLayoutParams();
            this.setLayoutParams(new LinearLayout.LayoutParams(lp.width, itemHeight * visibleCount));
        }

        return itemView;
    }

    private int measureItemHeight(View itemView) {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // An unbounded width and a very large height cap let the text view report its natural
        // single-line height, padding included.
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
        itemView.measure(widthMeasureSpec, heightMeasureSpec);
        return itemView.getMeasuredHeight();
    }

    /**
     * 更新选中区（被选中的项设为选中色，其余都设为未选）
     */
    private void updateSelection(int scrollYDelta) {
        // Rounds a scroll offset to the row it centres: offset y centres padded row y / itemHeight
        // + offset, plus one when the leftover is more than half a row. With itemHeight 80, offset
        // 2 and y 130, 130 / 80 is 1 and the leftover 50 exceeds 40, so row 4 is selected.
        int yDelatRemainder = scrollYDelta % itemHeight;
        int selectedPos =
                (yDelatRemainder == 0) ? (scrollYDelta / itemHeight + offset) : (scrollYDelta / itemHeight + offset);
        if (yDelatRemainder == 0) {
            selectedPos = scrollYDelta / itemHeight + offset;
        } else {
            if (yDelatRemainder > itemHeight / 2) { // 超过一半了，选中下一个
                selectedPos = scrollYDelta / itemHeight + offset + 1;
            }
        }

        final int childCount = contentLayout.getChildCount();
        // Only a matching child updates selectedIndex; with no children, as before any setItems,
        // the loop does nothing and selectedIndex keeps its value.
        for (int i = 0; i < childCount; i++) {
            TextView itemView = (TextView) contentLayout.getChildAt(i);
            if (itemView == null) {
                return;
            }
            if (selectedPos == i) { // 第pos个是被选中的
                selectedIndex = i;
                itemView.setTextColor(selectedTextColor);
            } else {
                itemView.setTextColor(unselectedTextColor);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Runs on every scroll step, programmatic and animated ones included, so row colours and
        // selectedIndex follow the motion; the listener is only called from the stop check.
        updateSelection(t);

        if (t > oldt) {
            Log.d(TAG, "向下滚动");
            scrollDirection = DIRECTION_DOWN;
        } else {
            Log.d(TAG, "向上滚动");
            scrollDirection = DIRECTION_UP;
        }
    }

    public void scheduleScrollCheck() {
        // Starts the snap cycle on finger lift; the first poll runs scrollDelay ms later, so a
        // fling that is still moving keeps the task reposting.
        lastScrollY = getScrollY();
        postDelayed(scrollCheckTask, scrollDelay);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: " + oldh);
        viewWidth = w;
        // Passing null still installs the divider-line drawable, because setBackgroundDrawable
        // ignores its argument; here it runs with the newly measured width.
        setBackgroundDrawable(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only the lift starts polling; during the drag, onScrollChanged alone tracks the
            // selection.
            scheduleScrollCheck();
        }

        return super.onTouchEvent(ev);
    }

    public void setSelection(final int index) {
        // index counts real items only. The scroll is posted so that it runs after a layout pass,
        // because ScrollView clamps scrollTo to its child's laid-out size. With offset 2, index 3
        // and itemHeight 80, it scrolls to 240, which centres padded row 5. The listener is not
        // called.
        selectedIndex = offset + index;
        this.post(new Runnable() {
            @Override
            public void run() {
                TWheelSelectView.this.scrollTo(0, index * itemHeight);
                updateSelection(index * itemHeight);
            }
        });
    }

    public void setSelectionSmooth(final int index) {
        // Uses the same mapping as setSelection but animated; updateSelection is applied at once
        // with the target offset, and onScrollChanged recolours again as the animation passes each
        // row.
        selectedIndex = offset + index;

        this.post(new Runnable() {
            @Override
            public void run() {
                TWheelSelectView.this.smoothScrollTo(0, index * itemHeight);
                updateSelection(index * itemHeight);
            }
        });
    }

    public void setItems(List<WheelItem> list) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // Passing back the list returned by getItems returns early; otherwise clear() would empty
        // the source before addAll copied it.
        if (items == list) {
            return;
        }

        items.clear();
        items.addAll(list);

        // Each pass adds one empty row at each end, so with offset 2 the list [A, B] becomes ["",
        // "", A, B, "", ""]; the padding items carry the value "-1".
        for (int i = 0; i < offset; i++) { // 前面和后面补全
            items.add(0, new WheelItem("", "-1"));
            items.add(new WheelItem("", "-1"));
        }

        // Old views are removed so that populateItems creates exactly one view per padded item.
        contentLayout.removeAllViews();

        populateItems();
    }

    /**
     * 滑动选中通知
     */
    private void notifySelected() {
        // selectedIndex here is padded. The bounds follow offset, so they exclude exactly the
        // padding rows.
        if (mOnWheelViewListener == null || selectedIndex < offset || selectedIndex >= items.size() - offset) {
            return;
        }
        mOnWheelViewListener.onItemSelected(selectedIndex, items.get(selectedIndex));
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // viewWidth is 0 until the first onSizeChanged, so the screen width is used instead, found
        // by unwrapping the context until an Activity is reached; the cast requires an Activity in
        // that chain. The context is still null if this runs inside the superclass constructor,
        // and then the width stays 0.
        if (viewWidth == 0) {
            if (context != null) {
                Context con = context;
                while (con instanceof ContextWrapper) {
                    if (con instanceof Activity) {
                        break;
                    }
                    con = ((ContextWrapper) con).getBaseContext();
                }
                viewWidth = ((Activity) con).getWindowManager().getDefaultDisplay().getWidth();
            }
            Log.d(TAG, "viewWidth: " + viewWidth);
        }
        // 绘制上下 2条线
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(DensityUtils.dp2px(1));
        }
        // The background is always this drawable, which draws the two divider lines across
        // viewWidth at the bounds getLinePositions gives at draw time.
        super.setBackgroundDrawable(new Drawable() {

            @Override
            public void draw(Canvas canvas) {
                // 画2条线
                canvas.drawLine(viewWidth * 0, getLinePositions()[0], viewWidth * 1, getLinePositions()[0], linePaint);
                canvas.drawLine(viewWidth * 0, getLinePositions()[1], viewWidth * 1, getLinePositions()[1], linePaint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter cf) {

            }

            @Override
            public int getOpacity() {
                return 0;
            }
        });
    }

    /**
     * Returns the internal padded list itself, empty rows included.
     */
    public List<WheelItem> getItems() {
        return items;
    }

    /**
     * One row: text is displayed and value is carried for callers; padding rows hold "" and "-1".
     */
    public static class WheelItem {
        public WheelItem(String text, String value) {
            this.text = text;
            this.value = value;
        }

        public String text;
        public String value;
    }
}
