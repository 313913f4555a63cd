/*
 * Wraps a FilterPopupController in flow mode with single selection to offer a list of transaction
 * filters under a target view. setItems builds the bound list from a header, the given
 * TBillFilterBean entries and a trailing spacer. The controller's item-change event is forwarded
 * to the registered listener. setListener must be called before the user picks an item, since the
 * forwarding code calls the listener without a null check.
 */
package app.filter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.filter.FilterCallback;
import com.obtenor.tmui.common.filter.FilterItem;
import com.obtenor.tmui.common.filter.FilterPopupController;
import com.obtenor.tmui.common.provider.TMUIHeaderItem;
import com.obtenor.tmui.common.provider.TMUISpaceItem;
import com.lorvelia.housekeeper.money.bean.TBillFilterBean;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TransactionFilterPopup {

    private final FilterPopupController filterPopup;
    private OnFilterSelectedListener listener;
    /**
     * Reused across setItems calls and cleared each time, so the popup never sees items from an
     * earlier call.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();

    public TransactionFilterPopup(Activity activity, View targetView) {
        filterPopup = new FilterPopupController(activity, targetView);
        filterPopup.setFlowMode(true);
        // The popup window is only configured when the controller has created one.
        if (filterPopup.getPopupWindow() != null) {
            filterPopup.getPopupWindow().setOutsideTouchable(true);
        }

        // An 8dp gap, converted to pixels for the current screen density.
        filterPopup.setVerticalPadding(DensityUtil.dpToPx(8));

        filterPopup.setListener(new FilterCallback() {
            @Override
            public void onAllSelectedChanged(boolean allSelected) {
                // No action needed
            }

            @Override
            public void onItemChanged(int index, FilterItem item) {
                // The cast only holds for items that are TBillFilterBean entries, which setItems
                // places between the header and the spacer.
                listener.onFilterSelected(index, (TBillFilterBean) item);
            }
        });

    }

    public void dismiss() {
        this.filterPopup.dismiss();
    }

    public boolean isShowing() {
        return this.filterPopup.isShowing();
    }

    // 列表首项为标题，故位置加一
    public TransactionFilterPopup setDefaultSelection(int index) {
        // For example, index 0 selects list position 1, which is the first filter bean after the
        // header.
        filterPopup.selectItem(index + 1);
        return this;
    }


    public TransactionFilterPopup setItems(List<TBillFilterBean> filterItems) {
        // A null or empty list leaves the popup unbound; each call replaces the shared list with a
        // header, the items and a spacer.
        if (filterItems != null && filterItems.size() > 0) {
            items.clear();
            items.add(0, new TMUIHeaderItem("选择交易类型", ""));
            items.addAll(filterItems);
            items.add(new TMUISpaceItem(DensityUtil.dpToPx(12)));
            filterPopup.bindFilterDataSingleMode(items);
        }
        return this;
    }

    /**
     * Returns this so that setItems, setDefaultSelection and setListener can be chained before
     * show.
     */
    public TransactionFilterPopup setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Call this after setItems has bound a non-empty list; otherwise the controller has no data
     * from this class.
     */
    public void show() {
        filterPopup.show();
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(int originalPosition, TBillFilterBean selectedFilter);
    }
}
