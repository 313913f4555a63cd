/*
 * Shows a drop-down popup that fills the width of the screen below an anchor view, stopping above
 * the soft keyboard, and animates three child views found in its content: a type view, a content
 * background and a filter background. One ValueAnimator is shared and reused. prepareAnimator
 * resets it before every show or dismiss, and then the caller adds its own update listener and
 * value range. On first show, showAsDropDown slides and fades the content in; while already
 * showing, it grows the background from the old height to the new one. dismiss slides the content
 * back up, and DismissListener closes the platform window only when that animation ends or is
 * cancelled.
 */
package com.obtenor.tmui.common.filter

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.obtenor.tmui.common.R
import com.lorvelia.supreme.sdk.utils.ActivityUtils
import app.toolkit.ScreenUtils

class FilterPopupWindow(mContext: Context) : PopupWindow(mContext) {

    private val context: Context = mContext
    private var contentBackground: View? = null
    private var typeView: View? = null
    private var filterBackground: View? = null
    private var animator: ValueAnimator? = null
    private var keyboardShown = false

    /**
     * Type view height captured when a resize starts; each resize frame interpolates the
     * background from this value to the type view's current height.
     */
    var savedHeight = 0

    private var skipAnimation = false

    private var shownTime = -1L
    /**
     * Starts true so the first show always sizes the popup; positionPopup clears it.
     */
    private var needsLayout = true
    private var keyboardHeight = -1

