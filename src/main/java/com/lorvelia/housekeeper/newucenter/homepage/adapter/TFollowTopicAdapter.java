package com.lorvelia.housekeeper.newucenter.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.newucenter.bean.TFollowTopicBean;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.model.TopicFollowEvent;
import app.toolkit.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import imageload.ImageLoader;
import netcallback.ResponseCallback;

/**
 * The topics a user follows, a page at a time: cover, title, a mark on a topic taken down, and the follow button.
 * A tap on the row opens the topic; the button follows at once, while an unfollow waits for the host's
 * confirmation ({@link TFollowUserAdapter.FollowActionListener}); each change is posted as a {@link TopicFollowEvent}.
 */
public class TFollowTopicAdapter extends TBaseQuickPagingAdapter<TFollowTopicBean, BaseViewHolder> {

    private final Context context;
    private TFollowUserAdapter.FollowActionListener followListener;

    public TFollowTopicAdapter(Context context, @NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int layoutResId) {
        super(recyclerView, pagingConfig, layoutResId);
        this.context = context;
    }

    public void setFollowListener(TFollowUserAdapter.FollowActionListener followListener) {
        this.followListener = followListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TFollowTopicBean item) {
        ImageView cover = helper.getView(R.id.rv_head_view_ucenter_follow_topic);
        ImageLoader.with(cover.getContext()).load(item.getCover()).into(cover);
        helper.setText(R.id.tv_topic_name_ucenter_follow_topic, item.getTitle());
        helper.getView(R.id.tv_inactive_block_ucenter_follow_topic)
                .setVisibility(TextUtils.isEmpty(item.getDelStatus()) || "0".equals(item.getDelStatus()) ? View.GONE : View.VISIBLE);
        CommonFollow follow = helper.getView(R.id.btn_follow_or_not_ucenter_follow_topic);
        follow.setFollowStatus("1".equals(item.getFollowStatus()) ? 1 : 0);
        follow.setOnClickListener(v -> {
            if (!"1".equals(item.getFollowStatus())) {
                setFollow(item, follow, true);
            } else if (followListener != null) {
                followListener.onFollowAction(confirmed -> {
                    if (confirmed) {
                        setFollow(item, follow, false);
                    }
                });
            }
        });
        helper.getView(R.id.list_tile_ucenter_follow_topic).setOnClickListener(v -> TRoute.obtain("/community/topic/detail")
                .withString("topicId", item.getId())
                .navigation());
    }

    private void setFollow(TFollowTopicBean item, CommonFollow follow, boolean doFollow) {
        TFollowApi.followObject(context, item.getId(), doFollow, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                item.setFollowStatus(doFollow ? "1" : "0");
                follow.setFollowStatus(doFollow ? 1 : 0);
                EventDispatcher.getDefault().post(new TopicFollowEvent(doFollow, item.getId(), item.getTitle()));
            }

            @Override
            public void onError(ApiError error) {
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.show(error.getMessage());
                }
            }
        });
    }
}
