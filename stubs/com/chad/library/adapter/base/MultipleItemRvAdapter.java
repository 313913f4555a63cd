// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, not served by any registry here):
// an adapter whose rows are bound by one BaseItemProvider per view type. Subclasses register
// their providers in registerItemProvider(), which finishInitialize() calls.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();
    private int mBindPosition;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate());
    }

    /** Registers the providers and their layouts; call it once the subclass's fields are set. */
    public void finishInitialize() {
        registerItemProvider();
        SparseArray<BaseItemProvider> providers = mProviderDelegate.getItemProviders();
        for (int i = 0; i < providers.size(); i++) {
            BaseItemProvider provider = providers.valueAt(i);
            getMultiTypeDelegate().registerItemType(provider.viewType(), provider.layout());
        }
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getMultiTypeDelegate().getLayoutId(viewType);
        if (layoutId == 0) {
            BaseItemProvider provider = mProviderDelegate.getItemProviders().get(viewType);
            if (provider == null) {
                throw new IllegalStateException("No item provider for view type " + viewType);
            }
            layoutId = provider.layout();
        }
        return createBaseViewHolder(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        mBindPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position, @NonNull List<Object> payloads) {
        mBindPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider provider = providerFor(helper);
        if (provider != null) {
            provider.convert(helper, item, mBindPosition);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convertPayloads(V helper, T item, List<Object> payloads) {
        BaseItemProvider provider = providerFor(helper);
        if (provider != null) {
            provider.convertPayloads(helper, item, mBindPosition, payloads);
        }
    }

    private BaseItemProvider providerFor(V helper) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(helper.getItemViewType());
        if (provider != null) {
            provider.mContext = helper.itemView.getContext();
            provider.mData = mData;
        }
        return provider;
    }

    /** With no OnItemClickListener set, a tap on a row goes to its provider's onClick. */
    @Override
    @SuppressWarnings("unchecked")
    protected void bindViewClickListener(final V holder) {
        super.bindViewClickListener(holder);
        if (holder == null || getOnItemClickListener() != null) {
            return;
        }
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (position < 0 || position >= mData.size()) {
                    return;
                }
                BaseItemProvider provider = providerFor(holder);
                if (provider != null) {
                    provider.onClick(holder, mData.get(position), position);
                }
            }
        });
    }
}