    init {
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent)))
        isFocusable = false
        isTouchable = true
    }

    fun setSkipAnimation(skip: Boolean) {
        skipAnimation = skip
    }

    override fun setContentView(contentView: View?) {
        val view = contentView!!
        super.setContentView(contentView)
        contentBackground = view.findViewById(R.id.filter_content_bg)
        typeView = view.findViewById(R.id.filter_type)
        filterBackground = view.findViewById(R.id.filter_bg)
    }

    override fun dismiss() {
        if (skipAnimation) {
            super.dismiss()
        } else {
            val currentAnimator = animator
            // A dismiss that arrives while a dismiss animation is running is dropped, not queued.
            // A running show or resize animation is cancelled so the dismiss can start.
            if (currentAnimator != null && currentAnimator.isRunning) {
                if (currentAnimator.listeners?.any { it is DismissListener } == true) {
                    return
                }
                currentAnimator.cancel()
            }
            // prepareAnimator strips every listener from the shared animator, so the dismiss
            // listeners must be added after it.
            prepareAnimator()
            val animator = animator ?: return
            animator.addUpdateListener { onDismissUpdate(it) }
            animator.addListener(DismissListener(animator, this))
            animator.duration = getAnimationDuration()
            animator.setFloatValues(1.0f, 0.0f)
            animator.start()
        }
    }

    private fun onDismissUpdate(v: ValueAnimator) {
        val typeView = typeView ?: return
        val value = v.animatedValue as Float
        // Slides the content up while fading it out near the end
        val y = -(1 - value) * typeView.height
        // For a 300 px type view, a value of 0.75 gives y = -75, a quarter of its height up; at 0
        // both views sit one full height above rest.
        this.typeView?.translationY = y
        contentBackground?.translationY = y
        // Alpha is only written below these thresholds, so the type view fades out over the last
        // fifth of the animation and the filter background over the last half.
        if (value < 0.2) {
            typeView.alpha = value
        }
        if (value < 0.5) {
            filterBackground?.alpha = value
        }
    }

    override fun showAsDropDown(anchor: View) {
        // Falls back to the top activity when the popup was built with a non-activity context.
        val activityContext: Activity = (context as? Activity) ?: ActivityUtils.getTopActivity()
        val shown = isKeyboardShown(activityContext)
        // Sizing is redone only on the first show or when the keyboard has opened or closed since
        // the last layout.
        if (keyboardShown != shown || needsLayout) {
            positionPopup(shown, anchor)
        }
        syncBackgroundHeight()
        prepareAnimator()

        if (isShowing) {
            // Already visible: animate the background from the previous height to the new content height
            typeView?.let {
                // The current height becomes the start of the resize, and each frame reads the
                // type view height again as its end.
                savedHeight = it.height
                it.alpha = 0.0f
            }
            val animator = animator
            animator?.addUpdateListener { v -> onShowResizeUpdate(v) }
            // Runs 80 down to 1; onShowResizeUpdate turns this into 1 - value/80, which rises from
            // 0 to 0.9875.
            animator?.setFloatValues(80.0f, 1.0f)
            if (animator != null) {
                animator.duration = 600L
            }
        } else {
            typeView?.alpha = 1.0f
            filterBackground?.alpha = 0.0f
            val animator = animator
            animator?.addUpdateListener { v -> onShowFadeUpdate(v) }
            animator?.setFloatValues(0.0f, 1.0f)
            if (animator != null) {
                animator.duration = getAnimationDuration()
            }
            super.showAsDropDown(anchor)
        }
        animator?.start()
    }

    private fun onShowResizeUpdate(v: ValueAnimator) {
        val typeView = typeView ?: return
        val value = v.animatedValue as Float
        // Example: value 40 gives alphaValue 0.5 and normalized about 0.714, so with savedHeight
        // 200 and a new height of 400 the background becomes 342; past alphaValue 0.7 it just
        // matches the type view.
        val alphaValue = 1 - (value / 80)

        val normalized = alphaValue / 0.7f
        if (normalized <= 1.0f) {
            val newHeight = normalized * (typeView.height - savedHeight) + savedHeight
            setBackgroundHeight(newHeight.toInt())
        } else {
            syncBackgroundHeight()
        }
        if (alphaValue > 0.5) {
            typeView.alpha = alphaValue
        }
    }

    private fun onShowFadeUpdate(v: ValueAnimator) {
        syncBackgroundHeight()
        val typeView = typeView ?: return
        val value = v.animatedValue as Float
        val y = -(1 - value) * typeView.height
        this.typeView?.translationY = y
        contentBackground?.translationY = y
        filterBackground?.alpha = value
    }

    private fun syncBackgroundHeight() {
        val bg = contentBackground ?: return
        // Layout params are only written when the heights differ or there is no type view; in that
        // case the background keeps its height but takes the screen width.
        if (typeView == null || bg.height != typeView!!.height) {
            val lp = bg.layoutParams
            lp.height = typeView?.height ?: bg.height
            lp.width = ScreenUtils.getScreenWidth()
            bg.layoutParams = lp
        }
    }

    private fun setBackgroundHeight(height: Int) {
        val bg = contentBackground ?: return
        val lp = bg.layoutParams
        lp.height = height
        bg.layoutParams = lp
    }

    private fun prepareAnimator() {
        contentBackground?.let { clearViewAnimation(it) }
        filterBackground?.let { clearViewAnimation(it) }
        typeView?.let { clearViewAnimation(it) }

        // Created once and reused; it has no values of its own, so every caller sets float values
        // before starting it.
        if (animator == null) {
            animator = ValueAnimator.ofInt()
            animator?.interpolator = DecelerateInterpolator()
        }

        animator?.let { anim ->
            anim.removeAllListeners()
            anim.removeAllUpdateListeners()
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    syncBackgroundHeight()
                    anim.removeAllListeners()
                    anim.removeAllUpdateListeners()
                }

                override fun onAnimationCancel(animation: Animator) {
                    anim.removeAllListeners()
                    anim.removeAllUpdateListeners()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun clearViewAnimation(view: View) {
        view.animation?.cancel()
        view.clearAnimation()
    }

    /**
     * Lets DismissListener close the window without going back through the animated dismiss
     * override.
     */
    private fun platformCallDismiss() = super.dismiss()

    private fun getAnimationDuration(): Long {
        val height = typeView?.height ?: 0
        // Content taller than half the screen gets 400 ms, anything shorter gets 300 ms.
        return if (height > ScreenUtils.getScreenHeight() / 2) 400L else 300L
    }

    // Measures the part of the screen hidden below the visible window frame
    private fun isKeyboardShown(activity: Activity): Boolean {
        if (activity.isDestroyed) {
            return false
        }

        val frame = Rect()
        try {
            activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        // Any gap below the visible frame counts as a keyboard: with a 2000 px screen and a frame
        // bottom of 1200, keyboardHeight is 800.
        keyboardHeight = ScreenUtils.getScreenHeight() - frame.bottom
        return keyboardHeight != 0
    }

    private fun positionPopup(shown: Boolean, anchor: View) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)

        // Example: screen 2000, keyboard 800, anchor top 300 and anchor height 100 give a height
        // of 800, from the anchor's bottom to the keyboard.
        val height = ScreenUtils.getScreenHeight() - keyboardHeight - location[1] - anchor.height
        width = ScreenUtils.getScreenWidth()
        setHeight(height)
        update()
        needsLayout = false
        keyboardShown = shown
    }

    /**
     * Closes the platform window both when the dismiss animation ends and when it is cancelled;
     * dismiss also checks for this type to tell whether a dismiss is already running.
     */
    class DismissListener(
        private val animator: ValueAnimator,
        private val popup: FilterPopupWindow
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            animator.removeAllListeners()
            popup.platformCallDismiss()
        }

        override fun onAnimationCancel(animation: Animator) {
            animator.removeAllListeners()
            popup.platformCallDismiss()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
