/*
 * Measures how long each list position stays visible and reports whole seconds to an
 * ItemStayListener. The inherited scroll tracker calls onTrack when a position shows and onGone
 * when it hides, and detaching a view also routes to onGone. A map holds each position's first
 * show time, then -1 once its stay is reported, so a position is reported at most once per clear.
 * onPause reports every open stay against the current time and empties the map, letting positions
 * be tracked again.
 */
package com.lorvelia.housekeeper.material.content

import android.util.ArrayMap
import android.view.View
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.material.content.helper.OnScrollListenerVisibleGoneTrack

class TScrollItemViewHelper : OnScrollListenerVisibleGoneTrack(), OnViewDetachedListener {

    /**
     * Position to show time in milliseconds, or -1 once reported; a missing key reads as 0,
     * meaning not yet shown.
     */
    private val itemShowTimeMap = ArrayMap<Int, Long>()

    private var maxVisitedIndex = 0

    var itemListener: ItemStayListener? = null


    private fun clearMapByIndex(index: Int) {
        if (itemShowTimeMap.containsKey(index)) {
            itemShowTimeMap.remove(index)
        }
    }

    private fun reportItemView(position: Int, startTime: Long, endTime: Long) {
        // Rejects unset or -1 start times and ranges that do not increase.
        if (startTime <= 0 || endTime <= 0 || endTime <= startTime) {
            return
        }
        // Integer division truncates: 2500 ms gives 2 seconds, while 900 ms gives 0 and is dropped
        // below.
        val seconds = (endTime - startTime) / 1000
        if (seconds <= 0) {
            return
        }
        itemListener?.onItemStayed(position, seconds)
    }

    /*
    过程中批量上报,onPause 上报
     */
    private fun reportItemViewOnPause() {
        try {
            // 处理剩余数据
            for ((key, value) in itemShowTimeMap) {
                TsdkLogger.debugTagged(TAG, "reportItemViewOnPause Exception: key " + key)
                // Entries already marked -1 fail the start check in reportItemView, so only open
                // stays are sent.
                reportItemView(key, itemShowTimeMap[key] ?: 0L, System.currentTimeMillis())
            }
            clearAllMap()
        } catch (e: Exception) {
            TsdkLogger.errorTagged(TAG, "reportItemViewOnPause Exception: ${e.localizedMessage}")
        }

    }


    fun clearAllMap() {
        itemShowTimeMap.clear()
    }

    override fun onGone(view: View?, position: Int) {
        val showTime = itemShowTimeMap[position] ?: 0L
        if (showTime == 0L) {
            return
        }
        if (showTime == -1L) {
            return
        }
        val leaveTime = System.currentTimeMillis()
        TsdkLogger.debugTagged(TAG, "onGone position =$position,  showTime = $showTime,  leaveTime = $leaveTime")
        reportItemView(position, showTime, leaveTime)
        // Marking -1 instead of removing makes onTrack skip this position until the map is
        // cleared.
        itemShowTimeMap[position] = -1
    }

    fun onPause() {
        reportItemViewOnPause()
    }

    override fun onTrack(view: View?, position: Int) {
        val showTime = itemShowTimeMap[position] ?: 0L

        if (showTime == -1L) {
            return
        }
        if (ObjectUtil.isEmpty(showTime) || showTime == 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            itemShowTimeMap[position] = currentTimeMillis
            TsdkLogger.debugTagged(TAG, "onTrack position =$position,  showTime = $showTime")
        }
        if (position > maxVisitedIndex) {
            maxVisitedIndex = position
        }
    }

    override fun onViewDetachedFromWindow(v: View, position: Int) {
        onGone(v, position)
    }

    interface ItemStayListener {
        fun onItemStayed(position: Int, seconds: Long)
    }

    companion object {
        private const val TAG = "TScrollItemViewHelper"
    }
}
