/*
 * Wraps one child in a horizontal LinearLayout together with a trailing "more" label, so that
 * dragging past either end of the scroll view moves that container, or the child inside it,
 * instead of scrolling. onTouchEvent moves the container or the child by half the finger movement,
 * updates `point` and `rect`, and onDraw fills the band from `point.x` to `rect.right`. On
 * release, a Scroller drives the offsets back to zero through computeScroll. If the container was
 * pulled past `releaseThreshold`, a delayed handler message resets both offsets and calls the
 * OnMoreActionListener. addView must run first, because it sets `contentView`, `container`'s
 * children and `moreTextView`, which touch handling and scrolling read.
 */
package com.lorvelia.housekeeper.base.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.R;

/**
 * Function  左右滑动效果
 */
public class THorizontalOverScrollView extends HorizontalScrollView {
    /**
     * The single child given to addView; its own scrollX is moved only once the container has been
     * pulled to `releaseThreshold` or further.
     */
    private View contentView;
    /**
     * The real direct child of this scroll view; its scrollX holds the over-scroll offset, which
     * is negative when pulled right and positive when pulled left.
     */
    private LinearLayout container;

    private OnMoreActionListener moreActionListener;

    private Scroller scroller;
    private Paint paint;
    private Path path;
    private Rect rect;
    private Point point;

    /**
     * Half of the raw x movement since the previous MOVE event, so a 20 px finger move gives 10 px
     * of drag.
     */
    private float dragDelta;
    private float lastRawX;
    private TextView moreTextView;

    private String draggingText;
    private String draggedText;
    /**
     * Equals rippleTextWidth plus twice textPadding, for example 40 + 2 * 10 = 60 px with the
     * defaults. It is both the label's negative right margin and the pull distance that triggers
     * the more action.
     */
    private int releaseThreshold;
    private int rippleHeight;

    private int dragTextColor;
    private int textPadding;
    private float rippleTextSize;
    private int rippleTextWidth;

