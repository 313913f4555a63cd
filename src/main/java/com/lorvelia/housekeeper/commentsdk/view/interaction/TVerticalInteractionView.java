/*
 * A FrameLayout that inflates a fixed vertical bar of like, collect, comment, share, animated
 * share and download views, and wires them to pluggable Interaction objects. A caller fills an
 * InteractionBuilder and calls apply. This copies the fields into the view, completes the extinfo
 * bundle and builds the report helper. It then replaces the interactions with new collect, like,
 * comment and share ones, attaches each and hands each the builder through params. Detaching from
 * the window detaches and drops every interaction, and the next attach rebuilds them from the
 * saved builder.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.EventReportHelper;
import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计思路：
 * 将图标View和它对应业务逻辑进行分层，能独立复用
 * 业务逻辑是可插拔的，能灵活剔除或添加新的业务处理
 * <p>
 * 提供公共的接口在这里：{@link Interaction}
 *
 */

public class TVerticalInteractionView extends FrameLayout implements View.OnClickListener {

    private CollectInteraction collectInteraction;


    private boolean enabled = false;

    private final Context context;
    public int iconResId;
    /**
     * 所有动作响应类
     */
    private final List<Interaction> interactions;

    private String type, typeKey, typeValue, idKey, widgetUid, pageUid;
    private int objectId;
    private int commentCount, collectCount, likeCount;
    /**
     * Holds the last applied builder, which onAttachedToWindow reuses to rebuild the interactions.
     */
    private InteractionBuilder params;
    //打点需要的信息
    private EventReportHelper pointInfo;
    private com.lorvelia.housekeeper.commentsdk.entity.GoodsVo goodsVo;
    private Bundle extinfo;

    /**
     * Bound to the looper of the thread that builds the view; pending messages are dropped on
     * window detach.
     */
    private final Handler handler = new Handler();
    private Activity activity;
    private LikeInteraction likeInteraction;
    private int commentPid;
    private InteractionCallback listener;
    public String authorId;
    private boolean showCollect;
    private boolean showComment;
    /**
     * Static, so one value is shared by every instance of this view.
     */
    private static int lastAttachState;
    private TLikeView likeView;
    private TCollectView collectView;
    private TCommentView commentView;
    private TShareView shareView;
    private LottieAnimationView animeShareView;
    private TDownloadView downloadView;
    public TDownloadView.OnDownloadViewClickListener downloadClickListener;
    private TCommentView.OnCommentViewClickListener commentClickListener;
    private boolean detached;
    private ShareInteraction shareInteraction;
    private TVerticalCommentInteraction commentInteraction;


