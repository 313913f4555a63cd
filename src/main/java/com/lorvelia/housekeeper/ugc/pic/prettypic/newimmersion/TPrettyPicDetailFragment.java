/*
 * Shows one picture page of a swipeable detail screen and keeps the host activity in sync with it.
 * Arguments are read in onAttach. The fragment then fetches a detail bean, from the case API when
 * mABTestType is above zero and from the regular detail API otherwise. It loads the picture into
 * PhotoView, places the look-origin view and starts AI-style polling. Visibility comes from
 * setUserVisibleHint into isFragmentVisible, which gates the listener callbacks, the one-time show
 * reports and the dwell timing kept in startViewPicTime. A similar-pictures entry with a guide
 * button shown once is added unless the page came from the similar list.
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
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DecodeFormat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.TPrettySlideAction;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.entity.TPhotoLongPress;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;
import com.lorvelia.housekeeper.base.pic.AiStylePicHelper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.DetailDataListener;
import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.PrettyDetailMiddleView;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicModel;
import com.lorvelia.housekeeper.ugc.pic.prettypic.list.TPrettyPicDataRepository;
import com.lorvelia.housekeeper.ugc.pic.prettypic.similar_list.TPrettySimilarPicFragment;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.util.toast.TsdkLogger;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;
import app.core.InteractionComponents;
import gallery.api.PrettyApi;
import androidx.annotation.Keep;
import imageload.ImageLoader;
import app.imageloader.ImageRequestBuilder;
import image.callback.DrawableLoadListener;
import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;
import common.DensityUtil;
import common.PreferenceStore;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美的详情大图fragment
 */
@Keep
@Route(path = "/prettypic/immersion/fragment")
public class TPrettyPicDetailFragment extends TBaseUiFragment implements TPrettySlideAction {

    /**
     * Built in iniTMUIPageStatusManager, which wraps mPhotoView so error and normal states replace
     * or reveal the picture; it must exist before any load callback fires.
     */
    private PageStatusConfig mStatusConfig;
    private PageStatusManager mPageStatusManager;

    /**
     * Set in onAttach only when the host implements DetailDataListener; stays null otherwise, and
     * every callback checks for that.
     */
    DetailDataListener mCallListener;
    /**
     * Detail response; comes from a getData callback or from saved state, and is reassigned by
     * setNetData and setABTestNetData.
     */
    private TPrettyDetailBean bean;
    /**
     * Search suggestions from getSearchData, or rebuilt from the saved "searchJson" string.
     */
    private List<TPrettyPicSearchBean> mPrettySearchList;
    private PhotoView mPhotoView;

    /**
     * This page's position from the "position" argument; combined with selectedPosition into
     * slideCount and passed to reportPhotoShow.
     */
    private int index;
    /**
     * Makes uploadTrack and reportPhotoShow fire at most once per fragment; saved under "show" so
     * recreation does not report again.
     */
    private boolean bHasReport;

    /**
     * True after a failed suggestion request, so the next time the page becomes visible it
     * requests again instead of pushing the old list.
     */
    private boolean isSearchDataError;

    private int mId;
    private String originCover;
    private String thumbCover;
    private String picUrl;
    private int originWidth;
    private int originHeight;

    /**
     * Zero means no interval is open; a non-zero value is closed by reportAlgorithmShow in onPause
     * or when the page is hidden, then reset to zero.
     */
    private long startViewPicTime;  //浏览图片的开始时间

    /**
     * Mirrors the last setUserVisibleHint value and gates callbacks, reports, long-press handling
     * and timing.
     */
    private boolean isFragmentVisible;

    /**
     * When true, the similar-pictures query is skipped and the guide view stays hidden.
     */
    private boolean isFromSimilarList = false;
    private RelativeLayout photoViewContainer;

    private View similarGuideRootView;
    private ImageView similarPicImg;
    private Button similarPicGuideBtn;

    /**
     * Preference flag recording that the guide button has been shown once.
     */
    private static final String SP_SIMILAR_GUIDE_SHOW_KEY = "similar_guide";

