/*
 * Renders a bottom interaction bar for one content object: a tap-to-open comment input,
 * comment/like/collect counters with their icons, and optional consult, case-detail or ad buttons
 * that take the input's place. The host first calls setObjectInformation (and usually
 * setPointInfo); until then mObjectId stays -1, and comment, input and collect clicks do nothing.
 * Taps run a login check, report analytics built from the extinfo bundle, and send requests
 * through TInteractionHelper. The resulting state arrives as EventBus events that are filtered by
 * mObjectId and update the counts, labels and icons. The fragment registers on EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import com.lorvelia.interaction.like.TAnimateLikeView;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.abtest.CaseABTest;
import com.lorvelia.housekeeper.base.analysis.event.CollectEvent;
import com.lorvelia.housekeeper.base.analysis.event.CommentEvent;
import com.lorvelia.housekeeper.base.analysis.event.LikeEvent;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TCollected;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePicDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanBActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.commentsdk.core.CommentConfig;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.event.TCommentCountEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentLoginRemindEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentPopEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.utils.InteractionRandomWordsUtil;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TInteractionBarEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.inspiration.InputMethodHelper;

import common.StringUtils;

import guide.CollectGuideHelper;

import imageload.ImageLoader;

import common.ToastUtils;

/**
 * 评论输入栏，含评论、点赞、收藏入口
 */

