/*
 * Builds a fixed-size share picture for a company designer and saves it as a file. setData fills
 * the name, company, tags and counts from designer data that getData reads once from
 * MSTShareHelper. createImage lays the view out, builds the QR code on an io thread and then
 * starts a callback chain in which each load is started from the previous one's result: avatar,
 * then level badge, then case pictures. readySet counts the finished case slots, and onViewReady
 * draws the view into a bitmap, saves it under a name derived from the data and hands the path to
 * onReadyListener. companyDesignerShare is the state every step reads.
 */
package com.lorvelia.module_share.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.TSharePicBean;
import com.lorvelia.module_share.utils.MSTQRCodeUtil;
import com.lorvelia.supreme.sdk.utils.SignUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

import common.DensityUtil;
import image.callback.BitmapLoadListener;
import imageload.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Share image for a company designer: QR code, then avatar, level badge and up to three case
 * pictures are loaded in a chain, and the view is drawn to a bitmap only once every case slot in use
 * has reported.
 */
public class MSTShareViewForDesigner extends MSTBaseShareView {
    private ImageView head, levelImage;
    private TMUIFloatLayout floatLayout;
    private TextView name, conpany, caseNumber, fansNumber, count;
    private ImageView oneImage, twoImage, threeImage;
    /**
     * The three case slots in the order one, two, three; index i matches index i of casePicList,
     * so at most three case pictures are used.
     */
    private List<ImageView> imageViews;
    /**
     * Holds the positions, as strings, of case slots whose load has either succeeded or failed;
     * readySet compares its size to the number of slots in use.
     */
    private final HashSet<String> readSet = new HashSet<>();
    /**
     * Filled lazily by getData. While it is null, createImage stops after layout and setData sets
     * no designer text.
     */
    private MSShareData.GeneratePictureBean.CompanyDesignerShareBean companyDesignerShare;
    /**
     * Assigned by the drawing step on the io scheduler and recycled in onComplete after the saved
     * path has been delivered.
     */
    private Bitmap bitmap;

    public MSTShareViewForDesigner(Context context) {
        super(context);
    }


    /**
     * Builds one tag chip: 12sp grey single-line text ellipsized at the end, 6dp horizontal and
     * 3dp vertical padding, and a light fill with 4dp corners. The cast depends on TMUIRoundButton
     * having a RoundGradientDrawable background; the chip is built from getContext(), not from the
     * context argument.
     */
    private TMUIRoundButton createFlowItemB(Context context, String string) {
        TMUIRoundButton textView = new TMUIRoundButton(getContext());
        textView.setText(string);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setTextColor(0xFF7E807E);
        textView.setMaxLines(1);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        int px6 = DensityUtils.dp2px(getContext(), 6);
        int px3 = DensityUtils.dp2px(getContext(), 3);
        textView.setPadding(px6, px3, px6, px3);
        RoundGradientDrawable background = (RoundGradientDrawable) textView.getBackground();
        background.setColor(0xFFF6F8F6);
        int px4 = DensityUtils.dp2px(getContext(), 4);
        background.setCornerRadius(px4);
        return textView;
    }

    /**
     * Reads from the helper only while the field is still null and the helper reports
     * company-designer mode. Once set, later calls return the cached object even if the helper's
     * data changes.
     */
    private MSShareData.GeneratePictureBean.CompanyDesignerShareBean getData() {
        if (companyDesignerShare == null && MSTShareHelper.getInstance().isForCompanyDesigner()) {
            companyDesignerShare = MSTShareHelper.getInstance().getCompanyDesignerData();
        }
        return companyDesignerShare;
    }

    /**
     * Second step of the chain. The avatar is circle-cropped and skips the memory cache. On
     * success the chain moves on to the level badge through setHeadTag; on failure it skips the
     * badge and goes straight to the case pictures. With no data nothing loads and the chain does
     * not continue.
     */
    private void loadAvatar() {
        if (companyDesignerShare != null) {
            ImageLoader.with(getContext())
                    .url(companyDesignerShare.authorAvatarX)
                    .skipMemoryCache()
                    .circleCrop()
                    .placeholder(R.drawable.icon_head_photo_new)
                    .error(R.drawable.icon_head_photo_new)
                    .requestListener(new BitmapLoadListener() {
                        @Override
                        public void onLoading(int schedule) {
                        }

                        @Override
                        public void onError(String errorMsg) {
                            loadCover();
                        }

                        @Override
                        public void onReady(Bitmap bitmap) {
                            head.setImageBitmap(bitmap);
                            setHeadTag(companyDesignerShare.levelImage);
                        }
                    })
                    .into(head);
        }
    }

