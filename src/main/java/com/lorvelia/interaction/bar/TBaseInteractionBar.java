/*
 * A ConstraintLayout widget shows like, collect (favourite), comment and share buttons with
 * counts, and keeps their state in step with the rest of the app. XML attributes read in the
 * constructor choose the layout and which buttons and zero-count labels appear. The bound object's
 * ids and counts then arrive through InteractionBarBuilder.apply(). A click goes first to the
 * InteractionListener; only when that returns false does the bar run its own like, collect or
 * comment flow. Network replies re-enable buttons and report analytics, while the visible like and
 * collect state changes when bus events for the same object id arrive, registered on attach and
 * unregistered on detach.
 */
package com.lorvelia.interaction.bar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.interaction.R;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TInteractionBarEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.interaction.like.TAnimateLikeView;

import interaction.InteractionEventReporter;
import interaction.InteractionManager;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.ThreadMode;

import com.lorvelia.supreme.sdk.net.ApiError;
import login.callback.LoginCallback;
import bus.BusSubscribe;
import app.lib.event.bus.EventDispatcher;
import app.callback2.ResultCallback;
import channel.EventChannel;
import common.DensityUtil;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import app.toolkit.ToastUtils;

/**
 * Implements OnClickListener itself, so all four button containers share the single onClick
 * dispatcher, which tells them apart by view id.
 */
public class TBaseInteractionBar extends ConstraintLayout implements View.OnClickListener {


    /**
     * 赞
     */
    public static final int INTERACTION_LOVE    = 1;
    /**
     * 收藏
     */
    public static final int INTERACTION_COLLECT = 2;
    /**
     * 评论
     */
    public static final int INTERACTION_COMMENT = 3;
    /**
     * 分享
     */
    public static final int INTERACTION_SHARE   = 4;
    /**
     * Button visibility flags from XML, each defaulting to true; they are applied once in
     * initView, so changing them later has no effect on the views.
     */
    private boolean    showCollect;
    private boolean    showLike;
    private boolean    showComment;
    private boolean    showShare;
    /**
     * Label flags from XML, defaulting to false: when a count is zero, the matching update*Text
     * method shows a word such as "喜欢" only if its flag is set, otherwise an empty string.
     */
    private boolean    showLikeText;
    private boolean    showShareText;
    private boolean    showCommentText;
    private boolean    showCollectText;
    /**
     * Layout selector from XML: the value INTERACTION_COLLECT (2) inflates the left-aligned
     * layout, and any other value (default 1) inflates the standard one.
     */
    private int        viewType;
    /**
     * Id of the bound object. Every bus and channel handler compares incoming events against it,
     * and -1 blocks comment navigation; it stays 0 until apply() sets it.
     */
    private int        mObjectId;
    private String     moduleCode;
    private String      collectCoverUrl;
    private int         collectCount;
    private int         commentCount;
    private int         loveCount;
    /**
     * Local like and collect state, set from the builder and afterwards changed only by incoming
     * like, collect and cancel events or the public update*Status methods.
     */
    private boolean     isLove;// 是否点赞
    private boolean     isCollect;// 是否收藏
    private String      typeKey;
    private String      typeValue;
    private String      idKey;
    /**
     * Analytics bundle handed to every InteractionEventReporter call and to the comment page as
     * "eyeDataBundle".
     */
    private Bundle      extinfo;
    private InteractionListener listener;
    private LinearLayout viewLove;
    private TAnimateLikeView ivLove;
    private TextView    tvLove;
    private LinearLayout viewComment;
    private TextView    tvComment;
    private LinearLayout viewCollect;
    private ImageView ivCollect;
    private TextView    tvCollect;
    private LinearLayout viewShare;
    /**
     * page Uid
     */
    private String pageUid;
    /**
     * widget uid
     */
    private String widgetUid;
    private String authorUid;
    private Context context;
    /**
     * Activity supplied through the builder; collect clicks do nothing while it is null, and its
     * class name tags collect requests so results can be matched to this screen.
     */
    private Activity activity;
    /**
     * Set to true on the first attach and never reset in this class.
     */
    private boolean hasRegisterEvent;
    /**
     * Shared InteractionManager instance, fetched in initView, that sends the like, unlike,
     * collect and uncollect requests.
     */
    private InteractionManager mInteractionHelper;

