/*
 * Shows a category's common questions as a horizontal strip of subcategory tabs above a vertical
 * list of expandable question-and-answer rows. onCreate reads categoryId, builds views and
 * adapters, then initViewModel registers LiveData observers and starts the load through getData.
 * Data flows in a chain: getData requests only the tabs, the tab observer fills the strip and
 * requests questions for the first tab, and the question observer fills the list. Tab clicks
 * request questions for another subcategory, and both lists report one show event per bean through
 * its hasReported flag, plus click events.
 */
package com.lorvelia.housekeeper.material.revision.question

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.custom.filterview.CenterScrollLinearLayoutManager
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.material.revision.baike.TBaikeViewModel
import com.lorvelia.housekeeper.material.revision.bean.CommonQuestionBean
import com.lorvelia.housekeeper.material.revision.bean.CommonQuestionTabBean
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import common.DensityUtil
import com.lorvelia.housekeeper.base.util.StatusBarUtils

@Route(path = "/material/commonQuestion")
class TCommonQuestionActivity : TBaseUiActivity() {

    private lateinit var mTBaseActionBar: TBaseActionBar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: TCommonQuestionAdapter
    private lateinit var mRecyclerViewTab: RecyclerView
    private lateinit var mTabAdapter: TCommonQuestionTabAdapter
    /**
     * Stays 0 when no extras or no "categoryId" key arrive; it is sent with every view model
     * request and as widget_target in every analytics event.
     */
    private var categoryId = 0
    private lateinit var viewModel: TBaikeViewModel
    private lateinit var centerLayoutManager: CenterScrollLinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_question)

        intent?.extras?.let { bundle ->
            categoryId = bundle.getInt("categoryId", 0)
        }
        // initView must run before initViewModel, because getData and the observers use the
        // lateinit action bar and adapters; reversing these calls would throw
        // UninitializedPropertyAccessException.
        initFullTransparentStatusBar()
        initView()
        initViewModel()
    }

    /**
     * widget_target carries the category as text, so categoryId 12 is sent as "12".
     */
    override fun onLifeBundle(): Bundle? {
        return Bundle().apply {
            putString("page_name", "如何选材常见问题详情页")
            putString("bizlevel", "如何选材|如何选材常见问题详情页|")
            putString("is_show", "1")
            putString("widget_target", "$categoryId")
        }
    }

    /**
     * The loading, network-error and empty status views are shown over the view with id
     * constraint_root.
     */
    override fun getPageStatusRootView(): View {
        return findView(R.id.constraint_root)
    }

    /**
     * Shows the loading view first, and without a network switches straight to the error view.
     * Otherwise it requests only the tab list, because questions are fetched later by the
     * questionTabData observer. Retry runs this same path.
     */
    private fun getData() {
        showLoadView()
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            handleNetErrorPage()
            return
        }

        viewModel.getCommonQuestionTab(this, categoryId)
    }

    /**
     * The error and empty states use the black back icon, and handleNormalPage switches back to
     * the white icon and white title.
     */
    private fun handleNetErrorPage() {
        mTBaseActionBar.ivLeft.setImageResource(R.drawable.base_ic_back_black)
        showNetErrorView()
    }

    private fun handleEmptyPage() {
        mTBaseActionBar.ivLeft.setImageResource(R.drawable.base_ic_back_black)
        showEmptyView()
    }

    private fun handleNormalPage() {
        showNormalView()
        mTBaseActionBar.ivLeft.setImageResource(R.drawable.ic_base_back_white)
        mTBaseActionBar.tvCenter.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TBaikeViewModel::class.java)
        // A non-null result replaces the rows and scrolls to the top, so switching tabs starts at
        // the first question. A null result clears the list and puts an empty layout inside it,
        // while the tab strip stays visible.
        viewModel.questionData.observe(this, Observer {
            handleNormalPage()
            if (it != null) {
                mAdapter.setNewData(it)
                mRecyclerView.scrollToPosition(0)
            } else {
                mAdapter.setNewData(null)
                mAdapter.setEmptyView(R.layout.item_material_new_index_content_empty, mRecyclerView)
            }
        })
        // handleNormalPage runs first, so an empty or null tab list is then overridden by the
        // empty page. No question request is made in that case.
        viewModel.questionTabData.observe(this, Observer { list ->
            handleNormalPage()
            if (list != null && list.isNotEmpty()) {
                mTabAdapter.setNewData(list)
                // The first tab is assumed to be the selected one when the first question request
                // is made.
                viewModel.getCommonQuestion(this, categoryId, (list[0] as CommonQuestionTabBean).questionCategoryId)
            } else {
                handleEmptyPage()
            }
        })
        // The observers are registered before the first request, so the first results reach them.
        getData()
    }

    private fun initView() {
        mRecyclerView = findView(R.id.recycler_view)
        mRecyclerViewTab = findView(R.id.recycler_view_tab)
        mTBaseActionBar = findView(R.id.action_bar_home_page)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = TCommonQuestionAdapter(ArrayList())
        mRecyclerView.adapter = mAdapter
        centerLayoutManager = CenterScrollLinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        mRecyclerViewTab.layoutManager = centerLayoutManager
        mTabAdapter = TCommonQuestionTabAdapter(ArrayList())
        mRecyclerViewTab.adapter = mTabAdapter
        // Taps on the selected tab are ignored, and so are all taps when currentSelectedIndex is
        // at or below -1. For example, if tab 0 is selected and tab 2 is tapped, rows 0 and 2 are
        // rebound, tab 2's questions are requested, the strip scrolls to tab 2 and a click is
        // reported.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            val currentPosition = mTabAdapter.currentSelectedIndex;
            if (position == currentPosition || currentPosition <= -1) {
                return@setOnItemClickListener
            }
            mTabAdapter.currentSelectedIndex = position
            mTabAdapter.notifyItemChanged(currentPosition)
            mTabAdapter.notifyItemChanged(position)
            viewModel.getCommonQuestion(this, categoryId, (mTabAdapter.getItem(position) as CommonQuestionTabBean?)?.questionCategoryId)
            centerLayoutManager.smoothScrollToPosition(mRecyclerViewTab, null, position)
            reportTabPoint("appWidgetClick", position)
        }

        // The count check keeps the decoration from being added twice. Only the first tab gets a
        // 15dp left inset, and every tab gets 15dp top, 10dp right and 10dp bottom, so adjacent
        // tabs sit 10dp apart.
        if (mRecyclerViewTab.itemDecorationCount == 0) {
            mRecyclerViewTab.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DensityUtil.dp2px(15)
                    }
                    outRect.top = DensityUtil.dp2px(15)
                    outRect.right = DensityUtil.dp2px(10)
                    outRect.bottom = DensityUtil.dp2px(10)
                }
            })
        }

        mRecyclerViewTab.addOnScrollListener(object : OnScrollListenerVisibleTrack(90L) {
            override fun onTrack(view: View, index: Int) {
                // The index can point past the loaded data, so it is range-checked before getItem.
                // The hasReported flag on each bean limits show reports to one per bean.
                if (index >= mTabAdapter.itemCount) {
                    return
                }
                val data: CommonQuestionTabBean? = mTabAdapter.getItem(index) as CommonQuestionTabBean?
                if (data != null && !data.hasReported) {
                    reportTabPoint("appWidgetShow", index)
                    data.hasReported = true
                }
            }
        })

        mTBaseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        mTBaseActionBar.tvCenter.textSize = 18f
        setBaseActionBar(mTBaseActionBar)
        // The top margin equals the status bar height, so the bar sits just below the transparent
        // status bar set up in onCreate.
        val layoutParams = mTBaseActionBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight()
        mTBaseActionBar.layoutParams = layoutParams
        mTBaseActionBar.ivLeft.setOnClickListener { finish() }
        mTBaseActionBar.ivLeft.setImageResource(R.drawable.ic_base_back_white)
        mTBaseActionBar.tvCenter.setTextColor(ContextCompat.getColor(this, R.color.white))

        mRecyclerView.addOnScrollListener(object : OnScrollListenerVisibleTrack(90L) {
            override fun onTrack(view: View, index: Int) {
                // This works the same way as the tab tracker, but for question rows, and it
                // reports with reportListPoint.
                if (index >= mAdapter.itemCount) {
                    return
                }
                val data: CommonQuestionBean.QuestionAndAnswer? = mAdapter.getItem(index) as CommonQuestionBean.QuestionAndAnswer?
                if (data != null && !data.hasReported) {
                    reportListPoint("appWidgetShow", index)
                    data.hasReported = true
                }
            }
        })
        // A tap flips isExpand and rebinds only that row. The click is reported even when getItem
        // returns null, and reportListPoint then does its own bounds check.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (ObjectUtil.isEmpty2(mAdapter.data)) {
                return@setOnItemClickListener
            }
            if (position >= mAdapter.itemCount) {
                return@setOnItemClickListener
            }
            val data: CommonQuestionBean.QuestionAndAnswer? = mAdapter.getItem(position) as CommonQuestionBean.QuestionAndAnswer?
            data?.let {
                it.isExpand = !it.isExpand
                mAdapter.notifyItemChanged(position)
            }

            reportListPoint("appWidgetClick", position)
        }
    }

    /**
     * Sends nothing when the position is outside the adapter data. A null question is sent as an
     * empty title, under the widget uid "qa_list".
     */
    private fun reportListPoint(action: String, position: Int) {
        val data = mAdapter.data
        if (data.size > position) {
            val questionBean: CommonQuestionBean.QuestionAndAnswer = data[position]
            AppWidgetEvent.build(action)
                    .setWidgetUid("qa_list")
                    .setWidgetIndex("$position")
                    .setWidgetTitle(questionBean.question ?: "")
                    .putString("widget_target", categoryId.toString())
                    .report()
        }
    }

    /**
     * Works like reportListPoint, but titles the event with the tab's questionCategoryName under
     * the uid "select_tab".
     */
    private fun reportTabPoint(action: String, position: Int) {
        val data = mTabAdapter.data
        if (data.size > position) {
            val questionBean: CommonQuestionTabBean = data[position]
            AppWidgetEvent.build(action)
                    .setWidgetUid("select_tab")
                    .setWidgetIndex("$position")
                    .setWidgetTitle(questionBean.questionCategoryName)
                    .putString("widget_target", categoryId.toString())
                    .report()
        }
    }

    /**
     * Retry from any status page restarts the whole chain from the tab request, and returning true
     * tells the caller the retry has been handled.
     */
    override fun onRetryStatusClick(pageStatus: Int): Boolean {
        getData()
        return true
    }
}