    private int selectedPosition;
    /**
     * Computed in getBundleParams as the distance from selectedPosition plus one and sent to the
     * regular detail API; index 5 with selectedPosition 2 gives 4.
     */
    private int slideCount;
    private int imgHeight;

    private AiStylePicHelper aiStylePicHelper;
    private View mLookOriginView; // 查看原图

    //普通就是0 AB测试C端
    private int mABTestType;
    /**
     * Case id and source passed to getCaseDetail on the A/B path only.
     */
    private int mCaseId;
    private int mCaseSource;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_detail_pretty_pic, container, false);
    }

    /**
     * 返回时候取消计时器
     */

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer's onFinish touches similarPicGuideBtn, so it is cancelled before the view
        // hierarchy goes away.
        releaseHandler();

        // Releases this activity from the shared InteractionComponents instance that callBackData
        // configures.
        InteractionComponents.getInstance().releaseActivity(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DetailDataListener) {
            mCallListener = (DetailDataListener) context;
        }
        // Arguments are read at attach time so mId, mABTestType and the case ids are set before
        // onViewCreated starts any request.
        getBundleParams();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes the open viewing interval from its start to now; resetting to zero lets onResume
        // open a new one and prevents reporting it twice.
        if (bean != null && startViewPicTime > 0l) {
            PhotoEventReporter.reportAlgorithmShow(bean.getOldaid(), false, startViewPicTime, System.currentTimeMillis());
            startViewPicTime = 0l;
        }
        Log.d("TPrettyPicDetailFragmen", "onPause() bbc>> " + mCaseId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so registration is guarded; onStop unregisters.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
        // Reopens timing only for the visible page whose bean has loaded, and only if no interval
        // is already open.
        if (isFragmentVisible && bean != null && startViewPicTime == 0l) {
            startViewPicTime = System.currentTimeMillis();
        }
    }


    /**
     * Countdown whose ticks do nothing; on finish it hides the guide button. It is started with
     * 3000 ms and 1000 ms, so the button disappears after three seconds.
     */
    private class SimilarGuideTimer extends CountDownTimer {

        public SimilarGuideTimer(long millisInFuture, long countDownInterval) {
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

    /**
     * Null whenever no countdown is running; releaseHandler cancels it and clears it.
     */
    private SimilarGuideTimer countDownHandler;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean("show", bHasReport);
        }
        // "pic" holds originCover when non-empty, else picUrl; on restore the same key fills both
        // fields.
        if (outState != null) {
            outState.putInt("width", originWidth);
            outState.putInt("height", originHeight);
            outState.putString("thumb", thumbCover);
            if (!TextUtils.isEmpty(originCover)) {
                outState.putString("pic", originCover);
            } else if (!TextUtils.isEmpty(picUrl)) {
                outState.putString("pic", picUrl);
            }
            // The bean is saved as Serializable so recreation can redraw without a network call.
            if (bean != null) {
                outState.putSerializable("bean", bean);
            }

            // The list is written as Gson JSON and rebuilt on restore with a TypeToken for
            // List<TPrettyPicSearchBean>.
            if (!ObjectUtil.isEmpty2(mPrettySearchList)) {
                String searchJson = new Gson().toJson(mPrettySearchList);
                TsdkLogger.debugTagged("TPrettyPicDetailFragment", " searchJson : " + searchJson);
                outState.putString("searchJson", searchJson);
            }
        }
    }

    private void releaseHandler() {
        // Clearing the reference after cancel makes repeated calls from onDestroyView and
        // visibility changes harmless.
        if (countDownHandler != null) {

            countDownHandler.cancel();
            countDownHandler = null;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so photoLongPress receives events only between
        // onResume and onStop.
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper must exist before initView, which passes it the look-origin view through
        // bindTouchListener.
        aiStylePicHelper = new AiStylePicHelper(this);
        aiStylePicHelper.bindView(view, new AiStylePicHelper.PicStyleListener() {

            @Override
            public void onPicTouched(String originPicPath) {
                // The touched original path is used as both the uri and the thumbnail.
                loadABTestPicFromServe(originPicPath, originPicPath, true);
            }

            @Override
            public void onStyleChanged(String aiStyleKey, String aiStyleName, String aiName, boolean isOriginPic) {
                // The look-origin view is visible only while an AI style, not the original, is
                // displayed.
                if (mLookOriginView != null) {
                    mLookOriginView.setVisibility(isOriginPic ? View.GONE : View.VISIBLE);
                }
                // isOriginPic为true 表示点击了原图
                loadABTestPicFromServe(aiName, aiName, isOriginPic);

            }

        });
        // initView runs before any load so mPhotoView and the status manager exist when load or
        // error callbacks fire.
        initView();
        if (savedInstanceState != null) {
            // Restored state replaces the argument values read in onAttach.
            bHasReport = savedInstanceState.getBoolean("show");
            originCover = savedInstanceState.getString("pic");
            thumbCover = savedInstanceState.getString("thumb");
            originWidth = savedInstanceState.getInt("width");
            originHeight = savedInstanceState.getInt("height");
            picUrl = savedInstanceState.getString("pic");
            if (savedInstanceState.getSerializable("bean") != null) {
                bean = (TPrettyDetailBean) savedInstanceState.getSerializable("bean");
            }
            // With a saved bean the A/B path polls AI styles again and reloads from picData, and
            // the normal path redraws through setNetData; without a bean the page fetches again.
            if (bean != null && mABTestType > 0) {
                initAiStyle(bean);
                setABTestNetData(bean);
            } else if (bean != null) {
                setNetData(bean);
            } else {
                getData();
            }


            // The search list is restored on its own, apart from the bean, and pushed to the host
            // if the page is visible.
            String searchJsonStr = savedInstanceState.getString("searchJson");
            if (!ObjectUtil.isEmpty2(searchJsonStr)) {
                Type type = new TypeToken<List<TPrettyPicSearchBean>>() {
                }.getType();
                mPrettySearchList = new Gson().fromJson(searchJsonStr, type);
                callBackSearchData();
            }
        } else {
            getData();
        }
    }


    /**
     * Loads path with an optional thumbnail and a cross-fade. When ready it repositions the
     * look-origin view from the drawable's intrinsic height; on error it shows the error page and
     * hides the similar guide.
     */
    private void loadPicFromServe(String path, String thumbPath) {
        ImageRequestBuilder builder = ImageLoader.with(getContext());
        builder.uri(path);
        if (!TextUtils.isEmpty(thumbPath)) {
            builder.thumbnail(thumbPath);
        }
        builder.ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        builder.transition(TSDKTransition.DrawableCrossFade);

        builder.requestListener(new DrawableLoadListener() {
            @Override
            public void onReady(Drawable drawable) {
                fixFindSimilarPicIcon(true, drawable.getIntrinsicHeight());
            }

            @Override
            public void onError(String error) {
                errorPageSet();
                similarGuideRootView.setVisibility(View.GONE);
            }

            @Override
            public void onLoading(int progressValue) {

            }
        }).into(mPhotoView);
    }

    /**
     * Same request as loadPicFromServe except the caller's isABTest flag is forwarded to
     * fixFindSimilarPicIcon.
     */
    private void loadABTestPicFromServe(String path, String thumbPath, boolean isABTest) {
        ImageRequestBuilder builder = ImageLoader.with(getContext());
        builder.uri(path);
        if (!TextUtils.isEmpty(thumbPath)) {
            builder.thumbnail(thumbPath);
        }
        builder.ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        builder.transition(TSDKTransition.DrawableCrossFade);

        builder.requestListener(new DrawableLoadListener() {
            @Override
            public void onReady(Drawable drawable) {
                fixFindSimilarPicIcon(isABTest, drawable.getIntrinsicHeight());
            }

            @Override
            public void onError(String error) {
                errorPageSet();
                similarGuideRootView.setVisibility(View.GONE);
            }

            @Override
            public void onLoading(int progressValue) {

            }
        }).into(mPhotoView);
    }

    /**
     * 动态调整查看原图的位置
     */
    private void fixFindSimilarPicIcon(boolean isABTest, int drawableHeight) {

        // Half the vertical gap between the view and the drawable, plus 12 dp; a 2000 px view, a
        // 1200 px drawable and density 3 give 400 + 36 = 436 px.
        int lookOriginTopy = ((mPhotoView.getMeasuredHeight() - drawableHeight) / 2) + DensityUtil.dp2px(12);

        View LookOriginView = mLookOriginView;
        if (LookOriginView != null) {
            ViewGroup.LayoutParams layoutParams = LookOriginView.getLayoutParams();
            // Only RelativeLayout params are changed; the margin is at least 160 dp, so the 436 px
            // example becomes 480 px at density 3.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = Math.max(DensityUtil.dp2px(160), lookOriginTopy);
                LookOriginView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Adding 0.5 before truncation rounds to nearest: 101 px at density 3 is 33.67, giving 34.
     */
    public static int px2dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics()
                .density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Same rounding the other way: 12 dp at density 2.75 is 33.0 + 0.5, giving 33.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void getBundleParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            TsdkLogger.warnTagged("TPrettyPicDetailFragment", "getBundleParams : " + arguments);

            selectedPosition = getArguments().getInt("selectedPosition");
            mId = getArguments().getInt("pid");
            index = getArguments().getInt("position");
            originCover = getArguments().getString("originCover");
            originWidth = getArguments().getInt("originWidth");
            // Each key must match what the caller put in the arguments; the height key is the
            // lowercase "originheight".
            originHeight = getArguments().getInt("originheight");
            thumbCover = getArguments().getString("thumbCover");
            isFromSimilarList = getArguments().getBoolean("isFromSimilarList");

            mABTestType = getArguments().getInt("abTestType");
            mCaseId = getArguments().getInt("caseId");
            mCaseSource = getArguments().getInt("caseSource");
        }

        // Runs even without arguments, and then yields 1 because both positions stay 0.
        slideCount = Math.abs(index - selectedPosition) + 1;


    }

    private void initView() {
        mPhotoView = findView(R.id.photo_view);
        //大图上面的查看原图
        mLookOriginView = findView(R.id.ll_look_origin);

        // Touches on the look-origin view go to aiStylePicHelper, which reports them through
        // onPicTouched.
        aiStylePicHelper.bindTouchListener(mLookOriginView);

        // Only the visible page forwards a long press, and it passes originCover.
        mPhotoView.setOnLongPressListener(() -> {
            if (mCallListener != null && isFragmentVisible) {
                mCallListener.longPressPic(originCover);
            }
        });
        // Must come before any load, because errorPageSet and normalPageSet use the manager and
        // config it builds.
        iniTMUIPageStatusManager();

        //相拟类
        photoViewContainer = findView(R.id.photo_view_container);
        // Inflate is called with false, so the container's layout params are applied and the
        // guide is then added to the container explicitly.
        similarGuideRootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_detail_pretty_similar_guide, photoViewContainer, false);
        photoViewContainer.addView(similarGuideRootView);

        similarPicImg = similarGuideRootView.findViewById(R.id.find_similar_pic);
        similarPicImg.setOnClickListener(v -> {
            // An oldaid of 0 is treated as having no similar set, so the tap does nothing.
            if (bean != null && bean.getOldaid() != 0) {

                TPrettySimilarPicFragment.start(getFragmentManager(), bean.getOldaid());

                AppWidgetClickEvent
                        .build()
                        .setWidgetUid("similar_photo_btn")
                        .putString("page_refer_uid", TPrettyPicDetailFragment.class.getName())
                        .putString("photo_type", "des_photo")
                        .putString("photo_id", String.valueOf(bean.getUid()))
                        .report();
            }
        });

        similarPicGuideBtn = similarGuideRootView.findViewById(R.id.find_similar_pic_guide);


        // Asks for similar pictures of mId; the result decides whether the entry and guide are
        // shown.
        if (!isFromSimilarList) {

            TPrettyPicDataRepository.querySimilarPics(1, mId, new ApiCallback<List<TPrettyPicModel>>() {
                @Override
                public void onSuccess(List<TPrettyPicModel> data, int type) {
                    boolean hasSimilar = data != null && data.size() > 0;

                    similarGuideRootView.setVisibility(hasSimilar ? View.VISIBLE : View.GONE);
                    similarPicImg.setVisibility(hasSimilar ? View.VISIBLE : View.GONE);
                    similarPicGuideBtn.setVisibility(hasSimilar ? View.VISIBLE : View.GONE);

                    final PreferenceStore sp = PreferenceStore.getInstance();
                    // The guide button is shown only when similar pictures exist and the flag is
                    // unset; the flag is saved first and the timer hides the button after three
                    // seconds.
                    if (hasSimilar && !sp.getBoolean(SP_SIMILAR_GUIDE_SHOW_KEY, false)) {
                        sp.putBoolean(SP_SIMILAR_GUIDE_SHOW_KEY, true);

                        countDownHandler = new SimilarGuideTimer(3000L, 1000L);
                        countDownHandler.start();
                    } else {
                        similarPicGuideBtn.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    similarGuideRootView.setVisibility(View.GONE);
                    similarPicImg.setVisibility(View.GONE);
                }
            });
        } else {
            similarGuideRootView.setVisibility(View.GONE);
        }
    }


    private void iniTMUIPageStatusManager() {
        mPageStatusManager = new PageStatusManager();
        mStatusConfig = new PageStatusConfig();
        // Both error kinds show the same text and icon inside the custom error layout.
        mStatusConfig.setNetErrorLayout(R.layout.layout_prrey_pic_error_tag);
        mStatusConfig.setErrorIcon(R.drawable.ic_pretty_error);
        mStatusConfig.setServiceErrorText("加载失败");
        mStatusConfig.setNetErrorText("加载失败");
        mPageStatusManager.wrapView(mPhotoView, mStatusConfig);

        // Tapping the error view switches to status 2 and reruns getData on the same branch.
        mStatusConfig.setOnStatusClickListener((position, view) -> {
            mPageStatusManager.showStatus(2);
            getData();
        });
    }


    /**
     * 加载网络数据
     */
    private void getData() {

        TsdkLogger.warnTagged("TPrettyPicDetailFragment", "getData isABTest : " + mABTestType + " , mCaseId=" + mCaseId + ", mCaseSource=" + mCaseSource);
        // The branch depends only on mABTestType; the A/B path uses mCaseId and mCaseSource and
        // never requests search suggestions.
        if (mABTestType > 0) {
            PrettyApi.getCaseDetail(mCaseId, mCaseSource, new ResponseCallback<TPrettyDetailBean>() {
                @Override
                public void onSuccess(TPrettyDetailBean response) {
                    // bean is set before initAiStyle because that method reads the first picture
                    // from the field.
                    bean = response;
                    initAiStyle(response);
                    normalPageSet();
                    setABTestNetData(response);

                }

                @Override
                public void onError(ApiError error) {
                    errorPageSet();
                    // Gives the host an earlier bean if one was loaded; with no bean callBackData
                    // does nothing.
                    callBackData();
                }
            });

        } else {
            PrettyApi.getXiaoguotuDetail(mId, slideCount, new ResponseCallback<TPrettyDetailBean>() {
                @Override
                public void onSuccess(TPrettyDetailBean detailBean) {
                    bean = detailBean;
                    initAiStyle(detailBean);
                    normalPageSet();
                    setNetData(detailBean);

                    // Suggestions are requested only after a regular detail has loaded.
                    getSearchData();
                }

                @Override
                public void onError(ApiError error) {
                    errorPageSet();
                    callBackData();
                }
            });
        }
    }

    private void callBackData() {
        Log.d("TPrettyPicDetailFragmen",
                "setNetData() bbc>> with: currentPositionisFragmentVisible = [" + isFragmentVisible + "], index = ["
                        + index + "]");
        // Hidden pages and dying activities are skipped; setUserVisibleHint calls this again when
        // the page becomes visible.
        if (isFragmentVisible && mCallListener != null && bean != null && getActivity() != null
                && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            Log.d("TPrettyPicDetailFragmen",
                    "setNetData() bbc>> with: index = [" + index + "]");
            // The bean's button config is set on the shared instance before the listener gets the
            // bean.
            InteractionComponents.getInstance().setButtonConfig(bean.getButtonConfig());
            mCallListener.prettyDataCallBack(bean);
        }
    }

    private void callBackSearchData() {
        if (isFragmentVisible && mCallListener != null && getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            mCallListener.onPrettyPicSearchInfoCallBack(mPrettySearchList);
        }
    }

    private void errorPageSet() {
        mPageStatusManager.switchStatus(5, mStatusConfig);
    }

    private void normalPageSet() {
        mPageStatusManager.showStatus(6);
    }

    private void getSearchData() {
        FragmentActivity activity = getActivity();
        // Outside TPrettyDetailActivity no suggestions are requested and the failure flag is left
        // unchanged.
        if (!(activity instanceof TPrettyDetailActivity)) {
            return;
        }
        PrettyDetailMiddleView mImageContentViewHelper = ((TPrettyDetailActivity) activity).mImageContentViewHelper;
        // Requests only while the activity's middle view has no entries yet, so one fetched list
        // can serve many pages.
        if (mImageContentViewHelper != null && ObjectUtil.isEmpty2(mImageContentViewHelper.searchEntranceList)) {
            Map map = new HashMap<>();
            map.put("bizType", "b0001");
            TPrettyDetailBean detailBean = bean;
            // bizId is the pid of the first detail picture, or "0" when there is none.
            map.put("bizId",
                    detailBean != null && !ObjectUtil.isEmpty2(detailBean.getDetailPic())
                            ? "" + bean.getDetailPic().get(0).getPid() : "0");
            // Posted with a JSON body; the response is parsed as a list of search beans.
            TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("search/entrance/content/suggest", map,
                    new TypeToken<List<TPrettyPicSearchBean>>() {
                    }.getType()) {
                @Override
                public MediaType getPostMediaType() {
                    return MediaType.JSON;
                }
            };
            NetManager.getInstance().request(request, new ResponseCallback<List<TPrettyPicSearchBean>>() {
                @Override
                public void onError(ApiError error) {
                    TsdkLogger.errorTagged("TPrettyPicDetailFragment", "getSearchData error : " + error.getMessage());
                    // The flag makes the next visible setUserVisibleHint call request again.
                    isSearchDataError = true;
                }

                @Override
                public void onSuccess(List<TPrettyPicSearchBean> list) {
                    isSearchDataError = false;
                    mPrettySearchList = list;
                    callBackSearchData();
                }
            }).start();
        }
    }

    private void initAiStyle(TPrettyDetailBean detailBean) {
        // The checks use the argument, but the picture is read from the field bean, so callers
        // assign bean first.
        if (detailBean != null && detailBean.getDetailPic() != null && !detailBean.getDetailPic().isEmpty()) {
            TPrettyDetailBean.DetailPicBean picBean = bean.getDetailPic().get(0);
            if (picBean != null) {
                if (aiStylePicHelper != null) {
                    // Polls AI styles for the first picture's pid, zone, thumbnail and size.
                    aiStylePicHelper.pollingPic2(getContext(), "", "" + picBean.getPid(), 1, "", "" + picBean.zoneId,
                            picBean.getPicThumb(), picBean.getWidth(), picBean.getHeight());
                }
            }
        }
    }

    private void setABTestNetData(TPrettyDetailBean detailBean) {
        bean = detailBean;
        // The A/B picture is the first entry of the first detail picture's nested picData; any
        // missing level shows the error page, while an empty path loads nothing and shows no
        // error.
        if (detailBean != null && detailBean.getDetailPic() != null && !bean.getDetailPic().isEmpty()) {
            TPrettyDetailBean.DetailPicBean picBean = bean.getDetailPic().get(0);
            if (picBean != null) {
                List<TPrettyDetailBean.DetailPicBean> picData = picBean.picData;
                if (picData != null && !picData.isEmpty()) {
                    TPrettyDetailBean.DetailPicBean firstPic = picBean.picData.get(0);
                    picUrl = firstPic.path;
                    if (!TextUtils.isEmpty(picUrl)) {
                        originHeight = firstPic.getHeight();
                        originWidth = firstPic.getWidth();
                        loadABTestPicFromServe(picUrl, firstPic.thumb, true);
                    }
                } else {
                    errorPageSet();
                }
            } else {
                errorPageSet();
            }
        } else {
            errorPageSet();
        }
        // Opens a viewing interval only on the visible page; uploadData and callBackData likewise
        // do nothing while hidden.
        if (isFragmentVisible && bean != null) {
            startViewPicTime = System.currentTimeMillis();
        }
        uploadData();
        callBackData();
    }

    private void setNetData(TPrettyDetailBean detailBean) {
        bean = detailBean;
        if (detailBean != null && detailBean.getDetailPic() != null && !bean.getDetailPic().isEmpty()) {
            TPrettyDetailBean.DetailPicBean picBean = bean.getDetailPic().get(0);
            if (picBean != null) {
                picBean.getPid();
                picUrl = picBean.getPicPath();
                if (!TextUtils.isEmpty(picUrl)) {
                    originHeight = picBean.getHeight();
                    originWidth = picBean.getWidth();
                    // The regular path loads the detail picture's own path, with its thumbnail as
                    // the placeholder.
                    loadPicFromServe(picBean.getPicPath(), picBean.getPicThumb());
                }
            } else {
                errorPageSet();
            }
        } else {
            errorPageSet();
        }
        if (isFragmentVisible && bean != null) {
            startViewPicTime = System.currentTimeMillis();
        }
        uploadData();
        callBackData();
        initAiStyle(bean);
    }

    private void uploadData() {
        // The first call while visible with a bean sends the track and show reports. Every such
        // call restarts startViewPicTime.
        if (isFragmentVisible) {
            if (bean != null) {
                if (!bHasReport) {
                    bHasReport = true;
                    if (bean.getDetailPic() != null && !bean.getDetailPic().isEmpty()) {
                        // The track uses the first picture's pid with biz type "b0001".
                        TrackApi.uploadTrack(String.valueOf(bean.getDetailPic()
                                        .get(0).getPid()), "b0001", bean.getAuthorName(),
                                TPrettyPicDetailFragment.class.getCanonicalName());
                    }
                    PhotoEventReporter.reportPhotoShow(getContext(), bean, index);
                }
                startViewPicTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisible, boolean isFirst) {
        super.onVisibleToUserChanged(isVisible, isFirst);
        // Hiding the page stops the countdown and hides the guide button at once.
        if (!isVisible && similarPicGuideBtn != null) {
            releaseHandler();
            similarPicGuideBtn.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void photoLongPress(TPhotoLongPress press) {
        // Event-bus long presses are handled only by the visible page, using originCover and
        // falling back to picUrl.
        if (isFragmentVisible && press != null && mCallListener != null) {
            if (!TextUtils.isEmpty(originCover)) {
                mCallListener.longPressPic(originCover);
            } else if (!TextUtils.isEmpty(picUrl)) {
                mCallListener.longPressPic(picUrl);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        // Stored first, so the callbacks below check the new visibility.
        this.isFragmentVisible = isFragmentVisible;
        if (mCallListener != null && getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            // The host hears isUgc on every visibility change while the activity is alive, for
            // both showing and hiding.
            mCallListener.isUgc(false, 0, 0, mId);
        }
        if (isFragmentVisible && bean != null) {
            startViewPicTime = System.currentTimeMillis();
        }
        uploadData();
        callBackData();
        if (this.isFragmentVisible) {
            // On becoming visible, a failed suggestion request is retried; otherwise the cached
            // list is pushed to the host.
            if (isSearchDataError) {
                getSearchData();
            } else {
                callBackSearchData();
            }
        }
        // Hiding closes the viewing interval the same way onPause does.
        if (!isFragmentVisible) {
            if (bean != null && startViewPicTime > 0L) {
                PhotoEventReporter.reportAlgorithmShow(bean.getOldaid(), false, startViewPicTime, System.currentTimeMillis());
                startViewPicTime = 0L;
            }
        }
        if (aiStylePicHelper != null) {
            // The AI-style helper is told about visibility last, after the callbacks and reports.
            aiStylePicHelper.onFragmentVisibilityChanged(this, isFragmentVisible);
        }
    }

    @Override
    public void slideCount(int count) {
    }

}
