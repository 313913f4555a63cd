/*
 * Binds a diary-book info form (area, budget, city, save button and a recycler of selectable
 * options) to a TLive record and writes the user's choices back into that record. onData stores
 * the record and fills the text fields. setFilterData then builds two expandable option groups,
 * marks the entries that match the record, and hands them to the adapter, so onData must run first
 * for those marks to appear. Clicks, IME "next" actions and keyboard hide events copy input into
 * the record and then refresh the save button. A global layout listener scrolls the form so the
 * focused field stays above the keyboard.
 */
package com.lorvelia.housekeeper.diary.ui.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.lorvelia.api.entity.filter.TBaseFilter
import com.lorvelia.api.entity.filter.TDiaryInfoFilter
import com.lorvelia.api.entity.locale.TLive
import com.lorvelia.housekeeper.R
import keyboard.SoftKeyboardWatcher as KeyboardHeightObserver
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryBookInfoAdapter
import com.lorvelia.supreme.sdk.utils.KeyboardUtils
import common.DensityUtil

/**
 * Every view is looked up from rootView with safe calls, so a null rootView leaves all views null
 * and each later call does nothing.
 */
class DiaryBookInfoView(val activity: Activity?, private val rootView: View?) : PageLifecycleListener<TLive> {

    private var scrollView: ScrollView? = null

    private var adapter: TDiaryBookInfoAdapter? = null

    /**
     * The record being edited in place. Commits and option clicks write into it, and it stays null
     * until onData is called.
     */
    private var info: TLive? = null

    private var homeTypeFilter: TDiaryInfoFilter? = null

    private var styleFilter: TDiaryInfoFilter? = null

    /**
     * Entries matched against the record in setFilterData. Only the style reference is replaced on
     * later clicks.
     */
    private var selectedHomeType: TBaseFilter? = null
    private var selectedStyle: TBaseFilter? = null

    /**
     * The list last passed to setFilterData. It is cleared when the next call arrives.
     */
    private var items: MutableList<MultiItemEntity>? = null

    /**
     * Adapter positions of the last clicked entry in each group, or -1 before any click.
     */
    private var selectedHomeTypePos = -1
    private var selectedStylePos = -1

    //区域面积
    private var areaEdit: EditText? = rootView?.findViewById(R.id.et_area)

    //预算
    private var budgetEdit: EditText? = rootView?.findViewById(R.id.et_budget)

    private var areaClear: View?

    private var budgetClear: View?

    private var budgetLayout: View?

    //保存按钮
    private var saveButton: TMUIRoundButton?

    //城市
    private var cityText: TextView?
    private var cityLayout: View?

    //分类选项
    private var selectRecycler: RecyclerView?


    init {
        areaClear = rootView?.findViewById(R.id.tv_area)
        budgetClear = rootView?.findViewById(R.id.tv_budget)
        budgetLayout = rootView?.findViewById(R.id.layout_budget)

        saveButton = rootView?.findViewById(R.id.bt_save)

        cityText = rootView?.findViewById(R.id.tv_city)
        cityLayout = rootView?.findViewById(R.id.layout_city)

        selectRecycler = rootView?.findViewById(R.id.select_recycler)
        // Lays the option chips out in four vertical staggered columns.
        selectRecycler?.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)

