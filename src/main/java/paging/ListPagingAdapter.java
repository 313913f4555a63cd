/*
 * PagingController for loaders that return plain lists: each loaded page is appended to the
 * controller's item list, and an attached BaseAdapter is told to redraw.
 */
package paging;

import android.widget.BaseAdapter;

import java.util.List;

import netcallback.ResponseCallback;

public class ListPagingAdapter<ITEM> extends PagingController<ITEM, List<ITEM>> {
    protected BaseAdapter adapter;

    public ListPagingAdapter(Loader<List<ITEM>> loader, ResponseCallback<List<ITEM>> callback) {
        super(loader, callback);
    }

    @Override
    protected void onDataLoaded(List<ITEM> list, List<ITEM> items) {
        if (list != null && list.size() != 0) {
            items.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 返回 true 表示没有更多数据
    @Override
    protected boolean hasMore(List<ITEM> list) {
        // An empty or null page ends paging, because the controller passes this result to
        // setRefreshing, which makes loadMore refuse further pages.
        return list == null || list.size() <= 0;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }
}
