/*
 * Builds the WeChat share picture at 360 by 760dp and saves it as a file. setData stores the bean
 * and fills the texts. createImage returns early when there is no bean; otherwise it lays out the
 * view, creates the QR code on the calling thread and starts the image loads. The head image and
 * logo load independently. The avatar load, whether it succeeds or fails, starts the cover load,
 * which then calls onViewReady to draw, save and report the file path to onReadyListener.
 */
package com.lorvelia.module_share.view;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.lorvelia.module_share.R;
import com.lorvelia.module_share.bean.TSharePicWeChatBean;
import com.lorvelia.module_share.utils.MSTQRCodeUtil;
import com.lorvelia.supreme.sdk.utils.SignUtils;

import io.reactivex.disposables.Disposable;

import imageload.ImageLoader;

import common.DensityUtil;
import image.callback.BitmapLoadListener;
import imagecallback.ImageLoadCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * desc   : 微信分享图，布局 ms_base_layout_share_for_wechat
 */
public class MSTShareViewForWeChat extends MSTBaseShareView {


    public static final String TAG = "share>> TShareViewForWechat";
    private ImageView mIvHeadIcon;
    private ImageView mIvHeadImg;
    private ImageView mIvLogo;
    private TextView mTvQrCodeText;
    private TextView mTvContent;

    /**
     * Set only by setData with a non-null bean; every load and the save step read from it.
     */
    private TSharePicWeChatBean mSharePicWeChatBean;

    public MSTShareViewForWeChat(@NonNull Context context) {
        super(context);
    }

