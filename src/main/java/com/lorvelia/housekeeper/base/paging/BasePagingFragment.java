/*
 * Sets up paging for a fragment. On onResumeLazy it builds the PagingConfig, adapter and layout
 * manager for the RecyclerView the subclass returns and wraps them in a PagingManager. Unless
 * autoLoadEnable is overridden to false, it then shows the load view and requests the first page.
 * The fragment is both DataRequester and FirstLoadListener, and page results are reported back
 * through pagingAdapterHelper.
 */
package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;

/**
 * 分页Fragment，实现了分页的主要逻辑
 */
public abstract class BasePagingFragment<T> extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener {

    public PagingManager<T, BaseViewHolder> pagingAdapterHelper;

    @Nullable
    protected BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        if (pagingAdapterHelper != null) {
            return pagingAdapterHelper.getAdapter();
        }
        return null;
    }

    @Override
    public abstract void request(int firstPage, int pageSize);

    @NonNull
    protected abstract RecyclerView getRecyclerView();

    @NonNull
    protected abstract BaseQuickAdapter<T, BaseViewHolder> onCreateAdapter();

    @NonNull
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(mAttachContext);
    }

    protected void appendConfig(@NonNull PagingConfig.Builder builder) {

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // The guard makes setup happen once per attachment: later resumes reuse the same manager
        // and do not reload.
        if (pagingAdapterHelper == null) {
            PagingConfig.Builder builder = onCreatePagingConfigBuilder();
            appendConfig(builder);
            RecyclerView recyclerView = getRecyclerView();
            BaseQuickAdapter<T, BaseViewHolder> adapter = onCreateAdapter();
            recyclerView.setLayoutManager(onCreateLayoutManager());
            recyclerView.setAdapter(adapter);
            pagingAdapterHelper = new PagingManager<>(builder.build(), recyclerView, adapter);
            if (autoLoadEnable()) {
                showLoadView();
                pagingAdapterHelper.startFirstLoad();
            }
        }

    }

    protected boolean autoLoadEnable() {
        return true;
    }

    @NonNull
    protected PagingConfig.Builder onCreatePagingConfigBuilder() {
        return PagingConfig.builder().setRequester(this).setListener(this);
    }

    @Override
    public void onFirstLoadSuccess() {
        // When auto-load is off the load view was never shown here, so the three first-load
        // callbacks leave the state views alone.
        if (autoLoadEnable()) {
            hideLoadView();
        }
    }

    @Override
    public void onFirstLoadEmpty() {
        if (autoLoadEnable()) {
            showEmptyView();
        }
    }

    @Override
    public void onFirstLoadFail() {
        if (autoLoadEnable()) {
            showNetErrorView();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the manager makes the next onResumeLazy after a reattach build a fresh adapter
        // and load the first page again.
        pagingAdapterHelper = null;
    }
}
