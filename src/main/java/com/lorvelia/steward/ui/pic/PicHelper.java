package com.lorvelia.steward.ui.pic;

import com.android.volley.VolleyError;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pictures that a grid shows and a big-picture screen pages through, and the screens that hear of their pages.
 * A helper made with a path asks the API for its pictures a page at a time (page, then the grid's four filter ids);
 * one made without holds what its caller hands in.
 */
public abstract class PicHelper<T> {

    protected PicHelperListener listener;
    private final List<PicHelperListener> listeners = new ArrayList<>();
    private final String path;
    private final Type listType;
    private final Map<String, Object> filters = new HashMap<>();
    private int page;
    private boolean loading;
    private boolean noMore;
    private int generation;

    protected PicHelper() {
        this(null, null);
    }

    protected PicHelper(String path, Type listType) {
        this.path = path;
        this.listType = listType;
    }

    public abstract List<T> getPicList();

    public List<T> getPics() {
        return getPicList();
    }

    public void setListener(PicHelperListener listener) {
        this.listener = listener;
    }

    public void registerListener(PicHelperListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(PicHelperListener listener) {
        listeners.remove(listener);
    }

    /** Asks for the given page with these filters, the list starting again. */
    public void loadWithFilters(String roomTypeId, String spaceId, String colorId, String styleId, int page) {
        filters.put("roomTypeId", roomTypeId);
        filters.put("spaceId", spaceId);
        filters.put("colorId", colorId);
        filters.put("styleId", styleId);
        startAgain(page);
    }

    /** Asks for the first page again with the filters chosen last. */
    public void reload() {
        startAgain(0);
    }

    /** Asks for the page after the last one, unless one is on its way or none is left. */
    public void loadNextPage() {
        if (path == null || loading || noMore) {
            return;
        }
        loading = true;
        final int asked = generation;
        for (PicHelperListener l : listeners()) {
            l.onLoadStart();
        }
        Map<String, Object> params = new HashMap<>(filters);
        params.put("page", page);
        DataResultRequest.post(path, params, listType, new ResponseCallback<List<T>>() {
            @Override
            public void onResponse(TDataResult<List<T>> result) {
                if (asked != generation) {
                    return;
                }
                loading = false;
                List<T> pics = result.getData();
                if (pics == null || pics.isEmpty()) {
                    noMore = true;
                } else {
                    page++;
                    addPage(pics);
                }
                for (PicHelperListener l : listeners()) {
                    if (pics != null && !pics.isEmpty()) {
                        l.onLoadSuccess();
                        l.onDataChanged();
                    } else if (getPicList().isEmpty()) {
                        l.onNoData();
                    } else {
                        l.onNoMore();
                    }
                    l.onLoadFinish();
                }
            }

            @Override
            public void onCacheResponse(TDataResult<List<T>> result) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (asked != generation) {
                    return;
                }
                loading = false;
                for (PicHelperListener l : listeners()) {
                    l.onLoadError();
                    if (getPicList().isEmpty()) {
                        l.onNoData();
                    }
                    l.onLoadFinish();
                }
            }
        });
    }

    /** A filter that the next pages are asked with. */
    protected void putFilter(String key, Object value) {
        filters.put(key, value);
    }

    protected void startAgain(int page) {
        // A page still on its way for the earlier filters is dropped when it comes.
        generation++;
        this.page = page;
        loading = false;
        noMore = false;
        clearPics();
        for (PicHelperListener l : listeners()) {
            l.onDataChanged();
        }
        loadNextPage();
    }

    /** Empties the list before the first page comes again. */
    protected void clearPics() {
        getPicList().clear();
    }

    /** Adds a page that came to the list. */
    protected void addPage(List<T> pics) {
        getPicList().addAll(pics);
    }

    private List<PicHelperListener> listeners() {
        List<PicHelperListener> all = new ArrayList<>(listeners);
        if (listener != null && !all.contains(listener)) {
            all.add(listener);
        }
        return all;
    }

    /**
     * A page of pictures: started, failed, added to the list (the list changed), none at all or none left, ended.
     * A grid hears the list's changes; a big-picture screen the pages added after its own.
     */
    public interface PicHelperListener {
        default void onLoadStart() {
        }

        default void onLoadError() {
        }

        default void onLoadSuccess() {
        }

        default void onNoMore() {
        }

        default void onLoadFinish() {
        }

        default void onNoData() {
        }

        default void onDataChanged() {
        }
    }
}
