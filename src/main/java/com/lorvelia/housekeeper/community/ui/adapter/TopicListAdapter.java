/*
 * Shows topics with their title, formatted follower and content counts, a cover and an optional
 * tag icon. It also acts as the page status host: it supplies itself, its context and a config
 * with a 120dp top margin, and it keeps the manager it is given. showEmptyView switches to status
 * 3 and fills the title and subtitle, with wording that depends on isFollowList. The follow flow
 * in handleFollow updates the topic in place and posts a copy of it on the event bus.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;
import common.DensityUtil;
import app.model.TopicFollowEvent;
import imageload.ImageLoader;
import pagestatus.PageStatusHost;
import app.community.feed.CommunityReporter;
import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;
import common.ToastUtils;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<CommunityTopic, BaseViewHolder> implements PageStatusHost {

    private final Context context;
    public static final String PAYLOAD_FOLLOW = "payload_follow";
    /**
     * Looked up once, the first time showEmptyView runs, and reused afterwards.
     */
    private TextView tvTitle, tvSubTitle;

    public TopicListAdapter(Context context) {
        super(R.layout.community_item_topic, null);
        this.context = context;
    }


    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, CommunityTopic item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (payloads.size() > 0) {
            payloads.get(0);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityTopic item) {
        // Counts go through formatCountWithZero, so a count of zero is still shown, followed by
        // its unit text.
        holder.setText(R.id.tv_title2, item.getTitle())
                .setText(R.id.tv_desc_follow, CommentCountFormatter.formatCountWithZero(item.getFollowNum()) + "人关注")
                .setText(R.id.tv_desc_content, CommentCountFormatter.formatCountWithZero(item.getTweetNum()) + "篇内容");

        ImageLoader.with(mContext)
                .placeholder(R.drawable.default_pic_shape)
                .radius(4)
                .load(item.getWebpThumb())
                .into(holder.getView(R.id.iv_cover));

        ImageView ivHotOrNew = holder.getView(R.id.iv_hot_or_new);

        // The tag view is visible only when tagIcon is non-empty. If the load fails, the hot icon
        // is shown instead.
        holder.setGone(R.id.iv_hot_or_new, !TextUtils.isEmpty(item.tagIcon));

        ImageLoader.with(mContext)
                .load(item.tagIcon)
                .error(R.mipmap.search_recommend_hot_icon)
                .into(ivHotOrNew);
    }

    /**
     * A topic with follow status 1 opens its detail page. Any other status sends a follow request,
     * after the click is reported and the login check passes. On success, the topic and
     * commonFollow are updated and a cloned topic is posted, so listeners receive a snapshot.
     * Error 30010 sets status 1 and error 30011 sets status 0, each posting the same event. Error
     * 30012 shows the server message, or a default text when the message is empty. A null error,
     * or any other code, changes nothing.
     */
    private void handleFollow(Context context, CommunityTopic topic, CommonFollow commonFollow) {
        // 已关注时进入话题详情
        if (topic.getFollowStatus() == 1) {
            TRoute.obtain("/community/topic/detail")
                    .withString("topicId", String.valueOf(topic.getId()))
                    .navigation();
        } else {
            CommunityReporter.CommunityTopicReporter.getInstance().reportTopicFollow(topic);
            LoginChecker.checkLoginValid(mContext, () -> {
                // We only reach this point when the status is not 1. Status 0 therefore sends a
                // follow, and any other value sends an unfollow.
                boolean followOrNot = topic.getFollowStatus() == 0;
                TFollowApi.followObject(context, topic.getId() + "", followOrNot, new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.show(followOrNot ? "关注成功" : "取消关注成功");
                        topic.setFollowStatus(followOrNot ? 1 : 0);
                        commonFollow.setFollowStatus(topic.getFollowStatus());
                        EventDispatcher.getDefault().post(new TopicFollowEvent(topic.clone()));
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (error != null) {
                            if (error.getCode() == 30010) {
                                topic.setFollowStatus(1);
                                commonFollow.setFollowStatus(topic.getFollowStatus());
                                EventDispatcher.getDefault().post(new TopicFollowEvent(topic.clone()));
                            } else if (error.getCode() == 30011) {
                                topic.setFollowStatus(0);
                                commonFollow.setFollowStatus(topic.getFollowStatus());
                                EventDispatcher.getDefault().post(new TopicFollowEvent(topic.clone()));
                            } else if (error.getCode() == 30012) {
                                ToastUtils.show(TextUtils.isEmpty(error.getMessage()) ? "话题已下架,不能关注" : error.getMessage());
                            }
                        }
                    }
                });
            });
        }
    }


    /**
     * Picks which empty-state wording showEmptyView uses. It should be set before the empty view
     * is shown.
     */
    private boolean isFollowList;
    private PageStatusManager tmuiPageStatusManager;

    public void setIsFollowList(boolean followList) {
        this.isFollowList = followList;
    }

    public boolean isFollowList() {
        return isFollowList;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return this;
    }


    @Override
    public Context getPageStatusContext() {
        return context;
    }

    @Override
    public void onPageStatusManagerCreated(@Nullable PageStatusManager manager) {
        // Stored so getTMUIPageStatusManager returns the same manager later. It may be null.
        this.tmuiPageStatusManager = manager;
    }

    @Override
    public PageStatusManager getTMUIPageStatusManager() {
        return this.tmuiPageStatusManager;
    }

    @Override
    public void showEmptyView() {
        // The custom status view must be shown first, so the title views for status 3 exist before
        // they are looked up.
        showCustomStatusView(3);

        if (tvTitle == null) {
            tvTitle = getTitleViewByStatus(3);
        }
        if (tvSubTitle == null) {
            tvSubTitle = getSubTitleViewByStatus(3);
        }

        // If either text view is missing, the status view keeps its default texts.
        if (tvSubTitle == null || tvTitle == null) {
            return;
        }

        if (isFollowList) {
            tvTitle.setText("还没有关注任何话题");
            tvSubTitle.setText("去关注一下热门话题吧");
        } else {
            tvTitle.setText("这里空空如也");
            tvSubTitle.setText("去其他地方逛逛吧");
        }

    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // Pushes the status view 120dp down from the top.
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        return config;
    }
}
