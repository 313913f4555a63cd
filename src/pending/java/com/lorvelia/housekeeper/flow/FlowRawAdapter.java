package com.lorvelia.housekeeper.flow;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.flow.ItemBindListener;
import radar.manager.ModuleManager;

/**
 * Multi-type adapter whose item providers are registered at runtime instead of in
 * registerItemProvider(), which is left empty on purpose.
 */
public class FlowRawAdapter<T extends MultiItemEntity> extends MultipleItemRvAdapter<T, BaseViewHolder> {

    private List<ItemBindListener<T>> mOnViewCallback;

    public FlowRawAdapter() {
        // Starts with no data; finishInitialize() sets up the provider delegate so providers can
        // be added right after construction.
        super(null);
        finishInitialize();
    }

    @Override
    protected int getViewType(MultiItemEntity multiItemEntity) {
        return multiItemEntity.getItemType();
    }

    @Override
    protected void bindViewClickListener(final BaseViewHolder viewHolder) {
        super.bindViewClickListener(viewHolder);

        // Replaces the library's item click handling with a debounced listener. It first notifies
        // every ItemBindListener, then forwards the click to the provider whose viewType matches
        // the item.
        viewHolder.itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                try {
                    // Subtracts header rows so the position indexes mData directly.
                    int position = viewHolder.getLayoutPosition() - getHeaderLayoutCount();
                    // The size bound guards only the listeners; the provider loop below still
                    // reads mData.get(position), and the catch swallows any failure there.
                    if (mOnViewCallback != null && mData != null && position < mData.size() && mOnViewCallback.size() > 0) {
                        for (ItemBindListener<T> listener : mOnViewCallback) {
                            listener.onItemBind(mData.get(position), position, FlowRawAdapter.this);
                        }
                    }
                    SparseArray<BaseItemProvider> itemProviders = mProviderDelegate.getItemProviders();
                    for (int i = 0; i < itemProviders.size(); i++) {
                        BaseItemProvider provider = itemProviders.valueAt(i);
                        int itemType = mData.get(position).getItemType();
                        if (provider.viewType() == itemType) {
                            provider.onClick(viewHolder, mData.get(position), position);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The listener is attached only when debug mode is on at bind time, and the check is
        // repeated when the long press fires.
        if (ModuleManager.isDebugMode()) {
            // Long press shows the item's JSON in a dialog
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (ModuleManager.isDebugMode()) {
                        Gson gson = new Gson();
                        int position = viewHolder.getLayoutPosition() - getHeaderLayoutCount();
                        String logJson = gson.toJson(mData.get(position));
                        DialogUtil.showDialogWithNegative(mContext, "debug 或者 雷达开启才显示：", StringUtils.formatJson(logJson), "关闭", "", null, null);
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    /**
     * Clears only the provider map before registering. Item types already in the multi-type
     * delegate are re-registered over, not removed.
     */
    public void coverItemProviders(List<BaseItemProvider> providers) {
        mProviderDelegate.getItemProviders().clear();
        for (BaseItemProvider provider : providers) {
            mProviderDelegate.registerProvider(provider);
            getMultiTypeDelegate().registerItemType(provider.viewType(), provider.layout());
        }
    }

    /**
     * Register Provider
     *
     * @param provider Provider
     */
    public void registerItemProvider(BaseItemProvider provider) {
        mProviderDelegate.registerProvider(provider);
        getMultiTypeDelegate().registerItemType(provider.viewType(), provider.layout());
    }

    /**
     * Looks up by view type, because providers are keyed by viewType() in the SparseArray; returns
     * null if none is registered.
     */
    public BaseItemProvider getProvider(int viewType) {
        return mProviderDelegate.getItemProviders().get(viewType);
    }

    @Override
    public void registerItemProvider() {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
    }

    /**
     * Listeners accumulate and are never removed, so each call adds another callback fired on
     * every click.
     */
    public void setOnRawViewCallback(ItemBindListener<T> viewCallback) {
        if (mOnViewCallback == null) {
            mOnViewCallback = new ArrayList<>();
        }
        mOnViewCallback.add(viewCallback);
    }

}
