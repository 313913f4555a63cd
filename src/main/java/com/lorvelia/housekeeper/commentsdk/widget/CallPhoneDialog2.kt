/*
 * Builds a call prompt once per instance and shows it. The prompt displays a formatted phone
 * number and can switch to a field for typing another number. show inflates the layout, wires the
 * listeners and keeps the built dialog. Later calls only show it again, still bound to the phone
 * and callback from the first call. The call button reports the typed number, normalized, or null
 * while the original number is still shown. hideKeyboardAndDismiss hides the soft keyboard first
 * and dismisses shortly after.
 */
package com.lorvelia.housekeeper.commentsdk.widget

import android.app.Activity
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.mirovo.tmui.widget.textview.EditTextUtils
import com.lorvelia.housekeeper.base.R
import com.lorvelia.module.login.biz.LoginUtils
import com.lorvelia.housekeeper.base.util.ActionThrottle
import com.lorvelia.housekeeper.base.util.GroupSpacingTextWatcher
import com.lorvelia.supreme.sdk.utils.KeyboardUtils
import common.DensityUtil
import dialog.CommonDialog

class CallPhoneDialog2 {

    /**
     * Null until the first show, which also keeps hideKeyboardAndDismiss from touching etPhone
     * before it is assigned.
     */
    private var dialog: CommonDialog? = null
    private lateinit var etPhone: EditText

    /**
     * 隐藏键盘并且滞后关闭弹窗
     */
    fun hideKeyboardAndDismiss() {
        dialog?.let {
            KeyboardUtils.hideSoftInputFromView(etPhone)
            // The 300 ms delay lets the keyboard hide before the dialog goes away.
            etPhone.postDelayed({
                it.dismiss()
            }, 300)
        }
    }

    fun show(activity: Activity, phone: String, clickCallBack: ResultCallback) {
        if (dialog == null) {
            val dialog = CommonDialog.Builder(activity)
            val layoutInflater = LayoutInflater.from(activity)
            val view = layoutInflater.inflate(R.layout.callphone_notify_layout, null)

            val tvTitle: TextView = view.findViewById(R.id.tv_title)
            val tvPhone: TextView = view.findViewById(R.id.tv_phone)
            etPhone = view.findViewById(R.id.et_phone)
            val tvNotify: TextView = view.findViewById(R.id.tv_notify)
            val rbCall = view.findViewById<TextView>(R.id.rb_call)
            tvPhone.text = LoginUtils.formatPhone(phone)
            EditTextUtils.configure(etPhone)
            etPhone.addTextChangedListener(object : GroupSpacingTextWatcher() {

                override fun onFormatted(sample: String, position: Int) {
                    try {
                        // Writes the reformatted text back and restores the cursor; failures are
                        // only printed, so typing goes on.
                        etPhone.setText(sample)
                        etPhone.setSelection(position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    rbCall?.run {
                        // Enables calling only from 13 characters as displayed, so any spacing in
                        // the field counts toward that length.
                        this.isEnabled = (etPhone.length() >= 13)
                    }
                }

            })
            tvNotify.setOnClickListener {
                tvPhone.visibility = View.GONE
                // Swaps the fixed number for the input field; with tvPhone GONE, the call button
                // then sends the typed number instead of null.
                etPhone.visibility = View.VISIBLE
                tvNotify.visibility = View.GONE
                tvTitle.text = "用本机号码呼出"


                // Posted so the keyboard request runs after the field has become visible.
                etPhone.post {
                    KeyboardUtils.showSoftInput(etPhone)
                }
            }
            rbCall.setOnClickListener {
                // Taps that the throttle rejects for this key within 1500 ms are dropped before
                // the callback.
                if (!ActionThrottle.allowKeyWithin(
                        "rbCallOnClick",
                        1500L
                    )
                ) return@setOnClickListener
                //号码输入框显示时传入输入的号码，否则传空值
                clickCallBack.onResult(if (tvPhone.visibility == View.GONE) LoginUtils.normalizePhone(etPhone.text.trim().toString()) else null)
            }
            
            view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                this.dialog?.dismiss()
            }
            dialog.setCancelable2(false)
            dialog.setView(view)
            dialog.setWidth(DensityUtil.dp2px(275))
            this.dialog = dialog.build()
        }
        dialog?.show()
    }
}
