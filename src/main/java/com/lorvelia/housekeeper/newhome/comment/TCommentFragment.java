/*
 * Collects and submits one stage comment for a project: a total star rating, stage-specific rating
 * bars, optional server-defined sub-ratings with template tags, free text, a media grid and
 * optional NPS feedback. onViewCreated reads the host activity's intent, then initView binds the
 * widgets and initData configures the rating bars by mType and starts showCommentView, whose
 * network result decides whether the newer sub-rating layout replaces the older three-bar layout.
 * mFileList is shared by the grid, gallery picker, big-picture result and export events, and
 * updateMaxNum re-derives the remaining slots from it after each change. submit validates, then
 * startUploadService snapshots the input via getCommentParamBean and checkCurrentTaskInQueue
 * decides whether the parameter is enqueued or reported as a duplicate.
 */
package com.lorvelia.housekeeper.newhome.comment;

import app.comment.upload.CommentUploadManager;
import app.comment.upload.CommentUploadQueue;

import app.util.toast.TsdkLogger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.abtest.AnonymousABTest;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.ActivityLoadingDialog;
import com.lorvelia.housekeeper.base.custom.TMediaGridLayout;
import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplate;
import com.lorvelia.housekeeper.base.tempinput.TemplateHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TVideoImageDetailActivity;
import com.lorvelia.housekeeper.databinding.NhFragmentCommentBinding;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.TNpsStar;
import com.lorvelia.housekeeper.newhome.TNpsTextLayout;
import com.lorvelia.housekeeper.newhome.bean.RedConfigBean;
import com.lorvelia.housekeeper.newhome.bean.TCommentShowView;
import com.lorvelia.housekeeper.newhome.bean.TNpsBean;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadHomeCommentParam;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.image.ExportTask;

import imageload.ImageLoader;

import netcallback.ResponseCallback;

import app.model.ActionConfig;

import common.DensityUtil;
import common.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import dialog.CommonDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.toolkit.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the listener for the three older rating bars, for NPS star taps and for NPS tag
 * changes, so those callbacks all write into this fragment's score fields.
 */
public class TCommentFragment extends TBaseUiFragment implements RatingBar.OnRatingBarChangeListener, TNpsStar.OnClickNpsStarListener, TNpsTextLayout.OnNpsLayoutChangedListener {

    /**
     * onActivityResult re-filters mFileList only when both this request code and
     * RESULT_CODE_BIG_PIC match.
     */
    public static final int REQUESST_BIG_PIC = 220;
    public static final int RESULT_CODE_BIG_PIC = 222;

    public int MAXIMGNUMBER = 9;
    public int MAXVIDEONUMBER = 1;

    /**
     * MAX_ALL caps the combined media count and VIDEO_MAX caps videos; updateMaxNum subtracts the
     * current list counts from these.
     */
    public static final int MAX_ALL = 9;
    public static final int VIDEO_MAX = 1;

    /**
     * Only some of these bars are looked up, depending on mType (1 and 2 for type 10, 3 for every
     * other type); getCommentParamBean reads a bar only when it is non-null and visible.
     */
    private RatingBar newRatingBar1;
    private RatingBar newRatingBar2;
    private RatingBar newRatingBar3;

    /**
     * Older per-aspect bars, all handled by onRatingChanged, which mirrors accepted values into
     * mFirstScore, mSecondScore and mThirdScore.
     */
    private RatingBar mFirstRb;
    private RatingBar mSecondRb;
    private RatingBar mThirdRb;
    /**
     * Total rating bar found inside the total_comment include in initData; its integer value
     * becomes param.star, and its listener drives rollback and the switch to the sub-rating
     * layout.
     */
    private RatingBar titleRatingBar;
    private TextView mFirstTv;
    private TextView mThirdTv;
    private TextView mFirstWarnTv;
    private TextView mSecondWarnTv;
    private TextView mThirdWarnTv;
    private EditText mCommentEt;
    private TextView mRestSizeTv;

    /**
     * Anonymous toggle row; the click handler assumes its first child is the ImageView showing the
     * checked state.
     */
    private LinearLayout nonymousCommentLLView;

    /**
     * Created lazily by showLoadingAnimation and reused for later shows.
     */
    private ActivityLoadingDialog loadingAnimation;
    private TCommentButtonDialog bottomDialog;

    /**
     * Central media list. formatFileList may reorder it, onActivityResult replaces the whole
     * instance, and getCommentParamBean copies it, so code should not keep its own reference to
     * the list.
     */
    private List<MediaData> mFileList = new ArrayList<>();

    private TMediaGridLayout mGridImageView;

    /**
     * Remaining slots; updateMaxNum recomputes them from mFileList, and allCurrentMax is the
     * selection cap handed to the gallery. videoCurrentMax starts at MAX_ALL until updateMaxNum
     * first runs.
     */
    private int imageCurrentMax = MAX_ALL;
    private int videoCurrentMax = MAX_ALL;
    private int allCurrentMax = MAX_ALL;

    /**
     * Project id kept as a string and converted with parIntZero where an int is needed, so a
     * non-numeric id becomes 0.
     */
    private String mProjectId;
    /**
     * Stage code; it picks the stage title, which rating bars appear and the older labels, and is
     * sent as param.type.
     */
    private int mType = -1;
    /**
     * A value above 0 marks an existing comment: loadCommentShowView receives 1 instead of 0, and
     * the value is sent as pl_id.
     */
    private int mCommentId = 0;

    private int mId;// 再次编辑的时候传过来
    /**
     * Current older scores; in non-edit mode onRatingChanged only accepts a value strictly above
     * the matching mInit score.
     */
    private int mFirstScore = 0;
    private int mSecondScore = 0;
    private int mThirdScore = 0;

    /**
     * Starting older scores from the intent or edit item; initData copies them into both the bars
     * and the current scores.
     */
    private int mInitFirstScore = 0;
    private int mInitSecondScore = 0;
    private int mInitThirdScore = 0;

    private boolean mHasNps = false;
    /**
     * Once true, checkFinish reports that the screen may close without warning about unsaved
     * input.
     */
    private boolean mCanFinish = false;

    // 是否匿名评价
    private boolean isnonymous;

    private String mDemo;

    private TextView mTvSubmitHint;
    private EditText vNpsInput;
    private TextView vNpsInputTxt;

    /**
     * When 1, and a video slot remains, the gallery opens with MAX_ALL selectable items instead of
     * 4.
     */
    private int enableVideo = 0;

    private View btnSubmit;

    /**
     * Only when true is the NPS star view wired to onClickNpsStar, so mNps stays -1 otherwise.
     */
    private boolean showPlatformNps;

    /**
     * A value of 1 shows the ll_from_pay banner, lets btnEvent report, and stops the post-submit
     * close of the web collect activity.
     */
    private int fromPay = -1;

    /**
     * Scores of the comment being edited, with -1 for "none"; lastAllStar is also the floor below
     * which the total rating is rolled back.
     */
    private int lastAllStar = -1;
    public int lastWorkScore = -1;
    public int lastDesignerScore = -1;
    public int lastManagerScore = -1;

    /**
     * A value above 0 makes checkCurrentTaskInQueue skip both the local queue check and the server
     * verification.
     */
    private int companyId;
    private int designateId;
    private int designatePlId;
    private boolean designateEdit; // 指定公司再次编辑

