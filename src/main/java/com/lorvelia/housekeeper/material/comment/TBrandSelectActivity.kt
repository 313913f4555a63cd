/*
 * Lets the user pick a brand for a material category and returns it to the caller as an activity
 * result. start launches the screen with a categoryId and request code. onCreate reads the
 * category, initView wires the list, search bar and letter sidebar, and initData attaches the
 * adapter and calls getFilters. The server returns brands grouped under letter keys; these are
 * flattened in sorted key order into mFilters, copied into mFiltersSourceData as the unfiltered
 * master list, and indexed by letter in mIndexes. Search narrows mFilters from the master copy,
 * while the sidebar and scroll listener keep the highlighted letter in step with the list, with
 * isFromClick keeping them from fighting.
 */
package com.lorvelia.housekeeper.material.comment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.obtenor.tmui.common.view.TMUISearchBar
import com.lorvelia.annotation_kotlin.TTianEyePageInfo
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.base.util.MiuiStatusBarUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter
import com.lorvelia.housekeeper.material.bean.FiltersBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.supreme.sdk.utils.KeyboardUtils
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI
import common.CollectionUtils
import netcallback.ResponseCallback
import se.emilsjolander.stickylistheaders.StickyListHeadersListView
import pagestatus2.PageStatusConfig
import java.util.Locale

@TTianEyePageInfo(page_name = "选材评价", bizlevel = "选材|选材评价页|", is_show = 1)
class TBrandSelectActivity : TBaseUiActivity(), View.OnClickListener, IAndroidAdapterAPI {
    private lateinit var stickyListHeadersListView: StickyListHeadersListView
    private lateinit var indexView: RecyclerView
    /**
     * Uppercased letter keys in sorted order, one per non-empty group; positions in this list are
     * what the sidebar adapter and notifyItem use.
     */
    private val mLetterIndexes = ArrayList<String>()
    /**
     * Rows the list adapter shows. After initData it is only cleared and refilled in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private var mFilters = ArrayList<FiltersBean>()
    /**
     * Full unfiltered brand list, filled from the response; search filters from it and
     * bindSourceData restores mFilters from it.
     */
    private var mFiltersSourceData = ArrayList<FiltersBean>()
    /**
     * 品牌搜索时 这个数据不要重置
     */
    private var mIndexes = HashMap<String, Int>()


    private var adapter: BrandFilterAdapter? = null
    private var indexAdapter: TIndexAdapter? = null
    private var mRequestCode: Int = 0


    /**
     * Set for one second after a sidebar tap, during which the scroll listener leaves the
     * highlighted letter alone so the scroll caused by setSelection cannot override the tapped
     * letter.
     */
    private var isFromClick = false
    /**
     * Overwritten in onCreate from the categoryId extra and sent as the request parameter.
     */
    private var categoryId = "0"

    /**
     * Icon and texts shown by showEmptyView, after an empty response or a search with no matches.
     */
    override fun onCreatePageStatusConfig(): PageStatusConfig {
        return PageStatusConfig().apply {
            setEmptyIcon(R.drawable.base_icon_no_data_search)
            setEmptyText("暂无符合条件的内容")
            setEmptySubText("没找到呢，换个筛选条件试试")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_brand)
        // White status bar plus the light flag so the status icons are drawn dark.
        window.setStatusBarColor(Color.WHITE)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        MiuiStatusBarUtil.setStatusBarDarkMode(true, this)
        categoryId = this.getIntentCompat().getStringValue("categoryId")
        val titleBar = findView(R.id.base_action_bar) as TBaseActionBar

        titleBar.ivLeft.setOnClickListener {
            finish()
        }

        val titleTextView = titleBar.tvCenter
        titleTextView?.run {
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextSize(18f)
        }
        initView()
        initData()
    }