    public TBaseInteractionBar(Context context) {
        this(context, null);
    }

    public TBaseInteractionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TBaseInteractionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Reads the custom attributes before initView runs, because the chosen layout and button
        // visibility depend on these values; the TypedArray is recycled immediately after.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TBaseInteractionBarNew);

        viewType        = typedArray.getInt(R.styleable.TBaseInteractionBarNew_view_type_new, 1);
        showCollect     = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_collect, true);
        showLike        = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_like, true);
        showComment     = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_comment, true);
        showShare       = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_share, true);
        showLikeText    = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_like_text, false);
        showShareText   = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_share_text, false);
        showCommentText = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_comment_text, false);
        showCollectText = typedArray.getBoolean(R.styleable.TBaseInteractionBarNew_show_collect_text, false);

        typedArray.recycle();

        // Inflates and wires the child views; the counts shown stay empty until the builder's
        // apply() fills them in.
        initView();

    }

    /**
     * Reached only through InteractionBarBuilder.apply(); copies every builder value over the
     * current state, so one bar can be re-bound to a new object by applying a fresh builder.
     */
    private void buildParams(InteractionBarBuilder builder) {

        isLove = builder.isLove;
        isCollect = builder.isCollect;
        moduleCode = builder.moduleCode;
        mObjectId = builder.objectId;
        loveCount = builder.loveCount;
        collectCount = builder.collectCount;
        commentCount = builder.commentCount;
        collectCoverUrl = builder.collectCoverUrl;
        activity = builder.activity;
        typeKey = builder.typeKey;
        typeValue = builder.typeValue;
        idKey = builder.idKey;
        extinfo = builder.extinfo;
        widgetUid = builder.widgetUid;
        pageUid = builder.pageUid;
        authorUid = builder.authorUid;
        // Texts are refreshed first, then icons; the like icon is set without animation here, so
        // binding never plays the like animation.
        updateText();
        updateIcon();

    }

    /**
     * Opens the full comment list for the bound object through an ARouter path. Nothing happens
     * while mObjectId is -1, and the click is reported to analytics before navigating.
     */
    private void click2Comment() {
        if (mObjectId == -1) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        InteractionEventReporter.reportCommentClick(extinfo, pageUid, widgetUid);
        ARouter.getInstance()
                .build("/commsocial/comment/totalList")
                .withInt("objectId", mObjectId)
                .withString("type", moduleCode)
                .withBoolean("isShowKeyboard", false)
                .withInt("position", -1)
                .withInt("commentCount", commentCount)
                .withString("typeKey", typeKey)
                .withString("typeValue", typeValue)
                .withString("idKey", idKey)
                .withBundle("eyeDataBundle", extinfo)
                .withString("authorId", authorUid)
                .navigation();

    }

    /**
     * Requires the builder's activity and a valid login, then toggles based on the current
     * isCollect. isCollect itself is not changed here; it changes when a collect result or cancel
     * event for this object arrives.
     */
    private void clickCollectLayout() {
        if (activity != null) {
            LoginHelper.checkLogin(activity, new LoginCallback() {
                @Override public void onLoginValid() {
                    if (isCollect) {
                        setUnCollect();
                    } else {
                        setCollect();
                    }
                }

                @Override public void onLoginInvalid() {

                }

            });
        }
    }

    /**
     * 获取传入的数据比如 1W 这种
     */
    public static String getCount(int count) {
        // Negative counts show "0", counts below 10000 show plainly, and larger ones are divided
        // by 10000 with one decimal and a "W" suffix, e.g. 12345 -> 1.2345 -> "1.2W", 10000 ->
        // "1.0W".
        if (count < 0) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            float wan = count * 1.0f / 10000;
            DecimalFormat decimalFormat2 = new DecimalFormat("##0.0");
            String wanStr = decimalFormat2.format(wan);
            return wanStr + "W";
        }
    }

    /**
     * Runs once from the constructor and applies the XML flags. It requires the inflated layout to
     * contain every id looked up here, since the setters that follow have no null checks.
     */
    private void initView() {

        int controlItemLayout = viewType == TBaseInteractionBar.INTERACTION_COLLECT ? R.layout.base_interaction_bar_left_new :
                R.layout.base_interaction_bar_new;
        // Passing this as root attaches the layout to the bar, so itemLayout is the bar itself and
        // findViewById searches its new children.
        View itemLayout = View.inflate(context, controlItemLayout, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        viewLove = itemLayout.findViewById(R.id.view_love);
        viewCollect = itemLayout.findViewById(R.id.view_collect);
        viewComment = itemLayout.findViewById(R.id.view_comment);
        viewShare = itemLayout.findViewById(R.id.view_share);

        viewShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        viewComment.setVisibility(showComment ? View.VISIBLE : View.GONE);
        viewCollect.setVisibility(showCollect ? View.VISIBLE : View.GONE);
        viewLove.setVisibility(showLike ? View.VISIBLE : View.GONE);

        // All four containers route to onClick, which does nothing unless a listener has been set.
        viewLove.setOnClickListener(this);
        viewCollect.setOnClickListener(this);
        viewComment.setOnClickListener(this);
        viewShare.setOnClickListener(this);

        ivLove = itemLayout.findViewById(R.id.iv_love_new);
        ivCollect = itemLayout.findViewById(R.id.iv_collect);
        tvLove = itemLayout.findViewById(R.id.tv_love);
        tvCollect = itemLayout.findViewById(R.id.tv_collect);
        tvComment = itemLayout.findViewById(R.id.tv_comment);
        // Loads the "like.json" animation that updateLoveIcon(true) plays when the selected state
        // changes.
        ivLove.setLikeAinimation("like.json");

        // Getting the helper here means the like and collect methods need no null check once
        // construction is complete.
        mInteractionHelper = InteractionManager.getInstance();
    }

    /**
     * 喜欢
     */
    private void like() {
        // Captures the id at request time so a reply that arrives after the bar was re-bound to
        // another object is not reported for the new one.
        final int requestObjectId = mObjectId;
        TLikeEvent likeEvent = new TLikeEvent.Builder()
                .setObjectId(mObjectId)
                .setModuleCode2(moduleCode)
                .setCreatorId2(authorUid)
                .build();
        // Both callbacks re-enable the like container disabled in setLikeStatus. The heart and
        // count are not touched here; they change in onLikeEvent when a TLikeEvent arrives.
        mInteractionHelper.like(likeEvent, new ResultCallback<TBaseResponse<Score>>() {
            @Override
            public void onError(ApiError apiError) {
                ToastUtils.show(apiError.getMessage());
                viewLove.setClickable(true);
            }

            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                viewLove.setClickable(true);
                if (mObjectId != requestObjectId) {
                    return;
                }
                InteractionEventReporter.reportLike(extinfo, pageUid, widgetUid);
            }
        });
    }

    /**
     * Like the other register* methods, this observes an EventChannel stream tied to the host
     * activity's lifecycle, so it requires the context to be an AppCompatActivity that is not
     * finishing.
     */
    private void registerCancelCollectEvent() {
        if (getContext() == null || !(getContext() instanceof AppCompatActivity)) return;
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity == null || activity.isFinishing()) return;

        EventChannel.getDefault().with("InteractionCollectCancel", TCancelCollectInspirationEvent.class)
                .observe(activity, event -> {
                    // A cancel event may list several objects; only the first entry whose module
                    // code and object id both match this bar is applied.
                    if(event.cancleList == null || event.cancleList.isEmpty()) return;
                    try {
                        for (TCancelCollectInspirationEvent.Content content : event.cancleList) {
                            String _moduleCode = content.moduleCode;
                            if (TextUtils.equals(moduleCode, _moduleCode)
                                    && mObjectId == content.mObjectId) {
                                // The count drops only when the bar was still collected, so a
                                // repeated cancel for the same object does not decrement twice.
                                if (isCollect) collectCount--;
                                isCollect = false;
                                updateCollectText();
                                updateCollectIcon();
                                if (listener != null) {
                                    listener.onCollectChanged(isCollect, collectCount, mObjectId);
                                }
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    private void registerCollectEvent() {
        if (getContext() == null || !(getContext() instanceof AppCompatActivity)) return;
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity == null || activity.isFinishing()) return;

        // 收藏
        EventChannel.getDefault().with("InteractionCollect", TCollectInspirationResultEvent.class)
                .observe(activity, event -> {
                    // Same handling as collectInspirationResult, delivered through the
                    // EventChannel instead of the EventDispatcher bus.
                    if (event.getObjectId() != mObjectId) {
                        return;
                    }
                    if (event.isCollectSuccess()) {
                        if (!isCollect) {
                            isCollect = true;
                            collectCount++;
                        }
                        updateCollectText();
                        updateCollectIcon();
                        if (listener != null) {
                            listener.onCollectChanged(isCollect, collectCount, mObjectId);
                        }
                        // Only the bar on the screen that sent the request, matched by activity
                        // class name, reports the collect, so other bars bound to the same object
                        // update without double reporting.
                        if (this.activity != null && event.getSourcePath().equals(this.activity.getClass().getName())) {
                            //上报收藏
                            InteractionEventReporter.reportCollect(extinfo, pageUid, widgetUid);
                        }
                    } else if (event.getErrorCode() == 30002) {
                        isCollect = true;
                        updateCollectIcon();
                        ToastUtils.show(event.getErrorMessage());
                        //上报收藏
                        InteractionEventReporter.reportCollect(extinfo, pageUid, widgetUid);
                    } else {
                        ToastUtils.show(event.getErrorMessage());
                    }
                });
    }

    private void registerCommentEvent() {
        if (getContext() == null || !(getContext() instanceof AppCompatActivity)) return;
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity == null || activity.isFinishing()) return;
        // 评论
        EventChannel.getDefault().with("InteractionComment", TInteractionBarEvent.class)
                .observe(activity, event -> {
                    // Comment counts arrive as an absolute total for the object and replace
                    // commentCount rather than being added to it.
                    if (event == null || event.objectId != mObjectId) {
                        return;
                    }
                    if (3 == event.getInteractionType()) {
                        commentCount = event.count;
                        if (listener != null) {
                            listener.onCommentChanged(commentCount, mObjectId);
                        }
                        updateCommnetText(commentCount);
                    }
                });
    }

    private void registerLikeEvent() {
        if (getContext() == null || !(getContext() instanceof AppCompatActivity)) return;
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity == null || activity.isFinishing()) return;

        EventChannel.getDefault().with("InteractionLike", TLikeEvent.class)
                .observe(activity, event -> {
                    if(event == null) return;
                    if(event.getmObjectId() != mObjectId) return;
                    // The assignment inside the condition copies the event's like state into
                    // isLove. The count moves only on success, and decrements stop at 0, e.g. a
                    // successful unlike at loveCount 0 leaves 0.
                    if (isLove = event.isLike()) {
                        if (event.isSuccess()) {
                            loveCount++;
                        }
                    } else {
                        if (event.isSuccess() && loveCount > 0) {
                            loveCount--;
                        }
                    }
                    updateLoveText();
                    updateLoveIcon(true);
                    if (listener != null) {
                        listener.onLikeChanged(isLove, loveCount, mObjectId);
                    }
                });
    }

    /**
     * Parses authorUid into an int; on a null or non-numeric value the parse throws and uid stays
     * 0. The activity class name passed here is what collect results later compare against
     * getSourcePath().
     */
    private void setCollect() {

        if (activity != null) {
            int uid = 0 ;
            try {
                uid = Integer.parseInt(authorUid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mInteractionHelper.fetchLibrariesAndCollect(
                    activity,
                    moduleCode,
                    mObjectId,
                    -1,
                    collectCoverUrl,
                    activity.getClass().getName(),
                    true,
                    uid
            );
        }

    }

    /**
     * Unlike updateCollectText, this always shows the "收藏" label at zero or below, whatever
     * showCollectText says.
     */
    private void setCollectText(int num) {
        String count;
        if (num > 0) {
            count = "" + getCount(num);
            tvCollect.setText(count);
        } else {
            tvCollect.setText("收藏");
        }
    }

    private void setCommentText(int num) {
        String count;
        if (num > 0) {
            count = "" + getCount(num);
            tvComment.setText(count);
        } else {
            tvComment.setText("评论");
        }
    }

    private void setLoveNumber(int num) {
        String count;
        if (num > 0) {
            count = "" + getCount(num);
            tvLove.setText(count);
        } else {
            tvLove.setText("喜欢");
        }
    }

    /**
     * Runs without the activity check that setCollect has. Success only reports to analytics; the
     * icon and count change when a TCancelCollectInspirationEvent for this object arrives.
     */
    private void setUnCollect() {
        int uid = 0 ;
        try {
            uid = Integer.parseInt(authorUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mInteractionHelper.cancelCollect(mObjectId, moduleCode, uid,
                new ResultCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError apiError) {
                ToastUtils.show(apiError.getMessage());
            }

            @Override public void onSuccess(TBaseResponse response) {
                InteractionEventReporter.reportCancelCollect(extinfo, pageUid, widgetUid);
            }
        });

    }

    private void updateCollectIcon() {
        ivCollect.setImageResource(isCollect ? R.mipmap.interaction_ic_collect_p : R.mipmap.ic_interaction_bar_collect);
    }

    /**
     * Zero or negative counts give the "收藏" label only when showCollectText is set; otherwise the
     * text is empty.
     */
    private void updateCollectText() {
        String count = "";
        if (collectCount > 0) {
            count = count + getCount(collectCount);
        } else if (showCollectText) {
            count = "收藏";
        }
        tvCollect.setText(count);
    }

    /**
     * Besides the text, adjusts the left padding: 2dp when something is shown and 0 when empty, so
     * an empty label leaves no gap beside the icon.
     */
    private void updateCommentTxt() {
        String count = "";
        if (commentCount > 0) {
            count = count + getCount(commentCount);
        } else if (showCommentText) {
            count = "评论";
        }
        tvComment.setText(count);
        if (TextUtils.isEmpty(count)) {
            tvComment.setPadding(0 ,0 ,0,0);
        } else {
            tvComment.setPadding(DensityUtil.dpToPx(2),0,0,0);
        }
    }

    private void updateIcon() {
        updateLoveIcon(false);
        updateCollectIcon();
    }

    /**
     * Null check so this can be called before or without the animated view.
     */
    private void updateLoveIcon(boolean animate) {
        if (ivLove == null) {
            return;
        }
        ivLove.setSelected(isLove, animate);
    }


    private void updateLoveText() {
        String count = "";
        if (loveCount > 0) {
            count = count + getCount(loveCount);
        } else if (showLikeText) {
            count = "喜欢";
        }
        tvLove.setText(count);
    }

    private void updateText() {
        updateLoveText();
        updateCollectText();
        updateCommentTxt();
    }

    /**
     * Main-thread bus subscriber, active between attach and detach; it applies the same
     * collect-result rules as the EventChannel observer in registerCollectEvent.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void collectInspirationResult(TCollectInspirationResultEvent event) {
        if (event.getObjectId() != mObjectId) {
            return;
        }
        if (event.isCollectSuccess()) {
            if (!isCollect) {
                isCollect = true;
                collectCount++;
            }
            updateCollectText();
            updateCollectIcon();
            if (listener != null) {
                listener.onCollectChanged(isCollect, collectCount, mObjectId);
            }
            // Reporting is limited to the bar whose bound activity class matches the request's
            // source path, so one collect is reported once even if several bars show the object.
            if (this.activity != null && event.getSourcePath().equals(this.activity.getClass().getName())) {
                //上报收藏
                InteractionEventReporter.reportCollect(extinfo, pageUid, widgetUid);
            }
        } else if (event.getErrorCode() == 30002) {
            isCollect = true;
            updateCollectIcon();
            ToastUtils.show(event.getErrorMessage());
            //上报收藏
            InteractionEventReporter.reportCollect(extinfo, pageUid, widgetUid);
        } else {
            ToastUtils.show(event.getErrorMessage());
        }
    }

    /**
     * Sticky subscription, so a comment count posted before this bar registered is delivered as
     * soon as it attaches.
     */
    @BusSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void commentSuccess(TInteractionBarEvent event) {
        if (event == null || event.objectId != mObjectId) {
            return;
        }
        if (3 == event.getInteractionType()) {
            commentCount = event.count;
            if (listener != null) {
                listener.onCommentChanged(commentCount, mObjectId);
            }
            // updateCommnetText shows an empty string at zero, unlike updateCommentText, which
            // shows "评论".
            updateCommnetText(commentCount);
        }
        // Re-posts the event as sticky so subscribers registered later still get it.
        EventDispatcher.getDefault().postSticky(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views can attach and detach repeatedly, for example in scrolling lists, so the check
        // keeps the bar from registering twice on the same bus.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
        if (hasRegisterEvent) {
            return;
        }
        hasRegisterEvent = true;
    }

    /**
     * Without a listener every click is ignored. For like, collect and comment, a listener
     * returning true takes over and the built-in flow is skipped; share has no built-in flow and
     * only notifies the listener.
     */
    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        int viewId  =view.getId();
        if (viewId == R.id.view_love) {
            if (!listener.onInteractionClick(INTERACTION_LOVE)) {
                // 内部处理
                setLikeStatus();
            }
        }  else if (viewId == R.id.view_collect) {
            if (!listener.onInteractionClick(INTERACTION_COLLECT)) {
                // 内部处理
                clickCollectLayout();
            }
        }  else if (viewId == R.id.view_comment) {
            if (!listener.onInteractionClick(INTERACTION_COMMENT)) {
                // 内部处理
                click2Comment();
            }
        }  else if (viewId == R.id.view_share) {
            listener.onInteractionClick(INTERACTION_SHARE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops a detached bar from changing views or calling the
        // listener, and lets it be collected.
        super.onDetachedFromWindow();
        // Sticky events stay on the bus for other subscribers.
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * Same like-event rules as registerLikeEvent, delivered on the main thread while the bar is
     * attached.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent event) {
        if(event == null) return;
        if(event.getmObjectId() != mObjectId) return;
        if (isLove = event.isLike()) {
            if (event.isSuccess()) {
                loveCount++;
            }
        } else {
            if (event.isSuccess() && loveCount > 0) {
                loveCount--;
            }
        }
        updateLoveText();
        updateLoveIcon(true);
        if (listener != null) {
            listener.onLikeChanged(isLove, loveCount, mObjectId);
        }
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent event) {
        if(event == null) return;
        if(event.cancleList == null || event.cancleList.isEmpty()) return;
        try {
            for (TCancelCollectInspirationEvent.Content content : event.cancleList) {
                String _moduleCode = content.moduleCode;
                if (TextUtils.equals(moduleCode, _moduleCode)
                        && mObjectId == content.mObjectId) {
                    // Decrements only when still collected, which keeps the count from dropping
                    // twice for a duplicate cancel.
                    if (isCollect) collectCount--;
                    isCollect = false;
                    updateCollectText();
                    updateCollectIcon();
                    if (listener != null) {
                        listener.onCollectChanged(isCollect, collectCount, mObjectId);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * After a valid login check, disables the like container until the request's callback
     * re-enables it, blocking repeated taps while a request is in flight. If the login check
     * fails, the container stays clickable.
     */
    public void setLikeStatus() {
        LoginHelper.checkLogin(getContext(), new LoginCallback() {
            @Override
            public void onLoginValid() {
                viewLove.setClickable(false);
                if (isLove) {
                    unLike();
                } else {
                    like();
                }
            }

            @Override
            public void onLoginInvalid() {
            }
        });
    }

    /**
     * 设置监听，当需要控制某个事件的时候返回 true
     */
    public void setOnInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Public, so it can be called without the login check or the clickable lock in setLikeStatus;
     * its callbacks still set the like container clickable again.
     */
    public void unLike() {

        final int requestObjectId = mObjectId;
        TLikeEvent likeEvent = new TLikeEvent.Builder()
                .setObjectId(mObjectId)
                .setModuleCode2(moduleCode)
                .setCreatorId2(authorUid)
                .build();
        mInteractionHelper.cancelLike(likeEvent, new ResultCallback<TBaseResponse>() {

            @Override
            public void onError(ApiError apiError) {
                ToastUtils.show(apiError.getMessage());
                viewLove.setClickable(true);
            }

            @Override
            public void onSuccess(TBaseResponse response) {
                viewLove.setClickable(true);
                if (mObjectId != requestObjectId) {
                    return;
                }
                InteractionEventReporter.reportCancelLike(extinfo, pageUid, widgetUid);
            }
        });

    }

    /**
     * 更新收藏状态和数字
     */
    public void updateCollectStatus(boolean isCollect) {
        // Each call moves the count by one with no check against the previous state, e.g. two
        // calls with true on a count of 5 give 7, so callers should pass only real changes.
        this.isCollect = isCollect;
        collectCount = isCollect ? collectCount + 1 : collectCount - 1;
        setCollectText(collectCount);
        ivCollect.setImageResource(isCollect ? R.mipmap.interaction_ic_collect_p : R.mipmap.ic_interaction_bar_collect);
    }

    /**
     * Shows the "评论" label at zero whatever showCommentText says; updateCommnetText below shows an
     * empty string instead.
     */
    public void updateCommentText(int num) {
        String count;
        if (num > 0) {
            count = "" + getCount(num);
        } else {
            count = "评论";
        }
        tvComment.setText(count);
    }

    public void updateCommnetText(int num) {
        String count = "";
        if (num > 0) {
            count = "" + getCount(num);
        }
        tvComment.setText(count);
    }

    /**
     * 更新点赞状态和数字
     */
    public void updateLoveStatus(boolean isLove) {
        // Like updateCollectStatus, each call shifts loveCount by one without comparing to the old
        // state, and plays the animated icon change.
        this.isLove = isLove;
        loveCount = isLove ? loveCount + 1 : loveCount - 1;
        setLoveNumber(loveCount);
        ivLove.setSelected(isLove, true);
    }

    /**
     * Callbacks from the bar. The on*Changed methods report state after an event has been applied,
     * and onInteractionClick receives one of the INTERACTION_* constants and returns true to take
     * over that click.
     */
    public interface InteractionListener {
        /**
         * 评论数变化
         */
        void onCommentChanged(int commentCount, int objectId);

        /**
         * 赞数变化
         */
        void onLikeChanged(boolean isLike, int count, int objectId);

        /**
         * 收藏数变化
         */
        void onCollectChanged(boolean isCollect, int count, int objectId);

        /**
         * 点击事件监听
         */
        boolean onInteractionClick(int type);


    }

    /**
     * Collects binding values and then pushes them into its bar with apply(). Fields never set
     * keep Java defaults (false, 0, null), and those defaults overwrite the bar's previous values,
     * so each apply rebinds every field.
     */
    public static class InteractionBarBuilder {
        private boolean isLove;
        private boolean isCollect;
        //模块code
        private String moduleCode;
        private int objectId;
        private int loveCount;
        private int collectCount;
        private int commentCount;
        private String collectCoverUrl;
        private Activity activity;
        private String pageUid;
        private String widgetUid;
        private String authorUid;
        private Bundle extinfo;
        private String typeKey;
        private String typeValue;
        private String idKey;
        /**
         * Target bar supplied at construction; apply() writes into it directly.
         */
        private TBaseInteractionBar bar;

        public InteractionBarBuilder(TBaseInteractionBar bar) {
            this.bar = bar;
        }

        public InteractionBarBuilder setIsLove(boolean isLove) {
            this.isLove = isLove;
            return this;
        }

        public InteractionBarBuilder setObjectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public InteractionBarBuilder setPageUid(String pageUid) {
            this.pageUid = pageUid;
            return this;
        }

        public InteractionBarBuilder setWidgetUid(String widgetUid) {
            this.widgetUid = widgetUid;
            return this;
        }

        public InteractionBarBuilder setAuthorUid(String authorUid) {
            this.authorUid = authorUid;
            return this;
        }

        /**
         * Does nothing when the bar passed to the constructor was null; otherwise copies all
         * fields and refreshes the bar's texts and icons.
         */
        public void apply() {
            if (bar != null) {
                bar.buildParams(this);
            }
        }

        public InteractionBarBuilder setCollectCount(int collectCount) {
            this.collectCount = collectCount;
            return this;
        }

        /**
         * 收藏时传入
         */
        public InteractionBarBuilder setCollectCoverUrl(String collectCoverUrl) {
            this.collectCoverUrl = collectCoverUrl;
            return this;
        }

        public InteractionBarBuilder setCommentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public InteractionBarBuilder setLoveCount(int loveCount) {
            this.loveCount = loveCount;
            return this;
        }

        public InteractionBarBuilder setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
            return this;
        }

        /**
         * 当需要接收到收藏的时候，传入该参数
         */
        public InteractionBarBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public InteractionBarBuilder setExtinfo(Bundle extinfo) {
            this.extinfo = extinfo;
            return this;
        }

        public InteractionBarBuilder setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
            return this;
        }
    }
}
