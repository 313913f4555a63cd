/*
 * Bottom-sheet dialog that shows a case's photos grouped by zone: one titled section per map
 * entry, each with a three-column staggered grid of rounded thumbnails. start stores the zone map
 * and shows the sheet, and onBindContentView then turns that map into section beans for the outer
 * list, so start must run before the view is bound or the list stays empty. Photo sections report
 * a show event when scrolled into view and a click event when tapped. Both events carry case data
 * read from the activity's TCaseDetailViewModel, and tapping a photo also closes the sheet.
 */
package com.lorvelia.housekeeper.welnovik.detail

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtenor.tmui.common.dialog.TMUIBottomDialog
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.VisibleItemTracker
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import common.DensityUtil
import app.toolkit.ScreenUtils
import imageload.ImageLoader

class TCasePicDirDialog : TMUIBottomDialog() {

    /**
     * Maps each zone name to its photos; it stays null until start is called, and then bindContent
     * shows nothing.
     */
    private var zonePicMap: Map<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>>? = null
    private var mListener: PicDirListener? = null

    private lateinit var contentView: View

    /**
     * Scoped to the host activity, so it reads the same case detail the activity loaded; it is
     * null if the dialog is not attached.
     */
    val mViewModel: TCaseDetailViewModel? by lazy { activity?.let { ViewModelProviders.of(it)?.get<TCaseDetailViewModel>(TCaseDetailViewModel::class.java) } }

    interface PicDirListener {
    }

    fun setListener(listener: PicDirListener?) {
    }

    override fun getLayoutRes(): Int = R.layout.house_case_detail_pic_dir

    override fun onBindContentView(contentView: View) {
        super.onBindContentView(contentView)
        this.contentView = contentView
        contentView.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        bindContent()
    }

    /**
     * Sections follow the map's own iteration order, so a LinkedHashMap from the caller keeps the
     * zone order.
     */
    private fun bindContent() {
        zonePicMap?.let {
            val list = ArrayList<TCaseDetail.BodyContentBean>()
            for ((key, value) in it) {
                val dataBean = TCaseDetail.BodyContentBean()
                dataBean.zoneName = key
                dataBean.zoneData = value
                list.add(dataBean)
            }

            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = TItemAdapter(list)
            recyclerView.adapter?.notifyDataSetChanged()
            val visibleItemTracker = VisibleItemTracker()
            visibleItemTracker.clearVisibleItems()
            // Each time a section becomes visible, one show event is reported for every photo in
            // it, with photo_type des_photo when oldAid is positive and photo otherwise.
            visibleItemTracker.trackVisibleItems(recyclerView) { _, position ->
                list.getOrNull(position)?.zoneData?.forEach {  zoneDataBean ->
                    val pic_type = if (zoneDataBean.oldAid > 0) "des_photo" else "photo"
                    // Missing view model data falls back to case source 0 and case id 0.
                    AppWidgetShowEvent.build()
                            .putString("case_type", CaseTrackUtils.getCaseType(mViewModel?.data?.caseSource ?: 0))
                            .putInt("case_id", mViewModel?.data?.caseId ?: 0)
                            .putString("photo_type", pic_type)
                            .putInt("photo_id", zoneDataBean.pid)
                            .putString("widget_uid", "photo_catalog")
                            .report()
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The enter animation style is applied here only if the dialog window already exists.
        dialog?.window?.setWindowAnimations(R.style.similar_list_dialog_anim)
    }

    override fun onStart() {
        // The dialog window exists here, before it is shown, so the enter animation applies.
        dialog?.window?.setWindowAnimations(R.style.similar_list_dialog_anim)
        super.onStart()
    }

    /**
     * Switches the window to a different animation style once the dialog stops, after the enter
     * style set in onStart.
     */
    override fun onStop() {
        super.onStop()
        dialog?.window?.setWindowAnimations(R.style.similar_list_dialog)
    }

    inner class TItemAdapter(data: List<TCaseDetail.BodyContentBean>)
        : BaseQuickAdapter<TCaseDetail.BodyContentBean, BaseViewHolder>(R.layout.house_case_detail_pic_dir_item, data) {

        /**
         * Binds one zone section: its title, a nested grid of its photos, and a bottom gap under
         * the grid when it is the last section.
         */
        override fun convert(helper: BaseViewHolder, item: TCaseDetail.BodyContentBean) {
            helper.setText(R.id.title, item.zoneName)
            val listView = helper.getView<RecyclerView>(R.id.recycler_view)
            listView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            // Nested scrolling is off so that the outer list scrolls as a whole rather than the
            // inner grid.
            listView.isNestedScrollingEnabled = false

            val lessThan9DitemLine = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    //拿到下标
                    val index = parent.getChildAdapterPosition(view)
                    //每行三个元素，下标整除3得到所在行
                    val currentTotol = index / 3
                    // This is the row of the last photo: for 7 photos it is (7-1)/3 = 2, so index
                    // 6 (row 2) gets the gap and indices 0 to 5 return early.
                    val allTotol = (item.zoneData.size - 1) / 3
                    if (currentTotol != allTotol) {
                        return
                    }
                    //最后一行的下间距
                    outRect.bottom = DensityUtil.dp2px(30)
                }

            }

            // Only the last section gets the extra bottom gap under its final row. A new
            // decoration is made on each bind, so decorations from earlier binds are cleared first.
            while (listView.itemDecorationCount > 0) listView.removeItemDecorationAt(0)
            if (helper.adapterPosition == data.size - 1) {
                listView.addItemDecoration(lessThan9DitemLine)
            }else{
                listView.removeItemDecoration(lessThan9DitemLine)
            }

            val tPicAdapter = TPicAdapter(item.zoneData)
            // The click is reported only if the position maps to a photo, but the sheet closes on
            // every tap.
            tPicAdapter.setOnItemClickListener { _, _, position ->
                item.zoneData.getOrNull(position)?.let {
                    val pic_type = if (it.oldAid > 0) "des_photo" else "photo"
                    AppWidgetClickEvent.build()
                            .putString("case_type", CaseTrackUtils.getCaseType(mViewModel?.data?.caseSource ?: 0))
                            .putInt("case_id", mViewModel?.data?.caseId ?: 0)
                            .putString("photo_type", pic_type)
                            .putInt("photo_id", it.pid)
                            .putString("widget_uid", "photo_catalog")
                            .report()
                }

                dismiss()
            }
            listView.adapter = tPicAdapter
        }

    }

    /**
     * Loads each photo's webp thumbnail with corner radius 4, showing the placeholder shape until
     * the image arrives.
     */
    inner class TPicAdapter(data: List<TCaseDetail.BodyContentBean.ZoneDataBean>)
        : BaseQuickAdapter<TCaseDetail.BodyContentBean.ZoneDataBean, BaseViewHolder>(R.layout.house_case_detail_pic_dir_item_pic, data) {

        override fun convert(helper: BaseViewHolder, item: TCaseDetail.BodyContentBean.ZoneDataBean) {
            val imageView = helper.getView<ImageView>(R.id.img_cover)
            ImageLoader.with(imageView.context)
                    .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                    .load(item.catalogWebpThumb)
                    .radius(4)
                    .into(imageView)
        }
    }

    /**
     * The sheet can be closed by tapping outside, and it is 116 dp shorter than the screen.
     */
    fun start(manager: FragmentManager?, zonePicMap: Map<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>>) {
        this.zonePicMap = zonePicMap
        setFragmentManager(manager)
                .setCancelOutside(true)
                .setHeight(ScreenUtils.getScreenHeight() - DensityUtil.dp2px(116))
                .show()

    }
}
