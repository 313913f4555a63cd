/*
 * A multi-type list adapter that picks the provider for each row from the entity's itemType.
 * Callers can refresh message counts and marquee text in place through cached view holders instead
 * of rebinding whole rows. The assigned and finished providers share viewHolderMap, which the
 * refresh methods read by position. The case provider gets visibility reporting through
 * onCaseTrackReport.
 */
package com.lorvelia.housekeeper.assign.assigned

import android.util.SparseArray
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.assign.assigned.provider.AssignedBottomProvider
import com.lorvelia.housekeeper.assign.assigned.provider.AssignedItemProvider
import com.lorvelia.housekeeper.assign.assigned.provider.FinishedItemProvider
import com.lorvelia.housekeeper.assign.assigned.provider.TAssignedCaseItemProvider
import com.lorvelia.housekeeper.assign.entity.TAssignCaseItemEntity
import com.lorvelia.housekeeper.assign.entity.TAssignItemEntity
import app.util.toast.TsdkLogger

class TAssignedAdapter(data: List<MultiItemEntity>?) :
    MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Passed to the assigned provider's setClickSource when the providers are registered.
     */
    var yid = 0

    private val finishItemProvider = FinishedItemProvider()
    private val assignedItemProvider = AssignedItemProvider()

    /**
     * Shared with both item providers. notifyMsgCount and notifyMsgText only refresh a row whose
     * holder is stored here under its position; for any other position they do nothing.
     */
    var viewHolderMap: SparseArray<BaseViewHolder?>? = SparseArray<BaseViewHolder?>(6)

    private var caseItemProvider: TAssignedCaseItemProvider? = null

    /**
     * Property initialisers run in declaration order before this block. Because finishInitialize
     * calls registerItemProvider, it finds the providers and viewHolderMap already created.
     */
    init {
        finishInitialize()
    }

    /**
     * The library calls this during finishInitialize. getViewType returns itemType unchanged, so
     * every entity's itemType must equal the viewType of a provider registered here.
     */
    override fun registerItemProvider() {
        assignedItemProvider.setClickSource(yid)
        assignedItemProvider.setViewHolders(viewHolderMap)
        mProviderDelegate.registerProvider(assignedItemProvider)
        assignedItemProvider.setClickSource(yid)
        finishItemProvider.setViewHolders(viewHolderMap)
        mProviderDelegate.registerProvider(finishItemProvider)
        mProviderDelegate.registerProvider(AssignedBottomProvider())
        caseItemProvider = TAssignedCaseItemProvider()
        mProviderDelegate.registerProvider(caseItemProvider!!)
    }

    override fun getViewType(t: MultiItemEntity): Int {
        return t.itemType
    }

    /**
     * Rows with itemType 101 are updated through the finished provider; every other type goes
     * through the assigned provider. Animation runs only when isAnim is true and mode is positive.
     * For example, notifyMsgCount(2, 1, e) on a cached type-101 row binds the count and animates,
     * while mode 0 only rebinds the count. A null entity or an uncached position does nothing.
     */
    fun notifyMsgCount(
        position: Int,
        mode: Int,
        entity: TAssignItemEntity?,
        isAnim: Boolean = true
    ) {
        TsdkLogger.debugTagged("Assigned>> ", "notifyMsgCount : onSuccess() $position" +
                " msgCount : $mode  ${entity?.msgCount.toString()}")
        if (entity != null && viewHolderMap != null) {
            val holder = viewHolderMap?.get(position)
            if (holder != null) {
                if (entity.itemType == 101) {
                    finishItemProvider.bindMsgCount(holder, entity)
                    if (isAnim && mode > 0) {
                        finishItemProvider.setupAnimations(holder)
                    }
                } else {
                    assignedItemProvider.bindUnreadCount(holder, entity)
                    if (isAnim && mode > 0) {
                        assignedItemProvider.setupAnimations(holder)
                    }
                }
            }
        }
    }

    /**
     * 跑马灯信息
     */
    fun notifyMsgText(position: Int, entity: TAssignItemEntity?) {
        // Uses the same holder lookup and type-101 split as notifyMsgCount but binds only the
        // marquee text, with no animation.
        TsdkLogger.debugTagged("Assigned>> ", "notifyMsgText : ${entity?.companyName} $position" +
                " msgCount :  ${entity?.imMessage.toString()}")
        if (entity != null && viewHolderMap != null) {
            val holder = viewHolderMap?.get(position)
            if (holder != null) {
                if (entity.itemType == 101) {
                    finishItemProvider.bindMarquee(holder, entity)
                } else {
                    assignedItemProvider.bindMarquee(holder, entity)
                }
            }
        }
    }

    /**
     * Forwards to the case provider created in registerItemProvider. That provider reports the
     * header display once per entity and re-checks which inner cards are visible.
     */
    fun onCaseTrackReport(data: TAssignCaseItemEntity) {
        caseItemProvider?.reportCaseShow(data)
    }

    /**
     * For providers added after construction. finishInitialize maps layouts only for the providers
     * registered during it, so this also registers the provider's layout under its view type.
     */
    fun registerItemProvider(provider: BaseItemProvider<out MultiItemEntity, BaseViewHolder>) {
        mProviderDelegate.registerProvider(provider)
        multiTypeDelegate.registerItemType(provider.viewType(), provider.layout())
    }

}
