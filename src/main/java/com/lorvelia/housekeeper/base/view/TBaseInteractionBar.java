/*
 * A ConstraintLayout that shows like, collect, comment and share cells for one object, and turns
 * taps into like and collect requests or a jump to the comment list. XML attributes pick the
 * layout variant, which cells are visible and whether a zero count shows a placeholder word. The
 * object's id, counts, flags and analytics data are copied in by buildParams from
 * InteractionBarArgs and then drawn by updateText and updateIcon. Request callbacks only restore
 * clickability, show errors and report analytics. Counts and icons change in the public update
 * methods and in the event subscribers, which run only while the bar is attached and registered.
 */
package com.lorvelia.housekeeper.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.CollectLikeEvents;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.CommentConfig;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TInteractionBarEvent;
import com.lorvelia.interaction.event.TLikeEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.inspiration.ResourceTextResolver;

import common.DensityUtil;
import common.StringUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import common.ToastUtils;

/**
 * 收藏、点赞、评论统一控件
 */
public class TBaseInteractionBar extends ConstraintLayout implements View.OnClickListener {

    /**
     * Interaction type codes. INTERACTION_COLLECT is also the view_type value that makes initView
     * pick the left-aligned layout. INTERACTION_COMMNET is matched against TInteractionBarEvent
     * types in commentSuccess.
     */
    public static final int INTERACTION_LOVE = 1;
    public static final int INTERACTION_COLLECT = 2;
    public static final int INTERACTION_COMMNET = 3;
    public static final int INTERACTION_SHARE = 4;

    private final Context context;

    /**
     * 初始化参数属性
     */
    private final int viewType;
    /**
     * These are read once from XML. The show*Text flags used by updateText decide whether a count
     * of zero or less shows a word or leaves the label empty.
     */
    private final boolean showCollect;
    private final boolean showLike;
    private final boolean showComment;
    private final boolean showShare;
    private final boolean showLikeText;
    private final boolean showCollectText;
    private final boolean showCommentText;
    private final boolean showShareText;
    private String moduleCode;
    /**
     * Every event subscriber compares the incoming object id with this value. like and unLike
     * compare it again after the response. A value of -1 makes click2Comment return at once.
     */
    private int mObjectId;
    private int loveCount;
    private int collectCount;
    private int commentCount;
    private String collectCoverUrl;
    private boolean isLove;
    private boolean isCollect;
    /**
     * Comes from the args. When it is null, collect taps are ignored and the comment intent has no
     * packageContext.
     */
    private Activity activity;
    private TInteractionHelper mInteractionHelper;
    private LinearLayout viewLove;
    private LinearLayout viewCollect;
    private LinearLayout viewComment;
    private LinearLayout viewShare;
    private TextView tvLove;
    private TextView tvCollect;
    private TextView tvComment;
    private TAnimateLikeView ivLove;
    private ImageView ivCollect;
    private OnInteractionListener listener;
    private Bundle extinfo;
    private String widgetUid;
    private String pageUid;
    private String authorUid;
    private String typeKey;
    private String typeValue;
    private String idKey;

    public TBaseInteractionBar(Context context) {
        this(context, null);
    }

