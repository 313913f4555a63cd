/*
 * Draws a row of page-indicator dots whose visible width holds at most five. The selected dot is
 * highlighted by running its TransitionDrawable forward and the old one back. With more than five
 * dots, the whole row is shifted so a window of five stays visible, and a window-edge dot with
 * more dots beyond it is scaled to 0.6. setCount must run first, since it builds the dots and
 * resets the selection to 0. setSelectedIndex then either animates a single step over 200 ms or
 * repositions at once for longer jumps.
 */
package com.lorvelia.housekeeper.welnovik.detail.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorvelia.housekeeper.R
import kotlin.math.roundToInt

class DotIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {

    }

    /**
     * Pixel sizes come from the system display density. One step of the row is dotSize +
     * dotSpacing, the pitch used by every shift below.
     */
    private val dotSize = dp2px(5f)
    private val dotSpacing = dp2px(3f)
    private val dots = arrayListOf<ImageView>()
    /**
     * Kept so a new slide can end the previous one before starting.
     */
    private var slideAnimator: AnimatorSet? = null

    private var count = 0
    private var selectedIndex = 0

    // 选中点的位置 有5个位置
    private var windowPosition = 0

    /**
     * The highlight depends on this being a TransitionDrawable; otherwise the as? casts turn every
     * highlight step into a no-op.
     */
    private val dotDrawableRes = R.drawable.indicator_bg

    private fun dp2px(dpValue: Float): Int {
        val r = Resources.getSystem()
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, r.displayMetrics)
        return px.roundToInt()
    }

    // Create a dot ImageView
    private fun createDot(index: Int): ImageView {
        // Only dots after the first get a left margin, so n dots span n * dotSize + (n - 1) *
        // dotSpacing, which is the width setCount assigns.
        val lp = LayoutParams(dotSize, dotSize)
        if (index > 0) {
            lp.setMargins(dotSpacing, 0, 0, 0)
        }

        val dot = ImageView(context)
        dot.setImageResource(dotDrawableRes)
        dot.layoutParams = lp
        return dot
    }

    /**
     * An index at or past the end is ignored, so callers can name a window edge that lies beyond
     * the last dot.
     */
    private fun resetDotScale(index: Int) {
        if (index < dots.size) {
            dots[index].scaleX = 1.0f
            dots[index].scaleY = 1.0f
        }
    }

    /**
     * Handles moves of more than one step without animation. With more than five dots it picks one
     * of three window placements, sets the dot scales, and then shifts the row so dot 0 sits at
     * -offset.
     */
    private fun jumpToIndex(newIndex: Int) {
        if (newIndex == selectedIndex) return
        if (newIndex < 0 || newIndex >= count) return

        // when newIndex, oldPos is between windowPosition region,
        // we just move the selected indicator view
        if (count <= 5) {
            windowPosition = newIndex
        } else {
            // 更新layout左右滚动
            var offset = 0
            // Middle placement puts the window one dot before the target, in slot 1. For example,
            // count 10 and newIndex 4 give an offset of 3 pitches and a window of dots 3 to 7,
            // with dots 3 and 7 shrunk.
            if (newIndex in 2..count - 5) {
                offset = (newIndex - 1) * (dotSize + dotSpacing)
                windowPosition = 1

                // 缩小窗口左右两边的点
                shrinkDot(newIndex - 1)
                shrinkDot(newIndex + 3)

                for (i in newIndex until newIndex + 3) {
                    dots[i].scaleX = 1.0f
                    dots[i].scaleY = 1.0f
                }
            } else if (newIndex in count - 4 until count) {
                // Tail placement fixes the window on the last five dots. For example, count 10 and
                // newIndex 7 give windowPosition 2, and only dot 5, the left edge, is shrunk.
                offset = (count - 5) * (dotSize + dotSpacing)
                windowPosition = newIndex - count + 5
                shrinkDot(count - 5)

                for (i in count - 4 until count) {
                    resetDotScale(i)
                }
            } else if (newIndex in 0..2) {
                // Head placement takes whatever the earlier branches did not match; with count 6,
                // for example, index 2 falls into the tail branch first.
                windowPosition = newIndex
                for (i in 0..3) {
                    resetDotScale(i)
                }
                shrinkDot(4)
            }

            // x includes any translation left over from slides, so subtracting dots[0].x cancels
            // it. Every dot moves by the same amount, which keeps the gaps.
            val shift = -offset - dots[0].x
            for (i in 0 until count) {
                dots[i].x = dots[i].x + shift
            }
        }

        (dots[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(0)
        (dots[newIndex].drawable as? TransitionDrawable)?.startTransition(0)

        selectedIndex = newIndex
    }

    private fun slideDots(forward: Boolean) {
        // end() snaps a running slide to its final translation, so the new slide starts from a
        // settled position.
        slideAnimator?.end()
        val objs = AnimatorSet()
        val moveDistance = if (forward) -dotSpacing - dotSize else dotSpacing + dotSize
        for (i in 0 until count) {
            var obj = ObjectAnimator.ofFloat(dots[i], "translationX", dots[i].translationX, dots[i].translationX + moveDistance)
            objs.playTogether(obj)
        }

        objs.duration = 200
        objs.start()
        slideAnimator = objs
    }

    private fun shrinkDot(index: Int) {
        if (index < dots.size) {
            dots[index].scaleX = 0.6f
            dots[index].scaleY = 0.6f
        }
    }

    private fun animateGrow(index: Int) {
        if (index in 0..(dots.size - 1)) {
            val scaleX = ObjectAnimator.ofFloat(dots[index], "scaleX", 0.6f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(dots[index], "scaleY", 0.6f, 1.0f)
            val objs = AnimatorSet()
            objs.play(scaleX).with(scaleY)
            objs.duration = 200
            objs.start()
        }
    }

    private fun animateShrink(index: Int) {
        if (index in 0..(dots.size - 1)) {
            val scaleX = ObjectAnimator.ofFloat(dots[index], "scaleX", 1f, 0.6f)
            val scaleY = ObjectAnimator.ofFloat(dots[index], "scaleY", 1f, 0.6f)
            val objs = AnimatorSet()
            objs.play(scaleX).with(scaleY)
            objs.duration = 200
            objs.start()
        }
    }

    /**
     * A one-step move back when there are more than five dots. The row slides right only from slot
     * 1 with selectedIndex above 1. Then the new left edge shrinks unless it is dot 0, the new
     * selection grows back from 0.6, and the new right edge shrinks. In every other case only the
     * slot changes.
     */
    private fun slideBack() {
        (dots[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
        (dots[selectedIndex - 1].drawable as? TransitionDrawable)?.startTransition(200)

        if (windowPosition == 1) {
            if (selectedIndex != 1) {
                slideDots(false)
                if (selectedIndex != 2) {
                    animateShrink(selectedIndex - 2)
                }
                animateGrow(selectedIndex - 1)
                animateShrink(selectedIndex + 2)
            } else {
                windowPosition -= 1
            }
        } else {
            windowPosition -= 1
        }

        selectedIndex -= 1
    }

    /**
     * The mirror of slideBack. From slot 3 the row slides left unless the next dot is the last
     * one, already in slot 4. For example, count 8 with selectedIndex 3 in slot 3 shows dots 1 to
     * 5, shrinking 1 and 5 and growing 4.
     */
    private fun slideForward() {
        (dots[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
        (dots[selectedIndex + 1].drawable as? TransitionDrawable)?.startTransition(200)

        if (windowPosition == 3) {
            if (selectedIndex != count - 2) {
                slideDots(true)
                // Skipped when the new right edge is the last dot, which stays full because
                // nothing lies beyond it.
                if (selectedIndex != count - 3) {
                    animateShrink(selectedIndex + 2)
                }
                animateGrow(selectedIndex + 1)
                animateShrink(selectedIndex - 2)
            } else {
                windowPosition += 1
            }
        } else {
            windowPosition += 1
        }

        selectedIndex += 1
    }

    /**
     * A count of 0 or 1 hides the view and leaves the existing dots and selection as they were.
     */
    fun setCount(count: Int) {
        if (count <= 1) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        removeAllViews()
        dots.clear()
        windowPosition = 0
        selectedIndex = 0

        this.count = count
        // For example, count 3 gives 3 dots and 2 gaps, and any count of 5 or more gives 5 dots
        // and 4 gaps. layoutParams must already be set.
        val indicatorWindowWidth = if (count >= 5) dotSize * 5 + dotSpacing * 4 else dotSize * count + dotSpacing * (count - 1)
        layoutParams.width = indicatorWindowWidth

        for (i in 0 until count) {
            val dot = createDot(i)
            addView(dot)
            dots.add(dot)
        }

        (dots[0].drawable as? TransitionDrawable)?.startTransition(0)
        // With more than five dots, the fifth dot is the right edge of the window and is drawn
        // small.
        if (count <= 5) return
        shrinkDot(4)
    }

    /**
     * Repeated or out-of-range indices are ignored. With five or fewer dots nothing scrolls, so
     * windowPosition equals selectedIndex and serves as the old dot.
     */
    fun setSelectedIndex(index: Int) {
        if (index == selectedIndex) return
        if (index < 0 || index >= count) return

        val indexDelta = Math.abs(index - selectedIndex)
        if (indexDelta > 1) {
            jumpToIndex(index)
        } else {
            when {
                count <= 5 -> {
                    (dots[windowPosition].drawable as? TransitionDrawable)?.reverseTransition(200)
                    (dots[index].drawable as? TransitionDrawable)?.startTransition(200)

                    if (index > selectedIndex) {
                        selectedIndex += 1
                        windowPosition += 1
                    } else {
                        selectedIndex -= 1
                        windowPosition -= 1
                    }
                }
                index > selectedIndex -> slideForward()
                else -> slideBack()

            }
        }
    }
}
