/*
 * Bottom dialog listing a company's ranking labels. The company id and the label list come as an
 * int and a JSON string, from the arguments or, after recreation, from saved state. onCreate
 * parses them into mData and mCompanyId, and onBindContentView hands mData to TRankAdapter. Each
 * row reports a show event when scrolled into view. Tapping a row reports a click event and opens
 * the label's url in a web page.
 */
package com.lorvelia.housekeeper.company.plana.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.obtenor.tmui.common.dialog.TMUIBottomDialog
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity
import com.lorvelia.housekeeper.company.decoration.entity.Label
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import app.toolkit.ScreenUtils

class TCompanyRankDialog : TMUIBottomDialog() {
    /**
     * Null when there are no arguments or no "list" string, since Gson returns null for null JSON.
     */
    private var mData: List<Label>? = null
    /**
     * Reported as 0 in tracking events when null.
     */
    var mCompanyId: Int? = null

    override fun getLayoutRes(): Int {
        return R.layout.company_rank_dialog
    }

    override fun onBindContentView(rootView: View?) {
        super.onBindContentView(rootView)
        val recyclerView =
            rootView?.findViewById<RecyclerView>(R.id.rv_company_rank_dialog)
        val adapter = TRankAdapter()
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The listener calls onTrack with each visible row's position.
        recyclerView?.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            override fun onTrack(itemView: View?, position: Int) {
                var item = adapter.getItem(position)
                // Fires only until the Label's own hasShow flag is set, so each item is reported
                // once per item object. A null item (no row at that position) has nothing to mark
                // and would report again each time.
                if(item == null || !item.hasShow){
                    AppWidgetShowEvent.build()
                        .setPageUid(TCompanyDetailActivity::class.java)
                        .setWidgetUid("list_btn")
                        .setWidgetTitle(item?.rankingName ?: "")
                        .setWidgetIndex(position.toString())
                        .putInt("cmp_id",mCompanyId ?: 0)
                        .putString("cmp_type","cmp")
                        .report()
                    item?.hasShow = true
                }
            }
        })
        // Uses the list parsed in onCreate.
        adapter.setNewData(mData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority so a recreated dialog uses the copy written in
        // onSaveInstanceState. getInt falls back to 0 if the key is missing.
        if (savedInstanceState != null) {
            mCompanyId = savedInstanceState.getInt("companyId")
            val json = savedInstanceState.getString("list")
            // An anonymous TypeToken subclass is needed so Gson can see the generic element type
            // Label. Both token classes describe the same type.
            mData = Gson().fromJson(json, LabelListTokenFromBundle().type)
        } else {
            arguments?.let { b ->
                mCompanyId = b.getInt("companyId")
                val json = b.getString("list")
                mData = Gson().fromJson(json, LabelListTokenFromArguments().type)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null id is saved as 0. The list is written back as JSON in the same format the
        // arguments use, so onCreate can parse either source the same way.
        outState.putInt("companyId", mCompanyId ?: 0)
        outState.putString("list", Gson().toJson(mData))
        super.onSaveInstanceState(outState)
    }

    inner class TRankAdapter :
        BaseQuickAdapter<Label, BaseViewHolder>(R.layout.company_detail_brand_item_plan_a) {

        /**
         * The position is read at click time, so it reflects the row's current place in the
         * adapter.
         */
        override fun convert(helper: BaseViewHolder, item: Label?) {
            helper.setText(R.id.company_head_list, item?.rankingName)
                .getView<View>(R.id.company_head_list).setOnClickListener {
                    AppWidgetClickEvent.build()
                        .setPageUid(TCompanyDetailActivity::class.java)
                        .setWidgetUid("list_btn")
                        .setWidgetTitle(item?.rankingName ?: "")
                        .setWidgetIndex(helper.adapterPosition.toString())
                        .putInt("cmp_id",mCompanyId ?: 0)
                        .putString("cmp_type","cmp")
                        .report()
                    TWebCollectDetailActivity.startWeb(mContext,item?.rankingName,item?.url)
                }

        }

    }

    fun start(fragmentManager: FragmentManager) {
        // The height is half the screen, for example 2340 px gives 1170 px. Tapping outside the
        // dialog cancels it.
        setFragmentManager(fragmentManager).setCancelOutside(true)
            .setHeight(ScreenUtils.getScreenHeight() / 2)
            .show()
    }

}
