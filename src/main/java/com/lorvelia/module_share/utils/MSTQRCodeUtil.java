/*
 * Renders text into a square QR code Bitmap, optionally colouring dark modules from a fill image
 * and overlaying a centred logo. Four convenience overloads fix UTF-8 encoding and error level H,
 * then forward to the full overload. That overload builds ZXing hints and encodes a BitMatrix. It
 * turns the matrix into an ARGB pixel array, makes a bitmap from it, and hands the bitmap to
 * addLogo when a logo is given. Empty content, a non-positive size or a WriterException yields
 * null.
 */
package com.lorvelia.module_share.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class MSTQRCodeUtil {



    /**
     * 生成普通二维码
     *
     * @param content 二维码内容
     * @param size    二维码图片尺寸
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size) {
        // Unlike the other overloads, this one passes a margin hint of "0", asking ZXing for no
        // quiet zone around the modules.
        return createQRCodeBitmap(content, size, "UTF-8", "H", "0",
                Color.BLACK, Color.WHITE, null, null, 0f);
    }

    /**
     * 生成自定义颜色的二维码
     *
     * @param content    二维码的内容
     * @param sizeConv   二维码图片尺寸
     * @param foreground 二维码点的颜色
     * @param background 二维码背景颜色
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int sizeConv,
                                            @ColorInt int foreground, @ColorInt int background) {
        // Margin "4" asks ZXing for a four-module border filled with the background colour.
        return createQRCodeBitmap(content, sizeConv, "UTF-8", "H", "4",
                foreground, background, null, null, 0f);
    }

    /**
     * 生成带logo的二维码图片
     *
     * @param content    二维码的内容
     * @param sizeConv   二维码图片尺寸
     * @param logoBitmap logo图片
     * @param format     logo图片所占比例
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int sizeConv,
                                            @Nullable Bitmap logoBitmap,
                                            float format) {
        // format is the logo's share of the code's width and height; addLogo replaces values
        // outside 0..1 with 0.2.
        return createQRCodeBitmap(content, sizeConv, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, null, logoBitmap, format);
    }

    /**
     * 生成点阵图二维码
     *
     * @param content    二维码的内容
     * @param sizeConv   二维码图片尺寸
     * @param fillBitmap 用于构建点阵的图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int sizeConv,
                                            Bitmap fillBitmap) {
        // The fill image's pixels replace black for dark modules, while light modules stay white.
        return createQRCodeBitmap(content, sizeConv, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, fillBitmap, null, 0f);
    }

    /**
     * A null or empty string for any of the three hint parameters skips that hint, leaving the
     * ZXing default in place; sizeConv serves as both width and height.
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int sizeConv,
                                            @Nullable String CHARACTER_SET,
                                            @Nullable String ERROR_CORRECTION_LEVEL,
                                            @Nullable String MARGIN,
                                            @ColorInt int foreground, @ColorInt int background,
                                            @Nullable Bitmap fillBitmap,
                                            @Nullable Bitmap logoBitmap,
                                            float format) {
        // Rejecting bad input here avoids encoding and allocating a pixel array for nothing.
        if (null == content || TextUtils.isEmpty(content)) return null;
        if (sizeConv <= 0) return null;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();

            if (!TextUtils.isEmpty(CHARACTER_SET))
                hints.put(EncodeHintType.CHARACTER_SET, CHARACTER_SET);//设置二维码字符的编码
            if (!TextUtils.isEmpty(ERROR_CORRECTION_LEVEL))
                hints.put(EncodeHintType.ERROR_CORRECTION, ERROR_CORRECTION_LEVEL);//设置二维码的容错等级
            if (!TextUtils.isEmpty(MARGIN))
                hints.put(EncodeHintType.MARGIN, MARGIN);//设置二维码的白边留空
            // The loop below reads this matrix only over sizeConv by sizeConv, with true meaning a
            // dark module.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    sizeConv, sizeConv, hints);//生成二维码矩阵信息
            Bitmap fill = null;
            if (fillBitmap != null) {
                // Scaling the fill image to the code's size lets getPixel(x, y) share the matrix
                // coordinates. Passing false as the filter flag skips bilinear filtering.
                fill = Bitmap.createScaledBitmap(fillBitmap, sizeConv, sizeConv, false);//根据原来图片生成二维码指定宽高的图片
            }
            // Row-major layout: pixel (x, y) sits at y * sizeConv + x, so with size 300, pixel
            // (10, 2) is index 610.
            int[] pixels = new int[sizeConv * sizeConv];//存放二维码的像素数据

            for (int y = 0; y < sizeConv; y++) {
                for (int x = 0; x < sizeConv; x++) {
                    if (bitMatrix.get(x, y)) {//该位置判断为黑色
                        if (fill != null) {
                            pixels[y * sizeConv + x] = fill.getPixel(x, y);
                        } else {
                            pixels[y * sizeConv + x] = foreground;
                        }
                    } else {//该位置判断为白色
                        pixels[y * sizeConv + x] = background;
                    }
                }
            }
            // ARGB_8888 keeps the alpha channel, so translucent foreground or background colours
            // survive.
            Bitmap qrBitmap = Bitmap.createBitmap(sizeConv, sizeConv, Bitmap.Config.ARGB_8888);
            //通过像素数组生成bitmap
            qrBitmap.setPixels(pixels, 0, sizeConv, 0, 0, sizeConv, sizeConv);
            //在二维码上添加logo图片
            if (logoBitmap != null) {
                // addLogo draws into a new bitmap, which replaces the plain one.
                qrBitmap = addLogo(qrBitmap, logoBitmap, format);
            }
            return qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码上添加logo图片
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qrBitmap, @Nullable Bitmap logoBitmap, float format) {
        if (qrBitmap == null) return null;
        if (logoBitmap == null) return qrBitmap;
        //logo占二维码整体大小的比例，超出范围时取默认值
        if (format > 1 || format < 0) {
            format = 0.2f;
        }

        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // The QR bitmap is drawn before the scale is set, so it stays full size; only the logo
        // draw is scaled.
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        // Scaling about the centre leaves the centred logo at format times the code's size on each
        // axis. With a 500 px code, a 200 px logo and format 0.2, the scale is 0.5, and the logo
        // drawn from 150 to 350 ends up spanning 200 to 300. Each axis is scaled separately, so a
        // non-square logo is stretched.
        canvas.scale(qrWidth * format / logoWidth, qrHeight * format / logoHeight,
                qrWidth / 2.0f, qrHeight / 2.0f);
        canvas.drawBitmap(logoBitmap, qrWidth / 2.0f - logoWidth / 2.0f, qrHeight / 2.0f - logoHeight / 2.0f, null);
        return newBitmap;
    }
}
