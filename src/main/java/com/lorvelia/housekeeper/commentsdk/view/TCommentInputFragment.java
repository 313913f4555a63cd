/*
 * Drives the bottom interaction bar for one content object: like, collect and comment icons with
 * their counts, plus a row of action buttons built from InteractionComponents' ButtonConfig list.
 * A host first pushes the object's id, type, counts and statuses through setObjectInformation or
 * setObjectId, and its analytics context through setPointInfo. Clicks go through login checks to
 * TInteractionHelper requests whose onSuccess callbacks are empty; the visible state changes in
 * the EventBus subscribers, which match incoming events against mObjectId, adjust counts and
 * icons, and for likes re-post a sticky TInteractionBarEvent. The EventBus registration lasts from
 * onCreate to onDestroy, while the InteractionComponents callback, login callback and handler
 * tasks are cleared in onDestroyView.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import com.lorvelia.interaction.like.TAnimateLikeView;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.analysis.event.CollectEvent;
import com.lorvelia.housekeeper.base.analysis.event.CommentEvent;
import com.lorvelia.housekeeper.base.analysis.event.LikeEvent;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.dialog.TCaseDetailBottom;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.TCollected;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.CommentConfig;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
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
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.core.InteractionComponents;
import app.inspiration.InputMethodHelper;
import common.StringUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import imageload.ImageLoader;
import guide.CollectGuideHelper;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Implements ButtonConfigListener so that InteractionComponents can rebuild the button row
 * whenever its config or config list changes while the view exists.
 */
public class TCommentInputFragment extends Fragment implements View.OnClickListener, InteractionComponents.ButtonConfigListener {


    private static final String TAG = "TCommentInputFragment";

    private ViewGroup rootContainer;
    private View rootView;
    private ImageView mCommentIV, mCollectIV;
    private TAnimateLikeView mLikeIV;
    private TextView tvLikeNum, tvCollectNum, tvCommentNum;

    private LinearLayout btnLayout;
    private View vLine;

    /**
     * -1 means no object has been set yet; comment and collect clicks return early while it holds,
     * and events are matched against this value.
     */
    private int mObjectId = -1;
    private int mCommentPid = -1;
    /**
     * Module code sent with every request and event; onUnCollectEvent matches it against the event
     * content's moduleCode together with the id.
     */
    private String mType = "";
    private boolean mCollectStatus = false;
    private boolean mLikeStatus = false;
    /**
     * Counts shown in the bar; a value of zero or below shows a fixed label instead of a number
     * (see setTextContent).
     */
    private int mLikeCount;
    private int mCommentCount;
    private int mCollectCount;

    private String mCollectCoverUrl;
    /**
     * Ids for the action that is waiting on a login; mCurrentClick keeps COLLECT while the user is
     * sent to log in, so the login callback can resume the collect.
     */
    private static final int COMMENT = 0;
    private static final int LIKE = 1;
    private static final int COLLECT = 2;
    private int mCurrentClick = -1;
    /**
     * Set by the login callback when the waiting action was COMMENT, and cleared again 100 ms
     * after the next onResume.
     */
    private boolean isLoginSuccessNeedKeyBoard = false;
    boolean autoAdjustKeyboard;
    private String hint;
    /**
     * When false and the listener reports replies as enabled, a comment click goes to the listener
     * only and no list activity starts.
     */
    private boolean isInterceptViewComment = false;
    /**
     * True only when the fragment was added with the tag "collectAnim"; in that case the shake
     * animation is prepared in onViewCreated.
     */
    public boolean needCollectAnim;
    /**
     * Forwarded as the position of every TLikeEvent that like() and unLike() build.
     */
    public int itemPosition;
    /**
     * Chooses white icons and text on a black background; setTransparent forces it to true.
     */
    private boolean mDarkTheme;
    private TMUIRoundButton btnCaseFloatAsk;//IM按钮
    private ImageView ivCaseFloatAsk;
    private TextView tvCaseFloatAsk;
    private TMUIRoundLinearLayout linCaseFloatAsk;

    private View viewAskButton;//当前评论布局按钮
    private View viewAdButton;

    private TranslateAnimation shakeAnimation;
    private CycleInterpolator cycleInterpolator;

    public static final int BUTTON_CLICK_TYPE_CASE_DETAIL = 99;
    /**
     * Static, so it is shared by every instance of this fragment; onDestroy of any instance resets
     * it to false.
     */
    static public boolean reverse = false;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * created the fragment; onDestroyView removes every pending task.
     */
    private final Handler mainHandler = new Handler();

    private TPrettyDetailBean mPrettyData;

    private int mPrettyBtnType;
    /**
     * Counts finished shakes so that each startShakeAnimation call gives exactly two runs (see
     * onAnimationEnd).
     */
    private int repeatCount;

    /**
     * Analytics context: pageUid is attached to each report, typeKey/typeValue/idKey name entries
     * inside extinfo and are also passed to the comment list activity.
     */
    private String idKey, pageUid, typeKey, typeValue;
    /**
     * Extra analytics values merged into every report through putAll; checkidkey replaces a "-1"
     * id entry with the current object id before each use.
     */
    private Bundle extinfo;

    private TextWatcher textWatcher;

    /**
     * True between onStop and the next onResume.
     */
    private boolean bInputFragmentGoOnStop;

    private String mSourceId;
    private int mFloatingWindow;

    private CommentInputHelper mTInteracionInputBinder;
    private boolean isTransparent;
    /**
     * Passed to the listener as the type argument, in place of mType, when a like fails with error
     * code 30007.
     */
    public static final String ALREADY_LIKE_TYPE = "已收藏";

