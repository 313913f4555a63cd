package com.lorvelia.housekeeper.video.adapter;

import android.view.View;

import com.lorvelia.housekeeper.base.util.ActionGuard;
import com.lorvelia.housekeeper.commentsdk.core.LikeManager;
import com.lorvelia.housekeeper.commentsdk.event.TLikeEvent;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.ui.TLearnVideoDoubleListFragment;
import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * Handles a tap on a like button: it reports the action and, once login is confirmed, sends the
 * like or cancel request for the item and position captured at bind time.
 */
class LikeClickListener implements View.OnClickListener {
    final TLearnVideoWrapContentAdapter adapter;
    final TVideoItemInfo info;
    final int position;

    LikeClickListener(TLearnVideoWrapContentAdapter adapter, TVideoItemInfo tVideoItemInfo, int position) {
        this.adapter = adapter;
        this.info = tVideoItemInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 数据追踪
        AppWidgetEvent.build(info.getInteraction().getPraiseStatus() == 1 ? "cancelLike" : "like")
                .setPageUid(TLearnVideoDoubleListFragment.class)
                .putString("page_title", "视频")
                .putString("video_type", info.getReportCode())
                .putString("video_id", String.valueOf(info.getVideoId()))
                .report();
        // 检查登录状态
        ActionGuard.checkLogin(adapter.mActivity, new LoginCallback(this));
    }

    /**
     * A status of 1 means already liked, so the request undoes it; only a new like gets a
     * callback, and cancelling does not trigger any animation.
     */
    final void sendLikeRequest(int praiseStatus) {
        TLikeEvent event = new TLikeEvent.Builder()
                .objectId(info.getVideoId())
                .position(position)
                .sourcePath(TLearnVideoWrapContentAdapter.class.getSimpleName() + adapter.mVideoTypeName)
                .moduleCode(info.getModuleCode())
                .create();

        if (praiseStatus == 1) {
            LikeManager.getInstance().cancelLike(event, null);
        } else {
            LikeManager.getInstance().like(event, new LikeResponseCallback(this));
        }
    }
}
