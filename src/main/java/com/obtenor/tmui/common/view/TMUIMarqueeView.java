/*
 * Shows the items of a list one at a time inside a ViewFlipper and slides to the next one on a
 * timer. initAttributes reads the XML styling and builds the flipper. setData creates up to three
 * child views through the adapter, binds them to items, and starts scrolling when there is more
 * than one item. AutoScrollTask reposts itself every interval: it advances the flipper and, for
 * lists longer than three, rebinds the child that will show next, so three views cycle through the
 * whole list. displayIndex is shared by the task, setData and the click listener, and detaching
 * stops scrolling.
 */
package com.obtenor.tmui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.obtenor.tmui.common.R;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;

import java.util.List;

import common.CollectionUtils;
import common.DensityUtil;

/**
 * 滚动的消息
 */
public class TMUIMarqueeView extends FrameLayout {
    /**
     * Set by the attach and detach callbacks; startScroll does nothing while it is true.
     */
    private boolean detached;
    /**
     * Prevents scrollTask from being posted twice; stopScroll clears it after removing the pending
     * callback.
     */
    private boolean scrolling;
    private List<?> data;
    /**
     * Index into data of the item on screen, wrapped to the list size; the click listener reports
     * this item.
     */
    private int displayIndex = 0;
    /**
     * Starting item offset, applied by setData only when greater than zero.
     */
    private int firstDataIndex = 0;
    private int interval = 4000;
    /**
     * Delay before the first flip; later flips wait interval instead.
     */
    private int firstInterval = 4000;
    private boolean singleLine = false;
    private int textColor = Color.BLACK;
    /**
     * Starts as a dp count; initAttributes turns it into pixels, and applyTextStyle applies it as
     * a pixel size.
     */
    private int textSize = 16;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private boolean hasDirection = false;
    private int direction = 0;

    @AnimRes
    private int inAnimRes = R.anim.tmui_slide_in_from_bottom;

    @AnimRes
    private int outAnimRes = R.anim.tmui_slide_out_to_top;
    private boolean hasAnimDuration = false;
    private int animDuration = 500;
    /**
     * -1 means no XML value; the switch in initAttributes then maps it to anti-aliasing only.
     */
    private int flags = -1;
    private int typeface = Typeface.NORMAL;
    private ViewFlipper flipper;
    private ItemClickListener itemClickListener;
    /**
     * A single instance, so removeCallbacks in stopScroll can find and cancel the posted task.
     */
    private final AutoScrollTask scrollTask = new AutoScrollTask();
    private MarqueeAdapter adapter;

    public TMUIMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * 数据绑定
     *
     * @param index 索引
     * @param view  视图
     */
    private void bindItemView(int index, View view) {
        // Wraps the index to the list size, e.g. index 5 with 3 items binds item 2; setData never
        // stores an empty list, so the size is not zero here.
        int targetIndex = index % data.size();

        if (CollectionUtils.isOutOfBounds(data, targetIndex))
            return;
        Object item = data.get(targetIndex);
        // The default adapter is created lazily on first use if none was set.
        if (adapter == null) {
            adapter = new DefaultMarqueeAdapter();
        }
        adapter.bindView(item, targetIndex, view);
    }

