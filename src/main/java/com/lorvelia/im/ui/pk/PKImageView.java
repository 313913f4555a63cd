/*
 * Shows a bitmap clipped to a rounded card whose top edge stops short of the right side, using a
 * DST_IN mask inside a saved layer. onDraw draws the drawable's bitmap, then the mask built by
 * createSrcBitmap, so only the parts the mask covers stay visible. With setScale(true) the mask is
 * turned 180 degrees, which is how BannerAdapter makes its second card face the first.
 */
package com.lorvelia.im.ui.pk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PKImageView extends AppCompatImageView {
    private Paint paint;
    private float radius;
    private int shortOffset;
    private RectF leftTop;
    private RectF leftBottom;
    private RectF rightTop;
    private RectF rightBottom;
    private PorterDuffXfermode xfermode;
    private boolean isScale;

    public PKImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public PKImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setScale(boolean scale) {
        isScale = scale;
    }

    /**
     * Rounds to the nearest pixel; for example, 20dp at density 2.625 gives 52.5 + 0.5, which is
     * 53.
     */
    public static int dp2Px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void init() {
        // Forces software rendering for this view, so the layer and Xfermode drawing in onDraw run
        // on a software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        // Corner size is 16dp and the top-right cut-in is 20dp, both converted to pixels once at
        // the current density.
        radius = dp2Px(getContext(), 16);
        shortOffset = dp2Px(getContext(), 20);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        leftTop = new RectF();
        leftBottom = new RectF();
        rightTop = new RectF();
        rightBottom = new RectF();
    }

    /**
     * Each RectF bounds one corner arc, with its sides one pixel inside the view. The top-right
     * box sits shortOffset to the left of the right edge, which is where the top edge stops.
     */
    private void initRectF(int width, int height, float radius) {
        leftTop.top = 1;
        leftTop.left = 1;
        leftTop.right = radius + 1;
        leftTop.bottom = radius + 1;

        leftBottom.top = height - radius - 1;
        leftBottom.left = 1;
        leftBottom.bottom = height - 1;
        leftBottom.right = radius + 1;

        float shortXPos = (width - shortOffset);
        rightTop.left = shortXPos - radius - 1;
        rightTop.top = 1;
        rightTop.right = shortXPos - 1;
        rightTop.bottom = radius + 1;

        rightBottom.left = (width - radius) - 1;
        rightBottom.top = leftBottom.top ;
        rightBottom.bottom = height - 1;
        rightBottom.right = width - 1;
    }

    public Bitmap createSrcBitmap(int width,int height,float radius){
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        initRectF(width, height, radius);
        // Arcs go clockwise, and arcTo joins each one to the end of the previous one with a
        // straight line. The top-right and bottom-right arcs span 70 and 100 degrees instead of
        // 90, so the right edge slants from the shorter top down to the full-width bottom.
        path.arcTo(leftTop, 180, 90);
        path.arcTo(rightTop, -80, 70);
        path.arcTo(rightBottom, -10, 100);
        path.arcTo(leftBottom, 90, 90);
        if (isScale) {
            // Rotating 180 and then translating by the full size maps (x, y) to (width - x, height
            // - y), turning the mask around within the same bounds.
            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            matrix.postTranslate(width, height);
            canvas.setMatrix(matrix);
        }
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawable must be a BitmapDrawable, since other types fail the cast. Its bitmap is
        // drawn at its own size from the top-left and is not fitted to the view.
        Drawable drawable = getDrawable();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (drawable != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The offscreen layer keeps image and mask together so DST_IN affects only them, not
            // what is already on the canvas.
            int saveCount = canvas.saveLayer(0, 0, width, height, paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            // A new mask bitmap the size of the view is created on every draw.
            Bitmap dstBitmap = createSrcBitmap(width, height, radius);
            paint.setXfermode(xfermode);
            canvas.drawBitmap(dstBitmap, 0, 0, paint);
            canvas.restoreToCount(saveCount);
            // Clearing the Xfermode after restoring keeps the shared paint plain for the image
            // pass of the next draw.
            paint.setXfermode(null);
        } else {
            super.onDraw(canvas);
        }
    }

}
