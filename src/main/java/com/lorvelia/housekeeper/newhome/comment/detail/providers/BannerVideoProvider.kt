/*
 * Binds a video page of the comment-detail banner. The adapter routes beans whose type is 1 here.
 * Each bind attaches the slide player to the context's hash code, gives it a cover view, loads the
 * bean's path as the video URL, turns on autoplay and reports taps with the bound position.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer
import app.video.VideoCoverView

class BannerVideoProvider(private val onBannerImgClickListener: BannerZoomAdapter2.OnImageClickListener?) : 
    BaseItemProvider<TUgcPicDetail2.ImgInfoBean, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.item_comment_banner_video
    }

    override fun viewType(): Int {
        return 1
    }

    override fun convert(
        helper: BaseViewHolder,
        bean: TUgcPicDetail2.ImgInfoBean?,
        position: Int
    ) {
        val videoPlayer = helper.getView<TVideoSlidePlayer>(R.id.video_player)
        videoPlayer.setAttach(mContext.hashCode())
        // The cover view is created only once per player, so a recycled holder keeps the cover it
        // already has.
        if (videoPlayer.customView == null) {
            videoPlayer.setCustomView(VideoCoverView(mContext))
        }
        videoPlayer.setVideoUrl(bean?.imgPath)
        videoPlayer.enableAutoPlay()
        helper.itemView.setOnClickListener {
            onBannerImgClickListener?.onItemClick(position)
        }
    }

}
