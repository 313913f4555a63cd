/*
 * Draws a small badge made of an icon, optional text and a rounded background. bindIdentify looks
 * up the badge data in the cached "start_up" config through findBean. If the id is -1 or no data
 * is found, it hides the view; otherwise bindBean applies padding and background for the style,
 * shows text only when the style is not 1, and loads the icon. Sizes set in XML take priority over
 * sizes from the bean.
 */
package com.lorvelia.housekeeper.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.cache.CacheManager
import com.mirovo.tmui.widget.round.RoundGradientDrawable
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout
import com.lorvelia.api.entity.base.IdentifyBeanInterface
import com.lorvelia.housekeeper.base.R
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem
import common.DensityUtil
import imageload.ImageLoader
import app.util.toast.TsdkLogger

class CommonIdentifyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TMUIRoundLinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * One dp in pixels; every size in this view is a multiple of it.
         */
        private fun computeUnitPx(): Int = DensityUtil.dpToPx(1)

        fun findBean(identifyId: Int, subId: Int): IdentifyBeanInterface? {
            val item = CacheManager.instance.getConfig("start_up") as? ConfigStartUpItem
            val subMap = item?.identifyMap?.get(identifyId)?.subCategoryMap
            val result = subMap?.get(subId)
            // Falls back to the default sub category when the requested one is missing
            return if (subId != 0 && result == null) {
                subMap?.get(0)
            } else {
                result
            }
        }

        private fun createLeftIv(context: Context, view: CommonIdentifyView): ImageView = ImageView(context).apply {
            // The default icon is 17 dp square: 16 dp plus one more dp.
            layoutParams = LinearLayout.LayoutParams(16 * view.px + view.px, 16 * view.px + view.px)
        }

        private fun createRightTv(context: Context, view: CommonIdentifyView): TextView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 12f
            setPadding(2 * view.px, 0, 6 * view.px, 0)
        }
    }

    private val px by lazy { computeUnitPx() }
    /**
     * Keeps the inflated background so a later non-1 style can restore it after style 1 has
     * cleared it.
     */
    private var roundBackground: RoundGradientDrawable? = null

    private val rightTv by lazy { createRightTv(context, this) }
    private val leftIv by lazy { createLeftIv(context, this) }

    private var leftIconSize = 0
    private var rightTextSize = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonIdentifyView)
         // A value of 0 means the bean's size is used instead.
         leftIconSize = typedArray.getDimension(R.styleable.CommonIdentifyView_identify_left_iv_size, 0f).toInt()
        // Read as a plain integer and later applied as sp through textSize.
        rightTextSize = typedArray.getInteger(R.styleable.CommonIdentifyView_identify_right_textSize, 0)
        typedArray.recycle()

        initViews()
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftIv)
        addView(rightTv)
        // This must be captured in init, before any style-1 bind sets background to null, or the
        // rounded drawable would be lost.
        roundBackground = background as? RoundGradientDrawable
        roundBackground?.setRoundEnabled(true)
    }

    private fun updateLeftIvSize(ibi: IdentifyBeanInterface) {
        if (leftIconSize > 0) {
            // One extra dp is added; a 20 px attribute at density 2 gives 22 px.
            leftIv.layoutParams.height =leftIconSize+px
            leftIv.layoutParams.width = leftIconSize+px
        }else {
            // Bean sizes are in dp, and both must be positive; otherwise the current size is kept.
            // For example, 14 by 16 at density 3 gives 45 by 51 px.
            if (ibi.leftH > 0 && ibi.leftW > 0) {
                leftIv.layoutParams.height = ibi.leftH * px + px
                leftIv.layoutParams.width = ibi.leftW * px + px
            }
        }
    }

    private fun setLeftIv(ibi: IdentifyBeanInterface) {
        updateLeftIvSize(ibi)
        ImageLoader.with(context).load(ibi.leftImageUrl).options().into(leftIv)
    }

    private fun setRightText(ibi: IdentifyBeanInterface) {
        rightTv.text = ibi.rightText
        // Priority order: the XML attribute, then the bean's size, then the 12 sp default.
        if (rightTextSize> 0){
            rightTv.textSize= rightTextSize.toFloat()
        }else if ( ibi.rightSize> 0){
           rightTv.textSize= ibi.rightSize
        }

        // parseColor throws on a malformed string; since both colors share this try block, a bad
        // text color also skips the background color.
        try {
            rightTv.setTextColor(Color.parseColor("#${ibi.textColor}"))
            val drawable = background as? RoundGradientDrawable
            drawable?.setBgData(ColorStateList.valueOf(Color.parseColor("#${ibi.bgColor}")))
        } catch (e: Exception) {
            TsdkLogger.error("CommonIdentificationView > setBgData error : ${e.message}")
        }
    }

    private fun setViewPaddingAndBackground(style: Int) {
        if (style == 1) {
            setPadding(0, 0, 0, 0)
            leftIv.setPadding(px / 2, px / 2, px / 2, px / 2)
            background = null
        } else {
            background = roundBackground
            setPadding(2 * px, px, 2 * px, px)
        }
    }

    fun bindIdentify(identifyId: Int, subId: Int = 0, style: Int = 1) {
        // INVISIBLE keeps the badge's space in the layout, unlike GONE.
        when (identifyId) {
            -1 -> visibility = View.INVISIBLE
            else -> {
                val ibi = findBean(identifyId, subId)
                if (ibi == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    bindBean(ibi, style)
                }
            }
        }
    }

    fun bindBean(bean: IdentifyBeanInterface, style: Int) {
        // This must run before setRightText so the background is restored before its color is set.
        setViewPaddingAndBackground(style)
        if (style == 1) {
            rightTv.visibility = View.GONE
        } else {
            rightTv.visibility = View.VISIBLE
            setRightText(bean)
        }
        setLeftIv(bean)
    }
}