public class TCommentInputFragment2 extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Sent as the type argument to onCommentDeleted when a like event comes back with error code
     * 30007, which this bar handles as "already liked".
     */
    public final static String ALREADY_LIKE_TYPE = "已收藏";
    private static final String TAG = "TCommentInputFragment2";
    /**
     * Values for mCurrentClick, which records the action that waited on login so the login success
     * callback can finish it; -1 means nothing is pending.
     */
    private static final int COMMENT = 0;
    private static final int LIKE = 1;
    private static final int COLLECT = 2;


    /**
     * Analytics keys: typeKey/typeValue become one entry of extinfo, and idKey names the extinfo
     * entry that holds the object id as a string.
     */
    private String typeKey;
    private String idKey;
    private String typeValue;
    private TPrettyDetailBean mPrettyData;
    /**
     * Last type given to handleBottomButtonOfPrettyPic.
     */
    private int mPrettyBtnType;

    /**
     * Set by setTransparent even before the view exists, so onViewCreated can apply the
     * transparent style later.
     */
    private boolean isTransparent;

    private String mSourceId;
    private ImageView mCollectIV;
    private TAnimateLikeView mLikeIV;

    private TextView mInputTv;
    private TextView tvCommentNum;
    private TextView tvCollectNum;
    private TextView tvLikeNum;
    private ImageView mCommentIV;
    private LinearLayout mInformationContainer;
    private FrameLayout rootContainer;
    private View vLine;
    private View likeLayout;

    // 案例详情浮动
    private TMUIRoundButton btnCaseFloatAsk;
    private TMUIRoundLinearLayout linCaseFloatAsk;
    private TextView tvCaseFloatAsk;
    private ImageView ivCaseFloatAsk;
    private View viewAskButton;

    private View viewAdButton;

    /**
     * -1 means no object is bound yet; comment, input and collect clicks return early while it
     * holds.
     */
    private int mObjectId = -1;

    /**
     * Public position forwarded into each TLikeEvent as its position.
     */
    public int itemPosition;
    private int mCollectCount;
    private int mLikeCount;
    private int mCommentCount;
    /**
     * Parent comment id taken from TCommentPopEvent; the input-bar click resets it to -1 before
     * the dialog is created, so that path always passes -1.
     */
    private int mCommentPid = -1;
    private String mType = "";
    private String mCollectCoverUrl;
    private boolean mCollectStatus = false;
    private boolean mLikeStatus = false;
    /**
     * Picks white icons and text when true; setTransparent forces it on.
     */
    private boolean mDarkTheme;
    private String authorId;

    /**
     * Analytics bundle shared by every point* method; it is also passed to the comment list
     * activity and to the input dialog.
     */
    private Bundle extinfo;
    private String pageUid;
    private OnLikeClickListener mOnLikeClickListener;
    private TInteractionHelper mInteractionHelper;

    /**
     * Static, so one value is shared by all instances; onCreateView reads it, and onDestroy clears
     * it.
     */
    public static boolean reverse;
    private int mCurrentClick = -1;
    /**
     * Set when a login finishes after a comment-input click; onResume clears it 100 ms later.
     */
    private boolean isLoginSuccessNeedKeyBoard = false;
    /**
     * When true, a comment-icon click always opens the list activity, even if the listener reports
     * isReplyEnabled.
     */
    private boolean isInterceptViewComment = false;

    /**
     * Only sets the autoAdjustKeyboard flag.
     */
    public void adjustKeyboardHeight() {
        this.autoAdjustKeyboard = true;
    }

    /**
     * Binds the views and wires every click handler, then applies the hint, any pending
     * transparent style and the initial button visibility; most public setters dereference these
     * views, so they need this to have run.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Registers on the activity's content view so layout passes anywhere in the window reach
        // onGlobalLayout; onDestroyView removes the listener.
        getActivity().getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(this);
        rootContainer = view.findViewById(R.id.input_fly_container);
        mInformationContainer = view.findViewById(R.id.information_container);
        mInputTv = view.findViewById(R.id.input);
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        tvCollectNum = view.findViewById(R.id.tv_collect_num);
        tvLikeNum = view.findViewById(R.id.tv_like_num);
        mCollectIV = view.findViewById(R.id.img_collect);
        mCommentIV = view.findViewById(R.id.img_comment);
        mLikeIV = view.findViewById(R.id.iv_like);
        vLine = view.findViewById(R.id.v_line);
        likeLayout = view.findViewById(R.id.layout_like);
        btnCaseFloatAsk = view.findViewById(R.id.btn_case_float_ask);
        // Null-checked because the inflated layout may not contain this button.
        if (btnCaseFloatAsk != null) {
            btnCaseFloatAsk.setOnClickListener((View.OnClickListener) v -> {
                if (mOnBottomButtonListener != null) {
                    // mFloatingWindow holds the type last passed to handleBottomButtonOfPageA or
                    // handleCaseDetailBottomButton.
                    mOnBottomButtonListener.onButtonClicked(mFloatingWindow);
                }
            });
        }
        linCaseFloatAsk = view.findViewById(R.id.lin_case_float_ask);
        tvCaseFloatAsk = view.findViewById(R.id.tv_case_float_ask);
        ivCaseFloatAsk = view.findViewById(R.id.iv_case_float_ask);
        viewAskButton = view.findViewById(R.id.constraint_btn_ask);
        viewAdButton = view.findViewById(R.id.ll_ad_button);

        // The shake animation on the collect icon is prepared only when the fragment was added
        // with the tag "collectAnim".
        if ("collectAnim".equals(getTag())) {
            needCollectAnim = true;
            initShakeAnimation();
        }
        view.findViewById(R.id.collect_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectLayout();
            }
        });

        view.findViewById(R.id.comment_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mObjectId == -1) {
                    return;
                }
                // Analytics is reported before the listener may take over, so every click on a
                // bound object is counted.
                pointCommentClick();
                // With interception off and a listener whose isReplyEnabled is true, the listener
                // handles the tap through onListEmpty and no activity opens; otherwise the
                // listener is still told and the list activity opens as well.
                if (!isInterceptViewComment && mCommentInputListener != null
                        && mCommentInputListener.isReplyEnabled()) {
                    mCommentInputListener.onListEmpty();
                    return;
                }
                if (mCommentInputListener != null) {
                    mCommentInputListener.onListEmpty();
                }

                // Opens the list without the keyboard and with position -1; authorId is sent under
                // both "authorId" and "authorUid".
                Intent i = new Intent(getActivity(), TCommentListActivity.class);
                i.putExtra("objectId", mObjectId);
                i.putExtra("type", mType);
                i.putExtra("isShowKeyboard", false);
                i.putExtra("position", -1);
                i.putExtra("commentCount", mCommentCount);
                i.putExtra("authorId", authorId);
                i.putExtra("authorUid",authorId);
                // Runs before extinfo is attached so the bundle carries the real object id instead
                // of a "-1" placeholder.
                checkidkey();
                i.putExtra("eyeDataBundle", extinfo);

                // Optional keys are added only when non-empty, so the receiver sees them absent
                // rather than empty.
                if (!StringUtils.isEmpty(typeKey)){
                    i.putExtra("typeKey",typeKey);
                }
                if (!TextUtils.isEmpty(typeValue)) {
                    i.putExtra("typeValue", typeValue);
                }
                if (!TextUtils.isEmpty(idKey)) {
                    i.putExtra("idKey", idKey);
                }
                startActivity(i);
            }
        });
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLikeStatus();
            }
        });
        mInputTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reported before the -1 check, so taps made before an object is bound are also
                // counted.
                pointClickInputEdt();
                if (mObjectId == -1) {
                    return;
                }
                // A listener that reports isReplyEnabled handles the tap itself through
                // onRefreshFinished, and no dialog is shown.
                if (mCommentInputListener != null && mCommentInputListener.isReplyEnabled()) {
                    mCommentInputListener.onRefreshFinished();
                    return;
                }
                // When login is needed, the login callback is installed and COMMENT is remembered,
                // so a later successful login sets isLoginSuccessNeedKeyBoard.
                if (LoginHelper.checkLogin(getActivity())) {
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onRefreshFinished();
                    }
                    if (mCommentPid != -1) {
                        mCommentPid = -1;
                    }
                    setHint();
                    // The dialog helper is built once with the current id, type, pid, count and
                    // bundle; later taps only call showInputDialogWithFocus, which takes none of
                    // these values.
                    if (mTInteracionInputBinder == null) {
                        mTInteracionInputBinder = new CommentInputHelper();
                        mTInteracionInputBinder.showInputDialog(getActivity(),
                                mInteractionHelper,
                                mObjectId,
                                mType,
                                mCommentPid,
                                mCommentCount, authorId, extinfo);
                    } else {
                        mTInteracionInputBinder.showInputDialogWithFocus();
                    }
                } else {
                    initLoginListener();
                    mCurrentClick = COMMENT;
                }
            }
        });

        // The input TextView never takes focus; it works as a button that opens the input dialog.
        mInputTv.setCursorVisible(false);
        mInputTv.setFocusable(false);
        mInputTv.setFocusableInTouchMode(false);
        // Shows a toast once the text reaches 150 characters and ignores changes after the
        // fragment is detached.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isDetached()) {
                    return;
                }
                if (s.length() >= 150) {
                    ToastUtils.show("最多输入150个字哦");
                }
                String strLength = s.length() + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Installs the login callback at creation too, so a login started elsewhere on this screen
        // refreshes the collect status.
        initLoginListener();


        setHint();
        if (isTransparent) {
            setTransparent();
        }

        // Must run after linCaseFloatAsk is bound, because the listener is attached to it
        // directly.
        initNewButtonListener();
        // Starts with the ask container hidden whenever the input is visible.
        handleInputUI();
    }


    /**
     * Hides the ask container while the text input is showing; the two are meant to take the same
     * place.
     */
    private void handleInputUI() {
        if ((mInputTv != null && mInputTv.getVisibility() == View.VISIBLE)) {
            if (viewAskButton != null) {
                viewAskButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fixes an id placeholder: setPointInfo stores the object id as a string, which is "-1" if it
     * ran before setObjectInformation. Example: setPointInfo while mObjectId is -1 stores "-1";
     * after setObjectInformation(42, …) the next call writes "42". Any exception, such as a null
     * extinfo, is swallowed, so the bundle is then left unchanged.
     */
    public void checkidkey() {
        try {
            String idValue = extinfo.getString(idKey);
            if ("-1".equals(idValue)) {
                extinfo.putString(idKey,mObjectId+"");
            }
        }catch (Exception e) {

        }
    }

    /**
     * Builds a horizontal shake of 9 px over 300 ms; CycleInterpolator(1.5f) makes it swing back
     * and forth one and a half times. When the first run ends, repeatCount is 0, so a second run
     * is scheduled 200 ms later and repeatCount becomes 1. When that run ends, the count resets to
     * 0, so each startShakeAnimation call plays the shake twice.
     */
    private void initShakeAnimation() {
        shakeAnimation = new TranslateAnimation(0, 9, 0, 0);
        shakeAnimation.setDuration(300);
        cycleInterpolator = new CycleInterpolator(1.5f);
        shakeAnimation.setInterpolator(cycleInterpolator);
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (repeatCount == 0) {
                    startShakeAnimation(200);
                    repeatCount++;
                } else {
                    repeatCount = 0;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Hides the keyboard for whichever view in the activity has focus; it does nothing once the
     * fragment is detached.
     */
    public void closeKeyBroad(){
        if (getActivity() != null)
        InputMethodHelper.hideKeyboardForFocus( getActivity());
    }

    /**
     * Overwrites the count and refreshes all three labels and their colors.
     */
    public void setCommentCount(int count) {
        mCommentCount = count;
        setText();
    }

    /**
     * Only this overload stores typeKey and typeValue in fields, and onSaveInstanceState needs
     * them. It then delegates with a null bundle, so extinfo is replaced by a fresh bundle.
     */
    public void setPointInfo(String pageUid, String typeKey, String typeValue, String idKey) {
        this.pageUid = pageUid;
        this.typeKey = typeKey;
        this.typeValue = typeValue;
        this.idKey = idKey;
        setPointInfo(pageUid, typeKey, typeValue, idKey, null);
    }

    /**
     * A null or empty bundle keeps the previous extinfo and only shows a toast; otherwise the
     * given bundle is used as-is and is later modified by checkidkey and updatePointInfo.
     */
    public void setPointInfo(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            extinfo = bundle;
        } else {
            ToastUtils.show("eyeData不能为空");
        }
    }

    /**
     * The caller's bundle becomes extinfo and is written into directly. Entries the caller already
     * has are kept, so only a missing typeKey or idKey is added. The id entry holds mObjectId at
     * call time and is "-1" if no object is bound yet; checkidkey replaces that value later.
     */
    public void setPointInfo(String pageUid, String typeKey, String typeValue, String idKey, Bundle extinfo) {
        this.pageUid = pageUid;
        this.extinfo = extinfo;
        this.idKey = idKey;
        if (extinfo == null) {
            this.extinfo = new Bundle();
            this.extinfo.putString(typeKey, typeValue);
            this.extinfo.putString(idKey, mObjectId + "");
        } else {
            if (!extinfo.containsKey(typeKey)) {
                this.extinfo.putString(typeKey, typeValue);
            }
            if (!this.extinfo.containsKey(idKey)) {
                this.extinfo.putString(idKey, mObjectId + "");
            }
        }
    }

    /**
     * Does nothing until some setPointInfo has supplied a bundle.
     */
    public void updatePointInfo(String key, String value) {
        if (extinfo != null) {
            extinfo.putString(key, value);
        }
    }

    public void updatePointInfo(String key, int value) {
        if (extinfo != null) {
            extinfo.putInt(key, value);
        }
    }

    /**
     * Saves the keys only when pageUid, typeKey and typeValue are all non-empty; extinfo itself is
     * not saved, so after recreation it must be supplied again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (!TextUtils.isEmpty(pageUid) && !TextUtils.isEmpty(typeKey) && !TextUtils.isEmpty(typeValue)) {
            outState.putString("pageUid", pageUid);
            outState.putString("typeKey", typeKey);
            outState.putString("typeValue", typeValue);
            if (!TextUtils.isEmpty(idKey)) {
                outState.putString("idKey", idKey);
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores only the string keys written by onSaveInstanceState; each key is read only if
     * present, so fields set since creation are not overwritten by missing entries.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.containsKey("pageUid")) {
            pageUid = savedInstanceState.getString("pageUid");
        }
        if (savedInstanceState.containsKey("typeKey")) {
            typeKey = savedInstanceState.getString("typeKey");
        }
        if (savedInstanceState.containsKey("typeValue")) {
            typeValue = savedInstanceState.getString("typeValue");
        }
        if (savedInstanceState.containsKey("idKey")) {
            idKey = savedInstanceState.getString("idKey");
        }
    }

    /**
     * Picks the layout from the host activity. The reversed layout is used for a class name
     * containing TCaseDetailActivity in AB group B, or containing TNewPrettyUgcActivity while the
     * static reverse flag is set. Otherwise the host's type picks the reversed or the "new2"
     * layout, and the default layout applies to all other hosts.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null && (
                (CaseABTest.doCase(getContext()).isB && getActivity().getLocalClassName().contains("TCaseDetailActivity"))
                        || (getActivity().getLocalClassName().contains("TNewPrettyUgcActivity") && reverse))) {
            return inflater.inflate(R.layout.fragment_comment_input_new_reverse, container, false);
        }
        int input = R.layout.fragment_comment_input_new;
        if (getActivity() instanceof TCasePicDetailActivity) {
            input = R.layout.fragment_comment_input_new_reverse;
        }
        if (getActivity() instanceof TCasePrettyPicPlanBActivity) {
            input = R.layout.fragment_comment_input_new2;
        }
        return inflater.inflate(input, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The flag makes onGlobalLayout return early while the fragment is stopped; onResume clears
     * it.
     */
    @Override
    public void onStop() {
        bInputFragmentGoOnStop = true;
        super.onStop();

    }

    /**
     * The singleton helper sends every like and collect request; EventBus registration is paired
     * with unregister in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInteractionHelper = TInteractionHelper.getInstance();
        EventBus.getDefault().register(this);
    }

    public void setLikeCount(int likeCount, boolean likeStatus) {
        this.mCollectCount = likeCount;
        this.mCollectStatus = likeStatus;
        setCollectIcon();
    }

    /**
     * Refreshes the collect icon and the labels from the given values.
     */
    public void setCollectCount(int collectCount, boolean collectStatus) {
        this.mCollectCount = collectCount;
        this.mCollectStatus = collectStatus;
        setCollectIcon();
        setText();
    }


    /**
     * Only this overload also records authorId, which is used in like events, collect requests and
     * the comment list extras.
     */
    public void setObjectInformation(String authorId, int objectId, boolean collectStatus, int commentCount, int collectCount, int likeCount, boolean likeStatus, String type, String collectCoverUrl) {
        mLikeStatus = likeStatus;
        this.authorId = authorId;
        setObjectInformation(objectId, collectStatus, commentCount, collectCount, likeCount, type, collectCoverUrl);
    }


    /**
     * Records the like status, then delegates; authorId keeps its earlier value.
     */
    public void setObjectInformation(int objectId, boolean collectStatus, int commentCount,
                                     int collectCount, int likeCount,
                                     boolean likeStatus, String type, String collectCoverUrl) {
        mLikeStatus = likeStatus;
        setObjectInformation(objectId, collectStatus, commentCount, collectCount, likeCount, type, collectCoverUrl);
    }

    /**
     * Binds the object, refreshes labels and icons without the like animation, and re-enables like
     * clicks. likeLayout is dereferenced, so this must run after onViewCreated. The collect guide
     * then shows unless the host's simple class name is TCaseDetailActivity or
     * setHideCollectGuide(true) was called.
     */
    public void setObjectInformation(int objectId, boolean collectStatus, int commentCount,
                                     int collectCount, int likeCount,
                                     String type, String collectCoverUrl) {
        mObjectId = objectId;
        mCollectStatus = collectStatus;
        mCommentCount = commentCount;
        mCollectCount = collectCount;
        mLikeCount = likeCount;
        mType = type;
        mCollectCoverUrl = collectCoverUrl;
        setText();
        setIconAndBg(false);
        likeLayout.setClickable(true);

        // 案例详情页不显示收藏引导
        if (getActivity() != null) {
            String Host = getActivity().getClass().getSimpleName();
            if ("TCaseDetailActivity".equals(Host)) {
                return;
            }
        }
        if (!hideCollectGuide) {
            showCollectGuide();
        }
    }


    /**
     * Sets the type and delegates to setObjectInformation.
     */
    public void setObjectId(int objectId, boolean collectStatus, int commentCount,
                            int collectCount, int likeCount,
                            String type, String collectCoverUrl) {
        mType = type;
        setObjectInformation(objectId, collectStatus, commentCount, collectCount, likeCount, type, collectCoverUrl);
        likeLayout.setClickable(true);
    }

    /**
     * Does nothing when the status already matches. Otherwise it flips the status and moves the
     * count only when add is true: with mLikeCount 5, (true, true) gives 6 and an animated icon;
     * (true, false) keeps 5 and only changes the icon.
     */
    public void changelikeStatus(boolean likeStatus, boolean add) {
        if (this.mLikeStatus == likeStatus) {
            return;
        }
        this.mLikeStatus = likeStatus;
        if (likeStatus && add) {
            mLikeCount++;
        }else  if (!likeStatus && add) {
            mLikeCount--;
        }
        setText();
        setIconAndBg(true);
    }

    /**
     * Records the flag first so onViewCreated can apply it if there is no context yet; after that
     * it forces the dark palette, clears the backgrounds and uses white icons.
     */
    public void setTransparent() {
        isTransparent = true;
        if (getContext() == null) {
            return;
        }
        mDarkTheme = true;
        mInformationContainer.setBackgroundColor(Color.TRANSPARENT);
        rootContainer.setBackgroundColor(Color.TRANSPARENT);
        mInputTv.setBackground(getResources().getDrawable(R.drawable.bg_comment_input_alpha_04));
        mCommentIV.setImageResource(R.mipmap.interaction__ic_comment_w);
        mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_w);
        vLine.setBackground(getResources().getDrawable(R.color.transparent));
        setCollectIcon();
        mInputTv.setTextColor(Color.WHITE);
        mInputTv.setHintTextColor(Color.parseColor("#50ffffff"));
    }

    /**
     * Ignored without a context; otherwise it re-applies the label colors, backgrounds and icons
     * for the chosen palette.
     */
    public void setTheme(boolean dark) {
        if (getContext() == null) {
            return;
        }
        mDarkTheme = dark;
        setText();
        setIconAndBg(false);
    }

    /**
     * clickToRun is passed to the like view so the selected state can animate after a user action;
     * refreshes set false.
     */
    public void setIconAndBg(boolean clickToRun) {
        if (getActivity() == null) {
            return;
        }

        if (mDarkTheme) {
            // A transparent bar keeps a transparent background in both palettes.
            mInformationContainer.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.BLACK);
            mInputTv.setBackground(getResources().getDrawable(R.drawable.bg_comment_input_f5f7fa_20));
            mCommentIV.setImageResource(R.mipmap.interaction__ic_comment_w);
            vLine.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.BLACK);
        } else {
            mInformationContainer.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.WHITE);
            mInputTv.setBackground(getResources().getDrawable(R.drawable.bg_comment_input_f5f7fa));
            mCommentIV.setImageResource(R.mipmap.interaction_ic_comment);
        }
        setCollectIcon();
        setLikeIcon(clickToRun);
    }

    /**
     * The filled icon needs both a collected status and a positive count, so a status of true with
     * a count of 0 still shows the outline icon in the palette's color.
     */
    private void setCollectIcon() {
        if (mCollectStatus && mCollectCount > 0) {
            mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_p);
        } else if (mDarkTheme) {
            mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_w);
        } else {
            mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_bttom_n);
        }
    }

    /**
     * Unliked state resets the animated view without animating and then sets the outline icon for
     * the current palette.
     */
    private void setLikeIcon(boolean clickToRun) {
        if (mLikeStatus) {
            mLikeIV.setSelected(true, clickToRun);

        } else {
            mLikeIV.setSelected(false, false);
            if (mDarkTheme) {
                mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_w);
            } else {
                mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_n);
            }
        }
    }

    /**
     * Does not change the like status itself. A listener first receives the target state
     * (!mLikeStatus); if its isLoadingMore returns true, it handles the tap and no request is
     * sent. After the login check passes and a user exists, the current status picks unLike or
     * like; the new status arrives through onLikeEvent.
     */
    public void setLikeStatus() {
        if (mCommentInputListener != null) {
            if (mCommentInputListener.isLoadingMore()) {
                mCommentInputListener.onLoadingChanged(!mLikeStatus);
                return;
            } else {
                mCommentInputListener.onLoadingChanged(!mLikeStatus);
            }
        }
        LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
            @Override
            public void onCancelLogin() {
            }

            @Override
            public void onPassLoginCheck() {
                if (TUserManager.getInstance().getUser() != null) {
                    // Clicks stay off until onLikeEvent, or the like or unLike error callback,
                    // turns them back on. This prevents repeated like requests.
                    likeLayout.setClickable(false);
                    if (mLikeStatus) {
                        unLike();
                    } else {
                        like();
                    }
                }
            }
        });
    }

    /**
     * Simulates a tap only when not yet liked, going through setLikeStatus; returns whether a tap
     * was performed.
     */
    public boolean performClickLike() {
        if (likeLayout != null && !mLikeStatus) {
            likeLayout.performClick();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Notifies the optional like listener and reports analytics before sending the request.
     * onSuccess does nothing here; status and count change only in onLikeEvent.
     */
    private void like() {
        if (mOnLikeClickListener != null) {
            mOnLikeClickListener.onLikeClick();
        }

        pointLike();

        TLikeEvent event = new TLikeEvent.Builder()
                .setPosition2(itemPosition)
                .setObjectId(mObjectId)
                .setModuleCode2(mType)
                .setCreatorId2(authorId)
                .build();
        event.setSourceId(mSourceId);
        mInteractionHelper.likeObject(event
                , new RequestCallback<TBaseResponse<Score>>() {
                    @Override
                    public void onSuccess(TBaseResponse<Score> tBaseResponse) {

                    }

                    @Override
                    public void onError(ApiError error) {
                        if (CommentConfig.enabled) {
                            Log.e(TAG, "like : " + error.getMessage());
                        }
                        // An error re-enables the like button, which setLikeStatus disabled, and
                        // shows the server message.
                        ToastUtils.show(error.getMessage());
                        likeLayout.setClickable(true);
                    }
                });
    }

    /**
     * Mirror of like() without the like listener callback; the result is also applied in
     * onLikeEvent.
     */
    public void unLike() {
        pointUnLike();
        TLikeEvent event = new TLikeEvent.Builder()
                .setPosition2(itemPosition)
                .setObjectId(mObjectId)
                .setModuleCode2(mType)
                .setCreatorId2(authorId)
                .build();
        event.setSourceId(mSourceId);
        mInteractionHelper.cancelLikeObject(event ,new RequestCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {

            }

            @Override
            public void onError(ApiError error) {
                if (CommentConfig.enabled) {
                    Log.e(TAG, "cancel like : " + error.getMessage());
                }
                ToastUtils.show(error.getMessage());

                likeLayout.setClickable(true);
            }
        });
    }

    /**
     * authorId is parsed as an int and falls back to 0 when it is null or not numeric; !mDarkTheme
     * is passed so the helper's UI can match the light or dark palette.
     */
    public void setCollect() {
        int authorUid = 0;
        try {
            authorUid = Integer.parseInt(authorId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mInteractionHelper.loadLibrariesAndCollect(getActivity(),
                mType, mObjectId,
                -1, mCollectCoverUrl,
                TCommentInputFragment.class.getName(), !mDarkTheme, authorUid);
    }

    /**
     * Each point* method calls checkidkey first so the reported bundle carries the current object
     * id rather than "-1".
     */
    public void pointCollect() {
        checkidkey();
        CollectEvent.build("collect").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointCancleCollect() {
        checkidkey();
        CollectEvent.build("cancelCollect").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointComment() {
        checkidkey();
        CommentEvent.build().setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointCommentClick() {
        checkidkey();
        AppWidgetClickEvent.build().setPageUid(pageUid).setWidgetUid("comment_btn").putAll(extinfo).report();
    }

    public void pointShare(String widgetUid) {
    }

    public void pointLike() {
        checkidkey();
        LikeEvent.build("like").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointUnLike() {
        checkidkey();
        LikeEvent.build("cancelLike").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointClickInputEdt() {
        checkidkey();
        AppWidgetEvent.build("appWidgetClick").setWidgetUid("content_input_btn").setPageUid(pageUid).putAll(extinfo).report();
    }


    private CommentViewListener mCommentInputListener;
    private CommentInputHelper mTInteracionInputBinder;

    public void setSourceId(String sourceId) {
        this.mSourceId = sourceId;
    }

    /**
     * View given to onViewCreated, kept so onDestroyView can remove the global layout listener.
     */
    private View rootView;
    boolean autoAdjustKeyboard;
    private boolean bInputFragmentGoOnStop;
    private TranslateAnimation shakeAnimation;
    private CycleInterpolator cycleInterpolator;
    /**
     * Counts runs of the shake animation: 0 before the first run ends and 1 before the second
     * ends.
     */
    private int repeatCount = 0;
    /**
     * Set when the fragment is tagged "collectAnim".
     */
    public boolean needCollectAnim;

    /**
     * Returns early while stopped or without a window, then measures the visible window frame and
     * the root view height.
     */
    @Override
    public void onGlobalLayout() {
        if (bInputFragmentGoOnStop) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getActivity().getWindow() == null) {
            return;
        }
        if (getActivity().getWindow().getDecorView() == null) {
            return;
        }
        Rect r = new Rect();
        View content = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        content.getWindowVisibleDisplayFrame(r);
        int screenHeight = content.getRootView().getHeight();
    }

    public FrameLayout getRootContainer() {
        return rootContainer;
    }

    public boolean getLikeStatus() {
        return mLikeStatus;
    }

    public boolean getCollectStatus() {
        return mCollectStatus;
    }

    /**
     * Returns the visible ask button's text, preferring the round button over the linear one;
     * returns "" when neither is visible.
     */
    public String getBtnTxt() {
        if (btnCaseFloatAsk != null && btnCaseFloatAsk.getVisibility() == View.VISIBLE) {
            return btnCaseFloatAsk.getText().toString();
        }
        if (linCaseFloatAsk != null && linCaseFloatAsk.getVisibility() == View.VISIBLE) {
            if (tvCaseFloatAsk != null) {
                return tvCaseFloatAsk.getText().toString();
            }
        }
        return "";
    }

    /**
     * The hint only appears on the next setHint call, which runs in onViewCreated and before the
     * input dialog opens.
     */
    public void setInputHint(String text) {
        this.hint = text;

    }

    private boolean hideCollectGuide = false;

    public void setHideCollectGuide(boolean hideCollectGuide) {
        this.hideCollectGuide = hideCollectGuide;
    }

    public void setInterceptViewComment(boolean interceptViewComment) {
        this.isInterceptViewComment = interceptViewComment;
    }

    /**
     * A random hint is chosen once and kept, because hint is non-null afterwards; a text set
     * through setInputHint is used instead.
     */
    public void setHint() {
        if (hint == null) {
            this.hint = InteractionRandomWordsUtil.mInstance.getRandomCommentEditTextHindWords();
        }
        mInputTv.setHint(this.hint);
    }

    public void setText() {
        setTextColor();
        setTextContent();
    }

    private TextWatcher textWatcher;
    private String hint;

    /**
     * A positive count is shown through CommentCountFormatter.formatCount; zero or a negative
     * count shows the fixed word label. Example: mLikeCount 0 shows the like word; 12 shows
     * formatCount(12).
     */
    public void setTextContent() {
        String like;
        String collect;
        String comment;
        if (mLikeCount > 0) {
            like = "" + CommentCountFormatter.formatCount(mLikeCount);
        } else {
            like = "喜欢";
        }
        if (mCollectCount > 0) {
            collect = "" + CommentCountFormatter.formatCount(mCollectCount);
        } else {
            collect = "收藏";
        }
        if (mCommentCount > 0) {
            comment = "" + CommentCountFormatter.formatCount(mCommentCount);
        } else {
            comment = "评论";
        }

        tvLikeNum.setText(like);
        tvCommentNum.setText(comment);
        tvCollectNum.setText(collect);
    }

    /**
     * Skipped while the fragment is not attached or the activity is finishing, because
     * getResources would fail.
     */
    public void setTextColor() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (mDarkTheme) {
            // Only the dark palette sets the hint color here; the light palette keeps the hint
            // color from the layout.
            mInputTv.setHintTextColor(Color.parseColor("#50ffffff"));
            tvLikeNum.setTextColor(Color.WHITE);
            tvCollectNum.setTextColor(Color.WHITE);
            tvCommentNum.setTextColor(Color.WHITE);
        } else {
            int color1 = getResources().getColor(R.color.tmui_color_main_text);
            tvLikeNum.setTextColor(color1);
            tvCollectNum.setTextColor(color1);
            tvCommentNum.setTextColor(color1);
        }
    }

    private void updateCommentText(boolean clear) {
        if (clear) {
            tvCommentNum.setVisibility(View.VISIBLE);
        } else {
            tvCommentNum.setVisibility(View.GONE);
        }
    }

    /**
     * This listener can take over comment, input, like and collect taps, and it receives the
     * results of like, collect and comment events.
     */
    public void setOnInformationListener(CommentViewListener onInformationListener) {
        this.mCommentInputListener = onInformationListener;
    }

    /**
     * Refreshes only the collect status, not the count. A first element with collectStatus 2 means
     * not collected, and any other value means collected; null data or an empty list leaves the
     * state as it was.
     */
    public void queryCollectStatus() {
        TInteractionHelper.getInstance().fetchInterActionObjects(mType, String.valueOf(mObjectId), new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> tBaseResponse) {
                if (tBaseResponse.data != null && tBaseResponse.data.size() > 0) {
                    if (tBaseResponse.data.get(0).collectStatus == 2) {
                        mCollectStatus = false;
                        setCollectIcon();
                    } else {
                        mCollectStatus = true;
                        setCollectIcon();
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    // 登录结果回调
    public void initLoginListener() {
        // Installs a single global login callback, replacing any earlier one; it is cleared after
        // success or close and in onDestroyView. On success, a pending collect is performed;
        // otherwise the collect status is re-queried. A pending comment only sets the keyboard
        // flag, and mCurrentClick stays COMMENT.
        LocationManager2.getInstance().getLoginManager().setLoginStatusCallback(new LoginStatusCallback() {
            @Override
            public void onSuccess() {
                LocationManager2.getInstance().getLoginManager().setLoginStatusCallback(null);
                if (mCurrentClick == COLLECT) {
                    mCurrentClick = -1;
                    setCollect();
                } else {
                    queryCollectStatus();
                }

                if (mCurrentClick == COMMENT) {
                    isLoginSuccessNeedKeyBoard = true;
                }

                EventBus.getDefault().post(new TCommentLoginRemindEvent());
            }

            @Override
            public void onClose() {
                LocationManager2.getInstance().getLoginManager().setLoginStatusCallback(null);
            }
        });
    }

    /**
     * Removes the layout listener, drops the login callback and cancels any delayed task so
     * nothing runs against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LocationManager2.getInstance().getLoginManager().setLoginStatusCallback(null);
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Also resets the static reverse flag so the next instance starts with the default layout
     * choice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        reverse = false;
    }

    /**
     * Clears the stop flag first so onGlobalLayout works again; a pending keyboard flag from a
     * comment login is cleared 100 ms later unless the fragment is detached.
     */
    @Override
    public void onResume() {
        bInputFragmentGoOnStop = false;
        super.onResume();
        if (isLoginSuccessNeedKeyBoard) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDetached()) {
                        return;
                    }
                    isLoginSuccessNeedKeyBoard = false;
                }
            }, 100);
        }
    }

    /**
     * Created when the fragment is constructed, using the constructing thread's Looper.
     */
    private final Handler mainHandler = new Handler();

    /**
     * Applies a collect result for this object only. On success the count rises only if the status
     * was not already collected, so a repeated event does not count twice: status false with count
     * 3 becomes true with 4, and a second event leaves 4. Error 30002 sets the collected state
     * without a count change and posts a TCollected with collect 1; any other error only shows its
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectInspirationResult(TCollectInspirationResultEvent event) {
        if (event.getObjectId() != mObjectId) {
            return;
        }

        if (event.isCollectSuccess()) {
            if (!mCollectStatus) {
                mCollectStatus = true;
                ++mCollectCount;
            }
            setCollectIcon();
            setText();
            if (mCommentInputListener != null) {
                mCommentInputListener.onReplyAdded(mObjectId, mType);
            }
        } else {
            if (event.getErrorCode() == 30002) {
                mCollectStatus = true;
                setCollectIcon();
                TCollected collected = new TCollected();
                collected.setCollect(1);
                EventBus.getDefault().post(collected);
                ToastUtils.show(event.getErrorMessage());
            } else {
                ToastUtils.show(event.getErrorMessage());
            }
        }
    }

    /**
     * Adds one comment per success event for this object and passes the new total to the listener
     * before refreshing the labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(TCommentSuccessEvent event) {
        if (event.getObjectId() != mObjectId) {
            return;
        }
        ++mCommentCount;
        if (mCommentInputListener != null) {
            mCommentInputListener.onPageChanged(mCommentCount);
        }
        setText();
    }

    /**
     * Records the popped comment's id as the reply parent, which is passed when the input dialog
     * is first created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentItemLike(TCommentPopEvent event) {
        if (mCommentPid != event.comment.commentId) {
            mCommentPid = event.comment.commentId;
        }
    }

    /**
     * Final like state for this object comes from this event. Counts move only when the status
     * actually flips, so repeats do not double count. Each handled branch re-enables the like
     * button and posts a sticky TInteractionBarEvent with interaction type 1 and the love flag,
     * which subscribers registering later also receive. Error 30007 sets the liked state without
     * changing the count, and the listener gets ALREADY_LIKE_TYPE as the type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent event) {
        if (event == null) {
            return;
        }
        if (event.getmObjectId() != mObjectId) {
            return;
        }
        if (event.isSuccess()) {

            if (event.isLike()) {
                if (!mLikeStatus) {
                    mLikeStatus = true;
                    ++mLikeCount;
                }
                likeLayout.setClickable(true);
                setText();
                setIconAndBg(true);
                if (mCommentInputListener != null) {
                    mCommentInputListener.onCommentDeleted(mObjectId, mType);
                }
                TInteractionBarEvent interaction = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                interaction.setInteractionType(1);
                interaction.setLove(true);
                EventBus.getDefault().postSticky(interaction);
            } else {
                if (mLikeStatus) {
                    mLikeStatus = false;
                    --mLikeCount;
                }
                setText();
                setIconAndBg(false);
                if (mCommentInputListener != null) {
                    mCommentInputListener.onCommentLiked(mObjectId, mType);
                }
                likeLayout.setClickable(true);
                TInteractionBarEvent interaction = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                interaction.setInteractionType(1);
                interaction.setLove(false);
                EventBus.getDefault().postSticky(interaction);
            }
        } else if (event.getmErrorCode() == 30007) {
            mLikeStatus = true;
            mLikeIV.setSelected(true, false);
            if (mCommentInputListener != null)
                mCommentInputListener.onCommentDeleted(mObjectId, ALREADY_LIKE_TYPE);
            TInteractionBarEvent interaction = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
            interaction.setInteractionType(1);
            interaction.setLove(true);
            EventBus.getDefault().postSticky(interaction);
            likeLayout.setClickable(true);
        }

    }

    /**
     * Overwrites the count with the event's total instead of adding to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentCount(TCommentCountEvent event) {
        if (mObjectId != event.mObjId) {
            return;
        }
        mCommentCount = event.count;
        setText();
    }

    /**
     * Handles the first item matching both this type and this object id, then returns. The count
     * is reduced by one whatever the previous status was: 5 becomes 4. Exceptions inside the loop,
     * such as a null moduleCode, are caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent event) {
        if (event == null) {
            return;
        }
        if (event.cancleList == null || event.cancleList.isEmpty()) {
            return;
        }
        try {
            for (TCancelCollectInspirationEvent.Content item : event.cancleList) {
                if (item.moduleCode.equals(mType)) {
                    if (mObjectId == item.mObjectId) {
                        --mCollectCount;
                        mCollectStatus = false;
                        // Re-applies the updated values so the collect icon refreshes.
                        setCollectCount(mCollectCount, false);
                        setText();
                        if (mCommentInputListener != null) {
                            mCommentInputListener.onCommentReported(mObjectId, mType);
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the linear ask button and gives the input the opposite visibility.
     */
    public void setBottomIMButtonVisible(boolean visible) {
        if (linCaseFloatAsk != null) {
            linCaseFloatAsk.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        setCommentInputShow(!visible);
    }

    /**
     * Sent to the bottom button listener instead of mFloatingWindow when the linear button shows
     * the case-detail label.
     */
    public final static int BUTTON_CLICK_TYPE_CASE_DETAIL = 99;

    /**
     * Shows both the label and the icon loaded from imgUrl into the linear ask button.
     */
    private void setButtonOfPageA(String word, String imgUrl) {
        if (tvCaseFloatAsk != null) {
            tvCaseFloatAsk.setVisibility(View.VISIBLE);
            tvCaseFloatAsk.setText(word);
        }
        if (ivCaseFloatAsk != null) {
            ivCaseFloatAsk.setVisibility(View.VISIBLE);
            ImageLoader.with(getActivity()).load(imgUrl).into(ivCaseFloatAsk);
        }
    }

    private OnBottomButtonListener mOnBottomButtonListener;
    private OnBottomPrettyButtonListener mOnBottomPrettyButtonListener;

    private int mFloatingWindow;

    /**
     * Types 1 to 4 show the linear button with a fixed label and the given icon; any other type
     * hides it. The round button is always hidden here, and the input is shown only when no button
     * is.
     */
    public void handleBottomButtonOfPageA(int type, String iconUrl, OnBottomButtonListener listener) {
        mFloatingWindow = type;
        mOnBottomButtonListener = listener;
        boolean buttonVisible;
        switch (type) {
            case 1:
                buttonVisible = true;
                setButtonOfPageA("在线咨询", iconUrl);
                break;
            case 2:
                buttonVisible = true;
                setButtonOfPageA("免费报价", iconUrl);
                break;
            case 3:
                buttonVisible = true;
                setButtonOfPageA("免费设计", iconUrl);
                break;
            case 4:
                buttonVisible = true;
                setButtonOfPageA("找TA设计", iconUrl);
                break;
            default:
                buttonVisible = false;
                break;
        }
        if (btnCaseFloatAsk != null) {
            btnCaseFloatAsk.setVisibility(View.GONE);
        }
        if (linCaseFloatAsk != null) {
            linCaseFloatAsk.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
        }
        // setCommentInputShow below also makes this container visible when a button shows.
        if (buttonVisible) {
            if (viewAskButton != null) {
                viewAskButton.setVisibility(View.VISIBLE);
            }
        }
        setCommentInputShow(!buttonVisible);
    }

    private void setCaseButton(String word) {
        if (btnCaseFloatAsk != null) {
            btnCaseFloatAsk.setText(word);
        }
    }

    /**
     * The input and the ask container are mutually exclusive: showing one hides the other.
     */
    private void setCommentInputShow(boolean isShow) {
        if (mInputTv != null) {
            mInputTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (viewAskButton != null) {
            viewAskButton.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Types 1, 2, 3, 4, 6 and 7 show the round button with a label and a left icon; type 1's label
     * depends on the AB group. Any other type hides the button and brings back the input.
     */
    public void handleCaseDetailBottomButton(int type, OnBottomButtonListener listener) {
        mFloatingWindow = type;
        mOnBottomButtonListener = listener;
        boolean buttonVisible;
        Drawable ic = null;
        switch (type) {
            case 1:
                buttonVisible = true;
                if (CaseABTest.doCase(getContext()).isB) {
                    setCaseButton("在线咨询");
                } else {
                    setCaseButton("免费咨询");
                }
                ic = getResources().getDrawable(R.mipmap.icon_case_detail_free_im);
                break;
            case 2:
                buttonVisible = true;
                setCaseButton("免费报价");
                ic = getResources().getDrawable(R.mipmap.icon_case_detail_free_price);
                break;
            case 3:
                buttonVisible = true;
                setCaseButton("免费设计");
                ic = getResources().getDrawable(R.mipmap.icon_case_detail_free_design);
                break;
            case 4:
                buttonVisible = true;
                setCaseButton("找TA设计");
                ic = getResources().getDrawable(R.mipmap.icon_case_detail_free_design);
                break;
            case 6:
                buttonVisible = true;
                setCaseButton("咨询同款");
                ic = getResources().getDrawable(R.mipmap.icon_case_detail_free_im);
                break;
            case 7:
                buttonVisible = true;
                setCaseButton("发送给设计师");
                ic = getResources().getDrawable(R.mipmap.icon_case_detail_send_to_im);
                break;
            default:
                buttonVisible = false;
                break;
        }
        if (btnCaseFloatAsk != null) {
            btnCaseFloatAsk.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
            if (buttonVisible) {
                if (viewAskButton != null) {
                    viewAskButton.setVisibility(View.VISIBLE);
                }
            }
            if (ic != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first.
                ic.setBounds(0, 0, ic.getMinimumWidth(), ic.getMinimumHeight());
                btnCaseFloatAsk.setCompoundDrawables(ic, null, null, null);
            }
        }
        setCommentInputShow(!buttonVisible);
    }

    /**
     * Acts only when the data has a case detail. The label set here is later compared by
     * initNewButtonListener to send BUTTON_CLICK_TYPE_CASE_DETAIL.
     */
    public void handleBottomButtonOfPageB(TPrettyDetailBean data, OnBottomButtonListener listener) {
        mPrettyData = data;
        mOnBottomButtonListener = listener;
        if (mPrettyData != null && mPrettyData.getCaseDetail() != null) {
            linCaseFloatAsk.setVisibility(View.VISIBLE);
            setCommentInputShow(false);
            tvCaseFloatAsk.setText("查看案例详情");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_pretty_case_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCaseFloatAsk.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Returns early if either linear view is missing. Types 1 to 4 choose the left icon, with
     * types 2 and 4 sharing one; other types keep the previous drawables. The image is hidden, so
     * only the label and icon show, and the input is hidden.
     */
    public void handleBottomButtonOfPrettyPic(int type, String text, OnBottomPrettyButtonListener listener) {
        if (linCaseFloatAsk == null || tvCaseFloatAsk == null) {
            return;
        }
        mPrettyBtnType = type;
        switch (type) {
            case 1: {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_pretty_free_im);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCaseFloatAsk.setCompoundDrawables(drawable, null, null, null);
                break;
            }
            case 2: {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_pretty_free_price);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCaseFloatAsk.setCompoundDrawables(drawable, null, null, null);
                break;
            }
            case 3: {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_pretty_free_design);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCaseFloatAsk.setCompoundDrawables(drawable, null, null, null);
                break;
            }
            case 4: {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_pretty_free_price);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCaseFloatAsk.setCompoundDrawables(drawable, null, null, null);
                break;
            }
        }
        tvCaseFloatAsk.setText(text);
        ivCaseFloatAsk.setVisibility(View.GONE);
        linCaseFloatAsk.setVisibility(View.VISIBLE);
        setCommentInputShow(false);
    }

    /**
     * Hides both the input and the ask container, then shows the ad button with the image from
     * imgUrl and the caller's click handler.
     */
    public void handlePrettyDorroVoButton(String imgUrl, View.OnClickListener linstener) {
        setCommentInputShow(false);
        if (viewAskButton != null) {
            viewAskButton.setVisibility(View.GONE);
        }
        if (viewAdButton != null) {
            ImageView iv = viewAdButton.findViewById(R.id.iv_ad_button);
            ImageLoader.withView(iv).load(imgUrl).into(iv);
            viewAdButton.setVisibility(View.VISIBLE);
            viewAdButton.setOnClickListener(linstener);
        }
    }

    /**
     * Routes by the label on screen: the case-detail label sends BUTTON_CLICK_TYPE_CASE_DETAIL,
     * but only while mPrettyData has a case detail; any other label sends mFloatingWindow.
     */
    private void initNewButtonListener() {
        linCaseFloatAsk.setOnClickListener((View.OnClickListener) v -> {
            if ("查看案例详情".equals(tvCaseFloatAsk.getText().toString())) {
                if (mPrettyData == null || mPrettyData.getCaseDetail() == null) {
                    return;
                }
                if (mOnBottomButtonListener != null) {
                    mOnBottomButtonListener.onButtonClicked(BUTTON_CLICK_TYPE_CASE_DETAIL);
                }
            } else {
                if (mOnBottomButtonListener != null) {
                    mOnBottomButtonListener.onButtonClicked(mFloatingWindow);
                }
            }
        });
    }

    /**
     * Uses guide mode 0 for hosts named TMCNVideoDetailActivity or TPrettyDetailActivity and mode
     * 1 for all others, anchored on the collect icon.
     */
    public void showCollectGuide() {
        if (getActivity() != null) {
            String name = getActivity().getClass().getSimpleName();
            if (name.equals("TMCNVideoDetailActivity") || name.equals("TPrettyDetailActivity")) {
                CollectGuideHelper.show(getActivity(), mCollectIV,0);
            } else {
                CollectGuideHelper.show(getActivity(), mCollectIV,1);
            }
        }
    }

    /**
     * Posts the shake on the collect icon's message queue after the delay; shakeAnimation exists
     * only when the fragment was tagged "collectAnim".
     */
    public void startShakeAnimation(long delayMillis) {
        final View view = mCollectIV;
        if (view != null) {
            view.postDelayed(() -> view.startAnimation(shakeAnimation), delayMillis);
        }
    }

    /**
     * Sends a collect or cancel request based on the current status but does not change it; the
     * result events update the status and count. A listener whose isRefreshable is true receives
     * the target state and handles the tap alone. Analytics is reported before the login check.
     * When not logged in, COLLECT is remembered so the login callback runs setCollect.
     */
    public void collectLayout() {
        if (mObjectId == -1) {
            return;
        }
        if (mCommentInputListener != null && mCommentInputListener.isRefreshable()) {
            mCommentInputListener.onNoMoreData(!mCollectStatus);
            return;
        }
        initLoginListener();
        if (mCommentInputListener != null) {
            mCommentInputListener.onNoMoreData(!mCollectStatus);
        }
        if (mCollectStatus) {
            pointCancleCollect();
        } else {
            pointCollect();
        }
        if (LoginHelper.checkLogin(getActivity())) {
            if (mCollectStatus) {
                int authorUid = 0;
                try {
                    authorUid = Integer.parseInt(authorId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The server result is applied by onUnCollectEvent; here an error only logs, when
                // enabled, and shows the message.
                mInteractionHelper.cancelCollectObject(mObjectId, mType, authorUid, new
                        RequestCallback<TBaseResponse>() {
                            @Override
                            public void onSuccess(TBaseResponse data) {
                            }

                            @Override
                            public void onError(ApiError error) {
                                if (CommentConfig.enabled) {
                                    Log.e(TAG, "cancel collect : " + error.getMessage());
                                }
                                ToastUtils.show(error.getMessage());
                            }
                        });
            } else {
                setCollect();
            }
        } else {
            mCurrentClick = COLLECT;
        }
    }


    /**
     * Called at the start of like() only, before analytics and the request.
     */
    public interface OnLikeClickListener {
        public void onLikeClick();
    }

    public void setLikeClickListener(OnLikeClickListener listener) {
        this.mOnLikeClickListener = listener;
    }

    /**
     * Receives the type from the active button handler, or BUTTON_CLICK_TYPE_CASE_DETAIL for the
     * case-detail label.
     */
    public interface OnBottomButtonListener {
        public void onButtonClicked(int type);
    }

    public interface OnBottomPrettyButtonListener {
    }

}