    /**
     * Starts one load per slot in use, at most three. Each slot reports to readySet on both
     * success and failure, so a broken URL still lets the picture be produced. With no case
     * pictures the view is drawn at once.
     */
    private void loadCover() {
        if (companyDesignerShare != null)
            if (companyDesignerShare.casePicList != null && companyDesignerShare.casePicList.size() > 0) {
                for (int index = 0; index < Math.min(companyDesignerShare.casePicList.size(), imageViews.size()); index++) {
                    // Copied to an effectively final local so that each listener reports its own
                    // slot.
                    int position = index;
                    ImageLoader.with(getContext())
                            .disableAnimation(false)
                            .error(R.drawable.share_default_cover)
                            .placeholder(R.drawable.share_default_cover)
                            .crop(position == 0 ? 6 : 0, position == 0 ? 6 : 0, position == 1 ? 6 : 0, position == 2 ? 6 : 0)
                            .requestListener(new BitmapLoadListener() {
                                @Override
                                public void onLoading(int schedule) {
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    readySet(String.valueOf(position));
                                }

                                @Override
                                public void onReady(Bitmap bitmap1) {
                                    readySet(String.valueOf(position));
                                }
                            })
                            .url(companyDesignerShare.casePicList.get(position))
                            .into(imageViews.get(index));
                }
            } else {
                onViewReady();
            }
    }

    // 案例图都处理完后再生成分享图
    private void readySet(String key) {
        // Example: with five case URLs the target is min(5, 3) = 3, so onViewReady runs once keys
        // "0", "1" and "2" have all arrived, in any order.
        readSet.add(key);
        // Fires only when every case slot in use has reported. Repeated callbacks for the same
        // position add nothing, because the keys are positions.
        if (readSet.size() == Math.min(companyDesignerShare.casePicList.size(), imageViews.size())) {
            onViewReady();
        }
    }

