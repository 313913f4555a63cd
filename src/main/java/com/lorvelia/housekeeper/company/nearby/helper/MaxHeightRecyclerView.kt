package com.lorvelia.housekeeper.company.nearby.helper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.lorvelia.housekeeper.R

/**
 * 最大高度限制的 RecyclerView
 * 继承自 RecyclerView，添加了最大高度限制功能
 * 当内容高度超过设定的最大高度时自动限制高度
 */
class MaxHeightRecyclerView : RecyclerView {
    
    // 最大高度（像素）
    private var mMaxHeight = 0

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    constructor(context: Context) : super(context)

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性集合
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only the constructors that receive XML attributes read the limit. Index 0 is the first
        // attribute of the MaxRecyclerView styleable. When it is not set, getLayoutDimension
        // returns the passed default, so mMaxHeight stays at its current value of 0.
        init(context, attrs)
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性集合
     * @param defStyle 默认样式
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, 
        attrs, 
        defStyle
    ) {
        // This reads the same attribute as the two-argument constructor, so a style-based
        // inflation gets the same limit. The defStyle value is not forwarded to
        // obtainStyledAttributes here.
        init(context, attrs)
    }

    /**
     * 初始化方法
     * 从XML属性中读取最大高度配置
     *
     * @param context 上下文
     * @param attrs 属性集合
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // 获取自定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        // 从XML属性中读取最大高度，未设置时保持当前值
        mMaxHeight = array.getLayoutDimension(
            0,
            mMaxHeight
        )
        // 回收TypedArray
        array.recycle()
    }

    /**
     * 测量方法
     * 在测量完成后检查高度是否超过最大高度限制
     *
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 调用父类测量方法
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 获取测量后的高度
        val height = getMeasuredHeight()

        // 检查是否超过最大高度限制
        if (mMaxHeight > 0 && height > mMaxHeight) {
            // 超过限制，使用最大高度设置测量尺寸
            setMeasuredDimension(getMeasuredWidth(), mMaxHeight)
        }
    }

    /**
     * 设置最大高度的公共方法
     *
     * @param maxHeight 最大高度（像素）
     */
    fun setMaxHeight(maxHeight: Int) {
        // 更新最大高度
        mMaxHeight = maxHeight
        // 请求重新布局
        requestLayout()
    }
}
