/*
 * Callback asked to load a given page and size, receiving the paging manager and adapter.
 */
package app.flow;

import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.flow.FlowRawAdapter;

public interface PageLoadListener<T> {

    void onPageLoad(int page, int size, PagingManager pagingManager, FlowRawAdapter adapter);

}
