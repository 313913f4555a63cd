/*
 * Wraps an AlertDialog that is built lazily on the first show(). The layout is inflated and handed
 * to the subclass hook bindContent before the dialog is created, so views are bound only once.
 * Later show() calls reuse the same dialog and do nothing while it is already visible.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog

open class BaseDialog(private val context: Context, @LayoutRes private val layoutRes: Int, private val cancelable: Boolean) {
    private var dialog: AlertDialog? = null
    open fun bindContent(root: View, cancelable: Boolean){}

    protected fun getContext(): Context {
        return context
    }

    open fun show() {
        if (dialog == null) {
            // Inflating with a null parent is fine here because the view is handed to the builder
            // as the whole dialog content.
            val root = LayoutInflater.from(context).inflate(layoutRes, null)
            bindContent(root, cancelable)
            // a set flag makes the dialog non-cancelable
            dialog = AlertDialog.Builder(context).setCancelable(!cancelable).setView(root).create()
        }
        if(dialog?.isShowing == true){
            return
        }
        dialog?.show()
    }

    /**
     * Dismissing only while visible makes repeated or early calls harmless no-ops.
     */
    open fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun getDialog(): AlertDialog? {
        return dialog
    }

}