    public TBaseInteractionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The final flags must be read before initView, because initView uses viewType and the show*
     * values. Defaults are view_type 1, all four cells visible and placeholder words off.
     */
    public TBaseInteractionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TBaseInteractionBar);
        viewType = attributes.getInt(R.styleable.TBaseInteractionBar_view_type, 1);
        showCollect = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_collect, true);
        showLike = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_like, true);
        showComment = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_comment, true);
        showShare = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_share, true);
        showLikeText = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_like_text, false);
        showShareText = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_share_text, false);
        showCommentText = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_comment_text, false);
        showCollectText = attributes.getBoolean(R.styleable.TBaseInteractionBar_show_collect_text, false);
        attributes.recycle();
        initView();
    }

    /**
     * Moves the count by one from its current value: with loveCount 4, true gives 5 and false
     * gives 3. The icon animates. Unlike onLikeEvent, there is no zero floor, and setLoveNumber
     * shows the word for any count of zero or less, whatever showLikeText says.
     */
    public void updateLoveStatus(boolean isLove) {
        this.isLove = isLove;
        this.loveCount = isLove ? loveCount + 1 : loveCount - 1;
        setLoveNumber(loveCount);
        ivLove.setSelected(isLove, true);
    }

    /**
     * Mirrors updateLoveStatus for collect: with collectCount 0, false gives -1, and the label
     * falls back to the word. The icon swaps without animation.
     */
    public void updateCollectStatus(boolean isCollect) {
        this.isCollect = isCollect;
        this.collectCount = isCollect ? collectCount + 1 : collectCount - 1;
        setCollectText(collectCount);
        ivCollect.setImageResource(isCollect ? R.mipmap.interaction_ic_collect_p : R.drawable.ic_interaction_bar_collect);
    }

    /**
     * Formats a positive count through ResourceTextResolver and otherwise shows the word. The
     * count is not stored in commentCount.
     */
    public void updateCommentText(int commentCount) {
        String countStr;
        if (commentCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(commentCount);
        } else {
            countStr = "评论";
        }
        tvComment.setText(countStr);
    }

    /**
     * Same as updateCommentText except that a count of zero or less leaves the label empty.
     * commentSuccess uses this variant.
     */
    public void updateCommnetText(int commentCount) {
        String countStr;
        if (commentCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(commentCount);
        } else {
            countStr = "";
        }
        tvComment.setText(countStr);
    }

    /**
     * Copies every field first, because updateText and updateIcon read the fields. Icons are set
     * without animation.
     */
    private void buildParams(InteractionBarArgs args) {
        isLove = InteractionBarArgs.isLove(args);
        isCollect = InteractionBarArgs.isCollect(args);
        moduleCode = InteractionBarArgs.getModuleCode(args);
        mObjectId = InteractionBarArgs.getObjectId(args);
        loveCount = InteractionBarArgs.getLoveCount(args);
        collectCount = InteractionBarArgs.getCollectCount(args);
        commentCount = InteractionBarArgs.getCommentCount(args);
        collectCoverUrl = InteractionBarArgs.getCollectCoverUrl(args);
        activity = InteractionBarArgs.getActivity(args);
        typeKey = InteractionBarArgs.getTypeKey(args);
        typeValue = InteractionBarArgs.getTypeValue(args);
        idKey = InteractionBarArgs.getIdKey(args);
        extinfo = InteractionBarArgs.getExtinfo(args);
        widgetUid = InteractionBarArgs.getWidgetUid(args);
        pageUid = InteractionBarArgs.getPageUid(args);
        authorUid = InteractionBarArgs.getAuthorUid(args);
        updateText();
        updateIcon();
    }

    private void initView() {
        // A viewType of 2 selects the left layout. Any other value, including the default 1, uses
        // the standard one.
        int layoutId = viewType == INTERACTION_COLLECT ? R.layout.base_interaction_bar_left : R.layout.base_interaction_bar;
        // The layout is attached to this bar, so the lookups below search its inflated children.
        View view = inflate(context, layoutId, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewLove = (LinearLayout) view.findViewById(R.id.view_love);
        viewCollect = (LinearLayout) view.findViewById(R.id.view_collect);
        viewComment = (LinearLayout) view.findViewById(R.id.view_comment);
        viewShare = (LinearLayout) view.findViewById(R.id.view_share);
        // GONE rather than INVISIBLE, so hidden cells take no space.
        viewShare.setVisibility(showShare ? VISIBLE : GONE);
        viewComment.setVisibility(showComment ? VISIBLE : GONE);
        viewCollect.setVisibility(showCollect ? VISIBLE : GONE);
        viewLove.setVisibility(showLike ? VISIBLE : GONE);
        // All four cells send their clicks to this bar's onClick.
        viewLove.setOnClickListener(this);
        viewCollect.setOnClickListener(this);
        viewComment.setOnClickListener(this);
        viewShare.setOnClickListener(this);
        ivLove = (TAnimateLikeView) view.findViewById(R.id.iv_love);
        ivCollect = view.findViewById(R.id.iv_collect);
        tvLove = view.findViewById(R.id.tv_love);
        tvCollect = view.findViewById(R.id.tv_collect);
        tvComment = view.findViewById(R.id.tv_comment);
        ivLove.setLikeAinimation("like.json");
        mInteractionHelper = TInteractionHelper.getInstance();
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
    }

    /**
     * Runs only after LoginChecker accepts the user. The like cell stays unclickable until the
     * request's onError or onSuccess turns it back on, so a second tap cannot start a parallel
     * request. isLove itself is not changed here.
     */
    public void setLikeStatus() {
        LoginChecker.checkLoginValid(getContext(), () -> {
            viewLove.setClickable(false);
            if (isLove) {
                unLike();
            } else {
                like();
            }
        });
    }

    /**
     * Unlike updateCollectText, this always shows the word for zero or less and ignores
     * showCollectText.
     */
    private void setCollectText(int collectCount) {
        String countStr;
        if (collectCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(collectCount);
            tvCollect.setText(countStr);
        } else {
            tvCollect.setText("收藏");
        }
    }

    /**
     * Same rule as setCollectText for the like label: a positive count is resolved, otherwise the
     * word is shown.
     */
    private void setLoveNumber(int loveCount) {
        String countStr;
        if (loveCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(loveCount);
            tvLove.setText(countStr);
        } else {
            tvLove.setText("喜欢");
        }
    }

    /**
     * Always shows the word for zero or less, whatever showCommentText says.
     */
    private void setCommentText(int commentCount) {
        String countStr;
        if (commentCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(commentCount);
            tvComment.setText(countStr);
        } else {
            tvComment.setText("评论");
        }
    }

    private void like() {
        // The id is captured at request time. If the bar is rebound to another object before the
        // response, the success path skips reporting for the old object.
        final int objectId = mObjectId;
        TLikeEvent likeEvent = new TLikeEvent.Builder()
                .setObjectId(mObjectId)
                .setModuleCode2(moduleCode)
                .setCreatorId2(authorUid).build();
        mInteractionHelper.likeObject(likeEvent, new RequestCallback<TBaseResponse<Score>>() {
            @Override
            public void onError(ApiError error) {
                if (CommentConfig.DEBUG) {
                    Log.e("interaction_bar", "like : " + error.getMessage());
                }
                // The message is shown and the cell is re-enabled. isLove and loveCount are left
                // as they were.
                ToastUtils.show(error.getMessage());
                viewLove.setClickable(true);
            }

            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                // Clickability comes back before the id check, so a rebound bar is not left
                // locked.
                viewLove.setClickable(true);
                if (mObjectId != objectId) {
                    return;
                }
                // Only analytics is reported here. The count and icon change in onLikeEvent.
                CollectLikeEvents.reportLike(extinfo, pageUid, widgetUid);
            }
        });
    }

    /**
     * Mirror of like() for cancelling. It is public, so callers outside setLikeStatus skip the
     * login check and the clickability lock.
     */
    public void unLike() {
        final int objectId = mObjectId;
        TLikeEvent likeEvent = new TLikeEvent.Builder()
                .setObjectId(mObjectId)
                .setModuleCode2(moduleCode)
                .setCreatorId2(authorUid).build();
        mInteractionHelper.cancelLikeObject(likeEvent, new RequestCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError error) {
                if (CommentConfig.DEBUG) {
                    Log.e("interaction_bar", "cancel like : " + error.getMessage());
                }
                ToastUtils.show(error.getMessage());
                viewLove.setClickable(true);
            }

            @Override
            public void onSuccess(TBaseResponse response) {
                viewLove.setClickable(true);
                if (mObjectId != objectId) {
                    return;
                }
                CollectLikeEvents.reportCancelLike(extinfo, pageUid, widgetUid);
            }
        });
    }

    private void clickCollectLayout() {
        // Without an activity the tap is dropped, because the login check and the collect flow
        // both need it.
        if (activity != null) {
            LoginChecker.checkLoginValid(activity, () -> {
                if (isCollect) {
                    setUnCollect();
                } else {
                    setCollect();
                }
            });
        }
    }

    /**
     * authorUid is parsed as an int. A null or non-numeric value prints the exception and sends 0.
     */
    private void setUnCollect() {
        int userId = 0;
        try {
            userId = Integer.parseInt(authorUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success only reports analytics. The isCollect flag and the count change only in
        // onUnCollectEvent. Errors only show a toast.
        mInteractionHelper.cancelCollectObject(mObjectId, moduleCode, userId, new RequestCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError error) {
                if (CommentConfig.DEBUG) {
                    Log.e("TBaseInteractionBar", "cancel collect : " + error.getMessage());
                }
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(TBaseResponse response) {
                CollectLikeEvents.reportCancelCollect(extinfo, pageUid, widgetUid);
            }
        });
    }

    private void setCollect() {
        if (activity != null) {
            int authorId = 0;
            try {
                authorId = Integer.parseInt(authorUid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The activity's class name is passed as the source path. collectInspirationResult
            // compares it against the same name, so the collect is reported only for results
            // started from this screen.
            mInteractionHelper.loadLibrariesAndCollect(activity, moduleCode, mObjectId, -1, collectCoverUrl, activity.getClass().getName(), true, authorId);
        }
    }

    /**
     * Returns early when the id is -1. Otherwise it reports the click and opens
     * TCommentListActivity. The intent is built with activity but started from getContext().
     */
    private void click2Comment() {
        if (mObjectId == -1 || getContext() == null) {
            return;
        }
        CollectLikeEvents.reportCommentClick(extinfo, pageUid, widgetUid);
        Intent intent = new Intent(activity, TCommentListActivity.class);
        intent.putExtra("objectId", mObjectId);
        intent.putExtra("type", moduleCode);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", -1);
        // Holds the last value set by buildParams or commentSuccess.
        intent.putExtra("commentCount", commentCount);
        // Optional extras are added only when non-empty. typeKey is checked with StringUtils,
        // while typeValue and idKey use TextUtils.
        if (!StringUtils.isEmpty(typeKey)) {
            intent.putExtra("typeKey", typeKey);
        }
        if (!TextUtils.isEmpty(typeValue)) {
            intent.putExtra("typeValue", typeValue);
        }
        if (!TextUtils.isEmpty(idKey)) {
            intent.putExtra("idKey", idKey);
        }
        intent.putExtra("eyeDataBundle", extinfo);
        intent.putExtra("authorId", authorUid);
        getContext().startActivity(intent);
    }

    /**
     * Refreshes the like, collect and comment labels from the fields. The share cell has no count
     * label here.
     */
    private void updateText() {
        updateLoveText();
        updateCollectText();
        updateCommentTxt();
    }

    /**
     * A positive count becomes a resolved string. Zero or less shows the word only when
     * showLikeText is set, otherwise an empty string. For example, loveCount 0 with showLikeText
     * false gives "".
     */
    private void updateLoveText() {
        String countStr;
        if (loveCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(loveCount);
        } else if (showLikeText) {
            countStr = "喜欢";
        } else {
            countStr = "";
        }
        tvLove.setText(countStr);
    }

    /**
     * Same rule as updateLoveText, driven by collectCount and showCollectText.
     */
    private void updateCollectText() {
        String countStr;
        if (collectCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(collectCount);
        } else if (showCollectText) {
            countStr = "收藏";
        } else {
            countStr = "";
        }
        tvCollect.setText(countStr);
    }

    private void updateCommentTxt() {
        String countStr;
        if (commentCount > 0) {
            countStr = "" + ResourceTextResolver.resolveText(commentCount);
        } else if (showCommentText) {
            countStr = "评论";
        } else {
            countStr = "";
        }
        tvComment.setText(countStr);
        // An empty label gets no left padding, and a non-empty one gets 2dp.
        if (ObjectUtil.isEmpty2(countStr)) {
            tvComment.setPadding(0, 0, 0, 0);
        } else {
            tvComment.setPadding(DensityUtil.dpToPx(2), 0, 0, 0);
        }
    }

    /**
     * Draws both icons from the current flags without animation. It is used when binding new args.
     */
    private void updateIcon() {
        updateLoveIcon(false);
        updateCollectIcon();
    }

    /**
     * isAnimation is true only when called from onLikeEvent.
     */
    private void updateLoveIcon(boolean isAnimation) {
        ivLove.setSelected(isLove, isAnimation);
    }

    private void updateCollectIcon() {
        ivCollect.setImageResource(isCollect ? R.mipmap.interaction_ic_collect_p : R.drawable.ic_interaction_bar_collect);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Matches on object id alone, not on module code. The condition assigns isLove from the event
     * and branches on the new value. The count moves only when the event reports success, and a
     * decrement stops at 0. For example, with count 3, a successful like gives 4, while an
     * unsuccessful unlike sets isLove false and leaves 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent likeEvent) {
        if (likeEvent == null) {
            return;
        }
        if (likeEvent.getmObjectId() == mObjectId) {
            if (this.isLove = likeEvent.isLike()) {
                if (likeEvent.isSuccess()) {
                    loveCount++;
                }
            } else {
                if (likeEvent.isSuccess() && loveCount > 0) {
                    loveCount--;
                }
            }
            updateLoveText();
            updateLoveIcon(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectInspirationResult(TCollectInspirationResultEvent collectInspirationResultEvent) {
        if (collectInspirationResultEvent.getObjectId() != mObjectId) {
            return;
        }
        // Increments only if not already collected, so a repeated success for the same id keeps
        // the count: 5 stays 5.
        if (collectInspirationResultEvent.isCollectSuccess()) {
            if (!isCollect) {
                isCollect = true;
                collectCount++;
            }
            updateCollectText();
            updateCollectIcon();
            // Analytics fires only when the result's source path equals this activity's class
            // name, the value setCollect sends.
            if (activity != null && collectInspirationResultEvent.getSourcePath().equals(activity.getClass().getName())) {
                CollectLikeEvents.reportCollect(extinfo, pageUid, widgetUid);
            }
        } else {
            // For error code 30002, the flag is set and the icon is redrawn but the count is
            // unchanged. The message is shown and a collect is reported without the source-path
            // check. Other failures only show the message.
            if (collectInspirationResultEvent.getErrorCode() == 30002) {
                isCollect = true;
                updateCollectIcon();
                ToastUtils.show(collectInspirationResultEvent.getErrorMessage());
                CollectLikeEvents.reportCollect(extinfo, pageUid, widgetUid);
            } else {
                ToastUtils.show(collectInspirationResultEvent.getErrorMessage());
            }
        }
    }

    /**
     * A sticky subscription, so an event posted before this bar registered is still delivered on
     * register. A matching event is removed after handling, so it is not delivered again. Its
     * count is stored and shown via updateCommnetText. A matching id with another interaction type
     * is removed without being applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void commentSuccess(TInteractionBarEvent event) {
        if (event != null && event.objectId == mObjectId) {
            if (event.getInteractionType() == INTERACTION_COMMNET) {
                updateCommnetText(commentCount = event.count);
            }
            EventDispatcher.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * 取消收藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent cancelCollectInspirationEvent) {
        if (cancelCollectInspirationEvent == null) {
            return;
        }
        // Entries of the list are checked until the first one whose module code and id both match.
        // That entry lowers the count by one, with no floor, and clears the flag. Exceptions in
        // the loop are printed and swallowed.
        List<TCancelCollectInspirationEvent.Content> cancleList = cancelCollectInspirationEvent.cancleList;
        if (cancleList == null || cancleList.isEmpty()) {
            return;
        }
        try {
            for (TCancelCollectInspirationEvent.Content content : cancelCollectInspirationEvent.cancleList) {
                String code = content.moduleCode;
                if (TextUtils.equals(this.moduleCode, code) && mObjectId == content.mObjectId) {
                    this.collectCount--;
                    this.isCollect = false;
                    updateCollectText();
                    updateCollectIcon();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard keeps a bar that is attached again from registering a second time.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, events posted for this object are not handled by this bar.
        EventDispatcher.getDefault().unregister(this);
    }

    public interface OnInteractionListener {
    }

    /**
     * 互动栏参数
     */
    public static class InteractionBarArgs {

        /**
         * These values are copied into the bar by buildParams through the static package-private
         * getters below.
         */
        private int objectId;
        private Activity activity;
        private int loveCount;
        private int collectCount;
        private int commentCount;
        private boolean isCollect;
        private boolean isLove;
        private String moduleCode;
        private String collectCoverUrl;
        private String typeKey;
        private String typeValue;
        private String idKey;
        private String pageUid;
        private String widgetUid;
        private String authorUid;
        /**
         * The same Bundle goes to every CollectLikeEvents report and to the comment list as
         * "eyeDataBundle".
         */
        private Bundle extinfo;

        static int getObjectId(InteractionBarArgs args) {
            return args.objectId;
        }

        static Activity getActivity(InteractionBarArgs args) {
            return args.activity;
        }

        static int getLoveCount(InteractionBarArgs args) {
            return args.loveCount;
        }

        static int getCollectCount(InteractionBarArgs args) {
            return args.collectCount;
        }

        static int getCommentCount(InteractionBarArgs args) {
            return args.commentCount;
        }

        static boolean isCollect(InteractionBarArgs args) {
            return args.isCollect;
        }

        static boolean isLove(InteractionBarArgs args) {
            return args.isLove;
        }

        static String getModuleCode(InteractionBarArgs args) {
            return args.moduleCode;
        }

        static String getCollectCoverUrl(InteractionBarArgs args) {
            return args.collectCoverUrl;
        }

        static String getTypeKey(InteractionBarArgs args) {
            return args.typeKey;
        }

        static String getTypeValue(InteractionBarArgs args) {
            return args.typeValue;
        }

        static String getIdKey(InteractionBarArgs args) {
            return args.idKey;
        }

        static String getPageUid(InteractionBarArgs args) {
            return args.pageUid;
        }

        static String getWidgetUid(InteractionBarArgs args) {
            return args.widgetUid;
        }

        static String getAuthorUid(InteractionBarArgs args) {
            return args.authorUid;
        }

        static Bundle getExtinfo(InteractionBarArgs args) {
            return args.extinfo;
        }
    }
}
