/*
 * Handles a tap on a video card's like button. It first reports a "like" or "cancelLike" analytics
 * event, chosen by the item's current praise status. It then asks LoginHelper to check login, and
 * passes a LoginCallback that calls back into sendLikeRequest once login is valid. The request
 * carries the video id, the row position, a source path and the module code. A like passes a
 * LikeResponseCallback, while a cancel passes no callback.
 */
package com.lorvelia.housekeeper.video.adapter;

import android.view.View;

import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.ui.TLearnVideoDoubleListFragment;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import interaction.InteractionManager;

class LikeClickListener implements View.OnClickListener {
    final TLearnVideoWrapContentAdapter adapter;
    final TVideoItemInfo info;
    /**
     * Row index captured at bind time and sent as the request's position.
     */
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
        LoginHelper.checkLogin(adapter.mActivity, new LoginCallback(this));
    }

    /**
     * A status of 1 is treated as already liked, so the request cancels. Any other value, such as
     * 0, sends a like. The source path joins the adapter's simple class name with its current
     * video type name, with no separator.
     */
    final void sendLikeRequest(int praiseStatus) {
        TLikeEvent event = new TLikeEvent.Builder()
                .setObjectId(info.getVideoId())
                .setPosition2(position)
                .setSourcePath2(TLearnVideoWrapContentAdapter.class.getSimpleName() + adapter.mVideoTypeName)
                .setModuleCode2(info.getModuleCode())
                .build();

        if (praiseStatus == 1) {
            InteractionManager.getInstance().cancelLike(event, null);
        } else {
            InteractionManager.getInstance().like(event, new LikeResponseCallback(this));
        }
    }
}
