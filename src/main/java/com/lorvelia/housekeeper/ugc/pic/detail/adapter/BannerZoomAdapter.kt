/*
 * Binds banner images, reports their exposure and gives each image a pinch-to-zoom overlay. On
 * touch start a copy ImageView is placed on the window's decor view at the original's window
 * position, and the original is hidden. Move events shift this copy and multiply its scale into
 * finalScale. On touch end, a single shared ValueAnimator eases the copy back over 250 ms, then
 * removes it, shows the original again and resets finalScale. Single taps forward the bound
 * position to OnBannerImgClickListener, and double taps call onImgDoubleClick by reflection on a
 * matching activity.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.view.ZoomScaleMaskView
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BannerProvider
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader
import imagecallback.ImageLoadCallback
import app.util.toast.TsdkLogger
import java.util.ArrayList

/**
 * centerCrop only picks the item layout; the secondary constructor passes false.
 */
class BannerZoomAdapter(centerCrop: Boolean, data: List<TUgcPicDetail2.ImgInfoBean>, private var onBannerImgClickListener: OnBannerImgClickListener, var mActivity: Activity) : BaseQuickAdapter<TUgcPicDetail2.ImgInfoBean, BaseViewHolder>(if (centerCrop) R.layout.ugc_pic_detail_item_banner_preview_img_center_crop_new else R.layout.ugc_pic_detail_item_banner_preview_img_new, data) {
    constructor(data: List<TUgcPicDetail2.ImgInfoBean>, onBannerImgClickListener: OnBannerImgClickListener, mActivity: Activity) : this(false, data, onBannerImgClickListener, mActivity)

    /**
     * One animator serves every row, so a new gesture or a removed view ends it, which runs the
     * cleanup of the previous overlay.
     */
    private var animator: ValueAnimator? = null
    /**
     * When set, exposure reporting is handed to this listener instead of the built-in photo_item
     * event.
     */
    private var elementReport: BannerProvider.ElementReportListener? = null
    fun setElementReport(elementReport: BannerProvider.ElementReportListener?) {
        this.elementReport = elementReport
    }

    private var ugcId: Int = 0
    fun setUgcId(ugcId: Int) {
        this.ugcId = ugcId
    }

    /**
     * Product of all gesture scale factors since the last release, shared by all rows; for example
     * factors 1.2 then 1.5 give 1.8.
     */
    var finalScale = 1f
    override fun convert(helper: BaseViewHolder, item: TUgcPicDetail2.ImgInfoBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val scaleMaskView = helper.getView<ZoomScaleMaskView>(R.id.scale_img)

        ImageLoader.with(mContext).load(item.thumbUrl).placeholder(R.drawable.logo_default_img_load).into(ivImg)
        ImageLoader.with(ivImg.context).load(item.thumbUrl).into(object : ImageLoadCallback() {
            override fun onResourceReady(bitmap: Bitmap) {
            }
        })

        // Exposure is skipped entirely when the host activity's localClassName contains
        // "TNewPrettyUgcActivity".
        if (!mActivity.localClassName.contains("TNewPrettyUgcActivity")) {
            if (elementReport != null) {
                elementReport?.onElementClick(helper.adapterPosition, item)
            } else {
                // 新版埋点 图片曝光
                if (!item.hasShow) {
                    // hasShow keeps this event to one per item; the adapter position is the index
                    // and ugcId is sent as photo_id.
                    AppWidgetShowEvent.build().setWidgetUid("photo_item")
                        .setWidgetIndex(helper.adapterPosition.toString()).putInt("photo_id", ugcId)
                        .putString("photo_type", "ugc_photo").report()
                }
                item.hasShow = true
            }
        }

        // Handlers are wired in a task posted to ivImg, and the layoutPosition read at that moment
        // is what single taps later report.
        ivImg.post {
            setImageZoom(scaleMaskView, ivImg, item, helper.layoutPosition)
        }
    }

