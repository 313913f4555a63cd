/*
 * Records finger strokes as straight line segments on an off-screen bitmap, which is also the
 * view's background, and can save that bitmap as a PNG file. A touch down stores a start point,
 * each move draws a segment from it and then advances it, and clear replaces the bitmap with a
 * blank one. A listener receives onStartSign for each drawn segment and onReset on clear.
 * hasSigned decides whether saveSignature writes anything.
 */
package com.lorvelia.steward.react.natives;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TSignView extends View {
    private Paint paint;
    private Canvas canvas;
    /** 记录笔的位置（坐标） */
    int lastX, lastY = 0;
    private Bitmap bitmap;
    /**
     * Taken from the latest measure pass and used to size the bitmap; they must be non-zero before
     * resetBitmap runs, because Bitmap.createBitmap rejects zero dimensions.
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Set by each drawn segment and cleared by resetBitmap; saveSignature refuses to save while it
     * is false.
     */
    private boolean hasSigned;
    private SignListener listener;

    public TSignView(Context context) {
        this(context, null);

    }

    public TSignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
    private void initPaint() {
        measuredWidth = 0;
        measuredHeight = 0;
        // 抗锯齿处理
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK); // 画笔颜色
        paint.setStyle(Paint.Style.STROKE); // 非填充
        paint.setStrokeWidth(3); // 笔宽3像素
    }

    /**
     * Builds a new white bitmap at the current measured size and drops all earlier strokes. A size
     * change therefore takes effect only at the next reset.
     */
    private void resetBitmap() {
        hasSigned = false;
        bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_4444); // 设置位图的宽高
        canvas = new Canvas(bitmap); // 在位图上绘制
        canvas.drawColor(Color.WHITE); // 画布颜色
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }


    // 主功能方法，实现连线，并且将数据缓存到bitmap当中
    private void drawTo(int x1, int y1) {
        // The bitmap is created lazily on the first move event, by which time the view has
        // normally been measured.
        if(null==canvas){
            resetBitmap();
        }
        canvas.drawLine(lastX, lastY, x1, y1, paint);
        invalidate();
        // The listener is notified on every segment, not just the first one.
        if(listener!=null){
            listener.onStartSign();
        }
        hasSigned = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: // 接触到触摸屏
                // A down event only records the start point, so a tap without movement draws
                // nothing and does not count as signed.
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE: // 移动在触摸屏上；
                // 得到此时的移动坐标
                int x1 = (int) event.getX();
                int y1 = (int) event.getY();
                // 此处应该显示一条起始点到终点的线段（利用线段模拟笔画）
                drawTo(x1, y1);
                // 移动之后，该笔的终点坐标作为新画笔的起始坐标；以便实现:画笔不间断的移动
                lastX = x1;
                lastY = y1;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning true for every event keeps the following move and up events coming to this
        // view.
        return true;
    }
    /**
     * Calls resetBitmap even if nothing was drawn, so it needs a measured size too.
     */
    public void clear() {
        resetBitmap();
        if(listener!=null){
            listener.onReset();
        }
    }

    public String saveSignature() {
        String path = Environment.getExternalStorageDirectory() + "/to8to/sign";
        String signFilePath = "";
        // Returns an empty string in three cases: nothing was signed (with a toast), external
        // storage is not mounted (with no message), or writing throws an IOException (with a
        // toast).
        if (!hasSigned) {
            VdsAgent.showToast(Toast.makeText(getContext(), "签名不能为空哦", Toast.LENGTH_SHORT));
        } else {
            try {
                if (Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED)) {
                    File vFile = new File(path);
                    if (!vFile.exists())
                        vFile.mkdirs();
                    // The file name is the current time in milliseconds, so each save writes a new
                    // file instead of replacing the previous one.
                    signFilePath = path + "/" + System.currentTimeMillis() + ".png";
                    File vFile1 = new File(signFilePath);
                    FileOutputStream fos = new FileOutputStream(vFile1);
                    // PNG is lossless, so the quality value 20 has no effect. The stream is closed
                    // after writing.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 20, fos);
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                VdsAgent.showToast(Toast.makeText(getContext(), "服务异常，请稍后重试", Toast.LENGTH_SHORT));
                signFilePath = "";
            }
        }
        return signFilePath;
    }

    public void setOnStartSignListener(SignListener listener) {
        this.listener = listener;
    }

    public interface SignListener {
        void onStartSign();

        void onReset();
    }
}
