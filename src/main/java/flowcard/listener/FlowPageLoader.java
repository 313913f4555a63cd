/*
 * Callback asked to load one page of FlowItem data. It is given the page index and page size,
 * along with the PagingManager and FlowCardAdapter that the page belongs to.
 */
package flowcard.listener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.paging.PagingManager;

public interface FlowPageLoader<T extends FlowItem> {
    void request(int pageIdx, int pageSize, PagingManager<T, BaseViewHolder> PagingManager, FlowCardAdapter<T> adapter);
}
