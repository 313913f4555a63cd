/*
 * Toggles a loading overlay that already sits in a fragment's layout rather than opening a window,
 * and ends the assignment flow. show binds the overlay views on first use and makes them visible;
 * hide and the close button make them gone. finishAssigned either finishes a TDispatchMain host or
 * posts a finish status event.
 */
package com.lorvelia.housekeeper.assign.assigned

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.lib.event.bus.EventDispatcher
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import config.ApiConfig
import app.model.StatusInfo
import app.util.toast.TsdkLogger

class AssignLoadingDialog {

    /**
     * Bound from the first rootView passed to show and then kept, so later show calls with another
     * rootView still toggle this first overlay.
     */
    private var loadingRoot: FrameLayout? = null

    private var closed = false

    /**
     * Giving the overlay root a click listener makes it consume taps, so they do not reach the
     * views below. This returns null when contentView has no fl_loading_root; show then makes
     * nothing visible and tries binding again on the next call.
     */
    private fun bindViews(contentView: View): FrameLayout? {
        val fl_loading = contentView.findViewById<FrameLayout>(R.id.fl_loading_root)
        fl_loading?.setOnClickListener {
            logLoadingClick(it)
        }
        contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            onCloseClick(it)
        }
        return fl_loading
    }

    private fun onCloseClick(view: View?) {
        hide()
        closed = true
    }

    private fun logLoadingClick(it: View?) {
        TsdkLogger.debug("Assigned>>  点击了loading")
    }

    fun show(fragment: Fragment, rootView: View) {
        resetClosed()
        // isAdded is checked first, so requireActivity is reached only for an attached fragment.
        // When the activity is finishing or destroyed, nothing is bound or shown, but closed has
        // already been reset.
        if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
            if (loadingRoot == null) {
                loadingRoot = bindViews(rootView)
            }
            loadingRoot?.visibility = View.VISIBLE
        }
    }

    private fun resetClosed() {
        closed = false
    }

    fun hide() {
        loadingRoot?.visibility = View.GONE
    }

    fun finishAssigned(fragment: Fragment, forward: Boolean) {
        // With forward false, it routes to the dispatch main page with routePath
        // "/dispatch/finish" before finishing the current activity; with forward true it only
        // finishes. Any other host gets a StatusInfo event whose URL is ApiConfig.BASE_URL
        // followed by "/dispatch/finish".
        if (fragment.requireActivity() is TDispatchMain) {
            if (!forward) TRoute.obtain("/dispatch/main")
                .withString("routePath", "/dispatch/finish").navigation()
            fragment.requireActivity().finish()
            TsdkLogger.info("Assigned>> AssignLoadingDialog requestAssigned end TDispatchMain ")
        } else {
            EventDispatcher.getDefault().post(StatusInfo(ApiConfig.BASE_URL + "/dispatch/finish"))
            TsdkLogger.info("Assigned>> AssignLoadingDialog requestAssigned end post EventBus")
        }
    }

}
