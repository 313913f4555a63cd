/*
 * Captures a finger-drawn signature in an offscreen bitmap that also serves as the view's
 * background. Touch moves draw line segments onto a white canvas that is created lazily at the
 * last measured size. The registered listener hears of each segment and each clear. saveSignature
 * writes the bitmap as a PNG under the app's external pictures folder and returns its path, or an
 * empty string on failure.
 */
package com.lorvelia.housekeeper.newhome.contract;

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

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;


public class TSignView extends View {
    private Paint paint;
    private Canvas canvas;
    private int width;
    private int height;
    private Bitmap bitmap;
    /**
     * Set by the first drawn segment and reset with the bitmap; saveSignature writes nothing while
     * it is false.
     */
    private boolean hasSignature;
    private OnSignStateListener listener;
    /**
     * Start point of the next segment, in view pixels truncated to int.
     */
    int lastX = 0;
    int lastY = 0;

    public TSignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSignView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        width = 0;
        height = 0;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }


    /**
     * Needs the width and height from onMeasure, because Bitmap.createBitmap rejects zero sizes.
     * Replacing the bitmap discards all strokes, and painting it white keeps the saved PNG from
     * having a transparent background.
     */
    private void resetBitmap() {
        hasSignature = false;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);//直接在画布上待订背景色：白色
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    public void setOnStartSignListener(OnSignStateListener listener) {
        this.listener = listener;
    }

    /**
     * Wipes all strokes and calls onReset, which TSignActivity uses to disable its confirm item.
     */
    public void clear() {
        resetBitmap();
        if (listener != null) {
            listener.onReset();
        }
    }

    /**
     * The canvas is first created here, on the first segment after layout has measured the view.
     * onStartSign fires on every segment, not just the first.
     */
    private void drawTo(int endX, int endY) {
        if (canvas == null) {
            resetBitmap();
        }
        canvas.drawLine(lastX, lastY, endX, endY, paint);
        invalidate();
        if (listener != null) {
            listener.onStartSign();
        }
        hasSignature = true;
    }

    public String saveSignature() {
        String SIGN_DIR = TBaseModuleApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/to8to/sign";
        // A tap without movement never sets hasSignature, so it counts as an empty signature.
        if (!hasSignature) {
            Toast.makeText(getContext(), "签名不能为空哦", Toast.LENGTH_SHORT).show();
            return "";
        }
        OutputStream outputStream = null;
        String outPath = "";
        try {
            // If storage isn't mounted, nothing is written and outPath stays empty, so the caller
            // sees a failure.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File dirPath = new File(SIGN_DIR);
                if (!dirPath.exists()) {
                    dirPath.mkdirs();
                }
                // The millisecond timestamp gives each save its own file name.
                outPath = SIGN_DIR + "/" + System.currentTimeMillis() + ".png";
                File file = new File(outPath);
                outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 20, outputStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "文件操作失败，请检查是否开启文件读写权限！", Toast.LENGTH_SHORT).show();
            return "";
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outPath;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for resetBitmap. The bitmap is only rebuilt on clear or on the first draw, so a
        // later size change does not resize existing strokes.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN only records the start point. Each MOVE draws from the previous point and then
        // becomes the new start, so a stroke is a chain of short lines.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                drawTo(endX, endY);
                lastX = endX;
                lastY = endY;
                break;
        }
        // Returning true for every event, including ACTION_DOWN, is what lets the view receive the
        // MOVE events that follow.
        return true;
    }

    public interface OnSignStateListener {
        void onStartSign();

        void onReset();
    }
}