        // This works because areaEdit and budgetEdit are property initializers declared above this
        // block, so they are already assigned when it runs.
        setupViews()
    }


    /**
     * 区域面积获取输入焦点
     */
    private fun focusArea() {
        // The 100 ms delay lets the focus change settle before the clear view is shown and the
        // caret is moved to the end of the text.
        areaEdit?.postDelayed({
            areaClear?.visibility = View.VISIBLE

            areaEdit?.setSelection(areaEdit?.text.toString().length)
            areaEdit?.isCursorVisible = true

            areaEdit?.hint = ""
        }, 100)
    }


    /**
     * 预算获取输入焦点
     */
    private fun focusBudget() {
        // Unlike focusArea, this opens the keyboard itself, because it is also reached from the
        // area field's "next" action.
        KeyboardUtils.showSoftInput(budgetEdit)

        budgetEdit?.postDelayed({
            budgetClear?.visibility = View.VISIBLE
            budgetEdit?.setSelection(budgetEdit?.text.toString().length)

            budgetEdit?.isCursorVisible = true

            budgetEdit?.hint = ""
        }, 100)
    }


    /**
     * 更新保存按钮的可用状态
     */
    private fun updateSaveState() {
        // The area must be non-empty and not "0", the city must be set, and the home type must
        // have a non-empty value; budget and style are optional. For example, area "0" leaves the
        // button unselected.
        val canSubmit = !TextUtils.isEmpty(info?.area) && !TextUtils.equals(info?.area, "0") &&
                !TextUtils.isEmpty(info?.cityName) &&
                info?.homeType != null &&
                !TextUtils.isEmpty(info?.homeType?.value)

        // Only the selected state changes; the button is not disabled.
        saveButton?.isSelected = canSubmit
    }


    /**
     * 设置 Adapter 的事件监听
     */
    private fun setupAdapterListeners() {
        // Collapsing or expanding a group hides the keyboard so it does not cover the options.
        adapter?.mExpandListener = (object : TDiaryBookInfoAdapter.OnExpandChangeListener {
            override fun onExpandChanged(expanded: Boolean) {
                if (activity != null) {
                    KeyboardUtils.hideSoftInput(activity)
                }
            }
        })

        adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.data[position]

                if (item !is TBaseFilter) return

                // Gets the previous position for the clicked group: 106 feeds info.homeType and
                // 107 feeds info.style1 below.
                val last = when (item.type) {
                    106 -> {   //户型

                        // The entry preselected in setFilterData is cleared only while no
                        // home-type click has been recorded; after that, the position check below
                        // clears the previous entry.
                        if (selectedHomeTypePos == -1) selectedHomeType?.isSelected = false

                        selectedHomeTypePos
                    }

                    107 -> { //风格

                        selectedStyle?.isSelected = false

                        selectedStylePos
                    }

                    else -> -1
                }

                // The size guard covers positions saved before a collapse shrank the list, and the
                // type check avoids clearing an entry from the other group.
                if (last != -1 && last != position && last < adapter.data.size) {
                    val lastItem = adapter.data[last]
                    if (lastItem is TBaseFilter && lastItem.type == item.type) {
                        lastItem.isSelected = false
                    }
                }

                item.isSelected = true

                when (item.type) {
                    106 -> {
                        selectedHomeTypePos = position
                        info?.homeType = item
                    }

                    107 -> {
                        selectedStylePos = position
                        selectedStyle = item
                        info?.style1 = item
                    }
                }

                // position minus item.index is taken as the group header's position. For example,
                // a click at position 3 with index 3 resolves to header 0, which stores the choice
                // and collapses.
                if (position >= item.index) {
                    val index = position - item.index

                    val filter = adapter.data[index]

                    if (filter is TDiaryInfoFilter) {
                        filter.filter = item

                        adapter.collapse(index)
                    }

                    // After the home-type group (header 0) collapses, the style header is at
                    // position 1 and is expanded if no style has been chosen yet.
                    if (index == 0) {
                        val item2 = adapter.data[1]

                        if (item2 is TDiaryInfoFilter) {
                            if (info?.style1 == null) {
                                adapter.expand(1)
                            }
                        }
                    } else if (index == 1) {
                        // After a style pick, the keyboard opens on the area field if the area is
                        // still empty.
                        val args = info?.area

                        if (TextUtils.isEmpty(args)) {
                            KeyboardUtils.showSoftInput(areaEdit)
                        }
                    }
                }

                updateSaveState()
            }

        }
    }


    /**
     * 设置滚动页面的监听
     */
    private fun setupScrollListener() {
        scrollView = rootView?.findViewById(R.id.diary_book_scroll)

        // Runs on every layout pass and reads the visible window frame to infer whether the
        // keyboard is shown.
        scrollView?.viewTreeObserver?.addOnGlobalLayoutListener {
            //监听键盘显示/隐藏
            val r = Rect()

            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)

            val screenHeight = activity?.window?.decorView?.height

            // The keyboard height is the decor view height minus the bottom of the visible frame;
            // it is null when there is no activity, and that case counts as visible.
            val keyboardHeight = screenHeight?.minus(r.bottom)

            val bottom = budgetLayout?.bottom ?: 0

            val extra = bottom - r.bottom

            val keyboardVisible = keyboardHeight == null || keyboardHeight != 0

            // For example, a budget layout bottom of 1800 against a visible bottom of 1200 gives
            // extra 600, so the form scrolls to y=600, but only while one of the two fields has
            // focus.
            if (keyboardVisible && extra > 0) {
                if (budgetEdit != null && budgetEdit?.isFocused()!!
                    || areaEdit != null && areaEdit?.isFocused()!!
                ) {
                    scrollView?.scrollTo(0, extra)
                }
            }
        }
    }


    /**
     * 区域面积确定
     */
    private fun commitArea() {
        // The clear view is hidden when the field is empty, and the hint is restored below so an
        // empty field shows the placeholder again.
        areaClear?.visibility = if (areaEdit?.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        areaEdit?.isCursorVisible = false

        // The text is copied into the record; nothing is stored while info is null.
        info?.area = areaEdit?.text.toString()

        areaEdit?.hint = "请填写"
    }


    /**
     * 预算确定
     */
    private fun commitBudget() {
        budgetClear?.visibility = if (budgetEdit?.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        budgetEdit?.isCursorVisible = false

        info?.budget = budgetEdit?.text.toString()

        budgetEdit?.hint = "请填写"
    }


    /**
     * The field views are updated before setFilterData reads info to preselect options.
     */
    override fun onData(data: TLive?) {
        info = data

        // An area of "0" is treated as empty: the text is not set and the clear view is hidden.
        if (!TextUtils.isEmpty(data?.area) && !TextUtils.equals(data?.area, "0")) {
            areaEdit?.setText(data?.area)

            areaClear?.visibility = View.VISIBLE
        } else {
            areaClear?.visibility = View.GONE
        }

        // Unlike area, a budget of "0" is shown as is.
        if (!TextUtils.isEmpty(data?.budget)) {
            budgetEdit?.setText(data?.budget)

            budgetClear?.visibility = View.VISIBLE
        } else {
            budgetClear?.visibility = View.GONE
        }

        cityText?.text = data?.cityName
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupViews() {
        setupScrollListener()

        // items is still null at construction, so the adapter starts empty until setFilterData
        // supplies data.
        adapter = TDiaryBookInfoAdapter(items)
        setupAdapterListeners()

        selectRecycler?.adapter = adapter


        val margin = DensityUtil.dp2px(1)
        // Horizontal padding is 16 times the one-dp pixel size on each side.
        selectRecycler?.setPadding(margin * 16, 0, margin * 16, 0)

        //区域面积
        areaEdit?.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                commitArea()

                focusBudget()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the commit.
            false
        }

        //预算
        budgetEdit?.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                commitBudget()
            }
            false
        }

        areaEdit?.setOnFocusChangeListener { v2, hasFocus ->
            if (hasFocus) focusArea()
        }
        budgetEdit?.setOnFocusChangeListener { v2, hasFocus ->
            if (hasFocus) focusBudget()
        }

        // When the keyboard hides, both fields are committed and the save state is re-checked.
        // When it opens, the focused field's focus helper runs again.
        KeyboardHeightObserver(activity).setKeyboardListener { isOpen, mKeyboardHeight ->
            if (!isOpen) {
                // 键盘隐藏时，处理相应逻辑
                commitArea()

                commitBudget()

                updateSaveState()
            } else {
                if (areaEdit != null && areaEdit?.isFocused!!) focusArea()
                if (budgetEdit != null && budgetEdit?.isFocused!!) focusBudget()
            }
        }
    }

    fun setFilterData(
        data: MutableList<MultiItemEntity>,
        mTypeList: MutableList<TBaseFilter>,
        mStyleList: MutableList<TBaseFilter>
    ) {
        // Empties the previous list before the new headers are added.
        items?.clear()

        // Marks the first option whose value equals the record's home-type value; with no record,
        // only an entry with a null value would match.
        for (t in mTypeList) {
            val type = t.value
            val homeType = info?.homeType?.value

            if (TextUtils.equals(type, homeType)) {
                t.isSelected = true
                selectedHomeType = t

                break
            }
        }

        for (t in mStyleList) {
            val type = t.value
            val style = info?.style1?.value

            if (TextUtils.equals(type, style)) {
                t.isSelected = true
                selectedStyle = t

                break
            }
        }

        // Header 0 holds the home-type options and header 1 the style options. The click handler
        // depends on these two positions.
        val filter1 = TDiaryInfoFilter("户型", info?.homeType)
        filter1.setSubItems(mTypeList)
        homeTypeFilter = filter1
        data.add(filter1)

        val filter2 = TDiaryInfoFilter("风格", info?.style1)
        filter2.setSubItems(mStyleList)
        styleFilter = filter2
        data.add(filter2)

        items = data

        // The adapter receives the caller's list, which now holds the two headers.
        adapter?.setNewData(data)
        adapter?.notifyDataSetChanged()

        // With no home type recorded, the first group opens expanded so the user starts there.
        if (info?.homeType == null) {
            adapter?.expand(0)
        }
    }
}
