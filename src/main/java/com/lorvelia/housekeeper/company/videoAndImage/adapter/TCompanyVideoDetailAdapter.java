/*
 * Plays company videos in a vertical slide list, with at most one player held as the current one.
 * convert gives each row's player its video URL. For the first row bound, it also enables auto
 * play and attaches the overlay view. reConverVideo is then called with the row that became
 * visible. It stops the old player, plays the new one and rebinds that row's overlay. pause,
 * resume and destroy act only on the current player, so the host screen should forward its
 * lifecycle calls to them.
 */
package com.lorvelia.housekeeper.company.videoAndImage.adapter;

import app.util.toast.TsdkLogger;

import android.view.View;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCompanyVideoBean;
import com.lorvelia.housekeeper.company.videoAndImage.view.TCompanyVideoCustomView;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

import java.util.List;

public class TCompanyVideoDetailAdapter extends BaseQuickAdapter<FlowCompanyVideoBean, BaseViewHolder> {

    private final TBaseUiActivity activity;
    /**
     * Used up by the first convert call. Only the first row bound after construction gets auto
     * play; later rows start playing only through reConverVideo.
     */
    public boolean autoPlay = true;
    /**
     * The player last made current by convert or reConverVideo. It is null until the first row is
     * bound, which is why pause, resume and destroy check it.
     */
    private TVideoSlidePlayer curVideoPlayer;
    private final List<FlowCompanyVideoBean> mDatas;

    public TCompanyVideoDetailAdapter(List<FlowCompanyVideoBean> datas, TBaseUiActivity activity) {
        super(R.layout.item_video_slide_detail, datas);
        this.mDatas = datas;
        this.activity = activity;
    }

    /**
     * Creates the overlay view once per player and reuses it when that player's row is recycled.
     * It updates the stored position on every call, so a reused overlay reflects the row it now
     * shows before bindData fills it.
     */
    private TCompanyVideoCustomView reConvertView(FlowCompanyVideoBean item, TVideoSlidePlayer tVideoMiddlePlayer, int adapterPosition) {
        TCompanyVideoCustomView customView;
        if (tVideoMiddlePlayer.getCustomView() == null) {
            customView = new TCompanyVideoCustomView(mContext);
            customView.setUp(activity);
            customView.setItemPosition(adapterPosition);
            tVideoMiddlePlayer.setCustomView(customView);
        } else {
            customView = (TCompanyVideoCustomView) tVideoMiddlePlayer.getCustomView();
            customView.setItemPosition(adapterPosition);
        }
        customView.bindData(item);
        return customView;
    }

    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
        }
    }

    public void destroy() {
        if (null != curVideoPlayer) {
            curVideoPlayer.release();
        }
    }

    public void pause() {
        if (null != curVideoPlayer) {
            curVideoPlayer.pause();
        }
    }

    /**
     * Switches playback to the given row: the old player is stopped before the new one plays, so
     * two players never run at once through this adapter.
     */
    public void reConverVideo(View itemView, int position) {
        TsdkLogger.info("video -- reConverVideo() " + position);
        // Only FrameLayout rows are handled. Any other view leaves the current player as it was.
        if (itemView instanceof FrameLayout) {
            TVideoSlidePlayer tVideoMiddlePlayer = itemView.findViewById(R.id.item_video_player);
            if (tVideoMiddlePlayer != curVideoPlayer && curVideoPlayer != null) {
                // 当前播放器有变化,停止之前的播放器
                curVideoPlayer.stop();
            }
            if (null != tVideoMiddlePlayer) {
                curVideoPlayer = tVideoMiddlePlayer;
                curVideoPlayer.play();
                // Guards against a stale position, such as -1 from a detached holder or an index
                // past a list emptied by clear. In that case the player still plays, but its
                // overlay is not rebound.
                if (position > -1 && position < mDatas.size()) {
                    mDatas.get(position).totalVideoCount = mDatas.size();
                    reConvertView(mDatas.get(position), tVideoMiddlePlayer, position);
                }
            }
        }
    }

    public void resume() {
        if (null != curVideoPlayer) {
            curVideoPlayer.play();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowCompanyVideoBean item) {
        TVideoSlidePlayer tVideoMiddlePlayer = helper.getView(R.id.item_video_player);
        tVideoMiddlePlayer.setAttach(activity.hashCode());
        tVideoMiddlePlayer.setVideoUrl(item.getContent().videoUrl);
        // Stamped from the list size at bind time, so the item carries the count as it stood when
        // its row was bound.
        item.totalVideoCount = mDatas.size();
        if (autoPlay) {
            autoPlay = false;
            curVideoPlayer = tVideoMiddlePlayer;
            tVideoMiddlePlayer.enableAutoPlay();
            reConvertView(item, tVideoMiddlePlayer, helper.getAdapterPosition());
        } else {
            // Without auto play, the first row bound still becomes current, so that pause and
            // resume have a target, but nothing is started here.
            if (curVideoPlayer == null) {
                curVideoPlayer = tVideoMiddlePlayer;
                reConvertView(item, tVideoMiddlePlayer, helper.getAdapterPosition());
            }
        }
    }

}
