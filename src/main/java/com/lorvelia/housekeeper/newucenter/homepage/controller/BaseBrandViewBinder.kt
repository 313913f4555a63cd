/*
 * Base for brand view delegates that carries a host activity and a target uid, both lateinit and
 * set before use, and reports whether that uid equals the uid TUserManager returns.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.lorvelia.housekeeper.base.core.TUserManager
import app.ucenter.page.ViewDelegate

abstract class BaseBrandViewBinder(rootView: View) : ViewDelegate(rootView) {

    lateinit var activity: Activity
    lateinit var targetUid: String

    fun isSelf() = TextUtils.equals(targetUid, TUserManager.getInstance().getuid())

}
