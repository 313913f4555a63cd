/*
 * Draws a bitmap resource inside a pill-shaped clip, using a corner radius of half the view's
 * height so a wide view gets fully round ends. init decodes the bitmap once and builds a paint
 * with alpha 125, anti-aliasing and a mirrored BitmapShader. onSizeChanged stores the size,
 * centres the bitmap vertically and sets the radius, and onDraw clips to the rounded rectangle and
 * draws the bitmap at the stored offsets.
 */
package com.lorvelia.housekeeper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class WaveView extends View{
    private int width,height;
    private int offsetY;
    private int offsetX;
    private int cornerRadius;

    private Paint paint;
    Bitmap bitmap ;
    private Path path;
    Shader shader;

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        path = new Path();

        paint = new Paint();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_launch_btn_anim,options);

        paint.setAlpha(125);
        shader = new BitmapShader(bitmap,
                Shader.TileMode.MIRROR,
                Shader.TileMode.MIRROR);
        paint.setShader(shader);
        paint.setAntiAlias(true); // 抗锯齿
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制view 圆角
        path.reset();
        // The rounded rectangle is rebuilt on every draw from the width and height saved in
        // onSizeChanged.
        path.addRoundRect(new RectF(0, 0, width, height),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, offsetX, offsetY, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        // For example, a view 100 high with a bitmap 60 high gives offsetY 50 - 30 = 20. A bitmap
        // taller than the view gives a negative offset, and the clip trims it equally at top and
        // bottom.
        offsetY =  h/2 - bitmap.getHeight()/2;
        // A height of 40 gives a radius of 20, so the two ends are half circles.
        cornerRadius = height/2;
    }
}