    fun initView() {
        stickyListHeadersListView = findView(R.id.listview) as StickyListHeadersListView
        stickyListHeadersListView.setOnItemClickListener { _, _, itemPos, _ ->
            val intent = Intent()
            try {
                // The cast fails unless the row is a TCommentFilter.CommentFiltersBean; the
                // exception is only printed, and the activity still finishes with RESULT_OK, then
                // without the brand extra.
                intent.putExtra("brand", mFilters[itemPos] as TCommentFilter.CommentFiltersBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The caller reads the brand from the "brand" extra.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        stickyListHeadersListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

            }

            // Does nothing while isFromClick is set. Otherwise finds the first visible row's
            // indexStr in mLetterIndexes and highlights that letter; an indexStr that is not a
            // known letter gives -1 and changes nothing.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                if (!isFromClick) {
                    if (!CollectionUtils.isOutOfBounds(mFiltersSourceData, firstVisibleItem)) {
                        val position = mLetterIndexes.indexOf(mFiltersSourceData[firstVisibleItem].indexStr)
                        if (position >= 0) {
                            indexAdapter?.notifyItem(position)
                        }
                    }
                }
            }
        })
        indexView = findView(R.id.index_view) as RecyclerView
        indexView.layoutManager = LinearLayoutManager(this)

        val searchBar = findViewById<TMUISearchBar>(R.id.search_bar)
        searchBar?.searchBarListener = (object : TMUISearchBar.SearchBarListener {
            override fun onClearInput() {
                bindSourceData()
            }

            override fun onCancel() {
                finish()
            }

            // Uppercases the query with the default locale and keeps master rows whose pinYin or
            // value contains it, so "ab" is matched as "AB". The sidebar is hidden while a filter
            // is active, as mIndexes positions refer only to the full list.
            override fun onSearch(s: String?, fromLabel: Boolean) {
                if (!TextUtils.isEmpty(s)) {
                    val upStr = s!!.uppercase(Locale.getDefault())
                    mFilters.clear()
                    mFiltersSourceData.forEach {
                        if (it.pinYin.contains(upStr) || it.value?.contains(upStr) == true) {
                            mFilters.add(it)
                        }
                    }
                    if (mFilters.size == 0) {
                        showEmptyView()
                    } else {
                        showNormalView()
                    }
                    indexView.visibility = View.INVISIBLE
                    adapter?.notifyDataSetChanged()
                } else {
                    bindSourceData()
                }
            }
        })
        // Clearing the text restores the full list; non-empty text is left to onSearch.
        searchBar?.clearListener = (object : TMUISearchBar.SearchStringClearListener {
            override fun onSearchStringClear(searchStr: String?, fromLabel: Boolean) {
                if (searchStr.isNullOrEmpty()) {
                    bindSourceData()
                }
            }
        })
        // Tapping the field re-enables the soft keyboard on focus and shows it.
        searchBar?.innerEditText?.let { editText ->
            editText.setOnClickListener {
                editText.setShowSoftInputOnFocus(true)
                KeyboardUtils.showSoftInput(editText)
            }
        }
    }

    /**
     * Undoes a search: refills mFilters from the master copy, leaves any empty view and shows the
     * sidebar again.
     */
    private fun bindSourceData() {
        mFilters.clear()
        mFilters.addAll(mFiltersSourceData)
        showNormalView()
        adapter?.notifyDataSetChanged()
        indexView.visibility = View.VISIBLE
    }

    override fun getPageStatusRootView(): View? {
        return findViewById<RelativeLayout>(R.id.container)
    }

    override fun hasHandlesAdapterAndroid15APISafeAreaStatusBar(): Boolean {
        return true
    }

    override fun onClick(v: View) {}

    override fun onBackPressed() {
        // Leaving without a choice returns RESULT_CANCELED and no brand.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }


    /**
     * Up navigation also reports RESULT_CANCELED with no data.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        return super.onSupportNavigateUp()
    }


    fun initData() {
        intent?.let { mRequestCode = intent.getIntExtra("requestCode", 0) }
        // The adapter is built on this list; every later change fills it in place.
        mFilters = ArrayList()
        adapter = BrandFilterAdapter(this, mFilters)
        // A throwaway header is added before the adapter is set and removed right after, so the
        // list ends with no header rows.
        val header = View(this)
        stickyListHeadersListView.addHeaderView(header)
        stickyListHeadersListView.adapter = adapter
        stickyListHeadersListView.removeHeaderView(header)
        getFilters()
    }

    /**
     * Posts categoryId to the brand-map endpoint, whose response maps each letter key to that
     * letter's brands. A null or empty map shows the empty view, and a failed request shows the
     * network-error view.
     */
    fun getFilters() {
        val params = HashMap<String, Any>()
        params["categoryId"] = categoryId
        val request = TCommonJavaC2PostRequest<Map<String, List<FiltersBean>>>(
                params, "tls/material/v3/evaluation/searchBrandMap",
                object : TypeToken<Map<String, List<FiltersBean>>>() {}.type
        )
        NetManager.getContextManager(this)
                .request(request, object : ResponseCallback<Map<String, List<FiltersBean>>>() {
                    override fun onSuccess(responseData: Map<String, List<FiltersBean>>?) {
                        val callback = this
                        responseData?.run {
                            if (isNotEmpty()) {
                                mIndexes.clear()
                                // letter groups are listed in key order
                                keys.sorted().forEach { key ->
                                    get(key)?.let {
                                        // Empty groups get no letter and no index entry, so the
                                        // sidebar lists only letters that have rows. Each group's
                                        // start is the size of mFilters before its brands are
                                        // appended.
                                        if (it.isNotEmpty()) {
                                            mIndexes[key.uppercase(Locale.getDefault())] = mFilters.size
                                            mLetterIndexes.add(key.uppercase(Locale.getDefault()))
                                            mFilters.addAll(it)
                                        }
                                    }
                                }
                                // The master copy is taken after all groups are appended, so its
                                // order matches mFilters and the positions in mIndexes.
                                mFiltersSourceData.addAll(mFilters)
                                adapter?.notifyDataSetChanged()
                                // Posting to the list defers the sidebar setup to a later message,
                                // after the list has taken the data change.
                                stickyListHeadersListView.post {
                                    setupIndexAdapter(this@TBrandSelectActivity, callback)
                                }
                            } else {
                                showEmptyView()
                            }
                        } ?: showEmptyView()
                    }

                    override fun onError(error: ApiError) {
                        showNetErrorView()
                    }
                }).start()
    }

    /**
     * Builds the letter sidebar over mLetterIndexes and starts it at the first row's letter, or at
     * 0 when there are no rows; if that row's indexStr is not in the list, the start position is
     * -1. Taps on a letter go to onIndexClicked.
     */
    private fun setupIndexAdapter(brandActivity: TBrandSelectActivity, callback: ResponseCallback<Map<String, List<FiltersBean>>>) {
        val index = if (CollectionUtils.isOutOfBounds(brandActivity.mFiltersSourceData, 0)) 0 else brandActivity.mLetterIndexes.indexOf(
                brandActivity.mFiltersSourceData[0].indexStr
        )
        brandActivity.indexAdapter = TIndexAdapter(brandActivity.mLetterIndexes)
        brandActivity.indexAdapter?.position = index
        brandActivity.indexView.adapter = brandActivity.indexAdapter
        brandActivity.indexAdapter?.setOnItemClickListener { adapter, view, index ->
            onIndexClicked(callback, brandActivity, adapter, view, index)
        }
    }

    /**
     * Jumps the list to the tapped letter's first row using mIndexes, highlights the letter and
     * keeps isFromClick set for 1000 ms so the scroll listener does not move the highlight while
     * the list settles. A letter missing from mIndexes only updates the highlight.
     */
    private fun onIndexClicked(callback: ResponseCallback<Map<String, List<FiltersBean>>>, brandActivity: TBrandSelectActivity, adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        brandActivity.isFromClick = true
        val showContent = brandActivity.mLetterIndexes[index]
        if (brandActivity.mIndexes.keys.contains(showContent)) {
            brandActivity.mIndexes[showContent]?.let {
                brandActivity.stickyListHeadersListView.setSelection(it)
            }
        }
        brandActivity.indexAdapter?.notifyItem(index)
        brandActivity.indexView.postDelayed({ resetFromClickFlag(brandActivity) }, 1000)
    }

    private fun resetFromClickFlag(brandActivity: TBrandSelectActivity) {
        brandActivity.isFromClick = false
    }

    companion object {

        /**
         * requestCode goes both into an extra and to startActivityForResult, so the caller
         * receives the result in onActivityResult under that code.
         */
        fun start(context: Activity, categoryId: String, requestCode: Int) {
            val intent = Intent().apply {
                putExtra("requestCode", requestCode)
                putExtra("categoryId", categoryId)
                setClass(context, TBrandSelectActivity::class.java)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
