/*
 * Draws the decoration around a sticker: a white 2-pixel outline inset from the view edges, a
 * delete icon at the top-left, an optional edit icon at the top-right and a rotate icon at the
 * bottom-right. The constructor records whether editing is offered, then loads the icons and
 * configures the paint that onDraw later uses. The icons and paint are static, so all instances
 * share them and each new instance reloads them.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.R;

/**这是贴图的画边框以及编辑删除旋转按钮的绘制
 *
 */
public class StickerOverlayView extends View {

    private static final Paint paint = new Paint();
    private static Bitmap deleteIcon; //删除按钮icon
    private static Bitmap editIcon; //编辑按钮icon
    private static Bitmap rotateIcon; //旋转按钮icon
    /**
     * When false, this instance neither loads nor draws the edit icon.
     */
    private final boolean editable;

    public StickerOverlayView(Context context, boolean editable) {
        this(context, null, editable);
    }

    public StickerOverlayView(Context context, AttributeSet attrs, boolean editable) {
        this(context, attrs, 0, editable);
    }

    public StickerOverlayView(Context context, AttributeSet attrs, int defStyleAttr, boolean editable) {
        super(context, attrs, defStyleAttr);
        this.editable = editable;
        loadIcons(context.getResources());
    }

    public void loadIcons(Resources resources) {
        // With null resources, the icons and paint keep whatever an earlier instance set.
        if (resources == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 84;
        options.outHeight = 84;
        //  删除按钮的绘制
        deleteIcon = BitmapFactory.decodeResource(resources, R.drawable.icon_sticker_delete, options);
        //  设置按钮的绘制
        if (editable) {
            options.outWidth = 84;
            options.outHeight = 84;
            editIcon = BitmapFactory.decodeResource(resources, R.drawable.icon_sticker_edit, options);
        }
        //  旋转按钮的绘制
        options.outWidth = 84;
        options.outHeight = 84;
        rotateIcon = BitmapFactory.decodeResource(resources, R.drawable.icon_sticker_roate, options);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        //  贴图的边框宽度
        paint.setStrokeWidth(2);
    }


    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        //  边框的绘制
        Rect dst = new Rect(42, 42, getWidth() - 42, getHeight() - 42);
        canvas.drawRect(dst, paint);
        // Antialiasing and bitmap filtering smooth the icons as they are scaled into the 84-pixel
        // squares.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        //  删除按钮的图纸绘制
        if (deleteIcon != null) {
            //  结合left, top, right, bottom的值约束裁剪的内容，左上角确定内容
            Rect src = new Rect(0, 0, deleteIcon.getWidth(), deleteIcon.getHeight());
            //  约束图纸绘制范围，左上角确定图纸
            Rect dist = new Rect(0, 0, 84, 84);
            // The whole bitmap is scaled into a fixed 84 by 84 square at the top-left, whatever
            // size it was decoded at.
            canvas.drawBitmap(deleteIcon, src, dist, paint);
        }

        //  编辑按钮的图纸绘制
        if (editIcon != null && editable) {
            //  结合left, top, right, bottom的值约束裁剪的内容，左上角确定内容
            Rect src = new Rect(0, 0, editIcon.getWidth(), editIcon.getHeight());
            //  约束图纸绘制范围，右上角确定图纸
            Rect dist = new Rect(getWidth() - 84, 0, getWidth(), 84);
            canvas.drawBitmap(editIcon, src, dist, paint);
        }

        //  旋转按钮的图纸绘制
        if (rotateIcon != null) {
            //  左上右下裁剪
            Rect src = new Rect(0, 0, rotateIcon.getWidth(), rotateIcon.getHeight());
            //  右下角的图纸绘制
            Rect dist = new Rect(getWidth() - 84, getHeight() - 84, getWidth(), getHeight());
            // For a 300 by 200 view, the destination is (216, 116) to (300, 200).
            canvas.drawBitmap(rotateIcon, src, dist, paint);
        }
        canvas.restore();
    }

}