    /**
     * Message 1 is only sent by scheduleAutoReset after the release animation's duration. It snaps
     * both offsets to zero and then notifies the listener.
     */
    @SuppressLint("HandlerLeak")
    private final Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    container.scrollTo(0, 0);
                    contentView.scrollTo(0, 0);
                    moreActionListener.onMoreAction();
            }
        }
    };

    public THorizontalOverScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public THorizontalOverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Each attribute falls back to a default. An empty dragging or dragged text keeps the built-in
     * string, and a ripple height of 0 means the label and the band use the full height.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        draggingText = "更多";
        draggedText = "释放查看";
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.THorizontalOverScrollView);

        int rippleColor = typedArray.getColor(R.styleable.THorizontalOverScrollView_ripple_color, Color.GRAY);
        dragTextColor = typedArray.getColor(R.styleable.THorizontalOverScrollView_drag_text_color, Color.TRANSPARENT);
        if (!TextUtils.isEmpty(typedArray.getString(R.styleable.THorizontalOverScrollView_dragging_text))) {
            draggingText = typedArray.getString(R.styleable.THorizontalOverScrollView_dragging_text);
        }
        if (!TextUtils.isEmpty(typedArray.getString(R.styleable.THorizontalOverScrollView_dragged_text))) {
            draggedText = typedArray.getString(R.styleable.THorizontalOverScrollView_dragged_text);
        }
        rippleHeight = typedArray.getDimensionPixelSize(R.styleable.THorizontalOverScrollView_ripple_height, 0);
        // The fallback 40 is in raw pixels, because getDimensionPixelSize returns its default
        // unconverted.
        rippleTextWidth = typedArray.getDimensionPixelSize(R.styleable.THorizontalOverScrollView_ripple_text_width, 40);
        rippleTextSize = typedArray.getDimension(R.styleable.THorizontalOverScrollView_ripple_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        typedArray.recycle();

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // 滑动辅助类
        scroller = new Scroller(context);

        // 画笔
        paint = new Paint();
        paint.setColor(rippleColor);
        paint.setStrokeWidth(1f);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // 绘制的路径
        path = new Path();
        // 绘制的视图矩形
        rect = new Rect();
        point = new Point();

        // 文本左右内边距
        textPadding = 10;

        // 释放开始阈值
        releaseThreshold = rippleTextWidth + textPadding * 2;
    }

    /**
     * @param hint  为 true 时使用左箭头，否则使用右箭头
     */
    private void setTextWithArrow(TextView view, String text, boolean hint) {
        // Does nothing for a null view or text. Otherwise it sets the text and puts the arrow
        // drawable before it, with bounds set to its minimum size because setCompoundDrawables
        // does not size drawables itself.
        if (view == null) {
            return;
        }
        if (text == null) {
            return;
        }
        view.setText(text);
        Drawable arrow = getResources().getDrawable(hint ? R.drawable.ic_drag_arrow_left : R.drawable.ic_drag_arrow_right);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        view.setCompoundDrawables(arrow, null, null, null);
    }

    /**
     * Each call builds a fresh label and replaces `moreTextView`. The label matches the parent's
     * height unless `rippleHeight` is set.
     */
    private View getMoreView() {

        moreTextView = new TextView(getContext());
        moreTextView.setPadding(textPadding, 0, textPadding, 0);
        moreTextView.setGravity(Gravity.CENTER);
        moreTextView.setText(draggingText);
        moreTextView.setEms(3);
        moreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rippleTextSize);
        moreTextView.setTextColor(dragTextColor);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (rippleHeight != 0) {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, rippleHeight);
        }
        // rightMargin 为负值，使更多视图初始时隐藏在右侧
        lp.rightMargin = -releaseThreshold;
        moreTextView.setLayoutParams(lp);
        return moreTextView;
    }

    @Override
    public void addView(View child) {
        // Only the latest child is kept: the container is emptied before the new child and a new
        // label are added.
        contentView = child;
        container.removeAllViews();

        container.addView(contentView);
        container.addView(getMoreView());
        super.addView(container);

        // 内容宽度小于自身宽度时，拉伸内容以填满
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the stretch is checked once, after the first
                // layout. For example, with a measured width of 400, left padding 10 and left
                // margin 0, a narrower child is widened to 390. The cast requires this view's
                // layout params to be MarginLayoutParams.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (contentView.getMeasuredWidth() < THorizontalOverScrollView.this.getMeasuredWidth()) {
                    ViewGroup.LayoutParams params = contentView.getLayoutParams();
                    ViewGroup.MarginLayoutParams thisLp = (MarginLayoutParams) THorizontalOverScrollView.this.getLayoutParams();
                    params.width = THorizontalOverScrollView.this.getMeasuredWidth() - getPaddingLeft() - thisLp.leftMargin;

                    contentView.setLayoutParams(params);
                    invalidate();
                    requestLayout();
                }
            }
        });
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the animation runs, the child is driven when its offset is 10 or more. An offset
        // of 1 to 9 snaps to 0. Otherwise the container is driven and the band edge follows it.
        if (scroller.computeScrollOffset()) {
            if (contentView.getScrollX() >= 10) {
                // The scroller runs over the sum of both offsets (see ACTION_UP), so subtracting
                // the container's offset leaves the child's share.
                contentView.scrollTo(scroller.getCurrX() - container.getScrollX(), 0);
            } else if (contentView.getScrollX() > 0) {
                contentView.scrollTo(0, 0);
            } else {
                container.scrollTo(scroller.getCurrX(), 0);
                if (container.getScrollX() >= 0) {
                    // For example, rect.right 1080 and container scrollX 50 give 1080 - 60 - 1 =
                    // 1019. The band is therefore 1.2 times the pull distance wide.
                    point.x = (int) ((rect.right - container.getScrollX() * 1.2f) - 1);
                    point.y = rect.bottom / 2;
                }
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制路径,闭合路径
        path.reset();
        // Closed rectangle from point.x to rect.right spanning the full rect height. Nothing from
        // super.onDraw is drawn.
        path.moveTo(point.x, rect.top);
        path.lineTo(point.x, rect.bottom);
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.right, rect.top);
        path.lineTo(point.x, rect.top);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Recording the x on DOWN here as well means the first MOVE delta is measured from the
            // press, even when this view only starts receiving events in onTouchEvent after
            // interception.
            lastRawX = ev.getRawX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // 这里没有使用 VelocityTracker 计算滑动速度
                dragDelta = ev.getRawX() - lastRawX;

                // Storing the new x on every MOVE makes each delta incremental, not measured from
                // the press.
                lastRawX = ev.getRawX();
                dragDelta *= 0.5f;

                // 向右滑动
                if (dragDelta > 0) {
                    // HorizontalScrollView 还没有到左侧最边缘的时候,将事件交给 super 处理.
                    if (canScrollHorizontally(-1) && container.getScrollX() <= 0) {
                        // 由super处理移动事件,达到HorizontalScrollView左划至左边缘
                        return super.onTouchEvent(ev);
                    }
                    // contentView 向右移动
                    if (contentView.getScrollX() > 0) {
                        contentView.scrollBy((int) -dragDelta, 0);
                        setTextWithArrow(moreTextView, draggedText, false);
                    } else {
                        // dragDelta 为正数 , container 向右移动

                        int scrollX = container.getScrollX();
                        // If a leftward pull is smaller than this step, the container snaps to 0
                        // instead of crossing over. For example, scrollX 4 with a delta of 10
                        // gives 0, not -6.
                        if (scrollX > 0 && scrollX < dragDelta) {
                            container.scrollTo(0, 0);
                        } else {
                            container.scrollBy((int) -dragDelta, 0);
                        }
                        setTextWithArrow(moreTextView, draggingText, true);

                        // 更新 Ripple 位置
                        point.x = (int) ((rect.right - container.getScrollX() * 1.2f));
                        point.y = rect.bottom / 2;
                        invalidate();
                    }
                    // 请求父布局不拦截后续事件
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                } else { // 向左滑动
                    // 还能向右滚动时交给 super 处理
                    // 当container.getScrollX() < 0 时,ScrollView需要是重新矫正位置
                    if (canScrollHorizontally(1) && container.getScrollX() >= 0) {
                        // Normal scrolling applies while the content can still scroll right and
                        // there is no rightward pull to undo first.
                        return super.onTouchEvent(ev);
                    }

                    // 到底后获取自身矩形区域
                    if (!canScrollHorizontally(1)) {
                        // `rect` is only refreshed once the right end is reached. getDrawingRect
                        // includes this view's scroll offset, so the band lines up with the
                        // visible right edge in content coordinates.
                        this.getDrawingRect(rect);
                        if (rippleHeight != 0) {
                            rect.bottom = rippleHeight;
                        }
                    }
                    // 超过阈值后拖动 contentView
                    if (container.getScrollX() >= releaseThreshold) {
                        // At or past the threshold the container stays put and the child slides
                        // inside it instead.
                        contentView.scrollBy((int) -dragDelta, 0);

                        setTextWithArrow(moreTextView, draggedText, false);
                    } else {
                        // dragDelta为负数,containerView 向左滑脱
                        int scrollX = container.getScrollX();
                        // dragDelta 为负数
                        if (scrollX < 0 && Math.abs(scrollX) < Math.abs(dragDelta)) {
                            // Mirror of the rightward case: a rightward pull smaller than this
                            // step snaps to 0 instead of turning into a leftward pull.
                            container.scrollTo(0, 0);
                        } else {
                            container.scrollBy((int) -dragDelta, 0);
                        }

                        setTextWithArrow(moreTextView, draggingText, true);

                        // 绘制Ripple
                        point.x = (int) ((rect.right - container.getScrollX() * 1.2f));
                        point.y = rect.bottom / 2;
                        invalidate();
                    }
                    // 请求父布局不拦截后续事件
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // `t` is the animation duration in ms: 2 ms per pixel of container offset, or 2.5
                // ms per pixel of combined offset when the child moved. For example, container
                // scrollX -40 animates from -40 to 0 over 80 ms.
                int t = 0;
                // 抬开手指以后 contentView 总是先滚动回去,然后 containerView 才回去
                if (container.getScrollX() < 0) { // 手指抬起时 containerView 还没有 复位
                    scroller.startScroll(container.getScrollX(), 0, 0 - container.getScrollX(), 0, (0 - container.getScrollX()) * 2);
                    t = (0 - container.getScrollX()) * 2;
                } else if (contentView.getScrollX() > 0) { // 手指抬起时 contentView 还没有 复位
                    // Starts from the combined offset so computeScroll can map it back to the
                    // child. For example, child 30 and container 60 animate from 90 to 0 over 225
                    // ms.
                    scroller.startScroll(contentView.getScrollX() + container.getScrollX(), 0, 0 - contentView.getScrollX() - container.getScrollX(), 0, (int) ((contentView.getScrollX() + container.getScrollX()) * 2.5));
                    t = (int) ((contentView.getScrollX() + container.getScrollX()) * 2.5);
                } else { // 手指抬起时contentView和containerView都已经复位正常
                    scroller.startScroll(container.getScrollX(), 0, 0 - container.getScrollX(), 0, container.getScrollX() * 2);
                    t = container.getScrollX() * 2;
                }
                // Uses the same duration as the scroller, so the reset and callback land when the
                // animation would finish.
                scheduleAutoReset(t);
                invalidate();
                break;
            default:
        }
        // DOWN, UP and CANCEL also reach HorizontalScrollView, so its own fling and tracking state
        // stays in step.
        return super.onTouchEvent(ev);
    }

    /**
     * 等到滚动结束以后调用
     *
     * @param startDelay 延迟时长，与 scroller 的持续时长一致
     */
    private void scheduleAutoReset(int startDelay) {
        // Checked right after startScroll, before computeScroll has moved anything. It therefore
        // reads the pull at release: below the threshold, nothing is scheduled.
        if(container.getScrollX() < releaseThreshold){
            return;
        }
        if (moreActionListener != null) {
            // Dropping pending messages first means repeated releases yield a single callback.
            // Without a listener nothing is scheduled.
            resetHandler.removeCallbacksAndMessages(null);
            resetHandler.sendEmptyMessageDelayed(1, startDelay);
        }
    }

    public void setOnMoreActionListener(OnMoreActionListener listener) {
        this.moreActionListener = listener;
    }

    public interface OnMoreActionListener {
        void onMoreAction();
    }

}
