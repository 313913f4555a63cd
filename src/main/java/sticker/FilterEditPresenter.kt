/*
 * Runs the filter panel of a picture-editing screen: it lists filters in a horizontal
 * RecyclerView, tracks the selected filter and its percent strength through a seek bar, and posts
 * TFilterAdjustEvent through EventDispatcher for filter, progress and apply-to-all changes. Each
 * page position keeps its own filter list in filtersByPosition, and the adapter's data is swapped
 * when the page changes unless apply-to-all is on. previousFilter holds the confirmed choice:
 * close goes back to it and finish replaces it. The inherited isSelected flag decides whether
 * imageList with imageInfo or mediaList with mediaData describes the pages.
 */
package sticker

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.capture.FilterResources
import com.lorvelia.api.R.id as ResourceIds
import com.lorvelia.api.entity.publish.TImageInfo
import com.lorvelia.gallery.data.MediaData
import com.lorvelia.housekeeper.R.id as ViewIds
import com.lorvelia.housekeeper.databinding.ActivityUgcPicEditBinding
import com.lorvelia.housekeeper.databinding.LayoutPicEditFilterBinding
import com.lorvelia.housekeeper.ugc.pic.publish.TUgcPicEditActivity
import com.lorvelia.housekeeper.ugc.pic.publish.adapter.TPicFilterAdapter
import com.lorvelia.housekeeper.ugc.pic.publish.enity.TFilterBean
import com.lorvelia.housekeeper.ugc.pic.publish.event.TFilterAdjustEvent
import com.lorvelia.housekeeper.ugc.pic.publish.utils.FilterType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.lib.event.bus.EventDispatcher

/**
 * The init block wires every view, so the binding's filter layout must already be inflated when
 * this is constructed.
 */