    /**
     * Only views created after a style setter call get the new style, since this runs when
     * createView builds each child.
     */
    private void applyTextStyle(TextView textView) {
        textView.setSingleLine(this.singleLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(this.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        textView.setGravity(this.gravity);
        // setFlags replaces every paint flag, so flags must already include anti-aliasing along
        // with any underline or strike-through.
        textView.getPaint().setFlags(flags);
        textView.setTypeface(null, typeface);
    }

    private View createItemView(int index) {
        // Returns null when no data is set or the index is past the end; setData skips null views.
        if (this.data != null && index < this.data.size()) {
            Object item = this.data.get(index);
            if (adapter == null) {
                adapter = new DefaultMarqueeAdapter();
            }
            return adapter.createView(item, index);
        }
        return null;
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.TMUIMarqueeView, defStyleAttr, 0);
        this.interval = array.getInteger(R.styleable.TMUIMarqueeView_Interval, this.interval);
        this.singleLine = array.getBoolean(R.styleable.TMUIMarqueeView_SingleLine, false);
        this.textColor = array.getColor(R.styleable.TMUIMarqueeView_TextColor, this.textColor);

        // The dp default is converted first; an XML dimension read below already comes in pixels
        // and replaces it.
        this.textSize = DensityUtil.dp2px(this.textSize);
        int styleableTextSize = R.styleable.TMUIMarqueeView_TextSize;
        if (array.hasValue(styleableTextSize)) {
            this.textSize = array.getDimensionPixelSize(R.styleable.TMUIMarqueeView_TextSize, this.textSize);
        }
        // XML value 0 is left, 1 is center, 2 is right, each centred vertically; any other value
        // keeps the field's left and vertically centred default.
        int gravityValue = array.getInt(R.styleable.TMUIMarqueeView_Gravity, 0);
        switch (gravityValue) {
            case 0:
                this.gravity = Gravity.LEFT;
                this.gravity |= Gravity.CENTER_VERTICAL;
                break;
            case 1:
                this.gravity = Gravity.CENTER;
                break;
            case 2:
                this.gravity = Gravity.RIGHT;
                this.gravity |= Gravity.CENTER_VERTICAL;
                break;
        }

        int styleableDuration = R.styleable.TMUIMarqueeView_AnimDuration;
        this.hasAnimDuration = array.hasValue(styleableDuration);
        // Falls back to 500 ms when the attribute is absent.
        this.animDuration = array.getInt(styleableDuration, this.animDuration);

        int styleableDirection = R.styleable.TMUIMarqueeView_Direction;
        this.hasDirection = array.hasValue(styleableDirection);
        this.direction = array.getInt(styleableDirection, this.direction);
        // Direction 0 slides up, 1 down, 2 leftward, 3 rightward; an unknown value keeps the
        // default bottom-to-top pair.
        if (this.hasDirection) {
            switch (this.direction) {
                case 0:
                    this.inAnimRes = R.anim.tmui_slide_in_from_bottom;
                    this.outAnimRes = R.anim.tmui_slide_out_to_top;
                    break;
                case 1:
                    this.inAnimRes = R.anim.tmui_slide_in_from_top;
                    this.outAnimRes = R.anim.tmui_slide_out_to_bottom;
                    break;
                case 2:
                    this.inAnimRes = R.anim.tmui_slide_in_from_right;
                    this.outAnimRes = R.anim.tmui_slide_out_to_left;
                    break;
                case 3:
                    this.inAnimRes = R.anim.tmui_slide_in_from_left;
                    this.outAnimRes = R.anim.tmui_slide_out_to_right;
                    break;
            }
        } else {
            this.inAnimRes = R.anim.tmui_slide_in_from_bottom;
            this.outAnimRes = R.anim.tmui_slide_out_to_top;
        }

        // XML 0 means strike-through, 1 means underline; anything else, including the -1 default,
        // gives plain text.
        this.flags = array.getInt(R.styleable.TMUIMarqueeView_Flags, this.flags);
        switch (this.flags) {
            case 0:
                this.flags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                break;
            case 1:
                this.flags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
                break;
            default:
                this.flags = Paint.ANTI_ALIAS_FLAG;
                break;
        }
        // Values 1 to 3 map to Typeface.BOLD, ITALIC and BOLD_ITALIC, which have those same
        // numbers; other values are passed on unchanged.
        this.typeface = array.getInt(R.styleable.TMUIMarqueeView_Typeface, this.typeface);
        // Recycled after the last attribute read; the switch below works only on the stored field.
        array.recycle();
        switch (this.typeface) {
            case 1:
                this.typeface = Typeface.BOLD;
                break;
            case 2:
                this.typeface = Typeface.ITALIC;
                break;
            case 3:
                this.typeface = Typeface.BOLD_ITALIC;
                break;
        }
        // Every item view is added to this flipper, which fills the whole frame.
        flipper = new ViewFlipper(getContext());

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(params);

        addView(flipper);

        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int targetIndex;

                if (data != null) {
                    // Uses displayIndex wrapped to the list size; without data it falls back to
                    // the flipper's child index and reports a null item.
                    targetIndex = displayIndex % data.size();
                } else {
                    targetIndex = flipper.getDisplayedChild();
                }

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(data != null && targetIndex < data.size() ? data.get(targetIndex) : null, targetIndex);
                }
            }
        });
    }

    /**
     * Loaded again on every flip, so a new value from setAnimDuration applies at the next flip.
     */
    private void setFlipAnimations(@AnimRes int inAnim, @AnimRes int outAnim) {
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), inAnim);
        inAnimation.setDuration(this.animDuration);
        this.flipper.setInAnimation(inAnimation);

        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), outAnim);
        outAnimation.setDuration(this.animDuration);
        this.flipper.setOutAnimation(outAnimation);
    }

    public List<?> getData() {
        return data;
    }

    public int getDisplayDataIndex() {
        return displayIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.detached = true;
        stopScroll();
    }

    public void setItemOnClickListener(ItemClickListener itemOnClickListener) {
        this.itemClickListener = itemOnClickListener;
    }

    public void startScroll() {
        // Skips when already scrolling, when there is one item or fewer, or when detached; the
        // first flip waits firstInterval.
        if (scrolling || this.data.size() <= 1 || this.detached) {
            return;
        }
        this.scrolling = true;
        postDelayed(this.scrollTask, this.firstInterval);
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setData(final List<?> data) {
        // A null or empty list is ignored, keeping the previous data and views.
        if (data == null || data.size() == 0)
            return;
        this.data = data;
        this.flipper.removeAllViews();
        this.displayIndex = 0;
        // At most three child views are built; for longer lists the scroll task rebinds them as
        // they come round.
        int size = Math.min(data.size(), 3);

        for (int i = 0; i < size; i++) {
            final View view = createItemView(i);

            int targetIndex = i;
            // Example: firstDataIndex 5 with 4 items gives displayIndex 1, and the children bind
            // items 1, 2 and 3.
            if (firstDataIndex > 0) {
                displayIndex = firstDataIndex;
                displayIndex %= data.size();
                targetIndex = (displayIndex + i) % data.size();
            }
            bindItemView(targetIndex, view);
            if (view != null) {
                this.flipper.addView(view);
            }
        }
        // If a scroll is already running, startScroll returns early and the task already posted
        // keeps going with the new data.
        if (data.size() > 1) {
            startScroll();
        }
    }

    /**
     * 如果当前的数据 未设置默认索引项 走默认
     * 否则，firstDataIndex
     *
     * @param firstDataIndex 首次适配的索引 0是默认 大于0就更新了
     */
    public void setFirstDataIndex(int firstDataIndex) {
        this.firstDataIndex = firstDataIndex;
    }

    public void setFirstInterval(int firstInterval) {
        this.firstInterval = firstInterval;
    }

    /**
     * Takes effect when the task next reposts itself.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMarqueeViewAdapter(MarqueeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only children created by a later setData call pick up the new color.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void stopScroll() {
        if (!scrolling) {
            return;
        }
        removeCallbacks(this.scrollTask);
        scrolling = false;
    }

    public interface ItemClickListener {
        void onItemClick(Object data, int pos);
    }

    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            // Covers a run that happens after scrolling was turned off.
            if (!scrolling) {
                stopScroll();
                return;
            }

            setFlipAnimations(TMUIMarqueeView.this.inAnimRes, TMUIMarqueeView.this.outAnimRes);
            TMUIMarqueeView.this.flipper.showNext();

            // Rebinds the child that will slide in next. Example with 5 items on the second flip:
            // displayIndex becomes 2, the displayed child is 2, and child (2+1)%3 = 0 is rebound
            // to item 3 before it appears.
            if (TMUIMarqueeView.this.data != null && TMUIMarqueeView.this.data.size() > 3) {
                displayIndex++;
                displayIndex %= TMUIMarqueeView.this.data.size();
                int targetIndex = (displayIndex + 1) % TMUIMarqueeView.this.data.size();
                int displayedChild = flipper.getDisplayedChild();
                int nextIndex = displayedChild + 1;
                View targetView = flipper.getChildAt(nextIndex % 3);
                Object item = data.get(targetIndex);
                // Without an adapter the text is set directly from the item's string form.
                if (adapter != null) {
                    adapter.bindView(item, targetIndex, targetView);
                } else {
                    if (targetView instanceof TextView) {
                        String text;
                        if (item instanceof String) {
                            text = (String) item;
                        } else {
                            text = item.toString();
                        }
                        ((TextView) targetView).setText(text);
                    }
                }
            } else if (TMUIMarqueeView.this.data != null) {
                // With three or fewer items every item already has its own child, so only the
                // index advances, e.g. 3 items: 2 becomes 0.
                displayIndex = (displayIndex + 1) % TMUIMarqueeView.this.data.size();
            }
            // Reposting keeps the loop going until stopScroll removes the callback.
            postDelayed(this, interval);
        }
    }

    /**
     * createView is called once per child by setData; bindView fills a child with an item both
     * then and whenever the scroll task reuses it.
     */
    public interface MarqueeAdapter {
        void bindView(Object item, int position, View view);

        View createView(Object item, int position);
    }

    /**
     * Builds TextViews styled from the view's current text settings and shows a String item
     * directly or any other item through toString.
     */
    public class DefaultMarqueeAdapter implements MarqueeAdapter {
        @Override
        public void bindView(Object item, int position, View targetView) {
            if (targetView instanceof TextView) {
                String text;
                if (item instanceof String) {
                    text = (String) item;
                } else {
                    text = item.toString();
                }
                ((TextView) targetView).setText(text);
            }
        }

        @Override
        public View createView(Object item, int position) {
            TextView targetView = new TMUIPingFangRegularTextView(getContext());
            applyTextStyle(targetView);
            return targetView;
        }
    }
}
