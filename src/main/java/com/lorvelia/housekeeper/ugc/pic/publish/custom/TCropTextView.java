/*
 * Shows a crop aspect ratio as text while keeping its width, height and quotient. setAspectRatio
 * copies these from a uCrop AspectRatio, and getAspectRatio(true) swaps width and height first.
 * Both paths rewrite the text afterward.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.Locale;

/**
 * TCropTextView 是一个样式与 Title 类似的简单 TextView，Text 为其宽:高
 * 配置了的比例
 */

public class TCropTextView extends AppCompatTextView {

    private float mAspectRatioX; //宽比例
    private float mAspectRatioY;//高比例
    private float mAspectRatio;//比例
    private String mAspectRatioTitle;

    public TCropTextView(@NonNull Context context) {
        this(context, null);
    }

    public TCropTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCropTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * 显示比例标题，无标题时显示 宽:高
     */
    private void setTitle() {
        if (!TextUtils.isEmpty(mAspectRatioTitle)) {
            setText(mAspectRatioTitle);
        } else {
            // Both sides are cast to int, so 16 and 9 show as "16:9" but 1.5 would show as "1".
            // Locale.US keeps the digits ASCII.
            setText(String.format(Locale.US, "%d:%d", (int) mAspectRatioX, (int) mAspectRatioY));
        }
    }

    /**
     * 交换宽高比例
     */
    private void toggleAspectRatio() {
        // A quotient of 0 marks no fixed ratio, so the sides are not swapped and the caller only
        // gets the text refreshed.
        if (mAspectRatio != 0) {
            float temp = mAspectRatioX;
            mAspectRatioX = mAspectRatioY;
            mAspectRatioY = temp;
            // Example: 16 by 9 (about 1.778) becomes 9 by 16, giving 0.5625.
            mAspectRatio = mAspectRatioX / mAspectRatioY;
        }
    }

    /**
     * 获取宽高比例
     *
     * @param toggleAspect 是否先交换宽高
     * @return 宽高比例
     */
    public float getAspectRatio(boolean toggleAspect) {
        // Each true call flips the orientation again, so two calls in a row return the original
        // quotient.
        if (toggleAspect) {
            // 交换宽高
            toggleAspectRatio();
            // 设置比例
            setTitle();
        }
        return mAspectRatio;
    }

    /**
     * 设置宽高比例
     *
     * @param aspectRatio AspectRatio 对象
     */
    public void setAspectRatio(@NonNull AspectRatio aspectRatio) {
        // 设置显示的文字
        mAspectRatioTitle = aspectRatio.getAspectRatioTitle();
        //宽比例
        mAspectRatioX = aspectRatio.getAspectRatioX();
        //高比例
        mAspectRatioY = aspectRatio.getAspectRatioY();

        // Requiring both sides to be non-zero keeps a zero height from giving an infinite
        // quotient, and stores 0 as the no-ratio marker.
        if (mAspectRatioX != 0 && mAspectRatioY != 0) {
            //除法比例
            mAspectRatio = mAspectRatioX / mAspectRatioY;
        } else {
            //无比例
            mAspectRatio = 0;
        }
        setTitle();
    }
}
