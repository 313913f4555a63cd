/*
 * Shows the deposit summary for one yid and offers recharge and refund actions. onCreate binds a
 * local bean to the layout and observes the view model. onStart asks for the data each time the
 * screen becomes visible, so coming back from another screen reloads it. Recharge first fetches
 * wallet data and keeps it in the TMoneyInfo singleton until onDestroy clears it. It may then show
 * a protocol dialog before opening the deposit payment screen.
 */
package com.lorvelia.housekeeper.money.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.databinding.DepositBinding
import com.lorvelia.housekeeper.money.api.TMoneyApi
import com.lorvelia.housekeeper.money.bean.TMoneyData
import com.lorvelia.housekeeper.money.bean.TMoneyInfo
import com.lorvelia.housekeeper.money.bean.refund.TDepositBean
import com.lorvelia.housekeeper.money.dialog.TMoneyProtocolDialog
import com.lorvelia.housekeeper.money.order.TMoneyOrderPayDepositActivity
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback
import common.ToastUtils

@Route(path = "/money/refund/depositManagerActivity")
class TDepositManagerActivity : TBaseUiActivity() {
    /**
     * This is the single bean bound to the layout. The observer copies fields into it and never
     * replaces the instance, so the binding keeps pointing at the same object.
     */
    private val pageData = TDepositBean()
    lateinit var mViewModel: TDepositManageViewModel

    /**
     * Taken from the "yid" extra, or an empty string when it is missing. It is used for the
     * deposit request, the refund list and the payment screen.
     */
    lateinit var mYid: String

    companion object{
        @JvmStatic
        fun start(context: Context, yid: String, isBiz: Boolean) {
            val intent = Intent(context, TDepositManagerActivity::class.java)
            intent.putExtra("yid", yid)
            intent.putExtra("isBiz", isBiz)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DepositBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.money_activity_deposit_mananger, null, false)
        setContentView(binding.root)
        initStatusBar(true)

        mYid = intent.getStringExtra("yid") ?: ""
        binding.depositItem = pageData

        // ViewModelProviders.of(this) returns the same view model across configuration changes, so
        // the LiveData and its last value outlive a rotation.
        mViewModel = ViewModelProviders.of(this).get(TDepositManageViewModel::class.java)
        with(mViewModel) {
            getPageData().observe(this@TDepositManagerActivity, Observer {
                // A null value means the request failed.
                if (it == null) {
                    ToastUtils.showToast("网络错误，请稍后重试")
                    dismissTipDialog()
                    // Recharge and refund are disabled after a failed load; the next successful
                    // load enables them again.
                    binding.tvRecharge.isClickable = false
                    binding.tvRefund.isClickable = false
                    return@Observer
                }
                dismissTipDialog()
                binding.tvRecharge.isClickable = true
                binding.tvRefund.isClickable = true
                pageData.totalMoney = it.totalMoney
                pageData.balance = it.balance
                pageData.totalPay = it.totalPay
                pageData.depositOrder = it.depositOrder
            })
        }

        // The loading dialog is shown here once, and the observer dismisses it on both success and
        // failure.
        showTipDialog("加载中")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the wallet data that getMoneyData stored on success.
        TMoneyInfo.getInstance().setData(null)
    }

    override fun onStart() {
        super.onStart()
        // The request is made in onStart rather than onCreate so that returning from the refund or
        // payment screens refreshes the totals.
        mViewModel.requestData(this, mYid)
    }

    /**
     * Dispatches clicks by view id, covering back, refund list and recharge.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.own_money_back -> finish()
            R.id.tv_refund -> TRefundOrderListActivity.startActivity(this, mYid)
            R.id.tv_recharge -> getMoneyData()
        }
    }

    fun getMoneyData() {

        showTipDialog("加载中")
        // The loading dialog is dismissed in onEnd as well as in onError and onSuccess, so every
        // path closes it.
        TMoneyApi().getMoneyData(this, object : ResponseCallback<TMoneyData>() {
            override fun onEnd() {
                super.onEnd()
                dismissTipDialog()
            }

            override fun onError(error: ApiError?) {
                dismissTipDialog()
                // A null error or code 636 returns without a toast. Any other error shows its
                // message, or "网络错误" when the message is empty.
                if (error == null || error.code == 636) {
                    return
                }
                var msg = error.message
                if (TextUtils.isEmpty(msg))
                    msg = "网络错误"
                ToastUtils.showToast(msg)
                return
            }

            override fun onSuccess(data: TMoneyData?) {
                dismissTipDialog()
                TMoneyInfo.getInstance().setData(data)
                // Null data counts as having no new wallet protocol.
                if (data?.isHasNewWalletProtocol ?: false) {
                    val moneyProtocolDialog = TMoneyProtocolDialog()
                    // If the user accepts, the payment screen opens. If the user declines, this
                    // screen is closed unless it is already finishing.
                    moneyProtocolDialog.setOnMoneyProtocolDialogListener { aBoolean ->
                        if (aBoolean) {
                            TMoneyOrderPayDepositActivity.start(
                                    this@TDepositManagerActivity, mYid, 1111)
                        } else if (!this@TDepositManagerActivity.isFinishing) {
                            finish()
                        }
                    }
                    moneyProtocolDialog.show(supportFragmentManager, "protocol")
                    // Returning here keeps the payment screen from opening before the user has
                    // answered the dialog.
                    return
                }

                TUserManager.getInstance().getuid()
                // The deposit payment screen is launched when no new protocol is pending;
                // 1111 is passed through as given.
                TMoneyOrderPayDepositActivity.start(
                        this@TDepositManagerActivity, mYid, 1111)
            }
        })
    }
}