    /**
     * Sub-rating items shown in llNewComment; setShowCommentView rebuilds it, the row listeners
     * update it, and getSubModelStar serialises it.
     */
    private final List<TCommentShowView.ItemComment> itemCommentList = new ArrayList<>();

    /**
     * Taken from the red config; when true, the submit success path keeps the loading dialog up
     * and shows no success alert.
     */
    private boolean isActiveStatus = false;

    private boolean isEdit;
    private boolean isAdd;
    private TCommentList.TCommentItem mEditItem;
    private String mNodeName;
    private List<TNpsBean> mNpsContentList;
    private String mNpsInput;
    /**
     * Platform recommendation score from the NPS stars; -1 until a star is tapped, and sent as
     * param.recommend.
     */
    private int mNps = -1;

    /**
     * Set once the server asks for the new layout; setShowCommentView needs both this and
     * commentShowView before it does anything.
     */
    private boolean hasShowCommentView = false;
    private TCommentShowView commentShowView;

    // 为true时总评分变化不做回退校验，也不刷新子评分
    private boolean passCheckTitleRate = false;

    /**
     * true: 全部都要选中星级才可以提交
     * false: 不用都选择星级
     */
    private boolean selectSubModelStar = false;

    /**
     * The fragment takes all its input from the host activity's intent, so no arguments are set
     * here.
     */
    protected static TCommentFragment newInstance() {
        TCommentFragment fragment = new TCommentFragment();
        return fragment;
    }


    /**
     * Refreshed in onResume and passed to AppUtil.controlActivityFinish after a successful submit.
     */
    private List<Activity> mAllActivity;

    /**
     * Created at the end of onViewCreated; setShowCommentView calls setTemplates on it, so it must
     * exist before server data reaches that method.
     */
    private TemplateHelper templateHelper;

    int mLastMediaType = 0;

    @Override
    public void onClickNpsStar(View view, int score) {
        mNps = score;
    }

    /**
     * onSuccess3 means the comment may be enqueued; onFailure means one for this stage already
     * exists, locally or on the server.
     */
    interface SubmitCallback {
        void onSuccess3();

        void onFailure();
    }

    /**
     * Type 1 builds a show event and type 2 a click event, with any other type building nothing;
     * the event is reported only when fromPay is 1, together with the payment refer widget id.
     */
    private void btnEvent(int type) {
        AppWidgetEvent appWidgetEvent = null;
        if (type == 1) {
            appWidgetEvent = AppWidgetEvent.build("appWidgetShow");
        } else  if (type == 2) {
            appWidgetEvent = AppWidgetEvent.build("appWidgetClick");
        }
        if (appWidgetEvent != null) {
            appWidgetEvent.setWidgetUid("submit_comment_btn").setWidgetTitle("提交评价");
            appWidgetEvent.putString("city", CityUtils2.getGpsCityName());
            if (fromPay == 1) {
                appWidgetEvent.putString("page_refer_widget_uid", "托管款支付成功");
                appWidgetEvent.report();
            }
        }
    }

