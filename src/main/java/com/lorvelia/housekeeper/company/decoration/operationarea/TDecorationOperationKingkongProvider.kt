/*
 * Draws the kingkong row as a nested grid of entries taken from the entrance's kingKongList. The
 * grid has 30 spans and every entry takes 6, so five entries fill a line, and a decoration adds
 * outer margins to the first and last columns. The provider keeps the grid, its adapter and the
 * backing list as fields. convert therefore rebuilds the grid only when it is bound to a different
 * grid view, and otherwise just reloads the list.
 */
package com.lorvelia.housekeeper.company.decoration.operationarea

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationKingKong
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationOperation
import com.lorvelia.housekeeper.company.decoration.entrance.TDecorationHeadAdapter
import common.DensityUtil

class TDecorationOperationKingkongProvider : BaseItemProvider<TDecorationOperation, BaseViewHolder>() {

    /**
     * Last grid view this provider was set up on; convert compares it by identity.
     */
    private var recyclerView: RecyclerView? = null

    private var headAdapter: TDecorationHeadAdapter? = null

    /**
     * Backing list for the nested adapter, cleared and refilled in place by loadKingkongItems.
     */
    private val items = mutableListOf<MultiItemEntity>()

    private val itemSpacing = DensityUtil.dp2px(1)

    private fun initKingkongRecyclerView(helper: BaseViewHolder) {
        recyclerView = helper.getView(R.id.rv_decoration_operation_kingkong)
        headAdapter = TDecorationHeadAdapter(items)
        // 30 spans with span size 6 give five columns, whose span indexes are 0, 6, 12, 18 and 24.
        val manager = GridLayoutManager(mContext, 30)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                return 6
            }
        }
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = headAdapter
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                // first and last column get the outer margins
                when ((params.spanIndex + manager.spanCount) % manager.spanCount) {
                    0 -> outRect.left = itemSpacing * 11
                    24 -> outRect.right = itemSpacing * 11
                }
            }
        })
    }


    /**
     * Clears first so a rebind never appends to old items; the adapter is notified even when the
     * list is null.
     */
    private fun loadKingkongItems(operation: TDecorationOperation?) {
        items.clear()
        operation?.kingkongBean?.kingKongList?.let { kingKongList ->
            kingKongList.forEach {
                val kingkong = TDecorationKingKong()
                // Each raw entry is wrapped in a TDecorationKingKong so the head adapter receives
                // MultiItemEntity items.
                kingkong.kingkong = it
                items.add(kingkong)
            }
        }
        headAdapter?.notifyDataSetChanged()
    }

    override fun viewType(): Int {
        return TDecorationOperationAreaAdapter.TYPE_KINGKONG
    }

    override fun layout(): Int {
        return R.layout.decoration_operation_kingkong_item
    }

    override fun convert(helper: BaseViewHolder, operation: TDecorationOperation?, i: Int) {
        // The nested grid is set up once per grid view; later binds only reload items, avoiding
        // stacked item decorations.
        if (recyclerView == null || headAdapter == null ||
            recyclerView !== helper.getView<RecyclerView>(R.id.rv_decoration_operation_kingkong)) {
            initKingkongRecyclerView(helper)
        }
        loadKingkongItems(operation)
    }
}
