/*
 * Shows one case picture full screen inside a sliding detail pager, with an AI style switcher, a
 * find-similar entry and a description. onAttach fills the routed fields and reads extra
 * arguments. onViewCreated builds the style helper, then the views, restores saved state, and
 * loads the best routed URL with thumb as its placeholder. setUserVisibleHint, onResume and
 * onPause open and close a viewing interval in startViewPicTime and report it. bHasReport limits
 * the track upload to once and survives state saving. The error page's retry click calls getData,
 * and long-press events arrive through the event bus between onResume and onStop.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.newimmersion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.api.entity.TPrettySlideAction;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.entity.TPhotoLongPress;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.pic.AiStylePicHelper;
import com.lorvelia.housekeeper.base.ui.commonslide.DetailDataListener;
import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanBActivity;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.ui.photoview.PhotoViewHost;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicModel;
import com.lorvelia.housekeeper.ugc.pic.prettypic.list.TPrettyPicDataRepository;
import com.lorvelia.housekeeper.ugc.pic.prettypic.similar_list.TPrettySimilarPicFragment;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.List;

import androidx.annotation.Keep;
import common.DensityUtil;
import common.PreferenceStore;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import gallery.api.PrettyApi;
import image.callback.DrawableLoadListener;
import imageload.ImageLoader;
import app.imageloader.ImageRequestBuilder;
import app.util.toast.TsdkLogger;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;
import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

@Route(path = "/casePicDetail/fragment")
@Keep
public class TCasePrettyPicDetailFragment extends TBaseUiFragment implements TPrettySlideAction {

    /**
     * Preference flag set the first time similar pictures are found, so the guide button countdown
     * runs only while this flag is still false.
     */
    private static final String SP_SIMILAR_GUIDE_SHOW_KEY = "similar_guide";
    @Autowired
    public String path;
    @Autowired
    public String srcWebpThumb;
    @Autowired
    public String thumb;
    @Autowired
    public String webpThumb;
    @Autowired
    public int pid;
    @Autowired
    public String authorName;
    @Autowired
    public String bizType;
    @Autowired
    public int width;
    @Autowired
    public int zoneId;
    @Autowired
    public int height;
    @Autowired
    public int caseId;
    @Autowired
    public String spaceTag;
    @Autowired
    public String description;
    /**
     * Read from the arguments keys thumbCover, originCover, originWidth and originheight
     * (lowercase h), then written to and read back from saved state.
     */
    private String thumbCover;
    private String originCover;
    private int originWidth;
    private int originHeight;
    private int imgHeight;
    private PhotoView mPhotoView;
    private PageStatusManager mPageStatusManager;
    private PageStatusConfig mStatusConfig;
    /**
     * Set by setNetData to the first detail picture's srcWebpThumb. It is saved under "pic" only
     * when originCover is empty.
     */
    private String picUrl;
    /**
     * Guards the single track upload shared by uploadData and uploadDataOfABTest. It is saved
     * under "show" so a restored fragment does not upload again.
     */
    private boolean bHasReport;
    /**
     * A non-original style shows this view. Its top margin is moved to sit 12dp inside the top
     * edge of the loaded image.
     */
    private View mLookOriginView;
    /**
     * Holds the host activity when it implements DetailDataListener, and stays null otherwise.
     */
    DetailDataListener mCallListener;
    private View similarGuideRootView;
    private RelativeLayout photoViewContainer;
    private ImageView similarPicImg;
    private Button similarPicGuideBtn;
    /**
     * Hides the guide button after 3 seconds. releaseHandler cancels it and sets it back to null.
     */
    private GuideCountDownTimer countDownHandler;

    /**
     * A value above 0 makes getData request the case detail. The value 2 hides the similar-picture
     * entry.
     */
    private int mABTestType;//AB测试类型

    private int mId;  //作品ID
    /**
     * Computed as |index - selectedPosition| + 1; for example, index 5 with selectedPosition 2
     * gives 4. It is sent with the picture detail request.
     */
    private int slideCount;  //滑动次数
    private int selectedPosition;  //初始位置
    private int index;
    /**
     * A value of 0 means no viewing interval is open. A hide or pause reports the open interval
     * and resets this to 0.
     */
    private long startViewPicTime;
    private long hideViewPicTime;
    /**
     * Detail data from the network or from saved state, saved as a Serializable under "bean".
     */
    private TPrettyDetailBean bean;
    private int mCaseId;
    private int mCaseSource;
    private int mFromPage;
    /**
     * When true, initView skips the similar-picture query and hides the guide.
     */
    private boolean isFromSimilarList = false;

    /**
     * The order matters here: record visibility, notify the host, open the interval, upload and
     * call back, then close the interval when hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isFragmentVisible = isVisibleToUser;
        // The host is notified only while its activity is alive. The call always passes false, 0,
        // 0 and mId.
        if (mCallListener != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            mCallListener.isUgc(false, 0, 0, mId);
        }
        if (isVisibleToUser && bean != null) {
            startViewPicTime = System.currentTimeMillis();
        }
        uploadData();
        callBackData();
        // The check for startViewPicTime > 0 keeps a hide after onPause from reporting the same
        // interval twice, because both reset it to 0.
        if (!isVisibleToUser && null != bean && startViewPicTime > 0) {
            PhotoEventReporter.reportAlgorithmShow(bean.getOldaid(), false, startViewPicTime, System.currentTimeMillis());
            startViewPicTime = 0;
        }

        // The helper is null until onViewCreated creates it, so visibility hints that arrive
        // earlier skip it.
        if (aiStylePicHelper != null) {
            aiStylePicHelper.onFragmentVisibilityChanged(this, isVisibleToUser);
        }
    }

    /**
     * Pushes the bean to the host only when the fragment is visible, a listener exists, a bean is
     * loaded and the activity is alive.
     */
    private void callBackData() {
        if (isFragmentVisible && mCallListener != null && bean != null) {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            mCallListener.prettyDataCallBack(bean);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the open interval the same way a hide does. onResume reopens it if the fragment
        // is still visible.
        if (null != bean && startViewPicTime > 0) {
            PhotoEventReporter.reportAlgorithmShow(bean.getOldaid(), false, startViewPicTime, System.currentTimeMillis());
            startViewPicTime = 0;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // For "pic", originCover is preferred over picUrl. On restore both fields read "pic", so
        // an empty originCover with picUrl "x" comes back with both set to "x".
        if (outState != null) {
            outState.putBoolean("show", bHasReport);
        }
        if (outState != null) {
            outState.putInt("width", originWidth);
            outState.putInt("height", originHeight);
            outState.putString("thumb", thumbCover);
            if (!TextUtils.isEmpty(originCover)) {
                outState.putString("pic", originCover);
            } else if (!TextUtils.isEmpty(picUrl)) {
                outState.putString("pic", picUrl);
            }
            if (bean != null) {
                outState.putSerializable("bean", bean);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only when not already registered, because onResume runs again after every
        // pause.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
        // The check for 0 keeps an interval already opened by setUserVisibleHint from being
        // restarted.
        if (isFragmentVisible && bean != null && startViewPicTime == 0) {
            startViewPicTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown so its onFinish does not touch the guide button after the view is
        // gone.
        releaseHandler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_pretty_pic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helper must exist before initView, which calls bindTouchListener on it.
        aiStylePicHelper = new AiStylePicHelper(this);
        aiStylePicHelper.bindView(view, new AiStylePicHelper.PicStyleListener() {
            @Override
            public void onPicTouched(String picUrl) {
                loadImageStyle(picUrl, true);
            }

            @Override
            public void onStyleChanged(String prevStyle, String style, String styleUrl, boolean originStyle) {
                // The look-origin view is visible for any non-original style and hidden when the
                // original style comes back.
                showLookOrigin(!originStyle);

                boolean showButton = originStyle;

                loadImageStyle(styleUrl, showButton);
            }
        });
        initView();
        // Restoring happens after initView, so setNetData's image load and error page find
        // mPhotoView and the status manager ready. bHasReport is restored first, so uploadData
        // inside setNetData skips a second track upload.
        if (savedInstanceState != null) {
            bHasReport = savedInstanceState.getBoolean("show");
            originCover = savedInstanceState.getString("pic");
            thumbCover = savedInstanceState.getString("thumb");
            originWidth = savedInstanceState.getInt("width");
            originHeight = savedInstanceState.getInt("height");
            picUrl = savedInstanceState.getString("pic");
            if (savedInstanceState.getSerializable("bean") != null) {
                bean = (TPrettyDetailBean) savedInstanceState.getSerializable("bean");
            }
            if (bean != null) {
                setNetData(bean);
            }
        }
        Log.e("TCasePrettyPicDetailFra", "onViewCreated() bbc>> with: caseId = [" + caseId + "], pid = [" + pid + "], act = [" + getContext() + "]");

        boolean isPlanB = getContext() instanceof TCasePrettyPicPlanBActivity;
        // This runs on every view creation, including after a restore, and loads the routed
        // picture into mPhotoView.
        showBigImage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DetailDataListener) {
            mCallListener = (DetailDataListener) context;
        }
        // Injection fills the routed fields before getBundleParams reads the remaining keys from
        // the same arguments.
        ARouter.getInstance().inject(this);
        getBundleParams();
    }

    private void getBundleParams() {
        Bundle activityStr = getArguments();
        if (activityStr != null) {
            TsdkLogger.warnTagged("TPrettyPicDetailFragment", "getBundleParams : " + activityStr);
            selectedPosition = getArguments().getInt("selectedPosition");
            mId = getArguments().getInt("pid");
            index = getArguments().getInt("position");
            originCover = getArguments().getString("originCover");
            originWidth = getArguments().getInt("originWidth");
            originHeight = getArguments().getInt("originheight");
            thumbCover = getArguments().getString("thumbCover");
            isFromSimilarList = getArguments().getBoolean("isFromSimilarList");
            mABTestType = getArguments().getInt("abTestType");
            mCaseId = getArguments().getInt("caseId");
            mCaseSource = getArguments().getInt("caseSource");
            mFromPage = getArguments().getInt("fromPage");
        }
        // This runs even when there are no arguments; then index and selectedPosition stay 0 and
        // slideCount becomes 1.
        slideCount = Math.abs(index - selectedPosition) + 1;

    }

    /**
     * Loads the routed picture, then attempts the one-time case track upload.
     */
    private void showBigImage() {
        loadABTestPicFromServe(loadImageUrl(), thumb);
        uploadDataOfABTest();
    }

    /**
     * Loads a style image without default options or a placeholder. Once it is ready, the
     * look-origin view is repositioned from the drawable's intrinsic height.
     */
    private void loadImageStyle(String url, boolean showLookOrigin) {
        ImageLoader.with(getContext())
                .load(url)
                .listener(new DrawableLoadListener() {
                    @Override
                    public void onLoading(int progress) {

                    }

                    @Override
                    public void onReady(Drawable drawable) {
                        fixFindSimilarPicIcon(showLookOrigin, drawable.getIntrinsicHeight());
                    }

                    @Override
                    public void onError(String error) {

                    }
                })
                .into(mPhotoView);
    }

    /**
     * 获取图片url   优先webp
     */
    private String loadImageUrl() {
        String picUrl;
        // The priority is srcWebpThumb, then webpThumb, then path, then thumb. For example, an
        // empty srcWebpThumb with webpThumb "w" returns "w", and thumb is returned as is when all
        // others are empty.
        if (!TextUtils.isEmpty(srcWebpThumb)) {
            picUrl = srcWebpThumb;
        } else if (!TextUtils.isEmpty(webpThumb)) {
            picUrl = webpThumb;
        } else if (!TextUtils.isEmpty(path)) {
            picUrl = path;
        } else {
            picUrl = thumb;
        }
        return picUrl;
    }

    private void loadABTestPicFromServe(String callUrl, String placeHolderUrl) {
        ImageRequestBuilder builder = ImageLoader.with(getContext());
        builder.load(callUrl);
        builder.applyDefaultOptions();
        // The placeholder is requested only for a non-empty URL.
        if (!TextUtils.isEmpty(placeHolderUrl)) {
            builder.thumbnail(placeHolderUrl);
        }

        builder.ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        builder.transition(TSDKTransition.DrawableCrossFade);
        builder.listener(new DrawableLoadListener() {
                    @Override
                    public void onReady(Drawable drawable) {
                        fixFindSimilarPicIcon(true, drawable.getIntrinsicHeight());
                    }

                    @Override
                    public void onError(String s) {
                        // A failed load switches to the error page and hides the similar-picture
                        // guide.
                        errorPageSet();
                        similarGuideRootView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoading(int i) {

                    }
                })
                .into(mPhotoView);
    }

    /**
     * Uploads the track with the first detail picture's pid and code "b0001", and reports the
     * photo show with index once per fragment. Every visible call also restarts the interval.
     */
    private void uploadData() {
        if (isFragmentVisible && bean != null) {
            if (!bHasReport) {
                bHasReport = true;
                if(bean.getDetailPic() != null && !bean.getDetailPic().isEmpty()){
                    TrackApi.uploadTrack(String.valueOf(bean.getDetailPic().get(0).getPid()), "b0001", bean.getAuthorName(), TCasePrettyPicDetailFragment.class.getCanonicalName());
                }
                PhotoEventReporter.reportPhotoShow(getContext(), bean, index);
            }
            startViewPicTime = System.currentTimeMillis();
        }
    }

    private void showLookOrigin(boolean show) {
        if (mLookOriginView != null) {
            mLookOriginView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void fixFindSimilarPicIcon(boolean showOrigin, int picHeight) {
        // The margin is (view height - image height) / 2 + 12dp. For example, a 2000 px view and a
        // 1200 px image give 400 + dpToPx(12), which places the view 12dp below the top of a
        // vertically centred image.
        int top = (mPhotoView.getMeasuredHeight() - picHeight) / 2 + DensityUtil.dpToPx(12);
        if (mLookOriginView != null) {
            ViewGroup.LayoutParams params = mLookOriginView.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).topMargin = top;
                mLookOriginView.setLayoutParams(params);
            }
        }
    }

    /**
     * Shares bHasReport with uploadData, so whichever runs first while the fragment is visible
     * uploads, and the other only restarts the interval.
     */
    private void uploadDataOfABTest() {
        if (isFragmentVisible) {
            if (!bHasReport) {
                bHasReport = true;
                TrackApi.uploadTrack(mCaseId + "", bizType, authorName, this.getClass().getCanonicalName());
            }
            startViewPicTime = System.currentTimeMillis();
        }
    }

    private void setNetData(TPrettyDetailBean bean) {
        this.bean = bean;
        // A missing bean, no pictures, or a null first picture shows the error page. Only the
        // first picture is ever shown.
        if (bean == null || bean.getDetailPic() == null || bean.getDetailPic().isEmpty()) {
            errorPageSet();
        } else {
            TPrettyDetailBean.DetailPicBean detailPicBean = bean.getDetailPic().get(0);
            if (detailPicBean != null) {
                detailPicBean.getPid();
                picUrl = detailPicBean.getSrcWebpThumb();
                // An empty srcWebpThumb leaves the previous image and sizes untouched, without
                // showing an error.
                if (!TextUtils.isEmpty(picUrl)) {
                    this.originHeight = detailPicBean.getHeight();
                    this.originWidth = detailPicBean.getWidth();
                    loadPicFromServe(detailPicBean.getSrcWebpThumb(), detailPicBean.getPicThumb());
                }
            } else {
                errorPageSet();
            }
        }

        if (isFragmentVisible && bean != null) {
            startViewPicTime = System.currentTimeMillis();
        }
        uploadData();
        callBackData();
    }

    private void loadPicFromServe(String callUrl, String placeHolderUrl) {
        ImageRequestBuilder builder = ImageLoader.with(getContext());
        builder.load(callUrl);
        builder.applyDefaultOptions();
        if (!TextUtils.isEmpty(placeHolderUrl)) {
            builder.thumbnail(placeHolderUrl);
        }

        builder.ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        builder.transition(TSDKTransition.DrawableCrossFade);
        builder.listener(new DrawableLoadListener() {
                    @Override
                    public void onReady(Drawable drawable) {
                        fixFindSimilarPicIcon(true, drawable.getIntrinsicHeight());
                    }

                    @Override
                    public void onError(String s) {
                        errorPageSet();
                        similarGuideRootView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoading(int i) {

                    }
                })
                .into(mPhotoView);
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest value. For example, 91 px at
     * density 3 gives 30.33 + 0.5, which becomes 30.
     */
    public static int px2dp(Context mContext, float pxValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Rounds the same way. For example, 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
     */
    public static int dp2px(Context mContext, float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Mirrors the last setUserVisibleHint value and gates reporting, host callbacks and long-press
     * forwarding.
     */
    private boolean isFragmentVisible;

    private void initView() {
        mPhotoView = findView(R.id.photo_view);
        mPhotoView.setOnLongPressListener(new PhotoViewHost.PhotoViewTapCallback() {
        });
        // The status manager wraps mPhotoView, so mPhotoView must be found before this call.
        iniTMUIPageStatusManager();
        photoViewContainer = findView(R.id.photo_view_container);

        mLookOriginView = findView(R.id.ll_look_origin);
        aiStylePicHelper.bindTouchListener(mLookOriginView);

        // The guide view is inflated with attachToRoot false, so the container's layout params are
        // applied and the guide is then added to photoViewContainer explicitly.
        similarGuideRootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_detail_pretty_similar_guide, photoViewContainer, false);
        photoViewContainer.addView(similarGuideRootView);
        similarPicImg = similarGuideRootView.findViewById(R.id.find_similar_pic);
        similarPicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The similar list opens for the routed pid, while the click report below uses
                // mCaseId.
                TPrettySimilarPicFragment.start(TCasePrettyPicDetailFragment.this.getFragmentManager(), pid);
                //点击埋点
                AppWidgetClickEvent.build()
                        .setWidgetUid("similar_photo_btn")
                        .putString("page_refer_uid", TCasePrettyPicDetailFragment.this.getClass().getCanonicalName())
                        .putString("photo_type","case_type")
                        .putString("photo_id",String.valueOf(mCaseId))
                        .report();
            }
        });
        similarPicGuideBtn = similarGuideRootView.findViewById(R.id.find_similar_pic_guide);
        // Hidden here and again after the query, because onSuccess would otherwise show the views
        // for AB type 2 or fromPage 1.
        if (mABTestType == 2 || mFromPage == 1) {
            similarGuideRootView.setVisibility(View.GONE);
            similarPicImg.setVisibility(View.GONE);
        }
        if (!isFromSimilarList) {
            TPrettyPicDataRepository.querySimilarPics(1, mId, new ApiCallback<List<TPrettyPicModel>>() {

                @Override
                public void onSuccess(List<TPrettyPicModel> tPrettyPicModels, int i) {
                    boolean hasSimilarData = (tPrettyPicModels != null && tPrettyPicModels.size() > 0) ? true : false;
                    similarGuideRootView.setVisibility(hasSimilarData ? View.VISIBLE : View.GONE);
                    similarPicImg.setVisibility(hasSimilarData ? View.VISIBLE : View.GONE);
                    similarPicGuideBtn.setVisibility(hasSimilarData ? View.VISIBLE : View.GONE);
                    // The flag is written before the timer starts, so the guide shows only once.
                    // The timer ticks every 1000 ms and hides the button after 3000 ms.
                    if (hasSimilarData && !PreferenceStore.getInstance().getBoolean(SP_SIMILAR_GUIDE_SHOW_KEY, false)) {
                        PreferenceStore.getInstance().putBoolean(SP_SIMILAR_GUIDE_SHOW_KEY, true);
                        countDownHandler = new GuideCountDownTimer(3000, 1000);
                        countDownHandler.start();
                    } else {
                        similarPicGuideBtn.setVisibility(View.GONE);
                    }
                    if (mABTestType == 2 || mFromPage == 1) {
                        similarGuideRootView.setVisibility(View.GONE);
                        similarPicImg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    similarGuideRootView.setVisibility(View.GONE);
                    similarPicImg.setVisibility(View.GONE);
                }
            });
        } else {
            similarGuideRootView.setVisibility(View.GONE);
        }

        TExpandTextView tvDes = findView(R.id.tv_des);
        tvDes.setText(description);
    }

    /**
     * The retry click on the wrapped photo view shows status 2 and then requests the detail again
     * through getData.
     */
    private void iniTMUIPageStatusManager() {
        mPageStatusManager = new PageStatusManager();
        mStatusConfig = new PageStatusConfig();
        mStatusConfig.setNetErrorLayout(R.layout.layout_prrey_pic_error_tag);
        mStatusConfig.setErrorIcon(R.drawable.ic_pretty_error);
        mStatusConfig.setServiceErrorText("加载失败");
        mStatusConfig.setNetErrorText("加载失败");
        mPageStatusManager.wrapView(mPhotoView, mStatusConfig);
        mStatusConfig.setOnStatusClickListener((position, view) -> {
            mPageStatusManager.showStatus(2);
            getData();
        });
    }

    private void errorPageSet() {
        mPageStatusManager.switchStatus(5, mStatusConfig);
    }

    private void normalPageSet() {
        mPageStatusManager.showStatus(6);
    }

    /**
     * Forwards path when it is set, otherwise thumb, and only while the fragment is visible.
     * Nothing is sent when both are empty.
     */
    @Subscribe
    public void photoLongPress(TPhotoLongPress photoLongPress) {
        if (isFragmentVisible && photoLongPress != null) {
            if (mCallListener != null) {
                if (!TextUtils.isEmpty(path)) {
                    mCallListener.longPressPic(path);
                } else if (!TextUtils.isEmpty(thumb)) {
                    mCallListener.longPressPic(thumb);
                }
            }
        }
    }

    /**
     * 请求详情数据
     */
    private void getData() {
        // A positive mABTestType loads the case detail and 0 or less loads the picture detail; the
        // case success path resets the page status and reloads the route image but does not call
        // setNetData.
        if (mABTestType > 0) {
            getCaseDetail();
        } else {
            getXiaoguotuDetail();
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean userVisible, boolean invokeInvisibleCallbacks) {
        super.onVisibleToUserChanged(userVisible, invokeInvisibleCallbacks);
        // Leaving view cancels the countdown and hides the guide button at once.
        if (!userVisible && null != similarPicGuideBtn) {
            releaseHandler();
            similarPicGuideBtn.setVisibility(View.GONE);
        }
    }

    private void releaseHandler() {
        if (null != countDownHandler) {
            countDownHandler.cancel();
            countDownHandler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * On success the routed URL is reloaded and the response bean is not stored. On error the
     * error page shows and any bean already loaded is pushed to the host.
     */
    private void getCaseDetail() {
        PrettyApi.getCaseDetail(mCaseId,mCaseSource, new ResponseCallback<TPrettyDetailBean>() {
            @Override
            public void onSuccess(TPrettyDetailBean bean) {
                normalPageSet();
                loadABTestPicFromServe(loadImageUrl(), thumb);
            }

            @Override
            public void onError(ApiError apiError) {
                errorPageSet();
                callBackData();
            }
        });
    }

    /**
     * Sends mId and slideCount. On success the response goes through setNetData, which stores it,
     * loads it, reports it and calls the host back.
     */
    private void getXiaoguotuDetail() {
        PrettyApi.getXiaoguotuDetail(mId, slideCount, new ResponseCallback<TPrettyDetailBean>() {
            @Override
            public void onSuccess(TPrettyDetailBean bean) {
                normalPageSet();
                setNetData(bean);
            }

            @Override
            public void onError(ApiError apiError) {
                errorPageSet();
                callBackData();
            }
        });
    }

    /**
     * Created in onViewCreated and null before it.
     */
    AiStylePicHelper aiStylePicHelper;

    @Override
    public void slideCount(int i) {

    }

    /**
     * Only onFinish does anything: it hides the guide button when the countdown ends.
     */
    private class GuideCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public GuideCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            similarPicGuideBtn.setVisibility(View.GONE);
        }
    }

}
