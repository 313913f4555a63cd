/*
 * Draws styled text with an optional outline, shadow and gradient by stacking two text views. An
 * internal TextView carries the stroke and shadow and is drawn first, then this view draws the
 * fill on top, optionally with a gradient shader. Assigning textStyle re-runs init, which copies
 * the style into fields and onto the internal view's paint. Text, gravity, size, typeface, max
 * lines, layout params, measuring and layout are mirrored to the internal view, and the text,
 * color and size setters write back into textStyle.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lorvelia.api.entity.publish.AnimateDirection
import com.lorvelia.api.entity.publish.FlowerTextStyle
import com.lorvelia.housekeeper.R
import common.DensityUtil

class FlowerTextView : AppCompatTextView {
    /**
     * Assigned only after the superclass constructor returns, so overrides called during that
     * constructor see it as null, hence the null checks.
     */
    private var mWrapperView: TextView? = null

    /**
     * The font type used when the style has none or zero; setTextType also falls back to this
     * value when given null.
     */
    var mFontType: Int = 153
    /**
     * Setting a style, including the fresh one the setters create when it is null, immediately
     * re-applies all styling through init.
     */
    var textStyle: FlowerTextStyle? = FlowerTextStyle()
        get() = field
        set(value) {
            field = value
            init()
        }

    constructor(context: Context) : this(context, null)

    @SuppressLint("CustomViewStyleable", "Recycle")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("CustomViewStyleable", "Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
    	// Built from the same attrs so it starts with the same XML text attributes.
    	mWrapperView = TextView(context, attrs, defStyleAttr)
        if (attrs != null) {
            val xta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowerTextView)
            // Styleable entries are read by index; the defaults are no gradient, a white start
            // color, a main_color end color, direction 0x0010 (16, the vertical case), no shadow
            // and a stroke width of 0.
            withGradient = xta.getBoolean(5, false)
            startColor = xta.getColor(
                2,
                ContextCompat.getColor(context, R.color.white)
            )
            endColor = xta.getColor(
                1,
                ContextCompat.getColor(context, R.color.main_color)
            )
            direction = xta.getInt(0, 0x0010)

            withShadow = xta.getBoolean(6, false)
            // With shadow enabled, offset, color and radius come from the TextView's own shadow
            // attributes, not from this styleable.
            if (withShadow) {
                mShadowDx = shadowDx
                mShadowDy = shadowDy
                mShadowColor = shadowColor
                mShadowRadius = shadowRadius
            }

            strokeWidth = xta.getDimension(4, 0f)
            // A stroke color is read and the stroke enabled only when a positive width was given.
            if (strokeWidth > 0) {
                strokeColor = xta.getColor(
                    3,
                    ContextCompat.getColor(context, R.color.white)
                )
                withStroke = true
            }
            xta.recycle()
        }
    	// Runs even without attrs so the internal view's paint gets its style, stroke width and
    	// shadow.
    	init()
    }

    private fun init() {
        if (textStyle != null) {
            textStyle?.typeface?.let {
                typeface = it
            }
            if (!textStyle?.text.isNullOrEmpty()) {
                text = textStyle?.text
            }
            // The style's size replaces the current one only if it is positive.
            if (textStyle?.textSize!! > 0) {
                textSize = textStyle?.textSize!!
            }
            if (textStyle?.fontType != 0 && textStyle?.fontType != null) {
                mFontType = textStyle?.fontType!!
            }
            // setTextColor ignores 0, so a style color of 0 leaves the current color.
            setTextColor(textStyle?.textColor!!)
            if (textStyle?.backgroundColor != 0 && textStyle?.backgroundColor != null) {
                setBackgroundColor(textStyle?.backgroundColor!!)
            } else {
                // A zero or null background color becomes fully transparent.
                setBackgroundColor(Color.parseColor("#00FFFFFF"))
            }
            isTransparent = textStyle?.isTransparent!!
            //渐变处理
            direction = textStyle?.direction!!
            startColor = textStyle?.startColor!!
            endColor = textStyle?.endColor!!
            withGradient = textStyle?.isWithGradient!!

            //描边
            withStroke = textStyle?.strokeWidth!! > 0
            strokeColor = textStyle?.strokeColor!!
            // The style's stroke width is in dp and loses its fraction before conversion to
            // pixels, so 2.7 becomes 2 dp.
            strokeWidth = DensityUtil.dp2px(textStyle?.strokeWidth?.toInt()!!).toFloat()

            //阴影
            withShadow = textStyle?.isWithShadow!!
            mShadowDx = textStyle?.shadowDx!!
            mShadowDy = textStyle?.shadowDy!!
            mShadowRadius = textStyle?.shadowRadius!!
            mShadowColor = textStyle?.shadowColor!!
        }

        // The internal view takes strokeColor, or the shadow color when strokeColor is 0, and
        // copies gravity, text and typeface only when a stroke or shadow is on.
        if (withStroke || withShadow) {
        	mWrapperView?.setTextColor(if (strokeColor == 0) mShadowColor else strokeColor);
        	mWrapperView?.gravity = gravity;
        	mWrapperView?.text = text
        	if (typeface != null) {
        		mWrapperView?.setTypeface(typeface)
            }
        }

        mWrapperView?.paint?.also {
            // Transparent text keeps only the outline on the internal view; otherwise its glyphs
            // are both filled and stroked.
            it.style = if (isTransparent)
                Paint.Style.STROKE
            else
                Paint.Style.FILL_AND_STROKE
        }

        if (withStroke) {
        	mWrapperView?.paint?.strokeWidth = strokeWidth
        	mWrapperView?.paint?.strokeCap = Paint.Cap.ROUND
        	mWrapperView?.paint?.strokeJoin = Paint.Join.ROUND
        } else {
            mWrapperView?.paint?.strokeWidth = 0f
        }

        if (withShadow) {
            mWrapperView?.paint?.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor)
        } else {
            mWrapperView?.paint?.clearShadowLayer()
        }
        // Relayout is requested only when a style is set, and that relayout also rebuilds the
        // gradient in onLayout.
        if (textStyle != null) {
        	requestLayout()
        	invalidate()
        }
    }

    /**
     * 设置渐变色
     */
    private fun setLinearGradient() {
        var linearGradient: LinearGradient? = null
        // 16 spans one line's height and repeats, so each line gets the whole gradient: a 120 px
        // view with 3 lines uses a 40 px gradient. 17 spans the full width and clamps beyond it.
        // Any other direction, a disabled gradient or a zero size leaves the shader null.
        when (direction) {
            16 ->                 //渐变方向：纵向
                if (withGradient && measuredHeight != 0 && lineCount > 0) {
                    linearGradient = LinearGradient(
                        0f, 0f, 0f, (measuredHeight / lineCount).toFloat(), startColor,
                        endColor, Shader.TileMode.REPEAT
                    )
                }

            17 ->                 //渐变方向：横向
                if (withGradient && measuredWidth != 0) {
                    linearGradient = LinearGradient(
                        0f, 0f, measuredWidth.toFloat(), 0f, startColor, endColor,
                        Shader.TileMode.CLAMP
                    )
                }

            else -> {}
        }
        // Assigned even when null so a disabled gradient removes an earlier shader.
        paint.shader = linearGradient
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing the internal view first puts the stroke and shadow underneath; this view's own
        // paint shadow is cleared so only the internal one shows.
        mWrapperView?.draw(canvas);
    	paint.clearShadowLayer();
    	super.onDraw(canvas);
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom);
    	// Given the same bounds as this view; the gradient is rebuilt here because it depends on
    	// measured size and line count.
    	mWrapperView?.layout(left, top, right, bottom);
    	setLinearGradient();
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	mWrapperView?.measure(widthMeasureSpec, heightMeasureSpec);
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    	super.onTextChanged(text, start, lengthBefore, lengthAfter);
    	if (mWrapperView != null) {
    		mWrapperView?.text = text;
        }
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity);
    	if (mWrapperView != null) {
    		mWrapperView?.gravity = gravity;
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params);
    	if (mWrapperView != null) {
    		mWrapperView?.layoutParams = params;
        }
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        mWrapperView?.maxLines = maxLines
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        var newText = text
        // Null or empty text is replaced by DEFAULT_TEXT, so this view never shows empty text.
        if (TextUtils.isEmpty(newText)) newText = DEFAULT_TEXT
        super.setText(newText, type)
        // Assigning a new style here runs init on it before the text is stored.
        if (textStyle == null) {
            textStyle = FlowerTextStyle()
        }
        textStyle?.text = newText.toString()
    }

    override fun setTextColor(color: Int) {
        if (color == 0) return
        super.setTextColor(color)
        // With a gradient on, the new color also becomes the gradient's end color.
        if (withGradient) {
            endColor = color
        }
        if (textStyle == null) {
            textStyle = FlowerTextStyle()
        }
        textStyle?.textColor = color
    }

    override fun setTextSize(size: Float) {
        var newSize = size
        // The negated test also catches NaN, which is replaced by DEFAULT_TEXT_SIZE; the value is
        // in sp, the unit setTextSize(Float) uses.
        if (!(newSize > 0)) {
            newSize = DEFAULT_TEXT_SIZE
        }
        super.setTextSize(newSize)
        if (mWrapperView != null) {
            mWrapperView!!.textSize = newSize
        }
        if (textStyle == null) {
            textStyle = FlowerTextStyle()
        }
        textStyle?.textSize = newSize
    }

    fun setTextType(
        typeface: Typeface?, fontType: Int?, fontPath: String?, fontName: String
    ) {
        // A null typeface falls back to Typeface.DEFAULT, and the font fields are written only if
        // a style exists.
        mFontType = fontType ?: 153
        textStyle?.fontType = mFontType
        textStyle?.fontPath = fontPath
        textStyle?.fontName = fontName
        setTypeface(if (typeface != null) typeface else Typeface.DEFAULT)
    }

    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)
        if (mWrapperView != null) {
            // getTypeface() returns what the superclass actually applied, and that value is
            // mirrored and stored.
            mWrapperView!!.typeface = getTypeface()
        }
        if (textStyle != null) {
            textStyle?.typeface = getTypeface()
        }
    }

    //描边
    private var withStroke = false

    //描边粗细
    private var strokeWidth = 0f

    //描边颜色
    @ColorInt
    private var strokeColor: Int = 0

    /**
     * When true, the internal view draws only an outline.
     */
    private var isTransparent: Boolean = false

    private var withShadow = false
    private var mShadowDx: Float = 0f
    private var mShadowDy: Float = 0f

    @ColorInt
    private var mShadowColor: Int = 0
    private var mShadowRadius: Float = 0f

    //渐变方向
    @AnimateDirection
    private var direction = 0

    //渐变色
    @ColorInt
    private var startColor: Int = 0
    @ColorInt
    private var endColor: Int = 0
    private var withGradient = false

    /**
     * Fallbacks for empty text and non-positive text size.
     */
    companion object {
        const val DEFAULT_TEXT = "请输入文字"
        const val DEFAULT_TEXT_SIZE = 28f
        const val TAG = "FlowerTextView"
    }
}
