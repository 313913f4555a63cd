/*
 * Registers view delegates for one activity and target uid: addDelegate hands both values to any
 * BaseBrandViewBinder and calls onDestroyView on every delegate before registering it, so brand
 * binders receive them before they are added.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller

import android.app.Activity
import app.ucenter.page.DelegateManager
import app.ucenter.page.ViewDelegate

open class ViewBinderGroup(private val activity: Activity, private val targetUid: String) : DelegateManager() {

    override fun addDelegate(viewBinder: ViewDelegate) {
        if (viewBinder is BaseBrandViewBinder) {
            viewBinder.activity = activity
            viewBinder.targetUid = targetUid
        }
        viewBinder.onDestroyView()
        super.addDelegate(viewBinder)
    }

    open fun resumeAll() {
        val size = delegates.size()
        for (i in 0 until size) {
            val delegate = delegates.valueAt(i)
            delegate.onStop()
        }
    }

}
