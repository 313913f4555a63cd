/*
 * Plans where up to three extra feed items go in a flow list, then inserts them once the list is
 * long enough. insertItem picks each index so it keeps a gap of at least five from the planned
 * items on either side, and it shifts later plans by one when a new item lands before them.
 * tryInsertPending then adds each item once, in ascending order, and notifies the adapter. A
 * separate static set of marked positions is shared by all instances. reset clears that set and
 * this instance's plans.
 */
package ui.drawing;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ItemInsertionManager {
    /**
     * The set is static and shared across all instances, and it is used only by markPosition and
     * isPositionFree, never by the index planning.
     */
    private static final HashSet<Integer> insertedPositions = new HashSet<>();

    /**
     * Created on first use and kept sorted by ascending insertIndex. This order lets
     * tryInsertPending insert front to back without any extra adjustment.
     */
    private ArrayList<PendingItem> pendingItems;

    public static class PendingItem {
        public FlowItem flowItem;

        public int insertIndex;

        /**
         * Set by tryInsertPending so repeated calls never add the same item twice.
         */
        public boolean inserted;

        public PendingItem(FlowItem flowItem, int insertIndex) {
            this.flowItem = flowItem;
            this.insertIndex = insertIndex;
            this.inserted = false;
        }
    }

    public static void markPosition(int position) {
        if (insertedPositions != null) {
            insertedPositions.add(position);
        }
    }

    public static boolean isPositionFree(int position) {
        if (insertedPositions == null) {
            return true;
        }
        return !insertedPositions.contains(position);
    }

    // first index from start that lies more than five places after end
    private int findFreeIndex(int start, int end) {
        // For example, start 3 and end 10 give 16, while start 20 and end 10 give 20 without
        // looping.
        int index = start;
        while (index - 5 <= end) {
            index++;
        }
        return index;
    }

    /**
     * Returns the planned index, or -1 once three items are pending. The first item is kept at the
     * index it was asked for.
     */
    public int insertItem(int index, FlowItem item) {
        TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 准备计算插入的位置 = [" + index + "]");
        if (pendingItems == null) {
            pendingItems = new ArrayList<>();
            pendingItems.add(new PendingItem(item, index));
            TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 第一条插入的位置 = [" + index + "]");
        } else if (pendingItems.size() == 0) {
            pendingItems.add(new PendingItem(item, index));
            TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 第一条插入的位置 = [" + index + "]");
        } else if (pendingItems.size() == 3) {
            TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 插入满了");
            return -1;
        } else {
            //计算插入位置
            int leftIndex = pendingItems.get(0).insertIndex;
            // Front case: the new index is at least five before the first plan, for example 4 when
            // the first plan is 10. Every existing plan shifts up by one because the new item will
            // come before it.
            if (index < leftIndex && index + 5 <= leftIndex) {
                for (int i = 0; i < pendingItems.size(); i++) {
                    pendingItems.get(i).insertIndex += 1;
                }
                pendingItems.add(0, new PendingItem(item, index));
                TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 插在最前面 = [" + index + "]");
                return index;
            }
            int rightIndex = pendingItems.get(pendingItems.size() - 1).insertIndex;
            // Append case: the index is past the last plan or within five below it, or the plans
            // span ten or fewer. The item then goes to the larger of the index and the last plan
            // plus six; for example, plans 10 and 18 with index 12 give 24.
            if (index > rightIndex || rightIndex - index < 5 || rightIndex - leftIndex <= 10) {
                int freeIndex = findFreeIndex(index, rightIndex);
                pendingItems.add(new PendingItem(item, freeIndex));
                TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 插在最后面 = [" + freeIndex + "]");
                return freeIndex;
            } else {
                // Middle case: the plans span more than ten and the index is at least five below
                // the last one. The index climbs until it sits more than five above the first plan
                // and at least five below the last. Because the span exceeds ten, that window is
                // never empty and the loop ends.
                while (true) {
                    TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 计算中..... = [" + index + "]");
                    if (index <= leftIndex + 5 || index > rightIndex - 5) {
                        index += 1;
                    } else {
                        //插在中间
                        TsdkLogger.infoTagged("ItemInsertedUtils", "clickInserted() bank>>  with: 计算中后插在中间 = [" + index + "]");
                        // For example, plans 10 and 30 with index 12 settle at 16. The plan at 30
                        // becomes 31, and the new plan goes between them, giving 10, 16, 31.
                        for (int i = 0; i < pendingItems.size(); i++) {
                            if (index < pendingItems.get(i).insertIndex) {
                                pendingItems.get(i).insertIndex += 1;
                            }
                        }
                        // Placed before the first pending item with a larger index, so the list
                        // stays sorted by index.
                        int position = 0;
                        while (position < pendingItems.size() && pendingItems.get(position).insertIndex <= index) {
                            position++;
                        }
                        pendingItems.add(position, new PendingItem(item, index));
                        return index;
                    }
                }
            }
        }

        // Reached only when the item became the first pending one.
        return index;
    }

    /**
     * Clearing the static set also clears the marked positions seen by every other instance.
     */
    public void reset() {
        if (pendingItems != null) {
            pendingItems.clear();
        }
        if (insertedPositions != null) {
            insertedPositions.clear();
        }
    }

    public void tryInsertPending(List<FlowItem> mFlowList, FlowCardAdapter flowCardAdapter, StaggeredGridLayoutManager staggeredGridLayoutManager) {
        try {
            TsdkLogger.infoTagged("ItemInsertedUtils", "tryInserted() bank>>  with: 列表长度 = [" + mFlowList.size() + "]");
            if (pendingItems != null && pendingItems.size() > 0) {
                for (int i = 0; i < pendingItems.size(); i++) {
                    PendingItem pendingItem = pendingItems.get(i);
                    int index = pendingItem.insertIndex;
                    // 仅在尚未插入且列表长度足够时插入
                    if (!pendingItem.inserted && index <= mFlowList.size()) {
                        // Marked before the add, so an item whose add throws is still counted as
                        // inserted.
                        pendingItem.inserted = true;
                        mFlowList.add(index, pendingItem.flowItem);
                        flowCardAdapter.notifyItemInserted(index);
                        TsdkLogger.infoTagged("ItemInsertedUtils", "tryInserted() bank>>  插入成功 = [" + mFlowList.size() + "], insertedIndex = [" + index + "]");
                    } else if (!pendingItem.inserted) {
                        TsdkLogger.infoTagged("ItemInsertedUtils", "tryInserted() bank>>  插入失败，列表位置不够插入下次尝试 = [" + mFlowList.size() + "], insertedIndex = [" + index + "]");
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, and any items not yet reached stay pending for the next
            // call.
            TsdkLogger.errorTagged("ItemInsertedUtils", "tryInserted() bank>>  with: exception = [" + e.getMessage() + "]");
        }
    }
}
