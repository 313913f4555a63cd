/*
 * Shows one web page inside a RecyclerView whose only item is a WebView cell, plus a menu button
 * that opens a dialog built from menuList. onViewCreated reads the url and categoryId arguments
 * and installs ScrollLinearLayoutManger and TWebAdapter. The adapter stores its web item provider
 * in WebProviderHolder, and onBaiKeMenuScroll reads that provider later to size the scroll.
 * categoryId is also reported in the bundle from onLifeBundle.
 */
package com.lorvelia.housekeeper.material.revision.baike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiFragment
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.material.revision.bean.BaikeMenuBean
import app.model.JsonPayload
import app.model.JsonResult

class TBaikeWebFragment : TBaseUiFragment() {

    private lateinit var layoutManager: ScrollLinearLayoutManger
    private var menuList = arrayListOf<BaikeMenuBean>()
    private var eventBus = JsonResult(null, null)
    private lateinit var recyclerView: RecyclerView
    private var dialog: BaikeMenuDialog? = null
    private var categoryId = ""
    /**
     * Does nothing while menuList is empty. Otherwise it dismisses any dialog still showing before
     * creating a new one from the current menuList, so only one stays visible.
     */
    private fun showDialog() {
        if (ObjectUtil.isEmpty2(menuList)) return
        if (dialog != null && dialog?.isShowing!!) {
            dialog?.dismiss()
        }
        dialog = BaikeMenuDialog(requireContext(), menuList, eventBus)
        dialog?.show()
    }

    /**
     * Reads "top" from the event's JSON, falling back to 0 when json is null, and ignores a null
     * event. After a 300 ms delay it passes the WebView's height (0 if there is no WebView) and
     * top minus 30 to the layout manager, then scrolls to position 0, the web item. onViewCreated
     * must already have run, because recyclerView and layoutManager are lateinit.
     */
    fun onBaiKeMenuScroll(event: JsonPayload?) {
        if (event != null) {
            val top = event.json?.optInt("top") ?: 0
            recyclerView.postDelayed({
                val wb = WebProviderHolder.provider.webView
                layoutManager.setWebViewTotalHeight(wb?.height ?: 0)
                layoutManager.setTopOffset(top - 30)
                recyclerView.smoothScrollToPosition(0)
            }, 300)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_baike_web, container, false)
    }

    /**
     * widget_target holds whatever categoryId is at call time; that value is assigned in
     * onViewCreated.
     */
    override fun onLifeBundle(): Bundle? {
        return Bundle().apply {
            putString("page_name", "如何选材百科TAB页")
            putString("bizlevel", "如何选材|如何选材百科详情页|如何选材百科TAB页")
            putString("is_show", "1")
            putString("widget_target", categoryId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are optional: a missing url falls back to a built-in default page, and a
        // missing categoryId to an empty string.
        val url = arguments?.getString("url") ?: "https://napp.example/muwf/pages/meterial/intro.html"
        categoryId = arguments?.getString("categoryId") ?: ""

        view.findViewById<AppCompatImageView>(R.id.iv_menu).setOnClickListener {
            showDialog()
        }
        recyclerView = view.findViewById(R.id.rv)
        layoutManager = ScrollLinearLayoutManger(context)
        recyclerView.layoutManager = layoutManager

        // The list holds a single WebViewContent item, and TWebAdapter picks its provider by that
        // item's itemType.
        val items = mutableListOf<MultiItemEntity>()
        items.add(WebViewContent(url))
        val adapter = TWebAdapter(items)
        recyclerView.adapter = adapter
    }

}