class FilterEditPresenter(
    mBinding: ActivityUgcPicEditBinding,
    mActivity: TUgcPicEditActivity
) : PickedImage(), View.OnClickListener {
    val binding: ActivityUgcPicEditBinding
    private var layoutFilterBinding: LayoutPicEditFilterBinding? = null
    private var filterList: RecyclerView? = null
    private var seekBar: IndicatorSeekBar? = null
    val activity: TUgcPicEditActivity
    /**
     * Close looks up the index in this list, but selectFilter indexes the adapter's current data,
     * which page switches may have replaced.
     */
    private var filters: MutableList<TFilterBean> = mutableListOf()
    private var selectedFilter: TFilterBean? = null
    private var filterAdapter: TPicFilterAdapter? = null
    private var progressLayout: View? = null
    var mediaList: List<MediaData>? = mutableListOf()
    var imageList: List<TImageInfo>? = mutableListOf()
    /**
     * Keyed by page position, holding the filter list with its selection flags and percents as
     * saved when that page was left; a page with no entry gets a fresh list from FilterResources.
     */
    private var filtersByPosition: MutableMap<Int, MutableList<TFilterBean?>> = mutableMapOf()
    private var previousFilter: TFilterBean? = null
    /**
     * Mirrors the to-all icon's selected state; while true, a page switch gives the new page the
     * current list instead of loading its own.
     */
    private var applyToAll = false
    private var filterToAllIcon: ImageView? = null
    private var filterToAllLayout: View? = null

    init {
        binding = mBinding
        activity = mActivity
        initViews()
    }

    fun showEditor() {
        binding.apply {
            fragmentPager.setScrollable(true)
            groupHeader.visibility = View.VISIBLE
            layoutFilter.layoutFilter.visibility = View.GONE
        }
    }

    /**
     * Hides the header with INVISIBLE rather than GONE, so it keeps its layout space while the
     * filter panel is shown.
     */
    fun hideEditor() {
        binding.apply {
            fragmentPager.setScrollable(false)
            groupHeader.visibility = View.INVISIBLE
            layoutFilter.layoutFilter.visibility = View.VISIBLE
        }
    }

    /**
     * Every view field stays null until this runs; restoreSelection comes after the list is built
     * so both selectedFilter and previousFilter start on the item already marked selected.
     */
    fun initViews() {
        layoutFilterBinding = binding.layoutFilter
        progressLayout = layoutFilterBinding?.layoutFilterProgress
        seekBar = layoutFilterBinding?.seekBar
        seekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun a(seekBar: IndicatorSeekBar) {
            }

            override fun b(seekBar: IndicatorSeekBar) {
            }

            override fun onSeeking(seekParams: SeekParams) {
                // The uid is the image's imgPicId when isSelected is true, otherwise the media id,
                // with 0 when either is missing.
                val reportWidgetUid =
                    if (isSelected) (imageInfo?.imgPicId ?: 0).toLong() else mediaData?.id ?: 0L
                updateProgress(seekParams.progress)
                EventDispatcher.getDefault().post(
                    TFilterAdjustEvent(
                        reportWidgetUid,
                        TFilterAdjustEvent.AdjustType.CHANGE_PROGRESS,
                        seekParams.progress
                    )
                )
            }
        })
        filterList = layoutFilterBinding?.rvFilter
        filterList?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        filters = FilterResources.createFilterList()
        filterAdapter = TPicFilterAdapter(filters)
        filterList?.adapter = filterAdapter
        restoreSelection(filters)
        // Child-view taps select the item as a user action; the report reads the name from the
        // adapter's data at the same position.
        filterAdapter?.setOnItemChildClickListener { adapter, view, position ->
            selectFilter(position, true)
            AppWidgetClickEvent.build().setWidgetUid("photo_ps").setWidgetTitle(
                filterAdapter?.data?.get(position)?.filterName
            ).report()
        }
        val interactionLayout = layoutFilterBinding?.interactionLayout
        interactionLayout?.ivClose?.setOnClickListener(this)
        interactionLayout?.ivFinish?.setOnClickListener(this)
        interactionLayout?.ivClose?.visibility = View.VISIBLE
        interactionLayout?.ivFinish?.visibility = View.VISIBLE
        interactionLayout?.tvBottomTitle?.setText("滤镜")
        filterToAllIcon = layoutFilterBinding?.ivFilterToAll
        filterToAllIcon?.setOnClickListener(this)
        filterToAllLayout = layoutFilterBinding?.layoutFilterToAll
    }

    companion object

    /**
     * Positions outside the adapter data and null items are ignored. Only a change of filter type
     * moves the selection flags and redraws, but picking the same type again still reruns
     * updateFilter, which resets the seek bar and reposts the change event.
     */
    private fun selectFilter(position: Int, isUserAction: Boolean) {
        filterAdapter?.let { adapter ->
            val data = adapter.data
            if (data != null && position >= 0 && position < (adapter.data?.size ?: 0)) {
                val newFilter = data[position] ?: return@let
                val currentFilter = selectedFilter
                if (currentFilter == null || currentFilter.filterType != newFilter.filterType) {
                    selectedFilter = newFilter
                    // A non-original filter the user newly picks with a stored percent of zero or
                    // less is treated as never set and opens at full strength: 0 shows 100, 35
                    // stays 35. Cancel restores the confirmed filter with its own percent.
                    if (isUserAction && newFilter.filterType != FilterType.YUAN_TU && newFilter.filterPercent <= 0) {
                        newFilter.filterPercent = 100
                    }
                    // Selection is matched by filterType, so every item of the new type is marked
                    // and all others cleared.
                    data.forEach {
                        it?.isSelect = it?.filterType == newFilter.filterType
                    }
                    filterAdapter?.notifyDataSetChanged()
                }
                updateFilter(true, isUserAction)
            }
        }
    }

    /**
     * Filters without an adjuster are skipped entirely, so their percent is not stored either.
     */
    private fun updateProgress(progress: Int) {
        if (selectedFilter?.filterAdjuster == null) return
        selectedFilter?.filterAdjuster?.adjust(progress)
        selectedFilter?.filterPercent = progress
    }

    /**
     * With a list, the last item marked selected wins, and if none is marked both fields keep
     * their old values; with null, both fall back to the adapter's first item.
     */
    private fun restoreSelection(filters: List<TFilterBean?>?) {
        if (filters != null) {
            filters.forEach { filter ->
                if (filter != null && filter.isSelect) {
                    previousFilter = filter
                    selectedFilter = filter
                }
            }
        } else {
            previousFilter = filterAdapter?.data?.get(0)
            selectedFilter = previousFilter
        }
    }

    /**
     * applyNow true posts CHANGE_FILTER with the current page's uid and refreshes visibility;
     * false posts FILTER_TO_ALL with no uid and leaves the views alone.
     */
    private fun updateFilter(applyNow: Boolean, isUserAction: Boolean) {
        // The original-image type always has its strength forced to 0, whatever percent it stored.
        if (selectedFilter?.filterType == FilterType.YUAN_TU) {
            seekBar?.setProgress(0f)
            updateProgress(0)
        } else {
            val progress = selectedFilter?.filterPercent ?: 0
            // The stored percent is applied as is, so a strength the user set to zero stays zero.
            seekBar?.setProgress(progress.toFloat())
            updateProgress(progress)
        }

        if (applyNow) {
            val reportWidgetUid = if (isSelected) {
                (imageInfo?.imgPicId ?: 0).toLong()
            } else {
                mediaData?.id ?: 0L
            }
            EventDispatcher.getDefault().post(TFilterAdjustEvent(reportWidgetUid, TFilterAdjustEvent.AdjustType.CHANGE_FILTER, selectedFilter))
            updateViewVisibility(isUserAction)
        } else {
            EventDispatcher.getDefault().post(TFilterAdjustEvent(TFilterAdjustEvent.AdjustType.FILTER_TO_ALL, selectedFilter))
        }
    }

    /**
     * The progress row shows only for a user pick of a non-original filter. With 3 pictures, a
     * confirm (false) shows the to-all row and a tap (true) hides it; with one picture or none it
     * is always hidden.
     */
    private fun updateViewVisibility(isUserAction: Boolean) {
        val isYuantu = selectedFilter?.filterType == FilterType.YUAN_TU
        progressLayout?.visibility = if (isUserAction && !isYuantu) View.VISIBLE else View.INVISIBLE

        val mediaListSize = if (isSelected) imageList?.size else mediaList?.size
        if ((mediaListSize ?: 0) > 1) {
            filterToAllLayout?.visibility = if (isUserAction) View.INVISIBLE else View.VISIBLE
        } else {
            filterToAllLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Order matters: the old page's list is saved under this.position before this.position is
     * moved at the end.
     */
    override fun onPositionChanged(position: Int) {
        // Remember the filters of the page being left before switching
        val currentFilters = filterAdapter?.data ?: FilterResources.createFilterList()
        filtersByPosition[this.position] = currentFilters

        if (isSelected) {
            imageInfo = imageList?.get(position)
        } else {
            mediaData = mediaList?.get(position)
        }

        // The adapter is not swapped here, so it keeps showing the current filters on the new
        // page.
        if (applyToAll) {
            filtersByPosition[position] = currentFilters
        } else {
            filterAdapter?.setNewData(
                filtersByPosition[position] ?: FilterResources.createFilterList()
            )
        }

        // With apply-to-all off and no stored entry, this receives null and falls back to the
        // adapter's first item of the fresh list just set.
        restoreSelection(filtersByPosition[position])
        this.position = position
    }

    /**
     * The current position is looked up in the new list before it is stored, so a list shorter
     * than that position throws IndexOutOfBoundsException. More than one item shows the to-all
     * row; one item or null hides it.
     */
    override fun onMediaListChanged(mediaList: List<MediaData>?) {
        mediaData = mediaList?.get(this.position)
        this.mediaList = mediaList
        if ((mediaList?.size ?: 0) > 1) {
            filterToAllLayout?.visibility = View.VISIBLE
        } else {
            filterToAllLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Same handling as the media list, but for image info.
     */
    override fun onImageListChanged(list: MutableList<TImageInfo>?) {
        imageInfo = list?.get(this.position)
        this.imageList = list
        if ((list?.size ?: 0) > 1) {
            filterToAllLayout?.visibility = View.VISIBLE
        } else {
            filterToAllLayout?.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Restores previousFilter by type as a non-user selection, so its own stored percent
            // is kept and the progress row is hidden.
            ResourceIds.iv_close -> {
                showEditor()
                filters.forEach {
                    if (it.filterType == previousFilter?.filterType) {
                        selectFilter(filters.indexOf(it), false)
                    }
                }
            }

            ViewIds.iv_finish -> {
                showEditor()
                // With apply-to-all on, FILTER_TO_ALL is posted again with the confirmed filter
                // before previousFilter is updated.
                if (applyToAll) updateFilter(false, false)
                updateViewVisibility(false)
                previousFilter = selectedFilter
            }

            ViewIds.iv_filter_to_all -> {
                // The new state is the inverse of the icon's current selected flag; turning it on
                // posts FILTER_TO_ALL at once, turning it off posts nothing.
                applyToAll = !(filterToAllIcon?.isSelected ?: false)
                filterToAllIcon?.isSelected = applyToAll
                if (applyToAll) {
                    updateFilter(applyNow = false, isUserAction = false)
                    AppWidgetClickEvent.build().setWidgetUid("apply_to_all").report()
                }
            }
        }
    }
}