    /**
     * Third step of the chain. It loads the level badge into levelImage and continues to the case
     * pictures whether the load succeeds or fails. A null or empty URL skips the badge load.
     */
    private void setHeadTag(String urL) {
        if (TextUtils.isEmpty(urL))
            loadCover();
        else ImageLoader.with(getContext())
                .url(urL)
                .requestListener(new BitmapLoadListener() {
                    @Override
                    public void onLoading(int schedule) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        loadCover();
                    }

                    @Override
                    public void onReady(Bitmap bitmap1) {
                        loadCover();
                    }
                })
                .into(levelImage);

    }

    /**
     * Formats a count for display. Zero or negative values return unit, and values below 10000 are
     * shown as they are. Larger values are divided by 10000, floored to one decimal and given a w
     * suffix. Examples: 9999 gives 9999, 12345 gives 1.2w, 15999 gives 1.5w, and 10000 gives 1w
     * because trailing zeros are stripped.
     */
    public static String formatWithWFloorAlt(long count, String unit) {
        if (count <= 0) {
            return unit;
        }
        try {
            if (count < 10000) {
                return String.valueOf(count);
            } else {
                double wValue = count / 10000.0;

                // Building the BigDecimal from the printed double floors the decimal text, so
                // 1.2345 becomes 1.2, not a value rounded up.
                return new java.math.BigDecimal(String.valueOf(wValue))
                        .setScale(1, java.math.RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString() + "w";
            }
        } catch (Exception e) {
            // Any conversion failure falls back to the raw count.
            return String.valueOf(count);

        }
    }

    @Override
    public void createImage() {
        // Measures and lays out the view at exactly IMAGE_WIDTH by IMAGE_HEIGHT, so that every
        // child has a size and position before the view is drawn into a bitmap.
        measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        getData();
        // The QR code and the rest of the chain run only when designer data is present.
        if (companyDesignerShare != null)
            Observable
                    .<Bitmap>create(emitter -> {
                        // Runs on the io scheduler. The logo resource is decoded there as well,
                        // and the 80dp QR code for shareUrl is delivered to onNext on the main
                        // thread.
                        Bitmap logopath = BitmapFactory.decodeResource(getResources(), R.drawable.tubato_logo);
                        Bitmap bitmap1 = MSTQRCodeUtil.createQRCodeBitmap(companyDesignerShare.shareUrl, DensityUtil.dp2px(80), "UTF-8", "H", "0", Color.BLACK, Color.WHITE, null, logopath, 0.25f);
                        emitter.onNext(bitmap1);
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bitmap>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Bitmap value) {
                            mIvQRCode.setImageBitmap(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure here skips the QR code; the avatar, badge and pictures
                            // are still loaded so an image is produced.
                            Log.d("create QRCode>>>>>>", e.getMessage() + "");
                            loadAvatar();
                        }

                        @Override
                        public void onComplete() {
                            // Normal completion starts the avatar step. onError does the same, so
                            // the chain starts exactly once either way.
                            loadAvatar();
                        }
                    });
    }

    @Override
    protected void initView() {
        // Inflates the layout into this view and binds its views. mIvQRCode is a field declared in
        // the base class.
        View view = inflate(getContext(), R.layout.ms_base_layout_share_for_designer, this);
        floatLayout = view.findViewById(R.id.tag_container_b);
        mIvQRCode = view.findViewById(R.id.iv_qrcode);
        head = findViewById(R.id.iv_avatar);
        name = findViewById(R.id.tv_name);
        conpany = findViewById(R.id.tv_conpany);
        levelImage = findViewById(R.id.iv_avatar_tag);
        oneImage = view.findViewById(R.id.iv_one);
        twoImage = view.findViewById(R.id.iv_two);
        threeImage = view.findViewById(R.id.iv_three);
        imageViews = new ArrayList<>();
        imageViews.add(oneImage);
        imageViews.add(twoImage);
        imageViews.add(threeImage);
        caseNumber = view.findViewById(R.id.tv_case);
        fansNumber = view.findViewById(R.id.tv_fans);
        count = view.findViewById(R.id.tv_count);
        // The fixed output size of 315dp by 540dp is what createImage measures to and what
        // onViewReady allocates.
        IMAGE_WIDTH = DensityUtil.dp2px(315);
        IMAGE_HEIGHT = DensityUtil.dp2px(540);

    }

    @Override
    protected void onViewReady() {
        // Does nothing without a listener. Otherwise the view is drawn into an RGB_565 bitmap on
        // the io scheduler and saved, and the returned path is delivered on the main thread. An
        // error delivers null.
        if (onReadyListener != null) {
            Observable
                    .<String>create(emitter -> {
                        if (companyDesignerShare != null) {
                            bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(bitmap);
                            draw(canvas);
                            // The file name is the MD5 of the data's toString followed by
                            // share.jpg, so identical data always maps to the same file name.
                            setCacheFileName(SignUtils.md5(companyDesignerShare.toString()) + "share.jpg");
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
                            onReadyListener.onReady(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            onReadyListener.onReady(null);
                        }

                        @Override
                        public void onComplete() {
                            // The bitmap is recycled only after onNext has passed the path on. The
                            // check skips a bitmap that is null or already recycled.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    });

        }
    }


    @Override
    public void setData(TSharePicBean sharePicBean) {
        super.setData(sharePicBean);
        getData();
        if (companyDesignerShare != null) {
            if (name != null) {
                name.setText(companyDesignerShare.authorNameX);
            }
            if (conpany != null) {
                conpany.setText(companyDesignerShare.companyShortName);
            }
            if (companyDesignerShare.companyDesignerTagList != null && companyDesignerShare.companyDesignerTagList.size() > 0)
                if (floatLayout != null) {
                    floatLayout.setChildHorizontalSpacing(DensityUtils.dp2px(getContext(), 5));
                    floatLayout.setChildVerticalSpacing(DensityUtils.dp2px(getContext(), 4));
                    // Cleared first so that calling setData again does not stack duplicate chips.
                    floatLayout.removeAllViews();
                    for (String tag : companyDesignerShare.companyDesignerTagList) {
                        floatLayout.addView(createFlowItemB(getContext(), tag));
                    }
                }
            // Zero or negative counts show the unit argument, which is "0" here.
            caseNumber.setText(formatWithWFloorAlt(companyDesignerShare.caseNum, "0"));
            fansNumber.setText(formatWithWFloorAlt(companyDesignerShare.fansNum, "0"));
            count.setText(companyDesignerShare.interactionNum);
        }
    }
}
