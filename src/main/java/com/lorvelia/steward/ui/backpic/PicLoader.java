package com.lorvelia.steward.ui.backpic;

import com.android.volley.VolleyError;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.brackgroud.TGridePic;
import com.lorvelia.api.entity.brackgroud.TPicInfo;
import com.lorvelia.api.entity.brackgroud.TPics;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A diary's pictures, shared by its picture list and its big pictures: the day groups as they come, page by page,
 * and all pictures in one list, each group's {@link TGridePic}s holding their place in it. A second load of the
 * same diary keeps what is loaded; another diary starts again.
 */
public class PicLoader {

    public interface LoadListener {
        void onLoadingStart();

        void onLoadingSuccess();

        void onLoadingFail();
    }

    private static final int PAGE_SIZE = 20;
    private static final PicLoader INSTANCE = new PicLoader();

    private final LiveApi liveApi = new LiveApi();
    private final List<TPics> groupList = new ArrayList<>();
    private final List<TPicInfo> picList = new ArrayList<>();
    private LoadListener loadListener;
    private String liveId;
    private int page;
    private boolean loading;
    private boolean noMore;
    private boolean newLoad;
    private int generation;

    public static PicLoader getInstance() {
        return INSTANCE;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /** Loads the diary's first page, unless its pictures are loaded already. */
    public void load(String liveId) {
        newLoad = !(liveId != null && liveId.equals(this.liveId) && !picList.isEmpty());
        if (newLoad) {
            release();
            this.liveId = liveId;
            loadMore();
        }
    }

    /** Asks for the next page, unless one is on its way or the last came. */
    public void loadMore() {
        if (liveId == null || loading || noMore) {
            return;
        }
        loading = true;
        final int asked = generation;
        if (loadListener != null) {
            loadListener.onLoadingStart();
        }
        liveApi.getPicList(liveId, page + 1, PAGE_SIZE, new ResponseCallback<List<TPics>>() {
            @Override
            public void onResponse(TDataResult<List<TPics>> result) {
                if (asked != generation) {
                    return;
                }
                loading = false;
                List<TPics> groups = result == null ? null : result.getData();
                if (groups == null || groups.isEmpty()) {
                    noMore = true;
                } else {
                    page++;
                    addGroups(groups);
                }
                if (loadListener != null) {
                    loadListener.onLoadingSuccess();
                }
            }

            @Override
            public void onCacheResponse(TDataResult<List<TPics>> result) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (asked != generation) {
                    return;
                }
                loading = false;
                if (loadListener != null) {
                    loadListener.onLoadingFail();
                }
            }
        });
    }

    private void addGroups(List<TPics> groups) {
        for (TPics group : groups) {
            List<TGridePic> gridePics = new ArrayList<>();
            if (group.getPics() != null) {
                for (TPicInfo pic : group.getPics()) {
                    TGridePic gridePic = new TGridePic();
                    gridePic.setPosition(picList.size());
                    gridePic.setUrl(pic);
                    gridePics.add(gridePic);
                    picList.add(pic);
                }
            }
            group.setGridePics(gridePics);
            groupList.add(group);
        }
    }

    /** Forgets the diary and its pictures; an answer still on its way is dropped. */
    public void release() {
        generation++;
        groupList.clear();
        picList.clear();
        liveId = null;
        page = 0;
        loading = false;
        noMore = false;
    }

    public List<TPics> getGroupList() {
        return groupList;
    }

    public List<TPicInfo> getPicList() {
        return picList;
    }

    public String getLiveId() {
        return liveId;
    }

    /** The pages loaded so far. */
    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public int getTotalCount() {
        return picList.size();
    }

    /** Whether the last {@link #load} started again rather than keeping loaded pictures. */
    public boolean isNewLoad() {
        return newLoad;
    }
}
