/*
 * Builds a toolbar view from XML attributes. The constructor reads the styled attributes and picks
 * a dark or light table of default icons and colors. It then inflates either a standard layout or
 * one with a custom center container, and wires up the back icon plus the optional close, title,
 * right text and right images. Each show flag setter looks up its child view and, when true, makes
 * it visible and routes its clicks to onClick. onClick either performs back navigation or passes a
 * numeric code to the registered listener. Child lookups go through clContentView, so nothing may
 * run a setup method before the layout is inflated.
 */
package com.obtenor.tmui.common.actionbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obtenor.tmui.common.R

class TMUIActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Default resource per styleable index, used when the matching XML attribute is absent. Both
     * tables hold the same five keys, so the non-null lookups in the setup methods always succeed.
     */
    companion object {
        private val darkStyleMap = mapOf(
            R.styleable.TMUIActionBar_backImageResource to R.drawable.tmui_ic_base_back_black,
            R.styleable.TMUIActionBar_closeResource to R.drawable.tmui_ic_base_close_black,
            R.styleable.TMUIActionBar_rightTextColor to R.color.tmui_actionBar_title_color,
            R.styleable.TMUIActionBar_rightImageResource to R.drawable.tmui_ic_base_share_black,
            R.styleable.TMUIActionBar_rightImageResource2 to R.drawable.tmui_ic_base_collect_black,
        )

        private val lightStyleMap = mapOf(
            R.styleable.TMUIActionBar_backImageResource to R.drawable.tmui_ic_base_back_white,
            R.styleable.TMUIActionBar_closeResource to R.drawable.tmui_ic_base_close_white,
            R.styleable.TMUIActionBar_rightTextColor to R.color.tmui_config_color_white,
            R.styleable.TMUIActionBar_rightImageResource to R.drawable.tmui_ic_base_share_white,
            R.styleable.TMUIActionBar_rightImageResource2 to R.drawable.tmui_ic_base_collect_white,
        )
    }

    var tvTitle: TextView? = null
        private set
    lateinit var ivBack: ImageView
        private set
    var ivClose: ImageView? = null
        private set
    var tvRight: TextView? = null
        private set
    lateinit var ivRight: ImageView
        private set
    var ivRightSecond: ImageView? = null
        private set
    var onBackClickListener: OnBackClickListener? = null
    var onActionBarClickListener: OnActionBarClickListener? = null
    /**
     * The setter binds at once only when flCustom exists, which happens only with the custom
     * center style. Assigning null leaves whatever was already bound in flCustom.
     */
    var centerCustomBindAdapter: CenterCustomBindAdapter? = null
        set(value) {
            if (value != null) {
                flCustom?.let {
                    value.bind(context, it)
                }
            }
            field = value
        }
    var flCustom: FrameLayout? = null
        private set
    /**
     * 1 selects the dark table and any other value selects the light one. It is read only from the
     * colorStyle attribute in init.
     */
    var actionbarStyle: Int = 1
        private set
    /**
     * 1 inflates the standard layout and applies every optional attribute. Any other value
     * inflates the custom layout and only resolves flCustom, so the title, close, right text and
     * second right image stay null until their flags are assigned.
     */
    var centerCustomViewStyle: Int = 1
        private set
    private var currentStyleMap: Map<Int, Int> = darkStyleMap
    lateinit var clContentView: View
        private set

    var showTitleCenter: Boolean = false
        set(value) {
            field = value
            setTitleCentered(value)
        }

    /**
     * Each show setter calls its setup method with no TypedArray, so it only reveals the view and
     * attaches the click listener. The icon or text from XML is applied only by a later call that
     * passes the array.
     */
    var showRightImgSecond: Boolean = false
        set(value) {
            field = value
            setupRightImageSecond(null)
        }

    var showRightImg: Boolean = false
        set(value) {
            field = value
            setupRightImage(null)
        }
    var showRightTxt: Boolean = false
        set(value) {
            field = value
            setupRightText(null)
        }
    var showLeftClose: Boolean = false
        set(value) {
            field = value
            setupCloseButton(null)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TMUIActionBar)
        actionbarStyle = a.getInt(R.styleable.TMUIActionBar_colorStyle, 1)
        // currentStyleMap starts as darkStyleMap, so style 1 keeps it. For example, colorStyle 2
        // switches every default to the white variants.
        currentStyleMap = if (actionbarStyle == 1) currentStyleMap else lightStyleMap
        centerCustomViewStyle =
            a.getInt(R.styleable.TMUIActionBar_centerCustomViewStyle, 1)
        // attachToRoot is true, so the returned view is this FrameLayout with the inflated
        // children added to it.
        clContentView =
            if (centerCustomViewStyle == 1) LayoutInflater.from(context)
                .inflate(R.layout.tmui_view_action_bar, this, true)
            else LayoutInflater.from(context)
                .inflate(R.layout.tmui_view_action_bar_custom, this, true)
        // ivBack is lateinit and is assigned only here, so this call must run in every style
        // before any click can arrive.
        setupTitle(a)
        // The setter already runs setupRightImage(null), which assigns the lateinit ivRight. The
        // next line repeats the lookup with the array so the XML or default icon is applied.
        showRightImg = a.getBoolean(R.styleable.TMUIActionBar_showRightImage, false)
        setupRightImage(a)
        if (centerCustomViewStyle == 1) {
            applyAttributes(a)
        } else flCustom = clContentView.findViewById(R.id.action_bar_fl_custom)
        // Recycling must come last because every setup call above reads from the array.
        a.recycle()
    }

    private fun setupTitle(a: TypedArray) {
        ivBack = clContentView.findViewById(R.id.action_bar_iv_back)
        ivBack.setOnClickListener(this@TMUIActionBar)
        ivBack.setImageResource(
            a.getResourceId(
                R.styleable.TMUIActionBar_backImageResource,
                currentStyleMap[R.styleable.TMUIActionBar_backImageResource]!!
            )
        )
    }

    private fun setupCloseButton(a: TypedArray?) {
        ivClose = clContentView.findViewById(R.id.action_bar_iv_close)
        // When the flag is false this returns before touching visibility, so setting it to false
        // later does not hide a view that is already shown.
        if (!showLeftClose || ivClose == null) return
        ivClose?.run {
            visibility = VISIBLE
            a?.let {
                setImageResource(
                    it.getResourceId(
                        R.styleable.TMUIActionBar_closeResource,
                        currentStyleMap[R.styleable.TMUIActionBar_closeResource]!!
                    )
                )
            }
            setOnClickListener(this@TMUIActionBar)
        }

    }

    private fun setupRightImage(a: TypedArray?) {
        ivRight = clContentView.findViewById(R.id.action_bar_iv_right)
        // ivRight is always assigned before this check, even when hidden, because hideActions and
        // showActions read it unconditionally once showRightImg is true.
        if (!showRightImg) return
        ivRight.run {
            visibility = VISIBLE
            a?.let {
                setImageResource(
                    it.getResourceId(
                        R.styleable.TMUIActionBar_rightImageResource,
                        currentStyleMap[R.styleable.TMUIActionBar_rightImageResource]!!
                    )
                )
            }
            setOnClickListener(this@TMUIActionBar)
        }
    }

    private fun setupRightImageSecond(a: TypedArray?) {
        ivRightSecond = clContentView.findViewById(R.id.action_bar_iv_right_2)
        if (!showRightImgSecond || ivRightSecond == null) return
        ivRightSecond?.run {
            visibility = VISIBLE
            a?.let {
                setImageResource(
                    it.getResourceId(
                        R.styleable.TMUIActionBar_rightImageResource2,
                        currentStyleMap[R.styleable.TMUIActionBar_rightImageResource2]!!
                    )
                )
            }
            setOnClickListener(this@TMUIActionBar)
        }
    }

    private fun setupRightText(a: TypedArray?) {
        tvRight = clContentView.findViewById(R.id.action_bar_tv_right)
        if (!showRightTxt || tvRight == null) return
        tvRight?.run {
            visibility = VISIBLE
            a?.let {
                setTextColor(
                    it.getColor(
                        R.styleable.TMUIActionBar_rightTextColor,
                        ContextCompat.getColor(
                            context,
                            currentStyleMap[R.styleable.TMUIActionBar_rightTextColor]!!
                        )
                    )
                )
                // A missing rightTxt attribute gives an empty string rather than null text.
                text = it.getString(R.styleable.TMUIActionBar_rightTxt) ?: ""
            }
            setOnClickListener(this@TMUIActionBar)
        }
    }

    private fun setupBackButton(a: TypedArray) {
        tvTitle = clContentView.findViewById(R.id.action_bar_tv_left)
        if (tvTitle != null) {
            tvTitle!!.apply {
                this.setOnClickListener(this@TMUIActionBar)
                // The title color comes from the table's rightTextColor entry, not from any title
                // attribute, so it follows only the dark or light style.
                this.setTextColor(
                    ContextCompat.getColor(
                        context,
                        currentStyleMap[R.styleable.TMUIActionBar_rightTextColor]!!
                    )
                )
                this.text = a.getString(R.styleable.TMUIActionBar_titleTxt) ?: ""
                this@TMUIActionBar.setTitleCentered(
                    a.getBoolean(
                        R.styleable.TMUIActionBar_showTitleInCenter,
                        false
                    )
                )
            }
        }
    }

    private fun applyAttributes(a: TypedArray) {
        // The flags are set first so each setup call below passes its guard. For example,
        // showLeftClose true makes setupCloseButton(null) show the icon, then setupCloseButton(a)
        // sets its drawable.
        showLeftClose = a.getBoolean(R.styleable.TMUIActionBar_showLeftClose, false)
        showRightTxt = a.getBoolean(R.styleable.TMUIActionBar_showRightTxt, false)
        showRightImgSecond = a.getBoolean(R.styleable.TMUIActionBar_showRightImage2, false)
        setupCloseButton(a)
        setupBackButton(a)
        setupRightText(a)
        setupRightImageSecond(a)
    }

    private fun setTitleCentered(centered: Boolean) {
        // No layout change is applied here.
    }

    fun hideActions() {
        flCustom?.visibility = GONE
        // Only views enabled by their flags are toggled, so a view that was never shown stays
        // hidden after showActions. flCustom is toggled whenever it exists.
        if (showRightTxt) tvRight?.visibility = GONE
        if (showRightImg) ivRight.visibility = GONE
        if (showRightImgSecond) ivRightSecond?.visibility = GONE
    }

    fun showActions() {
        flCustom?.visibility = VISIBLE
        if (showRightTxt) tvRight?.visibility = VISIBLE
        if (showRightImg) ivRight.visibility = VISIBLE
        if (showRightImgSecond) ivRightSecond?.visibility = VISIBLE
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.action_bar_iv_back -> {
                    // With no listener and no close button, onBackPressed runs when the context is
                    // an AppCompatActivity; otherwise nothing happens. With no listener but the
                    // close button shown, the null-safe call does nothing, so the back icon
                    // becomes inert.
                    if (onBackClickListener == null) {
                        if (!showLeftClose) {
                            var atv: AppCompatActivity? = null
                            when (context) {
                                is AppCompatActivity -> {
                                    atv = context as AppCompatActivity
                                }
                            }
                            atv?.onBackPressed()
                        } else onBackClickListener?.onBackClick(view)
                    } else onBackClickListener?.onBackClick(view)
                }
                else -> {
                    onActionBarClickListener?.let {
                        // Codes passed to the listener are: right image 1, second right image 2,
                        // right text 3, close 4. Any other clicked view gets 5, such as the title
                        // text that setupBackButton registers.
                        val identify = when (view.id) {
                            R.id.action_bar_iv_close -> {
                                4
                            }
                            R.id.action_bar_tv_right -> {
                                3
                            }
                            R.id.action_bar_iv_right -> {
                                1
                            }
                            R.id.action_bar_iv_right_2 -> {
                                2
                            }
                            else -> {
                                5
                            }
                        }
                        it.onActionBarClick(view, identify)
                    }
                }
            }
        }
    }

    /**
     * This has no effect in the custom center style, where tvTitle is never looked up.
     */
    fun setTitle(title: String) {
        tvTitle?.text = title
    }

    /**
     * Once set, this takes over every back icon click and the default activity back navigation is
     * skipped.
     */
    interface OnBackClickListener {
        fun onBackClick(v: View)
    }

    /**
     * identify carries the numeric code chosen in onClick, from 1 to 5.
     */
    interface OnActionBarClickListener {
        fun onActionBarClick(
            v: View,
            identify: Int
        )
    }

    /**
     * bind receives the inflated custom container. It is called from the centerCustomBindAdapter
     * setter only when that container exists.
     */
    interface CenterCustomBindAdapter {
        fun bind(
            ctx: Context,
            flCustom: FrameLayout
        )
    }

}