    private TInteractionHelper mInteractionHelper;
    /**
     * Kept as a string; the collect requests parse it to an int and fall back to 0 when it is
     * missing or not numeric.
     */
    private String authorId;  //originator id

    /**
     * Make the button-show callbacks to mOnBottomButtonListener and to the clean-cache helper fire
     * once each, no matter how often buttons are rebuilt; setShowEvent resets both.
     */
    private boolean isShowEvent;
    private boolean isShowEvent2;

    //call back for View interaction
    private CommentViewListener mCommentInputListener;
    /**
     * Only stored and returned for the host; nothing in this class reads it.
     */
    private boolean needNewData;  //judge whether need update or not

    //call back for button click
    public interface OnBottomButtonListener {

        /**
         * @param floatingWindow
         * @param schme          前往页面类型
         * @param imStaffId      IM接入来源
         * @param eventType      事件埋点类型
         * @param icontxt        按钮名称
         */
        void onButtonClick(int floatingWindow, String schme, String imStaffId, String eventType, String icontxt);

        /**
         * Called once per show cycle with "im_btn" or "suspend_free_design_btn" and the button
         * title.
         */
        void onButtonShow(String eventType, String icontxt);

    }  //按钮点击监听器
    public interface OnBottomPrettyButtonListener {

    }

    @Deprecated
    private OnBottomButtonListener mOnBottomButtonListener;
    private OnBottomPrettyButtonListener mOnBottomPrettyButtonListener;

    // call back for like button click
    public interface OnLikeClickListener {
        void onLikeClick();
    }

    /**
     * Invoked at the start of like(), before the analytics report and the request; it is not
     * called for unLike().
     */
    private OnLikeClickListener mOnLikeClickListener;


    public TCommentInputFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared singleton that sends the like, cancel-like, collect and cancel-collect requests.
        mInteractionHelper = TInteractionHelper.getInstance(); //初始化mInteractionHelper
        // Registered here and unregistered in onDestroy, so the subscribers also receive events
        // while the fragment has no view.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide every id looked up in onViewCreated, since those views are used
        // without null checks afterwards.
        return inflater.inflate(R.layout.fragment_comment_not_input, container, false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without saved state, the analytics fields keep whatever the setters assigned before the
        // view was created.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootContainer = view.findViewById(R.id.input_fly_container);
        vLine = view.findViewById(R.id.v_line);

        mLikeIV = view.findViewById(R.id.iv_like);
        tvLikeNum = view.findViewById(R.id.tv_like_num);
        mLikeIV.setOnClickListener(this);
        tvLikeNum.setOnClickListener(this);

        mCollectIV = view.findViewById(R.id.img_collect);
        tvCollectNum = view.findViewById(R.id.tv_collect_num);
        mCollectIV.setOnClickListener(this);
        tvCollectNum.setOnClickListener(this);

        mCommentIV = view.findViewById(R.id.img_comment);
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        mCommentIV.setOnClickListener(this);
        tvCommentNum.setOnClickListener(this);

        btnLayout = view.findViewById(R.id.ll_btn);
        // The tag given when the fragment was added decides whether the collect icon can shake.
        if ("collectAnim".equals(getTag())) {
            needCollectAnim = true;
            initShakeAnimation();
        }
        // Installs this fragment's login callback so that a login started from this bar can resume
        // a waiting collect.
        initLoginListener();

        // setTransparent may be called before the view exists; in that case only the flag was
        // recorded, and the transparent styling is applied here.
        if (isTransparent) {
            setTransparent();
        }

        // Registers for config updates and at once renders the current config, so buttons appear
        // even if no update ever arrives.
        InteractionComponents.getInstance().addCallback(this);
        setBtnLayout(InteractionComponents.getInstance().getButtonConfig());
    }

