/*
 * Renders a company-detail row that either asks for a house area or shows a computed renovation
 * quote, picking the branch by whether the item's sumPrice is empty. convert stores the bound item
 * and holder in fields, and clearState later reads that item to report widget impressions once,
 * guarded by the item's hasShow flag. In the input branch the submit button posts area, house
 * degree and company id to the renovation-cost endpoint and, on a non-null reply, follows the
 * item's route. The price branch wires a design-list link and a chat button that sends a prefilled
 * message with the quote.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lorvelia.api.network.CommonParams
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailCalculateUtil
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.internal.SimplePageHandler
import android.util.TypedValue
import app.lib.event.bus.EventDispatcher
import app.caldabex.CaldaBexHelper
import dialog.ProgressDialog2
import app.util.toast.TsdkLogger
import netcallback.ResponseCallback
import antispam.ReportTypeCodes
import app.diary2.TextFormatUtils
import app.textlimit.TextLimitWatcher
import common.ToastUtils

class CalculateProvider : CompanyHeadItemProvider<TDetailCalculateUtil, BaseViewHolder>() {
  /**
   * Last item bound by convert; clearState does nothing until convert has run with a non-null
   * item.
   */
  private var calculateUtil:TDetailCalculateUtil? = null
  private var viewHolder:BaseViewHolder? = null
  override fun clearState() {
    super.clearState()
    // hasShow is set on the item itself after reporting, so impressions go out once per item
    // object rather than once per call; an empty sumPrice reports only the quote-button
    // impression, otherwise both the chat button and the design-list button are reported.
    if (calculateUtil?.hasShow == true) return
    calculateUtil?.let {
      if (ObjectUtil.isEmpty2(calculateUtil?.sumPrice)) {
        AppWidgetShowEvent.build().putString("widget_uid", "quote_btn")
          .putString("widget_title", "算一算我家的报价").putInt("cmp_id", it.companyId).report()
        it.hasShow = true
      } else {
        AppWidgetShowEvent.build().putString("widget_uid", "im_btn")
          .putString("widget_title", "在线咨询详细报价").putString("widget_type", "中部").putInt("cmp_id", it.companyId)
          .report()
        AppWidgetShowEvent.build().putString("widget_uid", "quote_btn")
          .putString("widget_title", "设计清单").putInt("cmp_id", it.companyId).report()
        it.hasShow = true
      }
    }
  }

  override fun viewType(): Int = 25

  override fun layout(): Int {
    return R.layout.company_detail_calculate_util
  }

  override fun convert(helper: BaseViewHolder, item: TDetailCalculateUtil?, position: Int) {
    super.bindItem(helper, 0)
    item?.let {
      calculateUtil = item
      viewHolder = helper
      // An empty sumPrice means no quote exists yet, so the area form is shown; any value shows
      // the quote.
      if (ObjectUtil.isEmpty2(it.sumPrice)) {
        //显示输入面积
        bindAreaInput(helper, item)
      } else {
        //显示价格
        bindPriceInfo(helper, item)
      }
    }

  }

  private fun bindPriceInfo(helper: BaseViewHolder, item: TDetailCalculateUtil) {

    //显示价格的布局
    helper.setGone(R.id.cl_1, false)
      .setGone(R.id.cl_2, true)

    // Stays empty when decorateType is null, so the chat message and rb_type then carry no type
    // text.
    var type = ""

    if (item.decorateType != null) {
      type = TextFormatUtils.join("、", item.decorateType)
    }

    helper.setOnClickListener(R.id.tv_desc_2) {
      if (!item.route.isNullOrEmpty()) {
        AppWidgetClickEvent.build().putString("widget_uid", "quote_btn")
          .putString("widget_title", "设计清单").putInt("cmp_id", item.companyId).report()
        TRoute.go(item.route)
      }
    }

    helper.setOnClickListener(R.id.btn_im) {
      // The chat opens only when both ids are positive; otherwise the tap does nothing and no
      // click is reported.
      if (item.companyId > 0 && item.phoneStaffId > 0) {
        // Degree 1 reads as new house and any other value as old house, e.g. area 90, degree 2,
        // type "全包" and sumPrice "15" give "...90㎡的老房...全包15万...".
        val message =
          "您好，我的房屋面积是${item.houseArea}㎡的${if (item.houseDegree == 1) "新房" else "老房"}，根据您设置的报价区间计算出的参考价格为：${type}${item.sumPrice}万，我还想进一步了解详细报价，可以为我解答吗？"

        CaldaBexHelper.startCompanyQAPrivateChat2(
          item.companyId.toString(),
          item.phoneStaffId,
          item.companyName,
          ReportTypeCodes.reportCodeThree,
          null,
          null,
          SimplePageHandler.getLastPageNode().pageId,
          SimplePageHandler.getLastPageNode().previousPage,
          CaldaBexHelper.CHAT_TYPE_COMPANY,
          message
        )
        AppWidgetClickEvent.build().putString("widget_uid", "im_btn")
          .putString("widget_title", "在线咨询详细报价")
          .putString("widget_type", "中部")
          .putInt("cmp_id", item.companyId)
          .report()
      }
    }
    helper.getView<TextView>(R.id.tv_title_1).apply {
      val str = "我的房子找他装修，大约花 ${item.sumPrice ?: ""} 万"
      val style = SpannableString(str)
      val size = AbsoluteSizeSpan((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, mContext.resources.displayMetrics).toInt()))
      // The enlarged span covers just the price: the string ends with a space and 万, so the end is
      // length minus 2 and the start moves back by the price length; for sumPrice "12.5" the four
      // characters before " 万" get 22sp, and a null price gives an empty span.
      style.setSpan(
        size,
        str.length - (item.sumPrice?.length ?: 0) - 2,
        str.length - 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      text = style
    }
    // The type label is visible only when decorateType has entries.
    helper.setGone(R.id.rb_type, !item.decorateType.isNullOrEmpty())
    helper.setText(R.id.rb_type, type)
    if (item.priceItems != null) {
      helper.setText(R.id.tv_desc, TextFormatUtils.join("　", item.priceItems))
    }
  }

  private fun bindAreaInput(helper: BaseViewHolder, item: TDetailCalculateUtil) {
    // The degree is reset to 1 on every bind, so a choice made in rg_type lasts only until the row
    // is bound again.
    item.houseDegree = 1
    // Switches the two containers opposite to bindPriceInfo, showing the input form.
    helper.setGone(R.id.cl_2, false)
      .setGone(R.id.cl_1, true)
    val areaInput = helper.getView<EditText>(R.id.et_area)
    areaInput.apply {
      val watcher = TextLimitWatcher(this, 3)
      // AreaInputWatcher clears any typed value of zero or below.
      watcher.setListener(AreaInputWatcher(this))
      addTextChangedListener(watcher)
      setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          // Posts DetailScrollEvent on the event bus whenever the area field gains focus.
          EventDispatcher.getDefault().post(DetailScrollEvent())
        }
      }
    }

    helper.setOnClickListener(R.id.btn_submit) { _ ->
      val text = areaInput.text.toString().trim()
      // Empty or non-integer text such as "12.5" becomes -1, which fails the positive check below
      // and shows the toast; "120" is sent as 120.
      val area = text.toIntOrNull() ?: -1

      item.houseArea = area

      if (item.houseArea <= 0) {
        ToastUtils.show("请填写房屋面积")
      } else {

        // Created on the first valid submit and reused by later submits of this provider.
        if (loadingDialog == null) {
          loadingDialog = ProgressDialog2.LoadingDialogBuilder(mContext).setType(1)
            .setMessage("加载中").create()
        }
        loadingDialog?.show()

        val map: MutableMap<String, Any> = HashMap()
        val params: MutableMap<String, Any> = HashMap()
        params["decId"] = item.companyId
        // Falls back to an empty string when the public params hold no first_id.
        params["firstId"] = CommonParams.getPublicParams()["first_id"] as String? ?: ""
        params["houseArea"] = item.houseArea
        params["houseDegree"] = item.houseDegree
        // The request fields are sent nested under the decRenovationCost key rather than at the
        // top level.
        map["decRenovationCost"] = params

        val request = TCompanyJavaPostRequest(
          map, "dcs/decRenovationCost/create", object : TypeToken<String?>() {}.type
        )
        NetManager.newGroupManager().send(
          request, object : ResponseCallback<String?>() {
            override fun onError(e: ApiError) {
              TsdkLogger.error("company>  dcs/decRenovationCost/create" + e.message)
              loadingDialog?.dismiss()
            }

            override fun onSuccess(obj: String?) {
              // Navigation and the click report happen only for a non-null body and a non-empty
              // route; the dialog is dismissed on every reply, including onError.
              if (obj != null) {
                if (!item.route.isNullOrEmpty()) {
                  TRoute.go(item.route)
                  AppWidgetClickEvent.build().putString("widget_uid", "quote_btn")
                    .putString("widget_title", "算一算我家的报价").putInt("cmp_id", item.companyId).report()
                }
              }
              loadingDialog?.dismiss()
            }
          }).execute()
      }
    }

    helper.getView<RadioGroup>(R.id.rg_type)
      .setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
        when (checkedId) {
          R.id.type_1 -> {
            item.houseDegree = 1
          }

          R.id.type_2 -> {
            item.houseDegree = 2
          }

          else -> {
          }
        }
      }
  }


  /**
   * Loading dialog shared by all submits, built lazily by the submit handler.
   */
  private var loadingDialog: ProgressDialog2? = null

  class AreaInputWatcher(private val text: EditText) : TextLimitWatcher.Callback {
    override fun isOverText() {
    }

    override fun afterTextChanged(s: Editable?) {
      super.afterTextChanged(s)
      // Only a parsed integer of zero or less clears the field, e.g. "0" becomes empty;
      // non-numeric text is left as typed.
      val value = s.toString().trim().toIntOrNull()
      if (value != null && value <= 0) {
        text.setText("")
      }
    }
  }
}
