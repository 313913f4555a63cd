/*
 * A vertical picker built on a scroll view: a column of single-line text rows with offset blank
 * rows added at each end, so the first and last real item can reach the middle row. setItems
 * builds the rows, and the first row created fixes the row height and sizes this view to exactly
 * visibleCount rows, so setOffset has to be called before setItems. Releasing a touch starts a
 * polling runnable that waits for scrolling to stop, snaps to the nearest row boundary and reports
 * the middle row to the listener. Every scroll change recolors the rows, and the background
 * drawable draws two divider lines around the middle row.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import common.DensityUtil;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class TWheelView extends ScrollView {
    public static final String TAG = TWheelView.class.getSimpleName();

    private TWheelView.OnWheelViewListener listener;


    private static final int SCROLL_UP = 0;
    private static final int SCROLL_DOWN = 1;
    public static final int DIRECTION_DOWN = 1;
    /**
     * Blank rows added before and after the real items; the view shows 2 * offset + 1 rows.
     */
    private int offset = 1; // 偏移量（需要在最前面和最后面补全）
    /**
     * Index into the padded items list, not the caller's list; the caller's index is
     * selectedPosition - offset.
     */
    private int selectedPosition = 1;
    /**
     * Stays 0 until the first row is measured; highlightItemAt and the scroll check divide by it,
     * so both assume setItems has already run.
     */
    int itemHeight = 0;

    private Context context;
    private LinearLayout contentLayout;
    private int visibleCount;
    private int lastScrollY;

    private Runnable scrollRunnable;
    private List<WheelItem> items;
    private int scrollDirection = -1;
    /**
     * Milliseconds between the position polls that detect the end of a scroll.
     */
    private int scrollCheckDelay = 50;

    public static class WheelItem {
        public String text;
        public int value;

        public WheelItem(String text, int value) {
            this.text = text;
            this.value = value;
        }
    }

    @Override
    public void fling(int velocityY) {
        // Dividing the velocity by three makes a fling travel a shorter distance.
        super.fling(velocityY / 3);
    }

    public List<WheelItem> getItems() {
        return items;
    }

    public int getOffset() {
        return offset;
    }

    public int getSeletedIndex() {
        return selectedPosition - offset;
    }

    /**
     * Reads the padded list, so it returns the same item the caller's list holds at
     * getSeletedIndex().
     */
    public WheelItem getSeletedItem() {
        return items.get(selectedPosition);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll step, including a fling and a snap animation, so the highlight
        // follows the motion.
        highlightItemAt(t);
        if (t > oldt) {
            Log.d(TAG, "向下滚动");
            scrollDirection = DIRECTION_DOWN;
        } else {
            Log.d(TAG, "向上滚动");
            scrollDirection = SCROLL_UP;
        }
    }

    int viewWidth;
    public TWheelView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    private void initViews() {
        setVerticalScrollBarEnabled(false);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        addView(contentLayout);
        // Compares the scroll Y with the value from the previous poll; an unchanged value counts
        // as stopped. Example with itemHeight 40 and offset 1: stopping at 95 gives remainder 15
        // and divided 2, so it snaps back to 80; stopping at 65 gives remainder 25 and divided 1,
        // so it snaps forward to 80. Both cases select padded index 3.
        scrollRunnable = new Runnable() {

            @Override
            public void run() {
                int newY = getScrollY();
                if (lastScrollY - newY == 0) { // stopped
                    final int remainder = lastScrollY % itemHeight;
                    final int divided = lastScrollY / itemHeight;
                    if (remainder == 0) {
                        selectedPosition = divided + offset;
                        notifySelectionChanged();
                    } else {
                        // More than half a row past a boundary snaps forward to the next row,
                        // otherwise back to this one.
                        if (remainder > itemHeight / 2) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    // The snap does not restart polling, and the selection is
                                    // reported at once, before the animation ends.
                                    smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                                    selectedPosition = divided + offset + 1;
                                    notifySelectionChanged();
                                }
                            });
                        } else {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    smoothScrollTo(0, lastScrollY - remainder);
                                    selectedPosition = divided + offset;
                                    notifySelectionChanged();
                                }
                            });
                        }
                    }
                } else {
                    // Still moving: keep the new position and poll again.
                    lastScrollY = getScrollY();
                    postDelayed(scrollRunnable, scrollCheckDelay);
                }
            }
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: " + oldh);
        viewWidth = w;
        // The override ignores its argument, so this call reinstalls the divider drawable, which
        // then uses the new width.
        setBackgroundDrawable(null);
    }

    public void startScrollCheck() {
        lastScrollY = getScrollY();
        postDelayed(scrollRunnable, scrollCheckDelay);
    }

    private void populateItems() {
        // Set before any row is created, because createItemView uses it to size the layouts when
        // it measures the first row.
        visibleCount = offset * 2 + 1;

        for (WheelItem item : items) {
            contentLayout.addView(createItemView(item.text));
        }

        // Scroll 0 puts padded index offset, the first real item, in the highlighted middle row.
        highlightItemAt(0);
    }

    public void setItems(List<WheelItem> items) {
        // Copies the given items into its own list and pads each end with offset blank items
        // valued -1. For example, [A, B] with offset 1 becomes ["", A, B, ""]. Passing back the
        // list from getItems returns early, and any other list replaces all rows.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (this.items == items) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        for (int i = 0; i < offset; i++) {
            this.items.add(0, new WheelItem("", -1));
            this.items.add(new WheelItem("", -1));
        }

        contentLayout.removeAllViews();
        populateItems();
    }

    public TWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Styled attribute indices 0 to 3 supply the divider color, selected color, normal color
        // and text size, each with a fallback.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TWheelView);
        selectedTextColor = a.getColor(1, Color.parseColor("#222222"));
        normalTextColor = a.getColor(2, Color.parseColor("#C7C7C7"));
        textSize = a.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        dividerColor = a.getColor(0, Color.parseColor("#E3E3E3"));
        a.recycle();
        initViews();
    }

    private TextView createItemView(String text) {
        // Only on the first call, it measures the row and sets both the inner layout and this view
        // to visibleCount rows high. Casting the current layout params requires this view to
        // already have LinearLayout params from its parent.
        TextView itemView = new TCustomPingFangRegularTextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(lp);
        itemView.setSingleLine(true);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        itemView.setText(text);
        itemView.setTextColor(selectedTextColor);
        itemView.setGravity(Gravity.CENTER);
        itemView.setMaxLines(1);
        itemView.setEllipsize(TextUtils.TruncateAt.END);
        int padding = DensityUtil.dip2px(getContext(), 9.27F);
        itemView.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            itemHeight = measureItemHeight(itemView);
            Log.d(TAG, "itemHeight: " + itemHeight);
            contentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) getLayoutParams();
            setLayoutParams(new LinearLayout.LayoutParams(lp1.width, itemHeight * visibleCount));
        }
        return itemView;
    }

    private void highlightItemAt(int scrollY) {
        // Rounds to the nearest row in the same way as the snap logic, so the highlight matches
        // the row that will be selected. Example: scroll 65 with itemHeight 40 and offset 1 gives
        // remainder 25, which is more than 20, so child 3 is highlighted.
        int highlightIndex = scrollY / itemHeight + offset;
        int remainder = scrollY % itemHeight;
        int divided = scrollY / itemHeight;

        if (remainder == 0) {
            highlightIndex = divided + offset;
        } else {
            if (remainder > itemHeight / 2) {
                highlightIndex = divided + offset + 1;
            }
        }

        int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView itemView = (TextView) contentLayout.getChildAt(i);
            if (itemView == null) {
                return;
            }
            if (highlightIndex == i) {
                itemView.setTextColor(selectedTextColor);
            } else {
                itemView.setTextColor(normalTextColor);
            }
        }
    }

    @ColorInt
    private int selectedTextColor;
    @ColorInt
    private int normalTextColor;
    private float textSize;

    @ColorInt
    private int dividerColor;

    public void setOnWheelViewListener(TWheelView.OnWheelViewListener listener) {
        this.listener = listener;
    }

    public interface OnWheelViewListener {
        public void onItemSelected(int position, WheelItem item);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger release starts the check; a fling that continues after the release just
        // keeps the polling going until it stops.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                startScrollCheck();
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int measureItemHeight(View itemView) {
        // An unspecified width and an at-most height give the row's natural height, padding
        // included.
        itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
        return itemView.getMeasuredHeight();
    }

    /**
     * Affects only later setItems calls; cached divider positions are recomputed only while the
     * second one is 0.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    Paint dividerPaint;

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if(viewWidth == 0) {
            if(context != null) {
                viewWidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
            }
            Log.d(TAG, "viewWidth: " + this.viewWidth);
        }
        if(dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(DensityUtils.dp2px(1));
        }
        super.setBackgroundDrawable(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // The lines span the full width at the top and bottom of the middle row; a view's
                // background is drawn shifted by its scroll offset, so the lines stay fixed while
                // the rows move.
                canvas.drawLine(viewWidth * 0, getDividerPositions()[0], viewWidth * 1, getDividerPositions()[0], dividerPaint);
                canvas.drawLine(viewWidth * 0, getDividerPositions()[1], viewWidth * 1, getDividerPositions()[1], dividerPaint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }
        });
    }

    int dividerPositions[];
    /**
     * Computed on the first draw after rows exist and then cached. For example, itemHeight 40 and offset 1
     * give lines at 40 and 80.
     */
    private int[] getDividerPositions() {
        if(dividerPositions == null || dividerPositions[1] == 0) {
            dividerPositions = new int[2];
            dividerPositions[0] = itemHeight * offset;
            dividerPositions[1] = itemHeight * (offset + 1);
        }
        return dividerPositions;
    }

    /**
     * The position is an index in the caller's list: scroll Y position * itemHeight leaves padded
     * row position + offset in the middle. The runnable is posted so it runs once itemHeight is
     * known and the view is laid out, and it does not notify the listener.
     */
    public void setSelection(final int position) {
        selectedPosition = offset + position;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
                highlightItemAt(position * itemHeight);
            }
        });
    }

    /**
     * Animated form of setSelection; the target row is highlighted at once, before the animation
     * finishes.
     */
    public void setSelectionSmooth(final int position) {
        selectedPosition = offset + position;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * itemHeight);
                highlightItemAt(position * itemHeight);
            }
        });
    }


    private void notifySelectionChanged() {
        if (listener != null) {
            // Blank padding rows never reach the listener, and the position passed on is the
            // padded index.
            if (selectedPosition >= offset && selectedPosition < items.size() - offset) {
                listener.onItemSelected(selectedPosition, items.get(selectedPosition));
            }
        }
    }
}
