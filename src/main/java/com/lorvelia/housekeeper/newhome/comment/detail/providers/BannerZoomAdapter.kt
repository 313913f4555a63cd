/*
 * Feeds the banner's image info beans to a multi-type list. It registers an image provider and the
 * video provider, both sharing one click listener, and picks one per bean from the bean's type.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers

import android.app.Activity
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2

class BannerZoomAdapter(
    data: List<TUgcPicDetail2.ImgInfoBean>,
    private val onBannerImgClickListener: BannerZoomAdapter2.OnImageClickListener,
    private val mActivity: Activity
) : MultipleItemRvAdapter<TUgcPicDetail2.ImgInfoBean, BaseViewHolder>(data) {

    // 完成多类型item模板的注册
    init {
        // finishInitialize calls registerItemProvider, which reads the constructor properties, so
        // it must run here, after they are assigned.
        finishInitialize()
    }

    // 注册item模板
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(
            BannerZoomAdapter2(
                onBannerImgClickListener,
                mActivity
            )
        )

        mProviderDelegate.registerProvider(
            BannerVideoProvider(
                onBannerImgClickListener
            )
        )
    }

    /**
     * A null bean maps to type 0, and type 1 selects BannerVideoProvider.
     */
    override fun getViewType(imgInfoBean: TUgcPicDetail2.ImgInfoBean?): Int {
        return imgInfoBean?.type ?:0
    }


}
