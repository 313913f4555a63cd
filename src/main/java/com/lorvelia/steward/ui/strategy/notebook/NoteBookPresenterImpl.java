package com.lorvelia.steward.ui.strategy.notebook;

import android.content.Context;

import com.android.volley.VolleyError;
import com.lorvelia.api.ApiClient;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.steward.ui.strategy.notebook.contract.NoteBookPresenter;
import com.lorvelia.steward.ui.strategy.notebook.contract.NoteBookView;

import java.util.List;

/**
 * The material manual's pages ({@code ApiClient.getStrategyList}, category 2, the one its search is given): a refresh
 * asks for the first page of the type, a later call for the next one until a page comes back empty, one request at a
 * time.
 */
public class NoteBookPresenterImpl implements NoteBookPresenter {
    private static final int CATEGORY = 2;

    private final NoteBookView view;
    private int page;
    private boolean loading;
    private boolean hasMore;
    private int generation;

    public NoteBookPresenterImpl(NoteBookView view, Context context) {
        this.view = view;
    }

    @Override
    public void loadData(int type, final boolean isRefresh) {
        if (!isRefresh && (loading || !hasMore)) {
            return;
        }
        loading = true;
        final int token = ++generation;
        final int next = isRefresh ? 1 : page + 1;
        ApiClient.getStrategyList(CATEGORY, type, null, 0, next, new ResponseCallback<List<TStrategy>>() {
            @Override
            public void onResponse(TDataResult<List<TStrategy>> result) {
                if (token != generation) {
                    return;
                }
                loading = false;
                page = next;
                hasMore = result.getData() != null && !result.getData().isEmpty();
                view.onDataLoadSuccess(result.getData(), isRefresh);
            }

            @Override
            public void onCacheResponse(TDataResult<List<TStrategy>> result) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (token != generation) {
                    return;
                }
                loading = false;
                view.onDataLoadError(error.getMessage());
            }
        });
    }
}
