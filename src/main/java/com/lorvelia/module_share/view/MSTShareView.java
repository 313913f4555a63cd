/*
 * Fixed-size share card that shows a QR code, an avatar and a cover, then draws itself to a bitmap
 * and saves it as a JPEG. createImage lays the card out and builds the QR code on the io
 * scheduler. On the main thread it then chains loadAvatar, loadCover and onViewReady, and each
 * step starts the next whether its load succeeds or fails. onViewReady draws the card on the main
 * thread, saves the file on the io scheduler and gives the path to the listener on the main
 * thread.
 */
package com.lorvelia.module_share.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.imageloader.ImageRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import com.lorvelia.module_share.R;
import com.lorvelia.module_share.bean.TSharePicBean;
import com.lorvelia.module_share.utils.MSTQRCodeUtil;
import com.lorvelia.supreme.sdk.utils.SignUtils;

import io.reactivex.disposables.Disposable;

import image.callback.BitmapLoadListener;

import imageload.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import common.DensityUtil;

public class MSTShareView extends MSTBaseShareView {


    public MSTShareView(Context context) {
        super(context);
    }

    @Override
    public void createImage() {
        // EXACTLY specs force the card to IMAGE_WIDTH by IMAGE_HEIGHT whatever the parent is, and
        // layout gives it the bounds the later draw uses.
        measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        //QRCode也可以像这样显示URL的内容
        Observable.create((ObservableEmitter<Bitmap> e) -> {
            // Runs on an io thread and reads mShareBean, so setData must be called before
            // createImage.
            Bitmap bitmap = MSTQRCodeUtil.createQRCodeBitmap(mShareBean.webPageUrl, DensityUtil.dp2px(80));
            e.onNext(bitmap);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                // observeOn puts this on the main thread, where view changes are allowed.
                mIvQRCode.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                // On failure onComplete is not called, so the avatar, cover and save steps are
                // started here.
                Log.d("create QRCode>>>>>>", e.getMessage() + "");
                loadAvatar();
            }

            @Override
            public void onComplete() {
                // The avatar load starts only once the QR code has been set.
                loadAvatar();
            }
        });

    }

    private void loadAvatar() {
        ImageRequestBuilder builder = ImageLoader.with(getContext())
                .uri(mShareBean.authorAvatar)
                .skipMemoryCache()
                .circleCrop()
                .placeholder(R.drawable.icon_head_photo_new)
                .error(R.drawable.icon_head_photo_new)
                .requestListener(new BitmapLoadListener() {

                    @Override
                    public void onReady(Bitmap bitmap) {
                        mIvAvatar.setImageBitmap(bitmap);
                        loadCover();
                    }

                    @Override
                    public void onError(String s) {
                        loadCover();
                        Log.d("loadAvatar>>>>>>", "error:" + s);
                    }

                    @Override
                    public void onLoading(int i) {
                    }
                })
                ;

        // into starts the request; the listener callbacks above then move on to the cover.
        builder.into(mIvAvatar);

    }

    private void loadCover() {
        ImageRequestBuilder builder = ImageLoader.with(getContext())
                .disableAnimation(false)
                .error(R.drawable.share_default_cover).placeholder(R.drawable.share_default_cover).requestListener(new BitmapLoadListener() {
                    @Override
                    public void onReady(Bitmap bitmap) {
                        mIvCover.setImageBitmap(bitmap);
                        onViewReady();
                    }

                    @Override
                    public void onError(String s) {
                        onViewReady();
                    }

                    @Override
                    public void onLoading(int i) {

                    }
                });

        // A non-empty cover URL is loaded unless it equals this one fixed address; an empty URL or
        // that address gets the bundled default cover.
        if (!TextUtils.isEmpty(mShareBean.coverImageUrl)
                && !TextUtils.equals(mShareBean.coverImageUrl, "https://img.shareapp.example/app/icon/my_attention/share_logo.png")) {
            builder.uri(mShareBean.coverImageUrl).into(mIvCover);
        } else {
            builder.resource(R.drawable.share_default_cover).into(mIvCover);
        }

    }


    @Override
    protected void initView() {
        // Inflating with this as root attaches the layout to this view, so view.findViewById and
        // findViewById search the same tree.
        View view = View.inflate(getContext(), R.layout.ms_base_layout_share, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mIvQRCode = view.findViewById(R.id.iv_qrcode);
        mIvCover = findViewById(R.id.iv_cover);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvAuthor = findViewById(R.id.tv_author);
        //默认宽高
        IMAGE_WIDTH = DensityUtil.dp2px(300);
        IMAGE_HEIGHT = DensityUtil.dp2px(523);
    }


    @Override
    protected void onViewReady() {
        if (null != onReadyListener) {
            // Drawing happens on the main thread before the switch to io; the lambda then uses
            // this same bitmap.
            Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.RGB_565);
            Canvas c = new Canvas(bitmap);
            draw(c);
            Observable.create((ObservableEmitter<String> e) -> {
                if (mShareBean != null) {
                    // The name comes from the md5 of the bean's toString plus "share.jpg", so
                    // beans with the same text reuse and overwrite one file.
                    setCacheFileName(SignUtils.md5(mShareBean.toString()) + "share.jpg");
                    // saveImage recycles the bitmap whether or not the write succeeds.
                    String path = saveImage(bitmap);
                    e.onNext(path);
                    e.onComplete();
                }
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
                    // Failure is reported as a null path, the same as a failed write.
                    onReadyListener.onReady((String) null);
                }

                @Override
                public void onComplete() {
                    // saveImage has already recycled the bitmap, so this check keeps it from being
                    // recycled twice.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            });
        }
    }

    @Override
    public void setData(TSharePicBean bean) {
        // The bean must be non-null, since its fields are read right after the base class has
        // hidden or kept the author views.
        super.setData(bean);
        if (null != mTvTitle) {
            mTvTitle.setText(bean.title);
        }
        if (null != mTvAuthor) {
            // A null or empty author name shows as empty text.
            mTvAuthor.setText(TextUtils.isEmpty(bean.authorName) ? "" : bean.authorName);
        }
    }
}
