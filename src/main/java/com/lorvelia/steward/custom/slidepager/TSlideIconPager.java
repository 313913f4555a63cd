/*
 * A horizontally scrolling strip of icon-and-label items, each one fifth of the screen width left
 * after the edge paddings, that reports item clicks and which item sits at the left edge while
 * scrolling. init builds one inner horizontal container that starts with a spacer, and addItem
 * appends item boxes and optional spacers to it. onTouchEvent reports positions during a drag and,
 * when the finger lifts, starts scrollRunnable. The runnable polls getScrollX every scrollDelay ms
 * and keeps reporting while the offset changes. handler, lastScrollX and scrollState are shared
 * between the touch path and the runnable.
 */
package com.lorvelia.steward.custom.slidepager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import common.DensityUtil;

public class TSlideIconPager extends HorizontalScrollView {
    private LinearLayout container;
    private int childCount = 0;
    private Context context;
    private int edgePadding;
    private int itemWidth;
    private int iconHeight;
    /**
     * Starts far from any normal scroll offset, so the first poll after a release counts as still
     * moving.
     */
    private int lastScrollX = -9999999;
    private OnScrollPositionListener scrollListener;
    private OnItemClickListener itemClickListener;
    private Handler handler;
    /**
     * Becomes TOUCH_SCROLL while dragging, FLING while the runnable sees movement, and IDLE once
     * two polls match.
     */
    private ScrollState scrollState = ScrollState.IDLE;
    /**
     * The interval between scroll polls, in milliseconds.
     */
    private int scrollDelay = 50;
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Two polls that read the same offset mean the scroll has settled, so the runnable
            // stops rescheduling itself.
            if (getScrollX() == lastScrollX) {
                scrollState = ScrollState.IDLE;
                handler.removeCallbacks(this);
            } else {
                scrollState = ScrollState.FLING;
                lastScrollX = getScrollX();
                handler.postDelayed(this, scrollDelay);
                if (scrollListener != null) {
                    // Integer division floors the result. With edgePadding 40 and itemWidth 200, a
                    // scrollX of 370 gives (370 + 40) / 200 = 2.
                    int position = (lastScrollX + edgePadding) / itemWidth;
                    scrollListener.onScrollPosition(position);
                }
            }
        }
    };

    public TSlideIconPager(Context context) {
        super(context);
        init(context);
    }

    public TSlideIconPager(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public TSlideIconPager(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Padding and icon height are given in dp and converted to pixels once, at construction.
        this.edgePadding = DensityUtil.dip2px(context, 15.4f);
        this.iconHeight = DensityUtil.dip2px(context, 30f);
        this.context = context;
        handler = new Handler();
        container = new LinearLayout(this.context);
        LinearLayout.LayoutParams containerPs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerPs);
        container.setOrientation(LinearLayout.HORIZONTAL);

        // This leading spacer, edgePadding wide, insets the first item from the left edge.
        LinearLayout view = new LinearLayout(this.context);
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(edgePadding, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(ps);
        container.addView(view);

        WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // The item width comes from the default display's width, not this view's width. For
        // example, a 1080 px display with edgePadding 40 gives (1080 - 80) / 5 = 200 px.
        Display display = manager.getDefaultDisplay();
        // five items fit across the screen between the edge paddings
        itemWidth = (display.getWidth() - edgePadding * 2) / 5;

        // The container is the single child that HorizontalScrollView holds, and every item and
        // spacer goes inside it.
        addView(container);
    }

    /**
     * childCount counts items only, never spacers, and its 1-based value after the increment
     * becomes the item's click position. When addSpacer is true, an edgePadding-wide gap follows
     * the item.
     */
    public void addItem(int resId, String name, boolean addSpacer) {
        childCount ++;
        container.addView(createItemView(resId, name, childCount));
        if (addSpacer) {
            LinearLayout view = new LinearLayout(context);
            LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(edgePadding, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(ps);
            container.addView(view);
        }
    }

    public int getChildNum() {
        return childCount;
    }

    public void setOnScrollPositionListener(OnScrollPositionListener listener) {
        this.scrollListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The target offset itemWidth * pos counts no spacer widths. With itemWidth 200, pos 3 and
     * scrollX 150, the view smooth-scrolls by 450.
     */
    public void setScrollToPos(int pos) {
        int displacement = itemWidth * pos - getScrollX();
        smoothScrollBy(displacement, 0);
    }

    private LinearLayout createItemView(int resId, String name, final int position) {
        final String text = name;
        ImageView image = new ImageView(context);
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, iconHeight);
        image.setLayoutParams(ps);
        image.setImageResource(resId);

        TextView text1 = new TextView(context);
        LinearLayout.LayoutParams text1Ps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 27 top margin, which separates the label from the icon, is in raw pixels.
        text1Ps.setMargins(0, 27, 0, 0);
        text1.setLayoutParams(text1Ps);
        text1.setText(name);
        text1.setTextColor(Color.parseColor("#333333"));
        text1.setGravity(Gravity.CENTER);

        LinearLayout box = new LinearLayout(context);
        // Each box is itemWidth wide, which is what makes five items span the space between the
        // edge paddings.
        LinearLayout.LayoutParams boxPs = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        box.setLayoutParams(boxPs);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(image);
        box.addView(text1);

        box.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click goes to the GrowingIO analytics agent before the app's own handling.
                VdsAgent.onClick(this, v);
                // Items with a null or empty name never report clicks. position - 1 turns the
                // 1-based count back into a 0-based index.
                if (!TextUtils.isEmpty(text) && itemClickListener != null) {
                    itemClickListener.onItemClick(position - 1, text);
                }
            }
        });
        return box;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Any pending poll is cancelled during a drag, so the runnable neither reports nor
            // changes state while the finger drives the scroll.
            case MotionEvent.ACTION_MOVE :
                scrollState = ScrollState.TOUCH_SCROLL;
                handler.removeCallbacks(scrollRunnable);
                if (scrollListener != null) {
                    int pos = (getScrollX() + edgePadding) / itemWidth;
                    scrollListener.onScrollPosition(pos);
                }
                break;
            case MotionEvent.ACTION_UP :
                // Polling starts at once on release, to follow the fling. This case has no break,
                // but it is the last case.
                handler.post(scrollRunnable);
        }

        // Every event still reaches the superclass, so the normal drag and fling scrolling keeps
        // working.
        return super.onTouchEvent(ev);
    }

    /**
     * Receives the item index derived from the left scroll offset, possibly many times for one
     * gesture.
     */
    public interface OnScrollPositionListener{
        void onScrollPosition(int pos);
    }

    /**
     * Receives the 0-based item index and the item's label text.
     */
    public interface OnItemClickListener{
        void onItemClick(int pos, String item);
    }

    enum ScrollState {
        IDLE, TOUCH_SCROLL, FLING;
    }

}