    /**
     * First step of the chain. The avatar is loaded with the memory cache skipped, and both
     * outcomes move on to loadCover. A failed avatar keeps the error drawable and the picture is
     * still produced.
     */
    private void loadAvatar() {
        TsdkLogger.debugTagged(TAG, "开始 loadAvatar");
        ImageLoader.with(getContext())
                .uri(Uri.parse(mSharePicWeChatBean.authorAvatar))
                .placeholder(R.drawable.icon_head_photo_default)
                .error(R.drawable.icon_head_photo_default)
                .skipMemoryCache()
                .requestListener(new BitmapLoadListener() {
                    @Override
                    public void onLoading(int schedule) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        TsdkLogger.debugTagged(TAG, "loadAvatar 异常");
                        loadCover();
                    }

                    @Override
                    public void onReady(Bitmap bitmap) {
                        mIvAvatar.setImageBitmap(bitmap);
                        TsdkLogger.debugTagged(TAG, "loadAvatar 完成");
                        loadCover();
                    }
                })
                .into(mIvAvatar);

    }

    /**
     * Last load of the chain. The cover is cropped with 8 for all four arguments, and both success
     * and failure lead to onViewReady.
     */
    private void loadCover() {
        TsdkLogger.debugTagged(TAG, "开始 loadCover");
        ImageLoader.with(getContext())
                .uri(Uri.parse(mSharePicWeChatBean.coverImageUrl))
                .placeholder(R.drawable.share_default_cover)
                .error(R.drawable.share_default_cover)
                .crop(8, 8, 8, 8)
                .requestListener(new BitmapLoadListener() {
                    @Override
                    public void onLoading(int schedule) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        TsdkLogger.debugTagged(TAG, "loadCover 异常");
                        onViewReady();
                    }

                    @Override
                    public void onReady(Bitmap bitmap) {
                        mIvCover.setImageBitmap(bitmap);
                        TsdkLogger.debugTagged(TAG, "loadCover 完成");
                        onViewReady();
                    }
                })
                .into(mIvCover);
    }

    private void loadHeadIcon() {
        TsdkLogger.debugTagged(TAG, "开始 loadHeadIcon");
    }

    /**
     * Loads the header picture through a callback that sets the bitmap. This load is not part of
     * the chain, so the drawing step does not wait for it.
     */
    private void loadHeadImg() {
        TsdkLogger.debugTagged(TAG, "开始 loadHeadImg");
        ImageLoader.with(getContext())
                .url(mSharePicWeChatBean.headImgUrl)
                .placeholder(R.drawable.share_top_live_title)
                .error(R.drawable.share_top_live_title)
                .intoCallback(new ImageLoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        mIvHeadImg.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Loads straight into mIvLogo. Like the head image, it is independent of the chain.
     */
    private void loadLogo() {
        TsdkLogger.debugTagged(TAG, "开始 loadLogo");
        ImageLoader.with(getContext())
                .url(mSharePicWeChatBean.to8toImageUrl)
                .placeholder(R.drawable.share_to8to_logo)
                .error(R.drawable.share_to8to_logo)
                .into(mIvLogo);
    }

    /**
     * The first three calls start independent work. loadAvatar runs last and begins the chain that
     * ends in onViewReady.
     */
    private void loadOtherIcon() {
        loadHeadIcon();
        loadHeadImg();
        loadLogo();
        loadAvatar();

    }


    @Override
    public void createImage() {
        TsdkLogger.debugTagged(TAG, "开始 createImage");

        // Without a bean nothing is laid out or loaded, and the listener is not called.
        if (mSharePicWeChatBean == null) {
            return;
        }
        // Exact measure and layout give the children their geometry before the view is drawn
        // off-screen.
        measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));

        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        // The QR code is drawn from webPageUrl, then the other images load in a chain.
        mIvQRCode.setImageBitmap(MSTQRCodeUtil.createQRCodeBitmap(mSharePicWeChatBean.webPageUrl, DensityUtil.dp2px(80)));
        loadOtherIcon();

    }

    @Override
    protected void initView() {
        // Binds the layout's views, including mIvCover, mIvAvatar, mIvQRCode, mTvTitle and
        // mTvAuthor, which are fields declared in the base class.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ms_base_layout_share_for_wechat, this);
        mIvHeadIcon = (ImageView) view.findViewById(R.id.head_icon);
        mIvHeadImg = (ImageView) view.findViewById(R.id.head_img);
        mIvCover = (ImageView) view.findViewById(R.id.share_cover);
        mIvAvatar = (ImageView) view.findViewById(R.id.share_avatar);
        mIvLogo = (ImageView) view.findViewById(R.id.to8to_image_url);
        mIvQRCode = (ImageView) view.findViewById(R.id.iv_qr_code);
        mTvQrCodeText = (TextView) view.findViewById(R.id.qr_code_text);
        mTvTitle = (TextView) view.findViewById(R.id.share_title);
        mTvContent = (TextView) view.findViewById(R.id.share_content);
        mTvAuthor = (TextView) view.findViewById(R.id.share_author);

        // The fixed output size of 360dp by 760dp is used by both createImage and onViewReady.
        IMAGE_WIDTH = DensityUtil.dp2px(360);
        IMAGE_HEIGHT = DensityUtil.dp2px(760);
    }

    @Override
    protected void onViewReady() {
        TsdkLogger.debugTagged(TAG, "开始 onViewReady");

        // The bitmap is drawn on the calling thread before the Observable is built. Only the save
        // runs on the io scheduler, and the path is delivered on the main thread.
        if (onReadyListener != null) {
            Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            draw(canvas);


            Observable
                    .<String>create(emitter -> {
                        if (mSharePicWeChatBean != null) {
                            // The MD5 of the bean's toString followed by share.jpg names the file,
                            // so an identical bean always gives the same name.
                            setCacheFileName(SignUtils.md5(mSharePicWeChatBean.toString()) + "share.jpg");
                            emitter.onNext(saveImage(bitmap));
                            emitter.onComplete();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String value) {
                            TsdkLogger.debugTagged(TAG, "onViewReady 完成");
                            onReadyListener.onReady(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            TsdkLogger.debugTagged(TAG, "onViewReady 异常");
                            // On failure the bitmap is recycled and the listener is not called.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Recycled after onNext has delivered the path.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    });


        }
    }

    /**
     * Overload for the WeChat bean that does not call super.setData. A null bean is ignored, and
     * the previously stored bean stays in place.
     */
    public void setData(TSharePicWeChatBean sharePicWeChatBean) {

        if (sharePicWeChatBean == null) return;

        mSharePicWeChatBean = sharePicWeChatBean;

        if (mTvTitle != null) {
            mTvTitle.setText(sharePicWeChatBean.title);
        }
        if (mTvAuthor != null) {
            // A null or empty author name is shown as an empty string.
            mTvAuthor.setText(TextUtils.isEmpty(sharePicWeChatBean.authorName) ? "" : sharePicWeChatBean.authorName);
        }

        if (mTvContent != null) {
            // GONE removes the content view from the layout when it is empty, so it takes no space
            // in the drawn picture.
            mTvContent.setVisibility(TextUtils.isEmpty(mSharePicWeChatBean.content) ? GONE : VISIBLE);
            mTvContent.setText(mSharePicWeChatBean.content);
        }

        if (mTvQrCodeText != null) {
            mTvQrCodeText.setText(mSharePicWeChatBean.qrCodeText);
        }


    }


}
