/*
 * Draws a note bitmap that travels along a quadratic curve, growing as it moves and fading in then
 * out. A repeating linear ValueAnimator from 0 to 2 over 3000 ms sets progress (value / 2) and
 * alpha, then invalidates. onDraw maps progress to a point on the path. The path depends on the
 * view size, so it is rebuilt on every measure. setBitmap reloads the image and rebuilds the
 * animator.
 */
package com.raltedex.module_small_video.appview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.raltedex.live.R;

/**
 * Description: 飞行音符动画View
 */
public class SMVMusicNoteView extends View {

    private int noteResId = R.drawable.smv_sidebar_music_note_1;  //音符源图

    private Path path;  // 路径
    private PathMeasure pathMeasure; // 测量路径
    private float pathLength; // 路径长度

    private Paint paint; // 画笔
    private float progress;  // 音符运动进度
    private float[] position; // 当前point坐标
    /**
     * Receives the direction output of getPosTan alongside position.
     */
    private float[] tangent;
    private Bitmap noteBitmap; // 源图
    private Bitmap scaledBitmap; // 缩放后
    private ValueAnimator animator; //  属性动画

    public SMVMusicNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 路径初始化
     */
    private void initPath() {
        position = new float[2];
        tangent = new float[2];
        path = new Path();
        // The path starts at (w, h − w/6), bends toward control point (0, h) and ends at (w/4, 0).
        // For w = 120 and h = 300, it runs from (120, 280) via (0, 300) to (30, 0).
        path.moveTo(this.getWidth(), this.getHeight() - this.getWidth() / 6.0F);
        path.quadTo(0, this.getHeight(), this.getWidth() / 4.0F, 0);

        pathMeasure = new PathMeasure(path, false);

        // Converts progress from 0 to 1 into a distance along the curve in onDraw.
        pathLength = pathMeasure.getLength();
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // Starts the animator and then makes the view visible.
        animator.start();
        setVisibility(VISIBLE);
    }


    /**
     * 停止动画
     */
    public void stopAnimation() {
        animator.end();
        setVisibility(INVISIBLE);
        // The bitmap is released here; init and setBitmap are the only places that decode it
        // again.
        if (noteBitmap != null && !noteBitmap.isRecycled()) {
            noteBitmap.recycle();
            noteBitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Puts the point at distance pathLength × progress into position.
        pathMeasure.getPosTan(pathLength * progress, position, tangent);

        // The side length is (w / 5 with integer division) × progress + 4. For w = 120, the note
        // grows from 4 px to 28 px and is 16 px at progress 0.5. The bitmap's top-left corner sits
        // on the path point.
        scaledBitmap = Bitmap.createScaledBitmap(noteBitmap, (int) (this.getWidth() / 5 * progress) + 4, (int) (this.getWidth() / 5 * progress) + 4, true);

        canvas.drawBitmap(scaledBitmap, position[0], position[1], paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY and UNSPECIFIED take the spec size, while AT_MOST falls back to the suggested
        // minimum size.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        // Rebuilds the path each measure, because the size used by initPath during construction is
        // still 0.
        initPath();
    }

    /**
     * 设置释放源图
     */
    public void setBitmap(int resId) {
        this.noteResId = resId;
        // Remembers whether the old animator was running; init creates a new animator, and only a
        // previously running view is restarted.
        boolean wasRunning = animator.isStarted();
        animator.cancel();
        if (noteBitmap != null && !noteBitmap.isRecycled()) {
            noteBitmap.recycle();
            noteBitmap = null;
        }
        init();
        if (wasRunning) {
            animator.start();
        }
    }

    /**
     * 动画初始化
     */
    public void init() {
        noteBitmap = BitmapFactory.decodeResource(getResources(), noteResId);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Values 0–1 fade in with alpha = value; values 1–2 fade out with alpha = 2 − value. At
        // value 1.5, progress is 0.75 and alpha is 0.5. A repeat count of −1 repeats forever.
        animator = ValueAnimator.ofFloat(0, 2);
        animator.setDuration(3000);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                progress = value / 2;
                if (value > 1) {
                    //渐变消失效果
                    SMVMusicNoteView.this.setAlpha(Math.abs(value - 2));
                } else {
                    //渐变出现效果
                    SMVMusicNoteView.this.setAlpha(value);
                }
                invalidate();
            }
        });
        initPath();
    }

    //////////////////////////////////////////////////////////
    /*  测量自定义view尺寸  */
    ////////////////////////////////////////////////////////////

    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int specSize = View.MeasureSpec.getSize(widthMeasureSpec);//获取测量宽度
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);//获取测量模式

        if (specMode == View.MeasureSpec.EXACTLY) {//根据模式指定宽度
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = getSuggestedMinimumWidth();

        } else {
            result = specSize;
        }

        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specSize = View.MeasureSpec.getSize(heightMeasureSpec);//获取测量的高度
        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);//获取测量的模式

        if (specMode == View.MeasureSpec.EXACTLY) {//给定模式
            result = specSize;//直接获取到测量高度
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = getSuggestedMinimumHeight();
        } else {
            result = specSize;
        }

        return result;
    }

}
