/*
 * Screen-wide footer strip holding a QR code, drawn below a captured picture and saved with it as
 * one JPEG. createImage lays the strip out and builds the QR code on the io scheduler. When that
 * completes, onViewReady loads the capture from the Uri held by MSTShareHelper and stacks it above
 * the drawn strip in a new bitmap. It then saves that bitmap in the background. setFromLive
 * chooses whether the QR code encodes DOWNLOAD_APP_LINK or the bean's page URL.
 */
package com.lorvelia.module_share.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.utils.MSAndroidQStorage;
import com.lorvelia.module_share.utils.MSTQRCodeUtil;
import com.lorvelia.supreme.sdk.utils.SignUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

public class MSTShareViewForCapture extends MSTBaseShareView {

    public static final String DOWNLOAD_APP_LINK = "https://m.shareapp.example/download/newApp?wxsign=1&oichannel=jtfx";
    /**
     * Overwritten in onViewReady with the loaded picture's height, so a value from
     * setCapturePicHeight does not reach the output.
     */
    private int mCapturePicHeight;
    /**
     * Read when createImage builds the QR code, so setFromLive must be called before that.
     */
    private boolean isFromLive = false;

    public MSTShareViewForCapture(@NonNull Context context) {
        super(context);
    }

    @Override
    public void createImage() {
        measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        Uri.parse(mShareBean.webPageUrl);


        //QRCode也可以像这样显示URL的内容
        Observable.create((ObservableEmitter<Bitmap> e) -> {
            // A live share encodes the fixed link; any other share encodes the bean's page URL.
            Bitmap bitmap = MSTQRCodeUtil.createQRCodeBitmap(isFromLive ? DOWNLOAD_APP_LINK : mShareBean.webPageUrl, DensityUtil.dp2px(80));
            e.onNext(bitmap);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                mIvQRCode.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Completion of the QR step is the only call into onViewReady here.
                onViewReady();
            }
        });

    }

    @Override
    protected void initView() {
        View view = View.inflate(getContext(), R.layout.ms_base_layout_share_capture, this);
        mIvQRCode = view.findViewById(R.id.iv_qrcode);

        //默认宽高
        IMAGE_WIDTH = ScreenUtils.getScreenWidth();
        IMAGE_HEIGHT = DensityUtil.dp2px(108);

    }


    @Override
    protected void onViewReady() {
        if (null != onReadyListener) {
            // If the capture cannot be loaded, this returns without calling the listener.
            Bitmap picBitmap = MSAndroidQStorage.ImageStore.getBitmapFromUri(MSTShareHelper.getInstance().getCaptureUri());
            if (picBitmap == null) {
                return;
            }

            mCapturePicHeight = picBitmap.getHeight();

            // ARGB_8888 here, unlike the RGB_565 used by the other card, keeps the strip's
            // transparency.
            Bitmap topDecorateBitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
            // Example: a 1080 by 1920 capture with IMAGE_HEIGHT 300 gives an IMAGE_WIDTH by 2220
            // bitmap, with the capture at the top and the strip starting at y 1920. Capture pixels
            // wider than IMAGE_WIDTH are cut off.
            Bitmap finalBitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT + mCapturePicHeight,
                    Bitmap.Config.ARGB_8888);

            Canvas decorateCanvas = new Canvas(topDecorateBitmap);
            draw(decorateCanvas);

            Canvas finalCanvas = new Canvas(finalBitmap);
            finalCanvas.drawBitmap(picBitmap, 0, 0, null);
            finalCanvas.drawBitmap(topDecorateBitmap, 0, mCapturePicHeight, null);

            Observable.create((ObservableEmitter<String> e) -> {
                // The suffix "capture.jpg" keeps this file apart from the card file made from the
                // same bean.
                setCacheFileName(SignUtils.md5(mShareBean.toString()) + "capture.jpg");
                // saveImage recycles finalBitmap whether or not the write succeeds.
                String path = saveImage(finalBitmap);
                e.onNext(path);
                e.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    onReadyListener.onReady(s);
                }

                @Override
                public void onError(Throwable e) {
                    onReadyListener.onReady(null);
                    // RxJava does not call onComplete after onError, so it is called here to free
                    // all three bitmaps on failure as well.
                    onComplete();
                }

                @Override
                public void onComplete() {
                    if (!finalBitmap.isRecycled()) {
                        finalBitmap.recycle();
                    }
                    if (!picBitmap.isRecycled()) {
                        picBitmap.recycle();
                    }
                    if (!topDecorateBitmap.isRecycled()) {
                        topDecorateBitmap.recycle();
                    }
                }
            });
        }
    }

    /**
     * onViewReady replaces this value with the loaded picture's height.
     */
    public void setCapturePicHeight(int capturePicHeight) {
        mCapturePicHeight = capturePicHeight;
    }

    public void setFromLive(boolean fromLive) {
        isFromLive = fromLive;
    }
}