    /**
     * Moves the first video to the front, then hands the list to the grid. When the grid has no
     * layoutParams yet, it waits for the first global layout so the grid can size its cells.
     */
    private void changeImageData() {
        formatFileList();
        if (mGridImageView.layoutParams == null) {
            mGridImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Unregistering first makes the deferred update run once; otherwise every
                    // later layout pass would reset the media list.
                    mGridImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mGridImageView.setMediaList(mFileList);
                }
            });
        } else {
            mGridImageView.setMediaList(mFileList);
        }
    }

    /**
     * Decides in three steps whether a submit may proceed. A positive companyId succeeds at once;
     * a queued comment with the same type for this project fails; otherwise the server verify call
     * decides, with code 1 meaning success. A network error runs neither callback: it hides the
     * loading dialog, clears mCanFinish and shows a toast, so the user stays on the page and can
     * submit again.
     */
    private void checkCurrentTaskInQueue(TNHUploadHomeCommentParam param, SubmitCallback callback) {
        if (companyId > 0 && callback != null) {
            callback.onSuccess3();
            return;
        }

        // The queue lookup is keyed by the numeric project id, so it is filtered by project and
        // only the type needs comparing below.
        List<TCommentList.TComment> commentsByYid = CommentUploadManager.getInstance().getCommentsByYid(parIntZero(mProjectId));
        for (TCommentList.TComment item : commentsByYid) {
            if (item.getType() == param.type && callback != null) {
                callback.onFailure();
                return;
            }
        }
        new NewHomeApi().submitVerifyWithPlId(this, parIntZero(mProjectId), "addComment", mType, 500, mCommentId, new ResponseCallback<TAllInOneWrapper>() {
            @Override
            public void onSuccess(TAllInOneWrapper tAllInOneWrapper) {
                if (tAllInOneWrapper.getCode() == 1) {
                    if (callback != null) {
                        callback.onSuccess3();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onError(ApiError apiError) {
                hideLoadingAnimation();
                mCanFinish = false;
                ToastUtils.show("网络异常，请稍后重试");
            }
        });

    }

    /**
     * true: 有没选择星级的
     * false: 没有拦截的
     */
    private boolean checkSubModelStar() {
        // The check applies only after the all-required rule was switched on by a prefilled or
        // touched sub-rating. The first item whose star text is "0" or "0.0" triggers a toast
        // naming its title and blocks the submit; for example, items 水电:3 and 木作:0 block on 木作.
        if (selectSubModelStar) {
            for (int i = 0; i < itemCommentList.size(); i++) {
                TCommentShowView.ItemComment comment = itemCommentList.get(i);
                String start = comment.getStart();
                if (TextUtils.equals(start, "0.0") || TextUtils.equals(start, "0")) {
                    ToastUtils.show("请补充" + comment.getTitle() + "的子评分");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registers the item in itemCommentList and appends a row with its title and star. The star
     * text is parsed with Float.parseFloat, so non-numeric text throws NumberFormatException here.
     */
    @SuppressLint("MissingInflatedId")
    private void createCommentView(String key, TCommentShowView.ItemComment commentItem) {

        if (commentItem == null) {
            return;
        }

        itemCommentList.add(commentItem);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nh_fragment_comment_new_item, null);
        TextView textView = view.findViewById(R.id.tv_comment);
        textView.setText(commentItem.getTitle());
        RatingBar ratingBar = view.findViewById(R.id.rb_comment);
        float star = Float.parseFloat(commentItem.getStart());
        ratingBar.setRating(star);
        // A single prefilled star above 0 switches on the rule that every sub-rating must be set
        // before submitting.
        if (!selectSubModelStar && star > 0) {
            selectSubModelStar = true;
        }

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Updates an item only when its title equals the row's key; each row's key is its own
            // title, so one change touches only that row's item, truncated to an int (3.5 is
            // stored as "3").
            private static void updateComment(String key, float v, TCommentShowView.ItemComment item) {
                if (TextUtils.equals(key, item.getTitle())) {
                    item.setStart("" + (int) v);
                }
            }

            /**
             * Notification that the rating has changed. Clients can use the
             * fromUser parameter to distinguish user-initiated changes from those
             * that occurred programmatically.
             *
             * @param ratingBar The RatingBar whose rating has changed.
             * @param rating    The current rating. This will be in the range
             *                  0..numStars.
             * @param fromUser  True if the rating change was initiated by a user's
             */
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Touching any row also switches on the all-required rule, so from then on every
                // row needs a star above 0.
                selectSubModelStar = true;
                itemCommentList.forEach(item -> {
                    updateComment(key, rating, item);
                });
            }
        });
        binding.llNewComment.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private NhFragmentCommentBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because setShowCommentView and the showCommentView
        // callbacks use its containers later.
        binding = NhFragmentCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Moves only the first video found at index 1 or above into index 0 by swapping. For example,
     * [image A, image B, video C] becomes [video C, image B, image A]; a list already starting
     * with a video, or with no video, is left as it is.
     */
    private void formatFileList() {
        if (mFileList == null || mFileList.isEmpty()) {
            return;
        }

        for (int i = 0; i < mFileList.size(); i++) {
            //第0个元素无需交换
            if (i == 0) {
                continue;
            }

            if (mFileList.get(i).mediaType == 2) {
                //i的位置出现视频， 则可将视频与第0个元素做交换
                Collections.swap(mFileList, 0, i);
                break;
            }
        }
    }

    /**
     * Builds a fresh upload parameter from the current screen state; startUploadService calls it
     * once per submit before any network work. zjfw is always "0", and the legacy scores are sent
     * as strings.
     */
    private TNHUploadHomeCommentParam getCommentParamBean() {
        TNHUploadHomeCommentParam param = new TNHUploadHomeCommentParam();
        param.yid = String.valueOf(mProjectId);
        param.anonymous = isnonymous ? 1 : 0;
        param.type = mType;
        param.firstScore = String.valueOf(mFirstScore);
        param.secondScore = String.valueOf(mSecondScore);
        param.thirdScore = String.valueOf(mThirdScore);
        param.zjfw = "0";
        // The template helper removes its guide text; the raw trimmed EditText is used only when
        // no helper exists.
        param.demo = templateHelper != null ? templateHelper.getTextWithoutGuides() : mCommentEt.getText().toString().trim();
        param.pl_id = mCommentId;
        param.recommend = mNps;
        param.appraise = mNpsInput;
        param.edit = isEdit;
        param.id = mId;
        // A copy of the media list, so grid edits made after submitting do not change the queued
        // parameter.
        List<MediaData> list = new ArrayList<>();
        if (mFileList != null) {
            list.addAll(mFileList);
        }

        param.mMediaData = list;
        param.companyId = companyId;
        param.designateEdit = designateEdit;
        param.designateId = designateId;
        param.designatePlId = designatePlId;

        // These helpers work on mMediaData, so they must run after the list is assigned above.
        param.formatVideo();
        param.divideImageLocal();
        param.divideVideoLocal();

        // 添加子评分
        param.subModelStar = getSubModelStar();
        // 添加标题评分
        param.star = (int) titleRatingBar.getRating();
        // 添加3个评分
        if (newRatingBar1 != null && newRatingBar1.getVisibility() == View.VISIBLE) {
            param.workScore = (int) newRatingBar1.getRating();
        }
        if (newRatingBar2 != null && newRatingBar2.getVisibility() == View.VISIBLE) {
            param.designerScore = (int) newRatingBar2.getRating();
        }
        if (newRatingBar3 != null && newRatingBar3.getVisibility() == View.VISIBLE) {
            param.managerScore = (int) newRatingBar3.getRating();

        }

        return param;
    }

    /**
     * Maps scores 1 to 5 to labels from 非常差 up to 非常好; 0 or any value outside 1 to 5 falls through
     * to the default and gets 非常好.
     */
    private String getCommentWarn(int score) {
        String warnStr;
        switch (score) {
            case 1:
                warnStr = "非常差";
                break;
            case 2:
                warnStr = "差";
                break;
            case 3:
                warnStr = "一般";
                break;
            case 4:
                warnStr = "好";
                break;
            case 5:
            default:
                warnStr = "非常好";
                break;
        }
        return warnStr;
    }

    /**
     * Returns the same stage names that initData shows as the title; an unknown type such as 0
     * returns 开工准备. Used as widget_type in the submit click event.
     */
    private String getStageStr() {
        if (mType == 10) {
            return "开工准备";
        } else if (mType == 2) {
            return "水电阶段";
        } else if (mType == 4) {
            return "油漆阶段";
        } else if (mType == 5) {
            return "竣工阶段";
        } else if (mType == 11) {
            return "泥工阶段";
        } else if (mType == 12) {
            return "木作阶段";
        } else if (mType == 19) {
            return " 总体评分";
        }
        return "开工准备";
    }

    /**
     * Joins items as "title:star" pairs separated by semicolons and removes the trailing
     * separator, e.g. 水电 3 and 木作 5 give "水电:3;木作:5". An empty list returns "".
     */
    private String getSubModelStar() {
        if (!itemCommentList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            itemCommentList.forEach(item -> {
                builder.append(item.getTitle()).append(":").append(item.getStart()).append(";");
            });
            String str = builder.toString();
            if (!TextUtils.isEmpty(str)) {
                int index = str.lastIndexOf(";");
                if (index != -1) {
                    str = str.substring(0, index);
                }
            }
            return str;
        }
        return "";
    }

    private void hideLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.dismiss();
        }
    }

    /**
     * Converts server media picked in the bottom dialog: type "1" becomes a video (mediaType 2)
     * using src, and anything else an image using the cover. Null input yields an image entry with
     * no path. The edit-item conversion in onViewCreated instead tests for "video" and always uses
     * the cover.
     */
    private MediaData http2Media(TCommentList.TCommentMedia media) {
        if (media != null) {
            boolean isVideo = Objects.equals(media.getType(), "1");
            MediaData mediaData = new MediaData(null, isVideo ? 2 : 1);
            mediaData.filePath = isVideo ? media.getSrc() : media.getCoverSrc();
            mediaData.id = media.videoId;
            return mediaData;
        }
        return new MediaData(null, 1);
    }

    /**
     * Each string in the resource array becomes a bean with id equal to its index and type 0,
     * meaning not chosen. onNpsLayoutChanged later sets the type. Any exception is swallowed,
     * leaving the tag layout without data.
     */
    private void initNps(TNpsTextLayout layout) {
        try {
            String[] contents = getResources().getStringArray(R.array.nps_server_content);
            mNpsContentList = new ArrayList<>();
            for (int i = 0; i < contents.length; i++) {
                TNpsBean npsBean = new TNpsBean();
                npsBean.setId(i);
                npsBean.setType(0);
                npsBean.setTitle(contents[i]);
                mNpsContentList.add(npsBean);
            }
            layout.setData(mNpsContentList);
        } catch (Exception e) {

        }
    }

    private void loadImage(String url, View view) {
        ImageLoader.with(getActivity()).load(url).into(view);
    }

    /**
     * Shows the sub-rating layout at most once: the guard needs server data, the show flag and
     * llNewComment still GONE, and the method makes it VISIBLE, so later calls return early. Each
     * key of each JSON object in the model name list becomes a row whose value is the star text.
     * Each stencil then becomes a tag that applies its template by title.
     */
    private void setShowCommentView() {
        if (!hasShowCommentView || commentShowView == null || binding.llNewComment.getVisibility() != View.GONE) {
            return;
        }
        binding.llNewComment.setVisibility(View.VISIBLE);
        binding.llOldComment.setVisibility(View.GONE);

        //如果包含子评分，先清空已经存在的子评分
        binding.llNewComment.removeAllViews();
        // Clearing both the views and the item list keeps them in step, so a row never exists
        // without its item.
        itemCommentList.clear();

        JsonArray jsonArray = commentShowView.getModelNameList();

        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement element = jsonArray.get(i);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (String key : object.keySet()) {
                    JsonElement value = object.get(key);

                    String star = value.getAsString();
                    TCommentShowView.ItemComment itemComment = new TCommentShowView.ItemComment(key, star);
                    createCommentView(key, itemComment);
                }
            }
        }

        if (commentShowView.getSubModelInfoVOList() != null && !commentShowView.getSubModelInfoVOList().isEmpty()) {
            List<DiaryPublishTemplate> templates = new ArrayList<>();
            for (int j = 0; j < commentShowView.getSubModelInfoVOList().size(); j++) {
                DiaryPublishTemplate.PublishTemplateStencil stencil = commentShowView.getSubModelInfoVOList().get(j);
                if (stencil == null || TextUtils.isEmpty(stencil.stencilText)) {
                    // The loop stops at the first null or empty stencil, so any stencils after it
                    // get no tag and no template.
                    break;
                }
                DiaryPublishTemplate diaryPublishTemplate = new DiaryPublishTemplate();
                diaryPublishTemplate.title = stencil.stencilText;
                diaryPublishTemplate.setStencils(stencil);
                templates.add(diaryPublishTemplate);
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(
                        R.layout.nh_fragment_comment_tag, null);
                textView.setText(stencil.getTemplateItemStr());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.rightMargin = DensityUtil.dpToPx(8);
                // The tag container stays hidden unless at least one valid stencil is added.
                binding.llCommentTemp.setVisibility(View.VISIBLE);
                binding.llCommentTemp.addView(textView, layoutParams);
                textView.setOnClickListener(new OnDebounceClickListener(500L) {
                    @Override
                    public void onSingleClick(View v) {
                        templateHelper.applyTemplateByTitle(stencil.stencilText);
                    }
                });
            }

            // Only stencils read before a break are passed on, matching the tags that were shown.
            templateHelper.setTemplates(templates);
        }

    }

    /**
     * Starts two independent requests. The red config shows the red-pack banner only when a skip
     * URI is present, and records the active status that the submit success path reads. The
     * comment view config chooses between the new and old layouts. On error or a false show flag,
     * the old layout is shown and any previous total is restored.
     */
    private void showCommentView() {

        NewHomeApi.loadRedConfig(getContext(), new ResponseCallback<RedConfigBean>() {
            @Override
            public void onSuccess(RedConfigBean redConfigBean) {
                if (redConfigBean == null || TextUtils.isEmpty(redConfigBean.getSkipUri())) {
                    return;
                }

                // Set before the banner appears, so a submit made after this callback takes the
                // active-status branch.
                isActiveStatus = redConfigBean.isActiveStatus();

                binding.consRedPack.setVisibility(View.VISIBLE);
                binding.consRedPack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TRoute.go(redConfigBean.getSkipUri());
                    }
                });
            }

            @Override
            public void onError(ApiError apiError) {

            }
        });

        NewHomeApi.loadCommentShowView(getContext(), mType, mProjectId, mCommentId > 0 ? 1 : 0, new ResponseCallback<TCommentShowView>() {
            @Override
            public void onSuccess(TCommentShowView tCommentShowView) {
                commentShowView = tCommentShowView;
                if (tCommentShowView.isShowFlag()) {
                    hasShowCommentView = true;
                    binding.llOldComment.setVisibility(View.GONE);

                    // For a new comment, passCheckTitleRate makes the listener triggered by
                    // resetting to 0 skip the rollback and the layout switch; the layout is then
                    // shown directly. An edited comment is shown with its previous total, and when
                    // it has none, the first user change of the total shows it.
                    if (mCommentId == 0) {
                        passCheckTitleRate = true;
                        titleRatingBar.setRating(0f);
                        setShowCommentView();
                    } else if (lastAllStar != -1) {
                        titleRatingBar.setRating(lastAllStar);
                        setShowCommentView();
                    }
                } else {
                    if (lastAllStar != -1) {
                        titleRatingBar.setRating(lastAllStar);
                    }
                    binding.llNewComment.setVisibility(View.GONE);
                    binding.llOldComment.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiError apiError) {
                if (lastAllStar != -1) {
                    titleRatingBar.setRating(lastAllStar);
                }
                binding.llNewComment.setVisibility(View.GONE);
                binding.llOldComment.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = new ActivityLoadingDialog(getActivity());
        }
        loadingAnimation.show();
    }

    /**
     * The dialog's button closes the page only when the host is TCommentActivity, clearing that
     * activity's alert message first so it does not prompt again.
     */
    private void showRedundantCommentDialog() {
        AppUtils.showMessageDialog(getActivity(), "温馨提示", "已提交评价，请去评价列表查看。", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() instanceof TCommentActivity) {
                    TCommentActivity tCommentActivity = (TCommentActivity) getActivity();
                    tCommentActivity.clearAlertMessage();
                    tCommentActivity.finish();
                }
            }
        });
    }

    /**
     * Order matters: the parameter is built before verification, so input changed while the check
     * is running is not sent. On success the parameter is enqueued, the stage type is added to the
     * per-user string set stored under uid + "_comment", and a success dialog is shown unless the
     * red-pack activity is active. On failure the duplicate dialog is shown.
     */
    private void startUploadService() {
        showLoadingAnimation();
        loadingAnimation.show();
        final TNHUploadHomeCommentParam param = getCommentParamBean();
        // Set before the result arrives, so checkFinish no longer reports unsaved input, even if
        // the check later finds a duplicate. A network error on the verify call clears it again.
        mCanFinish = true;

        checkCurrentTaskInQueue(param, new SubmitCallback() {
            @Override
            public void onSuccess3() {
                if (!isActiveStatus) {
                    hideLoadingAnimation();
                }
                // 传递数据
                CommentUploadQueue.getInstance().enqueueComment(param);

                // The set is keyed by user, so another account on the same device keeps separate
                // stage records.
                String uid = TUserManager.getInstance().getuid();
                String key = uid + "_comment";
                PreferenceStore sp = PreferenceStore.getInstance();
                Set<String> set = sp.getStringSet(key, new HashSet<>());
                set.add("" + param.type);
                sp.putStringSet(key, set);

                // The alert clearing, the success dialog and closing the web collect activity
                // happen only when the host is TCommentActivity.
                if (getActivity() != null && getActivity() instanceof TCommentActivity) {
                    ((TCommentActivity) getActivity()).clearAlertMessage();
                    if (!isActiveStatus) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("温馨提示");
                        builder.setMessage("评价成功");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (getActivity() != null) {
                                    getActivity().setResult(211);
                                    getActivity().finish();
                                }
                            }
                        });
                        builder.show();
                    }

                    // Coming from the payment flow, the web collect activity is left open.
                    if (fromPay != 1) {
                        AppUtil.controlActivityFinish(mAllActivity, "TWebCollectDetailActivity");
                    }
                }
            }

            @Override
            public void onFailure() {
                hideLoadingAnimation();
                showRedundantCommentDialog();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The returned arguments are not used; all input comes from the activity intent below.
        getArguments();

        // Resetting this flag on each open lets showDialogTip show the anonymous tip once per
        // visit to this screen.
        PreferenceStore.getInstance().putBoolean("isnonymous_tip", false);

        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            isEdit = intent.getBooleanExtra("edit", false);
            isAdd = intent.getBooleanExtra("isAdd", false);
            // Non-positive scores on the edited item become -1, so a 0 total imposes no rollback
            // floor on the total bar.
            mEditItem = (TCommentList.TCommentItem) intent.getSerializableExtra("item");
            if (mEditItem != null) {
                this.lastAllStar = mEditItem.getStar() > 0 ? mEditItem.getStar() : -1;
                this.lastDesignerScore = mEditItem.designerScore > 0 ? mEditItem.designerScore : -1;
                this.lastWorkScore = mEditItem.workScore > 0 ? mEditItem.workScore : -1;
                this.lastManagerScore = mEditItem.managerScore > 0 ? mEditItem.managerScore : -1;
            }
            Log.d("TCommentFragment", "onViewCreated() dev>> with: lastAllStar = [" + lastAllStar + "]");
            Log.d("TCommentFragment", "onViewCreated() dev>> with: lastDesignerScore = [" + lastDesignerScore + "]");
            Log.d("TCommentFragment", "onViewCreated() dev>> with: lastWorkScore = [" + lastWorkScore + "]");
            Log.d("TCommentFragment", "onViewCreated() dev>> with: lastManagerScore = [" + lastManagerScore + "]");
            // Prefills from the edited item. Files with type "video" become mediaType 2, and every
            // file uses its cover path; a null file list would throw in the loop. When the item
            // has a filename, the slot cap shrinks by the file count, clamped at 0, e.g. 3 files
            // leave 6.
            if (isEdit && mEditItem != null) {
                mProjectId = mEditItem.getYid() + "";
                mType = mEditItem.getType();
                mInitFirstScore = mEditItem.getSjsp();
                mInitSecondScore = mEditItem.getFwtd();
                mInitThirdScore = mEditItem.getOffer_score();
                showPlatformNps = false;
                mCommentId = mEditItem.getPlId();
                mId = mEditItem.getId();
                List<TCommentList.TCommentMedia> files = mEditItem.getFiles();
                for (TCommentList.TCommentMedia file : files) {
                    MediaData data = new MediaData(null, Objects.equals(file.getType(), "video") ? 2 : 1);
                    data.filePath = file.getCoverSrc();
                    data.id = file.videoId;
                    mFileList.add(data);
                }
                if (mEditItem.getFilename() != null) {
                    allCurrentMax -= mFileList.size();
                    allCurrentMax = Math.max(allCurrentMax, 0);
                }
            }

            // The extras read from here on overwrite the project id, type, comment id and starting
            // scores, so the intent values take precedence over the edit item's.
            mNodeName = intent.getStringExtra("nodeName");
            enableVideo = intent.getIntExtra("enableVideo", 0);
            // The id may be sent as a string or an int; without either, the int default gives "0".
            mProjectId = intent.getStringExtra("yid");
            if (TextUtils.isEmpty(mProjectId)) {
                mProjectId = intent.getIntExtra("yid", 0) + "";
            }
            companyId = intent.getIntExtra("companyId", 0);
            designateId = intent.getIntExtra("designateId", 0);
            designatePlId = intent.getIntExtra("designatePlId", 0);
            designateEdit = intent.getBooleanExtra("designateEdit",false);

            mType = intent.getIntExtra("gcjd", 0);
            mCommentId = intent.getIntExtra("plId", 0);
            mInitFirstScore = intent.getIntExtra("first_score", 0);
            mInitSecondScore = intent.getIntExtra("second_score", 0);
            mInitThirdScore = intent.getIntExtra("third_score", 0);
            // Accepts the flag as an int, where 1 means true, or as a boolean; -1 means no int
            // extra was found.
            int showPlatformNpsValue = intent.getIntExtra("showPlatformNps", -1);
            if (showPlatformNpsValue == -1) {
                showPlatformNps = intent.getBooleanExtra("showPlatformNps", false);
            } else {
                showPlatformNps = showPlatformNpsValue == 1;
            }
            this.fromPay = intent.getIntExtra("fromPay", -1);
            if (fromPay == 1) {
                //托管款支付回来的评价
                findView(R.id.ll_from_pay).setVisibility(View.VISIBLE);
            }
        }

        // initView must run before initData, which uses mFirstTv, mThirdTv and the older bars that
        // initView binds.
        initBaseUi(false, true);
        initView(view);
        initData();

        bottomDialog = new TCommentButtonDialog();
        bottomDialog.setFragmentManager(getFragmentManager());
        bottomDialog.setCallback(new TCommentButtonDialog.ActionCallback() {
            @Override
            public void onMyself() {

            }

            // Each selected server media item is converted and appended, and the grid is refreshed
            // after every append.
            @Override
            public void onConfirm(List<TCommentList.TCommentMedia> selectedFiles) {
                if (selectedFiles != null) {
                    for (int i = 0; i < selectedFiles.size(); i++) {
                        mFileList.add(http2Media(selectedFiles.get(i)));
                        changeImageData();
                    }
                }
            }
        });

        // Only a new comment offers the stage's existing media, and the dialog opens only when the
        // server returns at least one item.
        if (!isAdd && !isEdit) {
            NewHomeApi.loadCommentMediaByStage(getContext(), "" + mType, mProjectId, new ResponseCallback<List<TCommentList.TCommentMedia>>() {
                @Override
                public void onSuccess(List<TCommentList.TCommentMedia> tCommentMedia) {
                    if (bottomDialog != null) {
                        if (tCommentMedia != null && !tCommentMedia.isEmpty()) {
                            bottomDialog.show();
                            bottomDialog.setData(tCommentMedia);
                        }
                    }
                }

                @Override
                public void onError(ApiError apiError) {

                }
            });
        }

        // The helper reports the text length. More than 15 enables submit only when the total
        // rating is above 0, and updates the counter as length/300. For example, 16 characters
        // with no stars keeps the button disabled, and 16 with 3 stars enables it.
        if (templateHelper == null) {
            templateHelper = new TemplateHelper(binding.commentEt);
            templateHelper.setListener(new TemplateHelper.TextLengthListener() {
                @Override
                public void onTextLengthChanged(int textLength) {
                    if (textLength > 15) {
                        if (titleRatingBar != null) {
                            btnSubmit.setEnabled(titleRatingBar.getRating() > 0 ? true : false);
                        } else {
                            btnSubmit.setEnabled(true);
                        }
                        mTvSubmitHint.setText("50字+图/视频的评价，有机会获得首页推荐");

                    } else {
                        btnSubmit.setEnabled(false);
                        mTvSubmitHint.setText("评论超过15字才可以提交哦");
                    }

                    mRestSizeTv.setText(String.format("%d/300", textLength));
                }
            });
        }
    }

    /**
     * Binds the views and their listeners. It reads isEdit, isAdd, showPlatformNps, mHasNps and
     * mEditItem, so it must run after the intent is parsed in onViewCreated.
     */
    public void initView(View view) {
        mFirstRb = (RatingBar) view.findViewById(R.id.comment_first_rb);
        mSecondRb = (RatingBar) view.findViewById(R.id.comment_second_rb);
        mThirdRb = (RatingBar) view.findViewById(R.id.comment_third_rb);
        mFirstTv = (TextView) view.findViewById(R.id.comment_first_tv);
        mThirdTv = (TextView) view.findViewById(R.id.comment_third_tv);
        mFirstWarnTv = (TextView) view.findViewById(R.id.comment_first_warn_tv);
        mSecondWarnTv = (TextView) view.findViewById(R.id.comment_second_warn_tv);
        mThirdWarnTv = (TextView) view.findViewById(R.id.comment_third_warn_tv);

        mCommentEt = (EditText) view.findViewById(R.id.comment_et);
        TextView rules = view.findViewById(R.id.tv1);

        mRestSizeTv = (TextView) view.findViewById(R.id.comment_rest_tv);
        nonymousCommentLLView = (LinearLayout) view.findViewById(R.id.nonymous_comment_ll);
        // The anonymous row is hidden when editing, when adding, or in the A case of the anonymous
        // test.
        nonymousCommentLLView.setVisibility((isEdit || isAdd || AnonymousABTest.doCase().isA) ? View.GONE : View.VISIBLE);

        // Only a fresh comment reports the show event and allows toggling anonymity; each toggle
        // updates the icon, shows the one-time tip when switched on, and reports a click with the
        // new state.
        if (!isEdit && !isAdd) {
            AppWidgetShowEvent.build().setWidgetUid("company_add_comment_anonymous_check_btn").putString("widget_type", isnonymous ? "匿名评价" : "正常评价").report();
            nonymousCommentLLView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isnonymous = !isnonymous;
                    ImageView imageView = (ImageView) nonymousCommentLLView.getChildAt(0);
                    if (isnonymous) {
                        imageView.setImageResource(R.drawable.nonymous_select_icon);
                        showDialogTip();
                    } else {
                        imageView.setImageResource(R.drawable.nonymous_unselect_icon);
                    }
                    AppWidgetClickEvent.build().setWidgetUid("company_add_comment_anonymous_check_btn").putString("widget_type", isnonymous ? "匿名评价" : "正常评价").report();
                }
            });
        }

        btnSubmit = view.findViewById(R.id.comment_submit);
        // Reports the click with anonymity and stage name before calling submit, which does its
        // own validation.
        btnSubmit.setOnClickListener(new OnDebounceClickListener(2500L) {
            @Override
            public void onSingleClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("submit_comment_btn")
                        .putString("widget_status", isnonymous ? "1" : "0")
                        .putString("widget_type", getStageStr())
                        .report();
                submit();
            }
        });
        mTvSubmitHint = (TextView) view.findViewById(R.id.tv_submit_hint);
        mFirstRb.setOnRatingBarChangeListener(this);
        mSecondRb.setOnRatingBarChangeListener(this);
        mThirdRb.setOnRatingBarChangeListener(this);

        vNpsInput = (EditText) findView(R.id.nps_input);
        vNpsInputTxt = (TextView) findView(R.id.txt_nps);
        ConstraintLayout layoutNpsContent = (ConstraintLayout) findView(R.id.layout_nps_content);
        ConstraintLayout layoutNps = (ConstraintLayout) findView(R.id.layout_nps);
        if (showPlatformNps) {
            TNpsStar tNpsStar = (TNpsStar) findView(R.id.star_view);
            tNpsStar.setOnClickNpsStarListener(this);
        }
        // Without NPS, both NPS containers are hidden and mNpsContentList stays null, so submit
        // builds an empty NPS string.
        if (mHasNps) {
            layoutNpsContent.setVisibility(View.VISIBLE);
            TNpsTextLayout npsLayout = (TNpsTextLayout) findView(R.id.nps_layout);
            npsLayout.setOnNpsLayoutChangedListener(this);
            initNps(npsLayout);
        } else {
            layoutNps.setVisibility(View.GONE);
            layoutNpsContent.setVisibility(View.GONE);
        }

        // Editing requires mEditItem, since its text is read here; the cursor is put after the
        // prefilled text.
        if (isEdit) {
            String commentText = mEditItem.getDemo();
            mCommentEt.setText(commentText);
            if (mCommentEt.getText().length() > 0) {
                mCommentEt.setSelection(mCommentEt.getText().length());
            }
        }

        vNpsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                vNpsInputTxt.setText(s.length() + "/300");
            }
        });

        // Any text in mDemo replaces the edit prefill, because it is applied afterwards.
        if (!TextUtils.isEmpty(mDemo)) {
            mCommentEt.setText(mDemo);
            mCommentEt.setSelection(mCommentEt.getText().length());
        }

        // Sets the initial button state with the same rule as the template listener: more than 15
        // characters, plus a total rating above 0 when the total bar exists.
        if (mCommentEt.getText().length() > 15) {
            if (titleRatingBar != null) {
                btnSubmit.setEnabled(titleRatingBar.getRating() > 0 ? true : false);
            } else {
                btnSubmit.setEnabled(true);
            }
            mTvSubmitHint.setText("50字+图/视频的评价，有机会获得首页推荐");

        } else {
            btnSubmit.setEnabled(false);
            mTvSubmitHint.setText("评论超过15字才可以提交哦");
        }

        mGridImageView = (TMediaGridLayout) findView(R.id.grid_image);
        mGridImageView.setOnGridImageChildClickListenerAdapter(new TMediaGridLayout.OnGridImageChildClickListenerAdapter() {
            @Override
            public void onItemClick(int position) {
                // Each preview entry gets the key filePath + "_" + index, which onActivityResult
                // matches to keep surviving items; the index keeps two copies of the same path
                // apart.
                List<TCommentInfo.CommentImage> images = new ArrayList<>();
                for (int i = 0; i < mFileList.size(); i++) {
                    MediaData mediaData = mFileList.get(i);
                    TCommentInfo.CommentImage commentImage = new TCommentInfo.CommentImage(
                            mediaData.mediaType == 2 ? 1 : 2,
                            mediaData.filePath, mediaData.filePath);
                    commentImage.uniqueId = mediaData.filePath + "_" + i;
                    images.add(commentImage);
                }
                TVideoImageDetailActivity.startActivityForResult(getActivity(), images, position, true);
            }

            @Override
            public void bindImage(ImageView imageView, int position, String item) {
                ImageLoader.with(imageView).roundedCorners(16).placeholder(R.drawable.default_pic_shape).load(item).into(imageView);
            }

            // Recomputes the limits before refreshing, so the next gallery open sees the freed
            // slot.
            @Override
            public void onItemDelete(int position) {
                mFileList.remove(position);
                updateMaxNum();
                changeImageData();
            }

            @Override
            public void onAddClick() {
                // Recomputes the limits first, so the gallery cap reflects the current list; e.g.
                // 3 items give allCurrentMax 6.
                updateMaxNum();
                GalleryBuilder.create(getActivity())
                        .setMaxSelectCount(allCurrentMax)
                        .setRecordVideo(true)
                        .setCallback(new GalleryCallback() {
                            @Override
                            public void onGalleryData(Activity activity, List<MediaData> mediaList, int imgNum, int videoNum) {

                            }

                            @Override
                            public void onGalleryData(Activity activity, List<MediaData> mediaList, int imgNum, int videoNum, int allNum) {
                                super.onGalleryData(activity, mediaList, imgNum, videoNum, allNum);
                                // The gallery's counts are stored first, but updateMaxNum below
                                // recomputes all three from the enlarged list, so the list sizes
                                // are what remain in effect.
                                allCurrentMax = allNum;
                                imageCurrentMax = imgNum;
                                videoCurrentMax = videoNum;
                                mFileList.addAll(mediaList);
                                updateMaxNum();
                                changeImageData();
                            }
                        })
                        .open(getMaxCount());
            }

            // Returns MAX_ALL when video is enabled and a video slot remains, otherwise 4.
            private int getMaxCount() {
                if (enableVideo == 1 && videoCurrentMax > 0) {
                    return MAX_ALL;
                }
                return 4;
            }

        });
        btnEvent(1);
    }


    /**
     * Counts videos (mediaType 2) and treats all else as images, then subtracts from the caps. For
     * example, 2 images and 1 video give all 6, image 7 and video 0; more items than a cap give a
     * negative value.
     */
    private void updateMaxNum() {
        int allNum = 0;
        int imgNum = 0;
        int videoNum = 0;
        if (mFileList != null) {
            allNum = mFileList.size();
            for (int i = 0; i < mFileList.size(); i++) {
                if (mFileList.get(i).mediaType == 2) {
                    videoNum++;
                } else {
                    imgNum++;
                }
            }
        }
        allCurrentMax = MAX_ALL - allNum;
        imageCurrentMax = MAX_ALL - imgNum;
        videoCurrentMax = VIDEO_MAX - videoNum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Keeps, in their current order, only the entries whose key came back from the preview; a
        // null list keeps none. The keys use current indexes, so the list must not change while
        // the preview is open. Exceptions, such as null data, are only logged.
        if (requestCode == REQUESST_BIG_PIC && resultCode == RESULT_CODE_BIG_PIC) {
            try {
                List<TCommentInfo.CommentImage> images = (List<TCommentInfo.CommentImage>) data.getSerializableExtra("urls");
                List<MediaData> newData = new ArrayList<>();
                if (images == null) {
                    images = new ArrayList<>();
                }
                for (int i = 0; i < mFileList.size(); i++) {
                    MediaData mediaData = mFileList.get(i);
                    for (TCommentInfo.CommentImage image : images) {
                        if (TextUtils.equals(mediaData.filePath + "_" + i, image.uniqueId)) {
                            newData.add(mediaData);
                            break;
                        }
                    }
                }
                mFileList = newData;
                updateMaxNum();
                changeImageData();
            } catch (Exception e) {
                TsdkLogger.errorTagged("看大图返回(看大图可删除)", "看大图返回(看大图可删除)");
            }
        }
    }

    /**
     * Registration is tied to attach and detach, so the event handlers below run only while the
     * fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionConfig event) {
        // Only events of this type are handled: the label is routed to, then the host activity is
        // closed with result 211.
        if (25 == event.getType()) {
            TRoute.go(event.getLabel());

            if (getActivity() != null) {
                getActivity().setResult(211);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onNpsLayoutChanged(int position, int type) {
        // Out-of-range positions and a missing list are ignored instead of throwing.
        if (position >= 0 && mNpsContentList != null && position < mNpsContentList.size()) {
            mNpsContentList.get(position).setType(type);
        }
    }

    /**
     * Snaps the older bars to whole stars (3.5 becomes 3); setRating re-enters this listener with
     * fromUser false, which does nothing more. For a user change outside edit mode, the value must
     * exceed the starting score: with a start of 3, picking 3 reverts to the current score with a
     * toast, while 4 is kept and labelled 好.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean fromUser) {
        int val = (int) v;
        ratingBar.setRating(val);
        if (fromUser) {
            int viewId = ratingBar.getId();
            if (viewId == R.id.comment_first_rb) {
                if (!isEdit) {
                    if (val <= mInitFirstScore) {
                        ToastUtils.show(getString(R.string.nh_comment_score_tip2));
                        ratingBar.setRating(mFirstScore);
                        return;
                    }
                }
                mFirstWarnTv.setVisibility(View.VISIBLE);
                mFirstWarnTv.setText(getCommentWarn(val));
                mFirstScore = val;
            } else if (viewId == R.id.comment_second_rb) {
                if (!isEdit) {
                    if (val <= mInitSecondScore) {
                        ToastUtils.show(getString(R.string.nh_comment_score_tip2));
                        ratingBar.setRating(mSecondScore);
                        return;
                    }
                }
                mSecondWarnTv.setVisibility(View.VISIBLE);
                mSecondWarnTv.setText(getCommentWarn(val));
                mSecondScore = val;
            } else if (viewId == R.id.comment_third_rb) {
                if (!isEdit) {
                    if (val <= mInitThirdScore) {
                        ToastUtils.show(getString(R.string.nh_comment_score_tip2));
                        ratingBar.setRating(mThirdScore);
                        return;
                    }
                }
                mThirdWarnTv.setVisibility(View.VISIBLE);
                mThirdWarnTv.setText(getCommentWarn(val));
                mThirdScore = val;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty list made here is replaced at once by AppUtil.getAllActivity.
        if (mAllActivity == null) {
            mAllActivity = new ArrayList<>();
        }
        mAllActivity = AppUtil.getAllActivity();
    }

    /**
     * Posts the integer 10 on the event bus and shows a success dialog; confirming marks the page
     * finishable, clears the host's alert when it is TCommentActivity, and closes with result 210.
     */
    public void onSuccessResponse() {
        EventBus.getDefault().post(10);

        AppUtils.showMessageDialog(getContext(), "温馨提示", "评论成功", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() != null) {
                    mCanFinish = true;
                    if (getActivity() instanceof TCommentActivity) {
                        ((TCommentActivity) getActivity()).clearAlertMessage();
                    }
                    getActivity().setResult(210);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Registered with EventBus's default posting thread mode, so it runs on the poster's thread.
     * For the matching size value, the exported video URL is added as a video, moved to the front,
     * and the limits and grid are refreshed.
     */
    @Subscribe
    public void onVideoStatusEvent(ExportTask event) {

        if (261 == event.getSize()) {

            ExportTask.VideoEditInfo videoEditBean = event.getMeta();

            MediaData data = new MediaData(null, 2);
            data.filePath = videoEditBean.getUrl();
            mFileList.add(data);
            formatFileList();
            updateMaxNum();
            changeImageData();
        }
    }

    /**
     * Configures the total bar and the stage-specific bars, seeds the older bars, and finally
     * starts the media refresh and the layout requests. It needs the views that initView binds.
     */
    public void initData() {
        View totalView = findView(R.id.total_comment);
        TextView tvTitle = totalView.findViewById(R.id.tv_comment);
        if (tvTitle.getPaint() != null) {
            tvTitle.getPaint().setFakeBoldText(true);
        }
        titleRatingBar = totalView.findViewById(R.id.rb_comment);

        titleRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            /**
             * Notification that the rating has changed. Clients can use the
             * fromUser parameter to distinguish user-initiated changes from those
             * that occurred programmatically.
             *
             * @param ratingBar The RatingBar whose rating has changed.
             * @param rating    The current rating. This will be in the range
             *                  0..numStars.
             * @param fromUser  True if the rating change was initiated by a user's
             */
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Rolls a total below the edited comment's total back with a toast; e.g. with
                // lastAllStar 4, choosing 2 resets to 4, and that reset re-enters this listener
                // with 4, which passes.
                if (lastAllStar != -1 && rating < lastAllStar) {
                    if (!passCheckTitleRate) {
                        if (!passCheckTitleRate) {
                            titleRatingBar.setRating(lastAllStar);
                            ToastUtils.show(getString(R.string.nh_comment_score_tip2));
                        }
                    }
                }
                // A flagged call skips the layout switch, and the flag is cleared so that only the
                // one programmatic change is exempt.
                if (!passCheckTitleRate) {
                    setShowCommentView();
                }
                passCheckTitleRate = false;

                // Here the button depends only on the text being longer than 15 characters, not on
                // the rating value.
                if (mCommentEt.getText().length() > 15) {
                    btnSubmit.setEnabled(true);
                    mTvSubmitHint.setText("50字+图/视频的评价，有机会获得首页推荐");

                } else {
                    btnSubmit.setEnabled(false);
                    mTvSubmitHint.setText("评论超过15字才可以提交哦");
                }
            }
        });
        // Restoring the previous total fires the listener; setShowCommentView then returns early
        // because no server data has arrived yet.
        if (lastAllStar != -1) {
            titleRatingBar.setRating(lastAllStar);
        }

        // Type 10 shows bars 1 and 2, prefilled with the work and designer scores; every other
        // type shows bar 3 with the manager score. Their listeners are empty because
        // getCommentParamBean reads the values at submit time.
        if (mType == 10) {//开工准备
            tvTitle.setText("开工准备");
            findView(R.id.comment_new_1).setVisibility(View.VISIBLE);
            findView(R.id.comment_new_2).setVisibility(View.VISIBLE);
            newRatingBar1 = (RatingBar) findView(R.id.comment_new_1_rb);
            newRatingBar1.setVisibility(View.VISIBLE);

            newRatingBar2 = (RatingBar) findView(R.id.comment_new_2_rb);
            newRatingBar2.setVisibility(View.VISIBLE);
            if (lastDesignerScore != -1) {
                newRatingBar2.setRating(lastDesignerScore);
            }
            if (lastWorkScore != -1) {
                newRatingBar1.setRating(lastWorkScore);
            }
            newRatingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                }
            });

            newRatingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                }
            });
        } else if (mType == 2) {
            tvTitle.setText("水电阶段");
        } else if (mType == 4) {
            tvTitle.setText("油漆阶段");
        } else if (mType == 5) {
            tvTitle.setText("竣工阶段");
        } else if (mType == 11) {
            tvTitle.setText("泥工阶段");
        } else if (mType == 12) {
            tvTitle.setText("木作阶段");
        } else if (mType == 19) {
            tvTitle.setText("总体评分");
        }

        if (mType != 10) {
            findView(R.id.comment_new_3).setVisibility(View.VISIBLE);
            newRatingBar3 = (RatingBar) findView(R.id.comment_new_3_rb);
            newRatingBar3.setVisibility(View.VISIBLE);

            if (lastManagerScore != -1) {
                newRatingBar3.setRating(lastManagerScore);
            }

            newRatingBar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                }
            });
        }

        // Older labels by type: 10 or 8 uses the design label; the third bar is labelled for types
        // 0, 10, 8 and 5 and hidden for the rest.
        if (mType == 10 || 8 == mType) {
            mFirstTv.setText("设计水平：");
        } else {
            mFirstTv.setText("施工质量：");
        }
        if (mType == 0) {
            mThirdTv.setText("施工进度：");
        } else if(mType == 10 || 8 == mType || 5 == mType) {
            mThirdTv.setText("价格合理：");
        } else {
            mThirdRb.setVisibility(View.GONE);
            mThirdTv.setVisibility(View.GONE);
        }
        // Seeding both the bars and the current scores makes the starting values count in
        // checkFinish and become the baseline for the older rollback rule.
        mFirstRb.setRating(mInitFirstScore);
        mFirstScore = mInitFirstScore;
        mSecondRb.setRating(mInitSecondScore);
        mSecondScore = mInitSecondScore;
        mThirdRb.setRating(mInitThirdScore);
        mThirdScore = mInitThirdScore;

        changeImageData();
        showCommentView();
    }

    /**
     * Returns 0 for text that is not an integer or is null, e.g. "abc" gives 0 and "42" gives 42.
     */
    int parIntZero(String s) {
        int v = 0;
        try {
            v = Integer.parseInt(s);
        } catch (Exception e) {

        }
        return v;
    }

    /**
     * Returns true after a submit has started, or before the views exist. Otherwise it returns
     * false when comment text, NPS text or any older score is non-zero; the total bar and media
     * are not considered. For example, an edit that starts with a first score of 3 returns false.
     */
    public boolean checkFinish() {
        if (mCanFinish) {
            return true;
        } else {
            if (mCommentEt == null || vNpsInput == null) {
                return true;
            } else {
                return !TextUtils.isEmpty(mCommentEt.getText().toString().trim()) || !TextUtils.isEmpty(vNpsInput.getText().toString().trim())
                        || mFirstScore != 0 || mSecondScore != 0 || mThirdScore != 0 ? false : true;
            }
        }
    }


    /**
     * Shows the tip at most once while the preference flag stays true; the close view dismisses
     * it.
     */
    private void showDialogTip() {
        boolean isTipAlreadyShow = PreferenceStore.getInstance().getBoolean("isnonymous_tip", false);
        if (!isTipAlreadyShow) {
            PreferenceStore.getInstance().putBoolean("isnonymous_tip", true);
            CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
            builder.setContentLayout(R.layout.dialog_comment_tip);

            CommonDialog dialog = builder.build();
            View closeButton = dialog.findViewById(R.id.id_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Order: report the click, require at least 15 trimmed characters, require every sub-rating
     * when that rule is on, build the NPS text, then start the upload. NPS tags of type 1 become
     * 不满意 and other positive types 满意, followed by the free text; e.g. "A不满意;B满意;ok". Exceptions
     * are printed and the submit stops.
     */
    public void submit() {
        Log.d("TCommentFragment", "submit() dev>> " + titleRatingBar.getRating());
        btnEvent(2);
        // This allows exactly 15 characters, while the button enables only above 15, so tapping
        // the button always passes this check.
        if (mCommentEt.getText().toString().trim().length() < 15) {
            ToastUtils.show("您的评价至少需要15个字");
            return;
        }
        if (checkSubModelStar()) {
            return;
        }

        try {
            StringBuffer sb = new StringBuffer();
            if (mHasNps) {
                if (mNpsContentList != null && mNpsContentList.size() > 0) {
                    for (int i = 0; i < mNpsContentList.size(); i++) {
                        TNpsBean bean = mNpsContentList.get(i);
                        int type = bean.getType();
                        if (type > 0) {
                            sb.append(bean.getTitle());
                            sb.append(type == 1 ? "不满意" : "满意");
                            sb.append(";");
                        }
                    }
                }
                if (vNpsInput != null) {
                    sb.append(vNpsInput.getText().toString().trim());
                }
            }
            mNpsInput = sb.toString();
            startUploadService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
