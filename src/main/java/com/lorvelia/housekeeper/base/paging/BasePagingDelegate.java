/*
 * Lets any host object page a RecyclerView: the subclass supplies the views, the adapter and the
 * page request, and attach wires them into a PagingManager. The subclass's request method serves
 * as the DataRequester. This object is also the FirstLoadListener, so first-load outcomes switch
 * the host's load, empty and error views when the host is a LoadViewHost. Results go back through
 * onPagingLoadSuccess, which forwards to the manager. Each forwarding method does nothing until
 * attach has built the manager.
 */
package com.lorvelia.housekeeper.base.paging;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pagestatus2.LoadViewHost;

/**
 * 分页代理，可实现分页逻辑
 */
public abstract class BasePagingDelegate<T> implements ViewProvider, DataRequester, FirstLoadListener, PagingController<T, BaseViewHolder> {

    /**
     * Checked with instanceof on each view switch; a host that is not a LoadViewHost gets paging
     * without any state views.
     */
    private final Object host;

    private Context context;

    public PagingManager<T, BaseViewHolder> pagingHelper;

    public BasePagingDelegate(Object host) {
        this.host = host;
    }

    @Nullable
    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        if (pagingHelper != null) {
            return pagingHelper.getAdapter();
        }
        return null;
    }

    /**
     * 宿主触发attach时，需要调用此方法
     */
    public void attach(Context context) {
        // Stored first because createLayoutManager reads it below. Setup runs only once; later
        // attach calls only replace the context.
        this.context = context;
        if (pagingHelper == null) {
            View view = getViews()[0];
            if (!(view instanceof RecyclerView)) {
                // Leaves pagingHelper null, so paging stays off and getAdapter,
                // onPagingLoadSuccess and resetPaging do nothing.
                return;
            }
            RecyclerView recyclerView = (RecyclerView) view;
            PagingConfig.Builder builder = createPagingConfigBuilder();
            appendConfig(builder);
            BaseQuickAdapter<T, BaseViewHolder> adapter = onCreateAdapter();
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(adapter);
            // Built after the adapter is set on the RecyclerView; creating the manager also
            // registers the load-more listener on that adapter when the config enables it.
            pagingHelper = new PagingManager<>(builder.build(), recyclerView, adapter);
            if (shouldAutoLoad()) {
                if (host instanceof LoadViewHost) {
                    ((LoadViewHost) host).showLoadView();
                }
                pagingHelper.startFirstLoad();
            }
        }
    }


    @NonNull
    protected abstract BaseQuickAdapter<T, BaseViewHolder> onCreateAdapter();

    @NonNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    protected void appendConfig(@NonNull PagingConfig.Builder builder) {

    }


    protected boolean shouldAutoLoad() {
        return true;
    }

    @NonNull
    protected PagingConfig.Builder createPagingConfigBuilder() {
        return PagingConfig.builder().setRequester(this).setListener(this);
    }

    @Override
    public void onFirstLoadSuccess() {
        if (host instanceof LoadViewHost) {
            ((LoadViewHost) host).hideLoadView();
        }
    }

    @Override
    public void onFirstLoadEmpty() {
        if (host instanceof LoadViewHost) {
            ((LoadViewHost) host).showEmptyView();
        }
    }

    @Override
    public void onFirstLoadFail() {
        if (host instanceof LoadViewHost) {
            ((LoadViewHost) host).showNetErrorView();
        }
    }

    @Override
    public void onPagingLoadSuccess(List<T> data, boolean reverse) {
        if (pagingHelper != null) {
            pagingHelper.onPagingLoadSuccess(data, reverse);
        }
    }

    @Override
    public void resetPaging(boolean toTop) {
        if (pagingHelper != null) {
            pagingHelper.resetPaging(toTop);
        }
    }
}
