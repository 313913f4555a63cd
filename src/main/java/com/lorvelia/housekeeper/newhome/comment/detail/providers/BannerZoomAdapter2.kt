/*
 * Shows one image item in a detail banner and lets the user pinch-drag it as a copy floating over
 * the whole window, then springs the copy back. Binding loads the thumbnail and posts a setup step
 * that wires the zoom view's callbacks. Touch start puts a temporary ImageView on the activity's
 * decor view at the thumbnail's window position and hides the thumbnail. Zoom events move and
 * scale that copy, and touch end animates it back before cleanup. The scale factor and the
 * animator are fields, so every bound item shares them.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.view.ZoomScaleMaskView
import com.lorvelia.housekeeper.ugc.pic.detail.TPrettyDorroVoActivity
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import imagecallback.ImageLoadCallback
import imageload.ImageLoader
import app.util.toast.TsdkLogger

class BannerZoomAdapter2(private val listener: OnImageClickListener?, private val mActivity: Activity) : BaseItemProvider<TUgcPicDetail2.ImgInfoBean, BaseViewHolder>() {
    /**
     * Running zoom factor of the floating copy, built by multiplying each event's scale into it.
     * The animation's end listener sets it back to 1.
     */
    private  var scale = 1f
    /**
     * One animator shared by every item this provider binds. Its listeners are replaced on each
     * touch end.
     */
    private var animator: ValueAnimator?=null

    /**
     * 初始化一些滑动监听器
     */
    private fun setupZoom(zoomable: ZoomScaleMaskView, bgImg: ImageView, imageInfo: TUgcPicDetail2.ImgInfoBean, holder: BaseViewHolder) {
        // layoutPosition is read once, when the posted setup runs. A later move of the item is not
        // seen by the single-click callback.
        setupTouchListeners(zoomable, bgImg, imageInfo, holder.layoutPosition)
    }

    private fun setupTouchListeners(zoomable: ZoomScaleMaskView, thumbImg: View, imageInfo: TUgcPicDetail2.ImgInfoBean, position: Int) {
        // Created once per setup and captured by every callback below, so touch start, zoom and
        // touch end all work on the same list. Only index 0 is ever used.
        var imageViews = ArrayList<View>(1)  //缩放过程中添加到窗口上的图片
        val tempImageView = ImageView(mContext)  //缩放时浮在窗口上的临时图片

        // Each handler is a lambda over this bind's list, temp view and thumbnail. A rebind
        // registers new lambdas with a new list.
        zoomable.setEventListener { dx, dy, scale -> onZoomEvent(imageViews, dx, dy, scale) }
        zoomable.setOnTouchStart { onTouchStarted(imageViews, tempImageView, thumbImg, imageInfo) }
        zoomable.setOnTouchEnd { onTouchEnded(imageViews, thumbImg) }
        zoomable.setOnViewRemoved { onViewRemoved() }
        zoomable.setOnDoubleClick {onDoubleClicked(thumbImg)}
        zoomable.setOnSingleClick {onSingleClicked(position)}
    }

    /**
     * 图片缩放监听
     */
    private fun onZoomEvent(imageViews: ArrayList<View>, dx: Float, dy: Float, scale: Double) {
        try {
            TsdkLogger.debugTagged("BannerZoomAdapter", "eventListener dx: $dx    dy: $dy   scale: $scale")
            // With an empty list, index 0 throws IndexOutOfBoundsException, which the catch below
            // only logs.
            imageViews[0].setX(imageViews[0].getX() + dx)
            imageViews[0].setY(imageViews[0].getY() + dy)
            // The scale is cumulative. For example, events of 1.1 and then 1.2 give 1 × 1.1 × 1.2
            // = 1.32.
            this.scale *= scale.toFloat()
            imageViews[0].setScaleX(this.scale)
            imageViews[0].setScaleY(imageViews[0].getScaleX())
        } catch (e: Exception) {
            TsdkLogger.errorTagged("BannerZoomAdapter", "eventListener Exception: " + e + ".localizedMessage")
        }

    }

    /**
     * 图片初始化
     */
    private fun onTouchStarted(imageViews: ArrayList<View>, tempImageView: ImageView, thumbImg: View, info: TUgcPicDetail2.ImgInfoBean) {
        try {
            //结束可能还在执行的动画,防止位移问题
            animator?.end()

            //处理缩放前的图片
            imageViews.add(tempImageView)
            //进行初步的参数设置
            val layoutParams = ViewGroup.LayoutParams(
                    thumbImg.getMeasuredWidth(), thumbImg.getMeasuredHeight())
            // The copy gets the thumbnail's measured size. That size is known because setup was
            // posted after layout.
            imageViews[0].layoutParams = layoutParams
            val point = IntArray(2)
            thumbImg.getLocationInWindow(point)
            // Window coordinates from getLocationInWindow place the copy over the thumbnail, since
            // it is added to the decor view.
            imageViews[0].setX(point[0].toFloat())
            imageViews[0].setY(point[1].toFloat())
            if (imageViews[0] is ImageView) {
                ImageLoader.with(mContext)
                        .load(info.getThumbUrl())
                        .into((imageViews.get(0)) as ImageView)
            }

            //将图片添加到布局中
            val targetView = mActivity.window.decorView as ViewGroup
            // Adding to the decor view lets the copy draw above every other view while it is
            // dragged.
            targetView.addView(imageViews[0])
            //将原始图片隐藏
            thumbImg.visibility = View.GONE

        } catch (e: Exception) {
            TsdkLogger.errorTagged("BannerZoomAdapter", "onTouchStart Exception: " + e + ".localizedMessage")
        }

    }

    /**
     * 缩放之后的回调
     */
    private fun onTouchEnded(imageViews: ArrayList<View>, thumbImg: View) {
        try {
            // A touch end with no copy in the list does nothing.
            val target = if (imageViews.size > 0) imageViews[0] else null
            if (target == null) {
                return
            }
            if (animator == null) {
                // The animator is made lazily and then reused. Its value runs from 1 down to 0,
                // which onAnimationUpdate uses as the weight on the dragged state.
                animator = ValueAnimator.ofFloat(1f, 0f)
            }

            animator?.let {
                //进行初步参数设置
                it.setDuration(250)
                val location = IntArray(2)
                thumbImg.getLocationInWindow(location)
                // The start position is taken at touch end, and the thumbnail's window position is
                // re-read here as the resting point.
                val x = target.getX()
                val y = target.getY()

                it.setInterpolator(OvershootInterpolator(0.5f))
                // Each call replaces the update and end listeners on the shared animator, so only
                // the current target and list are referenced.
                it.removeAllUpdateListeners()
                it.removeAllListeners()
                it.addUpdateListener({ animation -> onAnimationUpdate(target, x, location, y, animation) })
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        //将原始图片显示出来
                        thumbImg.visibility = View.VISIBLE
                        //重置缩放比例
                        scale = 1.0f
                        //从布局中移除此图片
                        val targetView = mActivity.window.decorView as ViewGroup
                        // Cleanup runs in order: show the thumbnail, reset the shared scale,
                        // detach the copy, empty the list. onAnimationCancel does nothing, so
                        // cleanup only happens through the end callback.
                        targetView.removeView(if (imageViews.size > 0) imageViews[0] else null)
                        //清楚图片列表信息
                        imageViews.clear()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })

                it.start()
            }

        } catch (e: Exception) {
            TsdkLogger.errorTagged("BannerZoomAdapter", "onTouchEnd Exception: " + e + ".localizedMessage")
        }

    }


    private fun onAnimationUpdate(target: View, x: Float, location: IntArray, y: Float, animation: ValueAnimator) {
        val value = animation.getAnimatedValue() as Float
        // At value v the scale is (scale − 1)·v + 1. With scale 2, v = 1 gives 2, v = 0.5 gives
        // 1.5 and v = 0 gives 1. The overshoot interpolator can briefly push v past its range.
        target.setScaleX((scale - 1) * value + 1)
        target.setScaleY(target.getScaleX())
        // The position is blended the same way. With x = 300 and thumbnail x = 100, v = 0.5 gives
        // 200 and v = 0 gives 100.
        target.setX((x - location[0]) * value + location[0])
        target.setY((y - location[1]) * value + location[1])
    }

    private fun onViewRemoved() {
        // Ending jumps to the final frame and runs the end listener, so the copy is removed from
        // the window.
        animator?.end()
    }


    private fun onDoubleClicked(target: View){
        TsdkLogger.warnTagged("BannerZoomAdapter", " onDoubleClick INVOKE ...")
        try {
            val context = target.getContext()
            // Only a host of type TPrettyDorroVoActivity that is not finishing receives the double
            // click. Any other context ignores it.
            if (context is TPrettyDorroVoActivity) {
                val tLkiningDetailPicActivity = context
                if (!tLkiningDetailPicActivity.isFinishing) {
                    tLkiningDetailPicActivity.onImgDoubleClick()
                }
            }
        } catch (e: Exception) {
            TsdkLogger.errorTagged("BannerZoomAdapter", "onDoubleTap Exception:" + e.getLocalizedMessage())
        }

    }

    private fun onSingleClicked(position:Int){
        TsdkLogger.warnTagged("BannerZoomAdapter", " onSingleClick INVOKE ...")
        try {
            // The listener is nullable, so with no listener the click is dropped.
            listener?.onItemClick(position)
        } catch (e: Exception) {
            TsdkLogger.errorTagged("BannerZoomAdapter", "onSingleClick Exception:" + e.getLocalizedMessage())
        }

    }

    override fun viewType(): Int {
        return 0
    }

    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_banner_preview_img_new
    }

    override fun convert(helper: BaseViewHolder, bean: TUgcPicDetail2.ImgInfoBean?, position: Int) {
        if(null == bean) return
        val bgImg = helper.getView<ImageView>(R.id.iv_img)
        val zoomable = helper.getView<ZoomScaleMaskView>(R.id.scale_img)
        ImageLoader.with(mContext)
                .load(bean.getThumbUrl())
                .placeholder(R.drawable.logo_default_img_load)
                .into(bgImg)

        ImageLoader.with(bgImg.getContext())
                .load(bean.getThumbUrl())
                .intoCallback(object : ImageLoadCallback() {
                    override fun onResourceReady(bitmap: Bitmap) {

                    }
                })


        // Posting waits until bgImg has been laid out, so the measured sizes and window location
        // are valid when the touch handlers later use them.
        bgImg.post { setupZoom(zoomable, bgImg, bean, helper)}
    }


    interface OnImageClickListener {
        fun onItemClick(position: Int)
    }

}
