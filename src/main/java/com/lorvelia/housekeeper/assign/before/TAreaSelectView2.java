/*
 * A draggable area bar: the frame inflates layout t_area_select_view2, finds the bar and the label
 * row in it, and passes reads and writes of the value to the bar. The bar spreads 0 to 300 square
 * metres over its width and paints a track, then a fill up to the value, and shifts the label to
 * match. A touch derives the value from the x coordinate, and setCurr derives the x coordinate
 * from the value. The label row has to be set before layout because every size change and update
 * moves it.
 */
package com.lorvelia.housekeeper.assign.before;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.assign.R;

import io.rong.imkit.utilities.RongUtils;

public class TAreaSelectView2 extends FrameLayout {

    private TAreaView areaView;


    public TAreaSelectView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TAreaSelectView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With attachToRoot true the inflated views become children of this frame, so findViewById
        // below can see the bar (area_select_view) and the label LinearLayout (area_progress).
        LayoutInflater.from(getContext()).inflate(R.layout.t_area_select_view2, this, true);
        areaView = findViewById(R.id.area_select_view);
        // This must happen before layout, since onSizeChanged calls updateLabel, which reads this
        // container.
        areaView.setAreaProgressView((LinearLayout) findViewById(R.id.area_progress));
    }

    /**
     * Asking on every event, down included, keeps a scrolling parent from claiming a horizontal
     * drag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //拦截父 view 的 touch 事件
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The bar clamps the value into 0..300.
     */
    public void setCurr(int curr) {
        areaView.setCurr(curr);
    }

    public int getCurr() {
        return areaView.getCurr();
    }


    /**
     * 展示面积选择
     */
    public static class TAreaView extends View {
        private int width;             //面积条总长度
        private float scale;        //每平方的像素

        /**
         * 6 dp expressed in pixels, computed once at class load and used as the height of both
         * rectangles.
         */
        private static final int barHeight = RongUtils.dip2px(6);
        private Paint bgPaint, progressPaint; //底部背景和进度条 画笔
        private RectF bgRect, progressRect;
        private int current = 100;  //默认 100㎡
        /**
         * updateLabel casts its first child to TextView and its layout params to
         * FrameLayout.LayoutParams.
         */
        private LinearLayout progressContainer;


        public TAreaView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);

            initPaints();
        }

        public TAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initPaints();
        }

        /**
         * Writes the value with a square-metre suffix and sets the container's left margin to x;
         * with scale 2, value 45 arrives with x 90 and shows 45m² 90 pixels from the left.
         */
        @SuppressLint("SetTextI18n")
        private void updateLabel(int x, int current) {
            TextView tvAreaProgress = (TextView) progressContainer.getChildAt(0);
            tvAreaProgress.setText(current + "m\u00B2");
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressContainer.getLayoutParams();
            params.leftMargin = x;
            progressContainer.setLayoutParams(params);
        }

        private void initPaints() {
            //背景画笔
            bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bgPaint.setColor(Color.parseColor("#F0F0F0"));
            bgPaint.setStyle(Paint.Style.FILL);

            //进度条画笔
            progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            progressPaint.setColor(Color.parseColor("#22C787"));
            progressPaint.setStyle(Paint.Style.FILL);
        }


        /**
         * The value is clamped to 0..300, while x arrives already in pixels and is used unchanged
         * for the label.
         */
        public void updateProgress(int current, float x) {
            if (current <= 0) current = 0;
            if (current >= 300) current = 300;
            this.current = current;

            // Left, top and bottom stay put; only the right edge follows the value.
            progressRect.set(progressRect.left, progressRect.top, scale * current, progressRect.bottom);

            //触发 onDraw 回调
            invalidate();
            updateLabel((int) x, current);
        }

        public int getCurr() {
            return current;
        }


        @Override
        protected void onDraw(Canvas canvas) {
            // Track first, then fill on top, each with 10-pixel rounded corners.
            canvas.drawRoundRect(bgRect, 10, 10, bgPaint);
            canvas.drawRoundRect(progressRect, 10, 10, progressPaint);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            width = w;
            // A 900-pixel bar gives scale 3, i.e. three pixels per square metre.
            scale = w / 300f;

            // New rectangles on every size change, sized to the new width and the stored value.
            bgRect = new RectF(0, 0, width, barHeight);
            progressRect = new RectF(0, 0, scale * current, barHeight);


            //初始化显示文字
            updateLabel((int) (scale * current), current);

        }

        //点击触摸事件视图
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Clamp the touch to the bar, then convert and truncate: with width 900, x 451 gives
            // 150 and x 950 gives 300.
            float x = event.getX();
            if (x <= 0) x = 0;
            if (x >= width) x = width;
            int current = (int) (x / scale);
            updateProgress(current, x);
            // Returning true claims the down event, so the rest of the gesture is delivered here
            // too.
            return true;
        }

        public void setAreaProgressView(LinearLayout progressContainer) {
            this.progressContainer = progressContainer;
        }

        /**
         * The value is clamped before it is stored, so getCurr stays in 0..300 even before layout.
         */
        public void setCurr(int curr) {
            if (curr >= 300) curr = 300;
            if (curr <= 0) curr = 0;
            this.current = curr;
            // scale is 0 and progressRect is null before the first onSizeChanged, so before
            // layout the value is only stored and applied there.
            if (progressRect == null) return;
            // The label x comes from the value; scale 3 and 100 place it at 300.
            updateProgress(curr, (int) (scale * curr));
        }
    }
}
