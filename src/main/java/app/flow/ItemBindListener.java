/*
 * Callback to bind one item's data at a position through the adapter.
 */
package app.flow;

import com.lorvelia.housekeeper.flow.FlowRawAdapter;

public interface ItemBindListener<T> {
    void onItemBind(T itemData, int position, FlowRawAdapter holder);
}
