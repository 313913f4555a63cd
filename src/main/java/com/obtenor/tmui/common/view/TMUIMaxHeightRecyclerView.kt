package com.obtenor.tmui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.obtenor.tmui.common.R

class TMUIMaxHeightRecyclerView:RecyclerView {

    private var mMaxHeight:Int = 0

    constructor(context: Context):super(context)

    constructor(context: Context,set: AttributeSet?):super(context,set){
        init(context,set)
    }

    constructor(context: Context,set: AttributeSet?,i:Int):super(context,set,i){
        init(context,set)
    }

    private fun init(context:Context,set: AttributeSet?){
        val array = context.obtainStyledAttributes(set,R.styleable.TMUIMaxHeightRecyclerView)
        mMaxHeight = array.getLayoutDimension(R.styleable.TMUIMaxHeightRecyclerView_maxHeight,mMaxHeight)
        array.recycle()
    }

    // Clamps the measured height to the configured maximum
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = measuredHeight
        // mMaxHeight stays 0 unless it is set by the XML attribute or setMaxHeight; 0 sets no limit.
        if (mMaxHeight > 0 && h > mMaxHeight){
            // Only the height is clamped. The measured width is kept.
            setMeasuredDimension(measuredWidth,mMaxHeight)
        }
    }

    fun setMaxHeight(height:Int){
        this.mMaxHeight = height
        // A new limit only takes effect on the next measure pass.
        requestLayout()
    }

}