    public TVerticalInteractionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated here, so the child views exist before any builder is applied.
     */
    public TVerticalInteractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        inflateView();
        interactions = new ArrayList<>();

    }

    /**
     * Gives InteractionBuilder.apply a route into the private applyParams.
     */
    static void bindParams(TVerticalInteractionView instance, InteractionBuilder params) {
        instance.applyParams(params);
    }

    private void attachInteractions() {
        for (Interaction interaction : interactions) {
            interaction.attach();
        }
    }

    /**
     * The order of steps matters: fields are copied before ensureBundle reads typeKey, idKey and
     * objectId, and the bundle is complete before EventReportHelper receives it. params is stored
     * before dispatchParams passes it on.
     */
    private void applyParams(final InteractionBuilder params) {
        this.activity = params.activity;
        this.extinfo = params.extinfo;
        this.pageUid = params.pageUid;
        this.idKey = params.idKey;
        this.authorId = params.authorId;
        this.typeKey = params.typeKey;
        this.typeValue = params.typeValue;
        this.type = params.type;
        this.objectId = params.objectId;
        this.commentCount = params.commentCount;
        this.commentPid = params.commentPid;
        this.collectCount = params.collectCount;
        this.likeCount = params.likeCount;
        this.listener = params.listener;

        this.iconResId = params.iconResId;

        this.widgetUid = params.widgetUid;

        this.goodsVo = params.goodsVo;

        this.commentClickListener = params.commentViewClickListener;

        this.downloadClickListener = params.downloadClickListener;

        // Writes the inflated child views back into the builder, so interactions reading the
        // builder see the views this bar owns.
        params.commentView = commentView;

        params.likeView = likeView;

        params.collectView = collectView;

        this.showComment = params.showComment;

        this.showCollect = params.showCollect;


        ensureBundle();

        this.pointInfo = new EventReportHelper(extinfo, idKey, pageUid, objectId);

        this.params = params;

        // Each init adds another interaction, so any interactions from an earlier apply() are
        // detached and dropped first.
        detachInteractions();
        interactions.clear();
        // authorId and commentClickListener were copied above, and the init methods read them.
        initCollectInteraction();

        initLikeInteraction();

        initCommentInteraction();

        initShareInteraction();

        // Attach runs before params, so the comment interaction is already subscribed to events
        // when it receives its object id.
        attachInteractions();
        dispatchParams();
    }

    private void detachInteractions() {
        for (Interaction interaction : interactions) {
            interaction.detach();
        }
    }

    private void initCollectInteraction() {
        collectInteraction = new CollectInteraction(context, collectView, authorId);
        collectInteraction.setListener(new CollectInteraction.CollectListener() {

        });
        interactions.add(collectInteraction);
    }

    private void initCommentInteraction() {
        // Set on the view before the comment interaction is built, so that interaction's click
        // handler forwards to it.
        commentView.setOnCommentViewClickListener(commentClickListener);
        commentInteraction = new TVerticalCommentInteraction(context, commentView, null);

        interactions.add(commentInteraction);
    }


    private void initLikeInteraction() {
        // The like interaction takes the author id as an int, converted through getIntAuthorId.
        likeInteraction = new LikeInteraction(context, likeView, getIntAuthorId());
        interactions.add(likeInteraction);
    }

    private void initShareInteraction() {
        shareInteraction = new ShareInteraction(context, shareView);
        interactions.add(shareInteraction);
    }


    private void inflateView() {
        // Inflated without a parent and then added as this layout's only child.
        View v = View.inflate(context, R.layout.layout_view_vertical_interaction, null);
        likeView = (TLikeView) v.findViewById(R.id.like_view);
        collectView = (TCollectView) v.findViewById(R.id.collect_view);
        commentView = (TCommentView) v.findViewById(R.id.comment_view);
        shareView = (TShareView) v.findViewById(R.id.share_view);
        animeShareView = (LottieAnimationView) v.findViewById(R.id.anime_share_view);
        downloadView = (TDownloadView) v.findViewById(R.id.download_view);
        downloadView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download clicks go only to the builder's listener and involve no Interaction.
                if (downloadClickListener != null)
                    downloadClickListener.onViewClicked();
            }
        });
        addView(v);
    }

    private void dispatchParams() {
        for (Interaction interaction : interactions) {
            // Every interaction gets the same builder, report helper and callback.
            interaction.params(params, pointInfo, listener);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Adds the type and id entries only when missing, so values already in a caller's bundle win;
     * for example, object id 42 with no id entry adds idKey → "42".
     */
    private void ensureBundle() {
        if (extinfo == null) {
            extinfo = new Bundle();
            extinfo.putString(typeKey, typeValue);
            extinfo.putString(idKey, objectId + "");
        } else {
            if (!extinfo.containsKey(typeKey)) {
                extinfo.putString(typeKey, typeValue);
            }
            if (!extinfo.containsKey(idKey)) {
                extinfo.putString(idKey, objectId + "");
            }
        }
    }

    public void refreshLike() {
        if (likeView != null) likeView.sendLike();
    }


    /**
     * Fields without a with-method, such as iconResId, widgetUid or isTransparent, can be set
     * directly because they are public.
     */
    public static class InteractionBuilder {

        public Activity activity;
        public String type;
        public int objectId;
        public int commentCount;
        public int likeCount;
        public int commentPid;
        public int collectCount;
        public boolean isTransparent;
        public Bundle extinfo;
        public String typeKey;
        public String typeValue;
        public String idKey;
        public String pageUid;
        public GoodsVo goodsVo;
        public String authorId;
        public InteractionCallback listener;
        public int iconResId;
        public String widgetUid;
        private TDownloadView.OnDownloadViewClickListener downloadClickListener;

        /**
         * Target of apply; with a null owner, apply does nothing.
         */
        private final TVerticalInteractionView owner;

        public boolean showComment;
        public String title;
        public int displayMode;
        public TLikeView likeView;
        public TCollectView collectView;
        public TCommentView commentView;
        public TCommentView.OnCommentViewClickListener commentViewClickListener;
        public boolean showCollect;

        public InteractionBuilder(Activity activity, TVerticalInteractionView owner) {
            this.activity = activity;
            this.owner = owner;
        }

        public InteractionBuilder withAuthorId(String authorId) {
            this.authorId = authorId;
            return this;
        }

        /**
         * Can be called again later; each call detaches the old interactions and builds new ones.
         */
        public void apply() {
            if (owner != null) {
                TVerticalInteractionView.bindParams(owner, this);
            }
        }

        public InteractionBuilder withExtinfo(Bundle extinfo) {
            this.extinfo = extinfo;
            return this;
        }

        public InteractionBuilder withCollectCount(int collectCount) {
            this.collectCount = collectCount;
            return this;
        }

        public InteractionBuilder withCommentViewClickListener(TCommentView.OnCommentViewClickListener listener) {
            this.commentViewClickListener = listener;
            return this;
        }

        public InteractionBuilder withCommentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public InteractionBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public InteractionBuilder withDownloadClickListener(TDownloadView.OnDownloadViewClickListener listener) {
            this.downloadClickListener = listener;
            return this;
        }

        public InteractionBuilder withGoodsVo(GoodsVo vo) {
            this.goodsVo = vo;
            return this;
        }

        public InteractionBuilder withIdKey(String idKey) {
            this.idKey = idKey;
            return this;
        }

        public InteractionBuilder withShowCollect(boolean show) {
            this.showCollect = show;
            return this;
        }

        public InteractionBuilder withShowComment(boolean show) {
            this.showComment = show;
            return this;
        }

        public InteractionBuilder withLikeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public InteractionBuilder withListener(InteractionCallback listener) {
            this.listener = listener;
            return this;
        }

        public InteractionBuilder withObjectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public InteractionBuilder withCommentPid(int commentPid) {
            this.commentPid = commentPid;
            return this;
        }

        public InteractionBuilder withPageUid(String pageUid) {
            this.pageUid = pageUid;
            return this;
        }

        public InteractionBuilder withDisplayMode(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public InteractionBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public InteractionBuilder withTypeKey(String typeKey) {
            this.typeKey = typeKey;
            return this;
        }

        public InteractionBuilder withTypeValue(String typeValue) {
            this.typeValue = typeValue;
            return this;
        }


    }

    /**
     * For example, "123" gives 123, while null, "" or "abc" gives 0.
     */
    public int getIntAuthorId() {
        int authorId = 0;
        if (!TextUtils.isEmpty(this.authorId)) {
            try {
                authorId = Integer.parseInt(this.authorId);
            } catch (Exception e) {
            }
        }
        return authorId;
    }

    public void resetAnimation() {
        if (animeShareView == null) return;
        // Shows frame 1 and stops playback.
        animeShareView.setFrame(1);
        animeShareView.pauseAnimation();
    }

    public boolean updateShareAnimation(boolean show, boolean autoPlay) {
        if (animeShareView == null) return false;
        // True when the static share icon was hidden, that is, when the animated view was showing
        // before this call.
        boolean currentShowShare = shareView.getIv().getVisibility() != VISIBLE;
        animeShareView.setVisibility(show ? VISIBLE : INVISIBLE);
        // The views use INVISIBLE rather than GONE, so both keep their layout space when swapped.
        shareView.getIv().setVisibility(show ? INVISIBLE : VISIBLE);
        if (autoPlay) {
            animeShareView.playAnimation();
        }
        return currentShowShare;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        lastAttachState = -1;
        super.onAttachedToWindow();
        // Rebuilds only when a builder was applied and the interactions were dropped by a window
        // detach; if the view is attached before any apply, nothing is built.
        if (params != null && interactions.isEmpty()) {
            applyParams(params);
        }

    }


    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
        // Clears the listener on the shared LocationManager2 holder.
        LocationManager2.getInstance().getListenerHolder().setListener(null);
        detachInteractions();
        handler.removeCallbacksAndMessages(null);
        // After clear, interactions are gone until the view is attached to a window again, which
        // recreates them from the last params.
        interactions.clear();
    }

    /**
     * applyParams calls attach on each implementation before params, and calls detach when the bar
     * rebuilds or leaves the window.
     */
    public interface Interaction {

        void attach();

        void detach();

        void params(InteractionBuilder builder, EventReportHelper pointInfo, InteractionCallback listener);
    }

}