    @Override
    public void onClick(View view) {
        // The icon and its count text share one action, so tapping either does the same thing.
        int vID = view.getId();
        if (vID == R.id.tv_like_num || vID == R.id.iv_like) {
            //first check user whether has login or not
            setLikeStatus();
        } else if (vID == R.id.tv_collect_num || vID == R.id.img_collect) {
            setCollectStatus();

        } else if (vID == R.id.tv_comment_num || vID == R.id.img_comment) {
            setCommentStatus();
        }
    }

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent event) {
        // The status guards keep counts from moving twice: with count 5 and not liked, a
        // successful like makes it 6 and liked, and a repeated success event leaves it at 6.
        if (event != null && event.getmObjectId() == mObjectId) {
            if (event.isSuccess()) {
                if (event.isLike()) {
                    if (!mLikeStatus) {
                        mLikeStatus = true;
                        ++mLikeCount;
                    }
                    // Restores the like controls that setLikeStatus disabled before sending the
                    // request.
                    setLikeLayoutClickable(true);
                    setText();
                    setIconAndBg(true);
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onCommentDeleted(mObjectId, mType);
                    }
                    // Posted sticky so that subscribers registered later still receive the latest
                    // like state and count for this object.
                    TInteractionBarEvent interactionBarEvent = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                    interactionBarEvent.setInteractionType(1);
                    interactionBarEvent.setLove(true);
                    EventBus.getDefault().postSticky(interactionBarEvent);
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
                    setLikeLayoutClickable(true);
                    TInteractionBarEvent interactionBarEvent = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                    interactionBarEvent.setInteractionType(1);
                    interactionBarEvent.setLove(false);
                    EventBus.getDefault().postSticky(interactionBarEvent);
                }
            } else {
                // On error code 30007 the bar shows the liked state without animation and without
                // changing the count, then re-enables the controls; any other failure code changes
                // nothing here.
                if (event.getmErrorCode() == 30007) {
                    mLikeStatus = true;
                    mLikeIV.setSelected(true, false);
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onCommentDeleted(mObjectId, ALREADY_LIKE_TYPE);
                    }
                    TInteractionBarEvent interactionBarEvent = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                    interactionBarEvent.setInteractionType(1);
                    interactionBarEvent.setLove(true);
                    EventBus.getDefault().postSticky(interactionBarEvent);
                    setLikeLayoutClickable(true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentItemLike(TCommentPopEvent event) {
        if (mCommentPid != event.comment.commentId) {
            mCommentPid = event.comment.commentId;
        }

    }

    /**
     * The pressed icon needs both a collected status and a positive count: status true with count
     * 0 still shows the unpressed icon for the current theme.
     */
    private void setCollectIcon() {
        if (mCollectStatus && mCollectCount > 0) {
            mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_p);
        } else {
            if (mDarkTheme) {
                mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_w);
            } else {
                mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_bttom_n);
            }
        }
    }

    /**
     * When liked, only the selection state changes, animated if asked; when not liked, the default
     * image is also reset to the variant for the current theme.
     */
    private void setLikeIcon(boolean needAnim) {

        if (mLikeStatus) {
            mLikeIV.setSelected(true, needAnim);
        } else {
            mLikeIV.setSelected(false, false);
            if (mDarkTheme) {
                mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_w);
            } else {
                mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_n);
            }
        }
    }

    private void handleInputUI() {
    }

    private void initNewButtonListener() {
    }

    private void setButtonOfPageA(String text, String value) {
    }

    /**
     * Shows or hides only the comment count text; the comment icon stays visible.
     */
    private void updateCommentText(boolean show) {
        if (show) {
            tvCommentNum.setVisibility(View.VISIBLE);
        } else {
            tvCommentNum.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the current InteractionComponents config in a one-element list, so single-config and
     * list updates share one rendering path.
     */
    private void setBtnLayout(ButtonConfig buttonConfig) {
        if (buttonConfig == null || btnLayout == null) {
            return;
        }
        List<ButtonConfig> configList = new ArrayList<>();
        configList.add(InteractionComponents.getInstance().getButtonConfig());
        setBtnLayout(configList);
    }

    /**
     * A null or empty list returns before removeAllViews, so the buttons already shown stay in
     * place.
     */
    private void setBtnLayout(List<ButtonConfig> btnConfigList) {
        if (btnLayout == null) {
            return;
        }
        if (btnConfigList == null || btnConfigList.isEmpty()) {
            return;
        }
        btnLayout.removeAllViews();
        ButtonConfig btnConfig;
        for (int i = 0; i < btnConfigList.size(); i++) {
            btnConfig = btnConfigList.get(i);
            createButton(btnConfig);
        }
    }

    /**
     * Each button gets width 0 and weight 1 inside the row, so buttons share the width equally:
     * with two configs each takes half.
     */
    private void createButton(final ButtonConfig config) {
        if (config == null || btnLayout == null) {
            return;
        }
        View buttonView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_comment_not_input_button, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        btnLayout.addView(buttonView, layoutParams);
        TextView btnText = buttonView.findViewById(R.id.txt_btn);
        if (btnText != null) {
            btnText.setText(config.getTitle());
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; with
            // no text color set, the text is white.
            if (!TextUtils.isEmpty(config.getBtnTextColor())) {
                btnText.setTextColor(Color.parseColor(config.getBtnTextColor()));
            }else{
                btnText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        ImageView im_flag = buttonView.findViewById(R.id.btn_im_flag);
        if (im_flag != null) {
            // The small flag image is shown only when the config has a free image URL and is
            // hidden otherwise.
            if (TextUtils.isEmpty(config.getFreeImageUrl())){
                im_flag.setVisibility(View.GONE);
            }else{
                im_flag.setVisibility(View.VISIBLE);
                ImageLoader.with(im_flag)
                        .load(config.getFreeImageUrl())
                        .into(im_flag);
            }
        }


        // The flag is set before the callback runs, so only the first created button is reported
        // as shown to this listener.
        if (mOnBottomButtonListener != null && !isShowEvent) {
            isShowEvent = true;
            mOnBottomButtonListener.onButtonShow(config.getIconType() == 1 ? "im_btn" : "suspend_free_design_btn",
                    config.getTitle());
        }

        InteractionComponents.ButtonEventListener cleanCacheHelper = InteractionComponents.getInstance().getCleanCacheHelper();
        if (cleanCacheHelper != null && !isShowEvent2) {
            isShowEvent2 = true;
            cleanCacheHelper.onEventButtonShow(config.getIconType() == 1 ? "im_btn" : "suspend_free_design_btn",
                    config.getTitle());
        }
        // Unlike the two listener callbacks above, this widget-show report is sent for every
        // button each time the row is built.
        AppWidgetShowEvent.build()
                .setWidgetUid("v11_case_detail_bottom_design_btn")
                .setWidgetTitle(config.getTitle()).putString("widget_type", config.getWidgetType()).report();
        View con_btn = buttonView.findViewById(R.id.con_btn);
        if (con_btn != null) {
            OutlineHelper.apply(con_btn, OutlineHelper.DEFAULT_STYLE);
            // The icon image is loaded only on the branch without a custom background color, which
            // uses the default green background.
            if (!TextUtils.isEmpty(config.getBtnColor())) {
                con_btn.setBackgroundColor(Color.parseColor(config.getBtnColor()));
            } else {
                con_btn.setBackgroundColor(Color.parseColor("#22C787"));
                ImageView imgIcon = buttonView.findViewById(R.id.img_icon);
                if (imgIcon != null && !TextUtils.isEmpty(config.getIconImageUrl())) {
                    imgIcon.setVisibility(View.VISIBLE);
                    ImageLoader.with(imgIcon)
                            .load(config.getIconImageUrl())
                            .into(imgIcon);
                }
            }
            // Icon type 1 makes an IM button that sends the staff id and an empty router; every
            // other type sends the config's router and an empty staff id.
            if (config.getIconType() == 1) {
                con_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clean-cache helper takes priority, so the deprecated listener
                        // receives the click only when no helper is set.
                        InteractionComponents.ButtonEventListener cleanCacheHelper = InteractionComponents.getInstance().getCleanCacheHelper();
                        if (cleanCacheHelper != null) {
                            cleanCacheHelper.onEventButtonClick(mFloatingWindow, "", config.getImStaffId(), "im_btn", config.getTitle());
                        } else if (mOnBottomButtonListener != null) {
                            Log.d(TAG, "onClick() bbc>> with: 111 config.getImStaffId() = [" + config.getImStaffId() + "]");
                            mOnBottomButtonListener.onButtonClick(mFloatingWindow, "", config.getImStaffId(), "im_btn", config.getTitle());
                        }
                    }
                });
            } else {
                con_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // When the config asks for the case book dialog, the click is reported,
                        // then the dialog opens only once the login check passes; a cancelled
                        // login does nothing.
                        if (config.showCaseBookDialog()) {//案例包的规则按钮
                            AppWidgetClickEvent.build()
                                    .setWidgetUid("v11_case_detail_bottom_design_btn")
                                    .setWidgetTitle(config.getTitle())
                                    .putString("widget_type", config.getWidgetType())
                                    .report();
                            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                                @Override
                                public void onPassLoginCheck() {
                                    TCaseDetailBottom TCaseDetailBottom = new TCaseDetailBottom(config, null);
                                    TCaseDetailBottom.show(getActivity().getSupportFragmentManager());
                                }

                                @Override
                                public void onCancelLogin() {

                                }
                            });


                        } else {
                            InteractionComponents.ButtonEventListener cleanCacheHelper = InteractionComponents.getInstance().getCleanCacheHelper();
                            if (cleanCacheHelper != null) {
                                cleanCacheHelper.onEventButtonClick(mFloatingWindow, config.getRouter(), "", "suspend_free_design_btn", config.getTitle());
                            } else if (mOnBottomButtonListener != null) {
                                mOnBottomButtonListener.onButtonClick(mFloatingWindow, config.getRouter(), "", "suspend_free_design_btn", config.getTitle());
                            }
                        }
                    }
                });
            }
        }
    }



    /**
     * Sets the label of the floating ask button when it is present.
     */
    private void setCaseButton(String buttonName) {

        if (btnCaseFloatAsk != null) {
            btnCaseFloatAsk.setText(buttonName);
        }

    }

    /**
     * The argument works in reverse: show true hides the ask button view, false makes it visible.
     */
    private void setCommentInputShow(boolean show) {
        if (viewAskButton != null) {//当前评论布局按钮
            viewAskButton.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Reports the comment click first, then either hands the click to the listener or opens the
     * comment list activity for this object.
     */
    private void setCommentStatus() {
        if (mObjectId == -1) {
            return;
        }
        pointCommentClick();
        // This branch returns before the activity start, so the listener handles the whole click.
        if (!isInterceptViewComment && mCommentInputListener != null && mCommentInputListener.isReplyEnabled()) {
            mCommentInputListener.onListEmpty();
            return;
        }
        if (mCommentInputListener != null) {
            mCommentInputListener.onListEmpty();
        }
        // The list opens without the keyboard and with position -1, carrying the current comment
        // count and author id under both author keys.
        Intent intent = new Intent(getActivity(), TCommentListActivity.class);
        intent.putExtra("objectId", mObjectId);
        intent.putExtra("type", mType);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", -1);
        intent.putExtra("commentCount", mCommentCount);
        intent.putExtra("authorId", authorId);
        intent.putExtra("authorUid", authorId);
        // Runs before extinfo is attached, so the bundle sent to the list carries the real object
        // id instead of "-1".
        checkidkey();
        intent.putExtra("eyeDataBundle", extinfo);


        if (!StringUtils.isEmpty(typeKey)) {
            intent.putExtra("typeKey", typeKey);
        }
        if (!TextUtils.isEmpty(typeValue)) {
            intent.putExtra("typeValue", typeValue);
        }
        if (!TextUtils.isEmpty(idKey)) {
            intent.putExtra("idKey", idKey);
        }
        startActivity(intent);
    }

    /**
     * Tells the listener the state the click is aiming for, the opposite of mLikeStatus; when the
     * listener reports it is loading more, the click ends there with no login check or request.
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
            public void onPassLoginCheck() {

                // Proceeds only when a user object exists after the login check; otherwise the
                // click has no effect.
                if (TUserManager.getInstance().getUser() != null) {
                    // Like controls are disabled until the result arrives; they are re-enabled by
                    // onLikeEvent, or in the like and unLike error paths.
                    setLikeLayoutClickable(false);
                    if (mLikeStatus) {
                        unLike();
                    } else {
                        like();
                    }
                }
            }

            @Override
            public void onCancelLogin() {

            }
        });
    }

    /**
     * Collect clicks follow the same listener-first pattern as likes, then send cancel or collect
     * when logged in, or remember the click and wait for login.
     */
    public void setCollectStatus() {
        if (mObjectId == -1) {
            return;
        }

        if (mCommentInputListener != null && mCommentInputListener.isRefreshable()) {
            mCommentInputListener.onNoMoreData(!mCollectStatus);
            return;
        } else {
            // Reinstalled on every click because the callback clears itself after the first login
            // success or close.
            initLoginListener();
            if (mCommentInputListener != null) {
                mCommentInputListener.onNoMoreData(!mCollectStatus);
            }
            // The analytics event is chosen from the current status and reported before the login
            // check, so it is sent even when the user is not logged in.
            if (mCollectStatus) {
                pointCancleCollect();
            } else {
                pointCollect();
            }
            if (LoginHelper.checkLogin(getActivity())) {
                if (mCollectStatus) {   // cancel
                    int creatorUid;
                    // Integer.parseInt throws NumberFormatException on null or non-numeric input;
                    // the creator id then falls back to 0.
                    try {
                        creatorUid = Integer.parseInt(authorId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        creatorUid = 0;
                    }
                    // Success needs no handling here; the bar updates when a
                    // TCancelCollectInspirationEvent for this object arrives.
                    mInteractionHelper.cancelCollectObject(mObjectId, mType, creatorUid,
                            new RequestCallback<TBaseResponse>() {
                                @Override
                                public void onSuccess(TBaseResponse tBaseResponse) {
                                }

                                @Override
                                public void onError(ApiError error) {
                                    if (CommentConfig.DEBUG) {
                                        Log.e(TAG, "cancel collect : " + error.getMessage());
                                    }
                                    ToastUtils.show(error.getMessage());
                                }
                            });
                } else {
                    setCollect();
                }
            } else {
                // Not logged in: the login callback sees COLLECT, resets it and calls setCollect
                // once the login succeeds.
                mCurrentClick = COLLECT;
            }
        }
    }

    /**
     * Starts the collect flow with the cover URL and this class's name; the dark flag is passed
     * inverted.
     */
    public void setCollect() {
        int creatorUid;
        try {
            creatorUid = Integer.parseInt(authorId);
        } catch (Exception e) {
            e.printStackTrace();
            creatorUid = 0;
        }
        mInteractionHelper.loadLibrariesAndCollect(getActivity(), mType, mObjectId, -1, mCollectCoverUrl, TCommentInputFragment.class.getName(), !mDarkTheme, creatorUid);
    }

    public boolean getCollectStatus() {
        return mCollectStatus;
    }

    public boolean getLikeStatus() {
        return mLikeStatus;
    }

    public String getBtnTxt() {
        Log.d(TAG, "getBtnTxt() bbc>>");
        return "";
    }

    //query collect status
    public void queryCollectStatus() {
        // Only the first returned item counts: collectStatus 2 sets the status to not collected,
        // any other value to collected; an empty or null list changes nothing.
        TInteractionHelper.getInstance().fetchInterActionObjects(mType, String.valueOf(mObjectId), new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> tInterActionObjInfo) {
                if (tInterActionObjInfo.data != null && tInterActionObjInfo.data.size() > 0) {
                    if (tInterActionObjInfo.data.get(0).collectStatus == 2) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectInspirationResult(TCollectInspirationResultEvent event) {
        if (event.getObjectId() != mObjectId) {
            return;  // not current tag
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
        } else if (event.getErrorCode() == 30002) {
            mCollectStatus = true;
            setCollectIcon();

            TCollected tCollected = new TCollected();
            tCollected.setCollect(1);
            EventBus.getDefault().post(tCollected);

            ToastUtils.show(event.getErrorMessage());
        } else {
            ToastUtils.show(event.getErrorMessage());
        }
    }

    /**
     * Each installed callback clears itself on success or close, so it handles a single login flow
     * and has to be installed again for the next one.
     */
    public void initLoginListener() {
        LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(new LoginStatusCallback() {
            @Override
            public void onSuccess() {
                LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(null);
                // A waiting collect is resumed after login; otherwise the collect status is
                // queried again, since it may differ for the user who just logged in.
                if (mCurrentClick == COLLECT) {
                    mCurrentClick = -1;
                    setCollect();
                } else {
                    queryCollectStatus();
                }
                // Checked after the collect branch has reset the field to -1, so this is true only
                // when the waiting action was COMMENT.
                if (mCurrentClick == 0) {
                    isLoginSuccessNeedKeyBoard = true;
                }
                EventBus.getDefault().post(new TCommentLoginRemindEvent());
            }

            @Override
            public void onClose() {
                LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(null);
            }
        });
    }

    @Override
    public void onResume() {
        bInputFragmentGoOnStop = false;
        super.onResume();
        if (isLoginSuccessNeedKeyBoard) {

            // The flag is cleared 100 ms later, unless the fragment is detached by then.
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        bInputFragmentGoOnStop = true;
        super.onStop();
    }

    /**
     * Releases the global login callback, pending handler tasks and the config callback, so none
     * of them calls into views that are being destroyed.
     */
    @Override
    public void onDestroyView() {
        LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(null);
        mainHandler.removeCallbacksAndMessages(null);

        InteractionComponents.getInstance().removeCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the shared static flag for every instance.
        reverse = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentCount(TCommentCountEvent event) {
        if (mObjectId == event.mObjId) {
            mCommentCount = event.count;
            setText();
        }
    }

    /**
     * A random hint is picked only when none has been set, so a hint from setInputHint is kept.
     */
    public void setHint() {
        if (this.hint == null) {
            // 随机
            hint = InteractionRandomWordsUtil.mInstance.getRandomCommentEditTextHindWords();
        }
    }

    public void setInputHint(String hint) {
        this.hint = hint;
    }

    public void setText() {
        setTextColor();
        setTextContent();
    }

    public void setTextColor() {
        // Skips styling when the fragment is not attached or its activity is finishing, because
        // getResources needs an attached fragment.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (mDarkTheme) {
            tvLikeNum.setTextColor(Color.WHITE);
            tvCollectNum.setTextColor(Color.WHITE);
            tvCommentNum.setTextColor(Color.WHITE);
        } else {
            int textColor = getResources().getColor(R.color.tmui_color_main_text);
            tvLikeNum.setTextColor(textColor);
            tvCollectNum.setTextColor(textColor);
            tvCommentNum.setTextColor(textColor);
        }
    }

    /**
     * A positive count is shown through CommentCountFormatter; zero or a negative value shows the
     * fixed label for that action instead.
     */
    public void setTextContent() {
        String likeString;
        String collectString;
        String commentString;
        if (mLikeCount > 0) {
            likeString = "" + CommentCountFormatter.formatCount(mLikeCount);
        } else {
            likeString = "喜欢";

        }
        if (mCollectCount > 0) {
            collectString = "" + CommentCountFormatter.formatCount(mCollectCount);
        } else {
            collectString = "收藏";
        }
        if (mCommentCount > 0) {
            commentString = "" + CommentCountFormatter.formatCount(mCommentCount);
        } else {
            commentString = "评论";
        }

        tvLikeNum.setText(likeString);
        tvCommentNum.setText(commentString);
        tvCollectNum.setText(collectString);
    }

    /**
     * The divider line is recoloured only in dark theme, transparent or black depending on
     * isTransparent; light theme leaves it as it is.
     */
    public void setIconAndBg(boolean needAnim) {
        if (getActivity() == null) {
            return;
        }
        if (mDarkTheme) {
            rootContainer.setBackgroundColor(Color.BLACK);
            mCommentIV.setImageResource(R.mipmap.interaction__ic_comment_w);
            if (isTransparent) {
                vLine.setBackgroundColor(Color.TRANSPARENT);
            } else {
                vLine.setBackgroundColor(Color.BLACK);
            }
        } else {
            rootContainer.setBackgroundColor(Color.WHITE);
            mCommentIV.setImageResource(R.mipmap.interaction_ic_comment);
        }
        setCollectIcon();
        setLikeIcon(needAnim);
    }

    /**
     * Delegates to the seven-argument setObjectInformation, which stores the type again, and then
     * re-enables the like controls.
     */
    public void setObjectId(int objectId, boolean status, int commentCount, int collectCount, int likeCount, String type, String coverUrl) {
        mType = type;
        setObjectInformation(objectId, status, commentCount, collectCount, likeCount, type, coverUrl);
        setLikeLayoutClickable(true);
    }

    /**
     * Each view is null-checked, because this can be called before onViewCreated has run.
     */
    private void setLikeLayoutClickable(boolean enable) {
        if (mLikeIV != null) {
            mLikeIV.setClickable(enable);
        }
        if (tvLikeNum != null) {
            tvLikeNum.setClickable(enable);
        }
    }

    /**
     * Stores all four keys, then builds a fresh extinfo through the overload below with a null
     * bundle.
     */
    public void setPointInfo(String pageUid, String typeKey, String typeValue, String idKey) {
        this.pageUid = pageUid;
        this.typeKey = typeKey;
        this.typeValue = typeValue;
        this.idKey = idKey;
        setPointInfo(pageUid, typeKey, typeValue, idKey, null);
    }

    /**
     * With a null bundle a new one maps typeKey to typeValue and idKey to the object id as a
     * string; if no object is set yet that id is "-1", which checkidkey replaces later. Existing
     * keys in a given bundle are kept.
     */
    public void setPointInfo(String pageUid, String typeKey, String typeValue, String idKey, Bundle extinfo) {
        this.pageUid = pageUid;
        this.extinfo = extinfo;
        this.idKey = idKey;
        if (extinfo == null) {
            this.extinfo = new Bundle();
            this.extinfo.putString(typeKey, typeValue);
            this.extinfo.putString(idKey, "" + mObjectId);
        } else {
            if (!extinfo.containsKey(typeKey)) {
                this.extinfo.putString(typeKey, typeValue);
            }
            if (!this.extinfo.containsKey(idKey)) {
                this.extinfo.putString(idKey, "" + mObjectId);
            }
        }
    }

    /**
     * A null or empty bundle is rejected with a toast, and the previous extinfo stays.
     */
    public void setPointInfo(Bundle extinfo) {
        if (extinfo == null || extinfo.isEmpty()) {
            ToastUtils.show("eyeData不能为空");
            return;
        }
        this.extinfo = extinfo;
    }

    /**
     * Ignored until some setPointInfo overload has created extinfo.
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
     * Sets the like status first, so the icon refresh inside the main setter shows it.
     */
    public void setObjectInformation(int objectId, boolean collectStatus, int commentCount, int collectCount, int likeCount, boolean likeStatus, String type, String coverUrl) {
        mLikeStatus = likeStatus;
        setObjectInformation(objectId, collectStatus, commentCount, collectCount, likeCount, type, coverUrl);
    }

    /**
     * Also stores the author id used by the like events and collect requests.
     */
    public void setObjectInformation(String authorId, int objectId, boolean collectStatus, int commentCount, int collectCount, int likeCount, boolean likeStatus, String type, String coverUrl) {
        mLikeStatus = likeStatus;
        this.authorId = authorId;
        setObjectInformation(objectId, collectStatus, commentCount, collectCount, likeCount, type, coverUrl);
    }

    /**
     * Main setter: replaces all object state, then refreshes text, icons and clickability before
     * the collect guide check.
     */
    public void setObjectInformation(int objectId, boolean status, int commentCount, int collectCount, int likeCount, String type, String coverUrl) {
        mObjectId = objectId;
        mCollectStatus = status;
        mCommentCount = commentCount;
        mCollectCount = collectCount;
        mLikeCount = likeCount;
        mType = type;
        mCollectCoverUrl = coverUrl;
        setText();
        setIconAndBg(false);
        setLikeLayoutClickable(true);

        // The collect guide is skipped when the host activity's simple class name is
        // TCaseDetailActivity.
        if (getActivity() != null && "TCaseDetailActivity".equals(getActivity().getClass().getSimpleName())) {
            return;
        }

        if (!hideCollectGuide) {
            showCollectGuide();
        }
    }

    private boolean hideCollectGuide = false;

    public void setHideCollectGuide(boolean hide) {
        this.hideCollectGuide = hide;
    }

    /**
     * Passes 0 to CollectGuideHelper for the two named activities and 1 for every other activity.
     */
    public void showCollectGuide() {
        if (getActivity() != null) {
            String activityName = getActivity().getClass().getSimpleName();
            if (activityName.equals("TMCNVideoDetailActivity") || activityName.equals("TPrettyDetailActivity")) {
                CollectGuideHelper.show(getActivity(), mCollectIV, 0);
            } else {
                CollectGuideHelper.show(getActivity(), mCollectIV, 1);
            }
        }

    }

    /**
     * Replaces both collect values directly; the callers apply any increment or decrement
     * themselves.
     */
    public void setCollectCount(int collectCount, boolean collectStatus) {
        mCollectCount = collectCount;
        mCollectStatus = collectStatus;
        setCollectIcon();
        setText();
    }

    public void setLikeCount(int mLikeCount, boolean collectStatus) {
        mCollectCount = mLikeCount;
        mCollectStatus = collectStatus;
        setCollectIcon();
    }

    public void setOnInformationListener(CommentViewListener listener) {
        mCommentInputListener = listener;
    }

    /**
     * When not attached the call returns without storing the theme, so it has to be made again
     * later.
     */
    public void setTheme(boolean isDarkTheme) {
        if (getContext() == null) {
            return;
        }
        mDarkTheme = isDarkTheme;
        setText();
        setIconAndBg(false);
    }

    @Deprecated
    public void setOnBottomButtonListener(OnBottomButtonListener listener) {
        mOnBottomButtonListener = listener;
    }

    /**
     * Passing false lets the next button build fire both show callbacks again.
     */
    public void setShowEvent(boolean isShowEvent) {
        this.isShowEvent = isShowEvent;
        isShowEvent2 = isShowEvent;
    }

    public void setButtonFlagShow(boolean show) {
    }

    /**
     * Shows or hides the floating ask container and sets the ask button view to match.
     */
    public void setBottomIMButtonVisible(boolean show) {

        if (linCaseFloatAsk != null) {
            linCaseFloatAsk.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        setCommentInputShow(!show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent event) {
        if (event == null) {
            return;
        }
        if (event.cancleList == null || event.cancleList.isEmpty()) {
            return;
        }

        try {
            for (TCancelCollectInspirationEvent.Content content : event.cancleList) {
                if (content.moduleCode.equals(mType) && mObjectId == content.mObjectId)
                {
                    // The count is decremented here and then passed to setCollectCount, which
                    // stores the same values and refreshes the icon.
                    --mCollectCount;
                    mCollectStatus = false;
                    setCollectCount(mCollectCount, false);
                    setText();
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onCommentReported(mObjectId, mType);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * All point methods run checkidkey first, so the report never carries the "-1" placeholder
     * once an object is set.
     */
    public void pointCommentClick() {
        checkidkey();
        AppWidgetClickEvent.build().setPageUid(pageUid)
                .setWidgetUid("comment_btn")
                .putAll(extinfo)
                .report();
    }

    public void pointComment() {
        checkidkey();
        CommentEvent.build()
                .setPageUid(pageUid)
                .putAll(extinfo).report();
    }

    public void pointLike() {
        checkidkey();
        LikeEvent.build("like").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointUnLike() {
        checkidkey();
        LikeEvent.build("cancelLike").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointCollect() {

        checkidkey();
        CollectEvent.build("collect").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointCancleCollect() {
        checkidkey();
        CollectEvent.build("cancelCollect").setPageUid(pageUid).putAll(extinfo).report();
    }

    public void pointClickInputEdt() {
        checkidkey();
        AppWidgetEvent.build("appWidgetClick")
                .setWidgetUid("content_input_btn")
                .setPageUid(pageUid).putAll(extinfo)
                .report();
    }

    /**
     * Replaces the id entry only when it is exactly "-1"; when extinfo is null the exception is
     * swallowed and nothing changes.
     */
    public void checkidkey() {
        try {
            String aid = extinfo.getString(idKey);
            if ("-1".equals(aid)) {
                extinfo.putString(idKey, "" + mObjectId);
            }
        } catch (Exception e) {
        }
    }

    public void pointShare(String pageUid) {
    }

    /**
     * Hides the keyboard only while an activity is attached.
     */
    public void closeKeyBroad() {
        if (getActivity() != null) {
            InputMethodHelper.hideKeyboardForFocus(getActivity());
        }
    }

    public void setInterceptViewComment(boolean interceptViewComment) {
        isInterceptViewComment = interceptViewComment;
    }

    public boolean isNeedNewData() {
        return needNewData;
    }

    public void setNeedNewData(boolean needNewData) {
        this.needNewData = needNewData;
    }

    /**
     * Replaces the comment count without notifying the listener, unlike commentSuccess.
     */
    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
        setText();
    }

    @Override
    public void onButtonConfigUpdate(ButtonConfig config) {
        // Called by InteractionComponents; the row is rebuilt from its current config.
        setBtnLayout(config);
    }

    @Override
    public void onButtonConfigListUpdate(List<ButtonConfig> configList) {
        setBtnLayout(configList);
    }

    private void initShakeAnimation() {
        // Moves the icon 9 pixels to the right and back over 300 ms; CycleInterpolator(1.5f)
        // follows sin(2π·1.5·t), so the icon swings one and a half times.
        shakeAnimation = new TranslateAnimation(0, 9, 0, 0);
        shakeAnimation.setDuration(300); //持续时间
        cycleInterpolator = new CycleInterpolator(1.5f);  //设置震动周期
        shakeAnimation.setInterpolator(cycleInterpolator);
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // shake a second time after the first run, then reset
                if (repeatCount == 0) {
                    startShakeAnimation(200);
                    repeatCount++;
                } else {
                    repeatCount = 0;
                }
            }
        });
    }

    /**
     * Posted on the icon view, so the delay runs on its message queue; returns early when the view
     * is not created yet.
     */
    public void startShakeAnimation(long delay) {
        if (mCollectIV == null) {
            return;
        }
        mCollectIV.postDelayed(() -> mCollectIV.startAnimation(shakeAnimation), delay);
    }

    /**
     * Returns false when already liked; otherwise taps the count text, which goes through onClick
     * to setLikeStatus. It returns true even when the text view is null.
     */
    public boolean performClickLike() {
        if (mLikeStatus) {//已经赞过了
            return false;
        }

        if (tvLikeNum != null) {
            tvLikeNum.performClick();
        }
        return true;
    }

    /**
     * Only sets the field; nothing in this class reads it.
     */
    public void adjustKeyboardHeight() {
        autoAdjustKeyboard = true;
    }

    /**
     * The outside listener runs and the like is reported before the request is sent; success is
     * handled by onLikeEvent, and an error re-enables the controls.
     */
    private void like() {
        if (mOnLikeClickListener != null) {
            mOnLikeClickListener.onLikeClick();
        }
        pointLike();
        TLikeEvent likeEvent = new TLikeEvent.Builder()
                .setPosition2(itemPosition)
                .setObjectId(mObjectId)
                .setModuleCode2(mType)
                .setCreatorId2(authorId)
                .build();
        likeEvent.setSourceId(mSourceId);
        mInteractionHelper.likeObject(likeEvent, new RequestCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> response) {
            }

            @Override
            public void onError(ApiError error) {
                if (CommentConfig.DEBUG) {
                    Log.e(TAG, "like : " + error.getMessage());
                }
                ToastUtils.show(error.getMessage());
                setLikeLayoutClickable(true);
            }
        });
    }

    /**
     * Mirrors like(), but without the outside listener callback.
     */
    public void unLike() {
        pointUnLike();
        TLikeEvent likeEvent = new TLikeEvent.Builder()
                .setPosition2(itemPosition)
                .setObjectId(mObjectId)
                .setModuleCode2(mType)
                .setCreatorId2(authorId)
                .build();
        likeEvent.setSourceId(mSourceId);
        mInteractionHelper.cancelLikeObject(likeEvent, new RequestCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
            }

            @Override
            public void onError(ApiError error) {
                if (CommentConfig.DEBUG) {
                    Log.e(TAG, "cancel like : " + error.getMessage());
                }
                ToastUtils.show(error.getMessage());
                setLikeLayoutClickable(true);
            }

        });
    }

    /**
     * Does nothing when the status is unchanged; the count changes only when mTextChange is true.
     * For example, from not liked with 3, (true, true) gives 4, and (true, false) keeps 3.
     */
    public void changelikeStatus(boolean status, boolean mTextChange) {
        if (mLikeStatus == status) {
            return;
        }
        mLikeStatus = status;
        if (status && mTextChange) {
            ++mLikeCount;
        } else if (!status && mTextChange) {
            --mLikeCount;
        }
        setText();
        setIconAndBg(true);
    }

    /**
     * Attached to each TLikeEvent built by like() and unLike().
     */
    public void setSourceId(String sourceId) {
        mSourceId = sourceId;
    }


    public ViewGroup getRootContainer() {
        return rootContainer;
    }

    public void setLikeClickListener(OnLikeClickListener listener) {
        mOnLikeClickListener = listener;
    }


    /**
     * The flag is stored before the context check so that onViewCreated can apply the styling if
     * this runs before the view exists.
     */
    public void setTransparent() {
        isTransparent = true;
        if (getContext() == null) {
            return;
        }
        mDarkTheme = true;
        rootContainer.setBackgroundColor(Color.TRANSPARENT);
        mCommentIV.setImageResource(R.mipmap.interaction__ic_comment_w);
        mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_w);
        vLine.setBackground(getResources().getDrawable(R.color.transparent));
        setCollectIcon();
    }
}
