/*
 * Shows a short custom toast near the top of the screen with the given text, inflating its own
 * layout on each call.
 */
package com.lorvelia.housekeeper.company.nearby

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.lorvelia.housekeeper.R
import common.DensityUtil
import app.toolkit.ScreenUtils

object NearbyHintToast {

    @JvmStatic
    fun showToast(context: Context?, content: String) {
        // A null context shows nothing and raises no error.
        if (context == null) return
        val inflater = LayoutInflater.from(context)
        //自定义Toast的布局样式
        val view: View = inflater.inflate(R.layout.view_hint_toast_nearby, null)
        val textView = view.findViewById<TextView>(R.id.tv_title_view_hint_toast_nearby)
        textView.text = content //设置显示的内容
        // The width is the screen width minus DensityUtil.dpToPx(23) on each side; if that returns
        // 69 on a 1080-pixel-wide screen, the text view is 942 wide.
        textView.layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(23) * 2
        //创建Toast并设置自定义布局
        val toast = Toast(context)
        toast.run {
            setGravity(Gravity.TOP, 0, DensityUtil.dpToPx(68))
            setMargin(0f, 0f)
            duration = Toast.LENGTH_SHORT
            setView(view)
            show()
        }
    }
}
