/*
 * Inflates a layout with this ViewGroup as the parent, unattached unless asked otherwise, so the
 * parent's layout params apply to the new view.
 */
package com.lorvelia.housekeeper.money.refund

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate4(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(this.context).inflate(layoutId, this, attachToRoot)
}
