/*
 * Records where each touch gesture starts on a RecyclerView into fields of a shared
 * RecyclerViewTouchInterceptHelper. On moves it compares the current position with those values
 * without ever taking over the gesture. onInterceptTouchEvent returns false for every event, so
 * the RecyclerView keeps handling scrolling and item touches itself, and onTouchEvent here
 * receives nothing.
 */
package com.lorvelia.housekeeper.welnovik.detail

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class TouchInterceptListener(private val helper: RecyclerViewTouchInterceptHelper, private val moveListener: RecyclerViewTouchInterceptHelper.Marker2) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {

                // Local view coordinates go into minScale and maxScale, and screen coordinates go
                // into startAlpha and endAlpha, replacing the previous gesture's values.
                helper.minScale = e.x
                helper.maxScale = e.y

                helper.startAlpha = e.rawX
                helper.endAlpha = e.rawY
            }

            MotionEvent.ACTION_MOVE -> {

                // Positions are only read here; move events are never intercepted
                val x: Float = e.x
                val y: Float = e.y
                val moveLength = abs(x - helper.startAlpha)
                val itemCount = helper.itemCount
                val view = rv.getChildAt(0)
                if (view != null && view.top == 0) {
                    val currentSradio = helper.currentSradio
                }
            }

        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

}