    private fun setImageZoom(maskView: ZoomScaleMaskView, imgView: View, imgBean: TUgcPicDetail2.ImgInfoBean, position: Int) {
        // Holds the overlay only while a gesture is active; an empty list tells touch end that
        // there is nothing to animate.
        val zoomedViewArr = ArrayList<View>(1) // 长度为1的列表，用于缓存放大视图的引用
        // One overlay view per binding, reused for every gesture on this row.
        val zoomedView = ImageView(mContext)
        // dx and dy are added to the overlay's current position; if no overlay was added, indexing
        // throws and the exception is only logged.
        maskView.setEventListener { dx, dy, scale ->
            try {
                TsdkLogger.debugTagged("BannerZoomAdapter", "eventListener dx: $dx    dy: $dy   scale: $scale")
                zoomedViewArr[0].setX(zoomedViewArr[0].getX() + dx)
                zoomedViewArr[0].setY(zoomedViewArr[0].getY() + dy)
                finalScale *= scale.toFloat()
                zoomedViewArr[0].scaleX = finalScale
                zoomedViewArr[0].scaleY = zoomedViewArr[0].scaleX
            } catch (e: Exception) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "eventListener Exception: ${e.localizedMessage}")
            }
        }

        // 设置触觉事件的 -按下时-回调函数
        // 1.将缩小图像内嵌到放大的图像视图中，以提供缩放事件可视化
        maskView.setOnTouchStart {
            try {
                // Ending a running return animation fires its onAnimationEnd first, which removes
                // the old overlay and clears the list before the new one is added.
                if (animator != null) {
                    animator!!.end()
                }

                zoomedViewArr.add(zoomedView)
                // 根据实际大小 放入到容器中
                val lp = ViewGroup.LayoutParams(imgView.measuredWidth, imgView.measuredHeight)
                zoomedViewArr[0].layoutParams = lp
                // 定位
                var loc = IntArray(2)
                // Window coordinates are used because the overlay lives in the decor view, not
                // inside the list.
                imgView.getLocationInWindow(loc)
                zoomedViewArr[0].x = loc[0].toFloat()
                zoomedViewArr[0].y = loc[1].toFloat()
                // 内嵌图像
                if (zoomedViewArr[0] is ImageView) ImageLoader.with(mContext).load(imgBean.thumbUrl).into(zoomedViewArr[0] as ImageView?)
                // 放置在界面层级中展示
                (mActivity.window.decorView as ViewGroup).addView(zoomedViewArr[0])

                // GONE leaves only the overlay visible while zooming.
                imgView.visibility = View.GONE
            } catch (e: Exception) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onTouchStart Exception: ${e.localizedMessage}")
            }
        }

        // 设置触觉事件的 -按下后-回调函数
        maskView.setOnTouchEnd {
            try {
                val innerZoomView: View? = if (zoomedViewArr.size > 0) zoomedViewArr[0] else null

                if (innerZoomView != null) {
                    // 2. 添加 动画 / 250ms 的动画事件
                    if (animator == null) animator = ValueAnimator.ofFloat(1f, 0f)
                    var animator = this.animator
                    if (animator != null) {
                        animator.duration = 250
                        var loc = IntArray(2)
                        // The target is read again at release, so the overlay returns to wherever
                        // the original sits now.
                        imgView.getLocationInWindow(loc)
                        val zoomedViewX = innerZoomView.x
                        val zoomedViewY = innerZoomView.y
                        animator.interpolator = OvershootInterpolator(0.5f)
                        // The animator is shared, so old listeners are dropped; otherwise an
                        // earlier row's overlay and view would be touched as well.
                        animator.removeAllUpdateListeners()
                        animator.removeAllListeners()
                        animator.addUpdateListener { animation ->
                            val v = animation.animatedValue as Float
                            // v goes from 1 to 0, moving scale from finalScale to 1 and position
                            // from the release point to loc; with finalScale 2 and v 0.5 the scale
                            // is 1.5. The overshoot can take v slightly below 0 before it settles.
                            innerZoomView.scaleX = 1 + (finalScale - 1) * v
                            innerZoomView.scaleY = innerZoomView.scaleX
                            innerZoomView.x = loc[0] + (zoomedViewX - loc[0]) * v
                            innerZoomView.y = loc[1] + (zoomedViewY - loc[1]) * v
                        }
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}

                            // Restores the original, resets the shared scale and detaches the
                            // overlay, so the next touch starts from scale 1.
                            override fun onAnimationEnd(animation: Animator) {
                                imgView.visibility = View.VISIBLE
                                finalScale = 1f

                                val z = if (zoomedViewArr.size > 0) zoomedViewArr[0] else null
                                (mActivity.window.decorView as ViewGroup).removeView(z)
                                zoomedViewArr.clear()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        })

                        animator.start()
                    }
                }
            } catch (e: Exception) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onTouchEnd Exception: ${e.localizedMessage}")
            }
        }

        // Ending the animator here makes its end listener remove any overlay still attached.
        maskView.setOnViewRemoved {
            if (animator != null) {
                animator!!.end()
            }
        }

        // 设置双击事件回调函数：
        // 3. 单击/双击事件
        maskView.setOnDoubleClick {
            TsdkLogger.warnTagged("BannerZoomAdapter", " onDoubleClick INVOKE ...")
            try {
                var context: Context = imgView.context
                // A double tap only has an effect in a live TPrettyDorroVoActivity; elsewhere it
                // is ignored.
                if (context is Activity && context.localClassName.contains("TPrettyDorroVoActivity") && !context.isFinishing())
                    // getMethod only finds a public no-argument method; a missing method throws
                    // and is caught below.
                    context.javaClass.getMethod("onImgDoubleClick").invoke(context)
            } catch (e: Exception) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onDoubleTap Exception:" + e.localizedMessage)
            }
        }

        maskView.setOnSingleClick {
            TsdkLogger.warnTagged("BannerZoomAdapter", " onSingleClick INVOKE ...")
            try {
                // position is the value captured when the handlers were wired, not a fresh lookup.
                onBannerImgClickListener?.onBannerImgClick(position)
            } catch (e: Exception) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onSingleClick Exception:" + e.localizedMessage)
            }
        }


    }

    interface OnBannerImgClickListener {
        fun onBannerImgClick(position: Int)
    }
}
