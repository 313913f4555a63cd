/*
 * Multi-type RecyclerView adapter for feed cards, in which an item's getItemType selects the view
 * type and the registered item providers bind the rows. Taps on a row or on its like view are
 * converted from layout position to data index and checked against the data list. The item is then
 * passed to every registered FlowClickListener, and row taps also reach the provider whose view
 * type equals the item's style. During binding, each item with content is recorded by content id
 * in the optional FlowCardCache and in FlowCardState. In debug mode, a long press shows the item
 * as formatted JSON.
 */
package com.lorvelia.housekeeper.base.flowcard;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.interaction.like.TAnimateLikeView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import radar.manager.ModuleManager;
import flowcard.listener.FlowClickListener;

public class FlowCardAdapter<T extends FlowItem> extends MultipleItemRvAdapter<T, BaseViewHolder> {

    /**
     * When this is null, onBindViewHolder skips all recording to both the cache and FlowCardState.
     */
    private FlowCardCache mFlowCardDataSpace;
    /**
     * Created by the first setOnViewCallback call and null until then; both tap handlers check it
     * before iterating. Listeners run in the order they were added.
     */
    private List<FlowClickListener<T>> mOnViewCallback;

    public FlowCardAdapter() {
        super(null);
        // finishInitialize prepares mProviderDelegate, which every provider method below reads.
        finishInitialize();
    }


    private void setLikeClick(TAnimateLikeView likeView, BaseViewHolder holder) {
        // Debounced to 500 ms. The tapped item, its data index and this adapter go to each
        // listener's onInteractionClick.
        likeView.setOnClickListener(new OnDebounceClickListener(500L) {
            @Override
            public void onSingleClick(View v) {
                // Layout position counts header rows. For example, with one header, layout
                // position 3 maps to data index 2.
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();

                // Like the item click, the position is checked against both bounds before
                // mData.get.
                if (mOnViewCallback != null && mData != null && position >= 0 && position < mData.size()) {
                    if (mOnViewCallback.size() > 0) {
                        for (FlowClickListener<T> callback : mOnViewCallback) {
                            callback.onInteractionClick(mData.get(position), position, FlowCardAdapter.this);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder) {
        super.bindViewClickListener(holder);
        // The row's click listener is set here, after the library's own binding. Each tap first
        // notifies the listeners, then notifies the matching providers.
        holder.itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    int position = holder.getLayoutPosition() - getHeaderLayoutCount();

                    if (mData != null && position >= 0 && position < mData.size()) {
                        if (mOnViewCallback != null) {
                            if (mOnViewCallback.size() > 0) {
                                for (FlowClickListener<T> callback : mOnViewCallback) {
                                    callback.onItemClick(mData.get(position), position, FlowCardAdapter.this);
                                }
                            }
                        }

                        SparseArray<BaseItemProvider> itemProviderSparseArray = mProviderDelegate.getItemProviders();
                        for (int i = 0; i < itemProviderSparseArray.size(); i++) {
                            BaseItemProvider itemProvider = itemProviderSparseArray.valueAt(i);
                            // This matching compares the item's getStyle, whereas getViewType uses
                            // getItemType.
                            if (itemProvider.viewType() == mData.get(position).getStyle()) {
                                itemProvider.onClick(holder, mData.get(position), position);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        TAnimateLikeView likeView = (TAnimateLikeView) holder.itemView.findViewById(R.id.iv_like_anim);
        // The like view may not be in the row yet. If it is missing, the lookup runs once more
        // from a Runnable queued on the row view, and a row that still lacks it gets no like
        // handler.
        if (likeView != null) {
            setLikeClick(likeView, holder);
        } else {
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    TAnimateLikeView likeView = (TAnimateLikeView) holder.itemView.findViewById(R.id.iv_like_anim);
                    if (likeView != null) {
                        setLikeClick(likeView, holder);
                    }
                }
            });
        }

        // The listener is attached only if debug mode is on at bind time. Debug mode is checked
        // again at press time, and returning false leaves the long press unconsumed.
        if (ModuleManager.isDebugMode()) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (ModuleManager.isDebugMode()) {
                        Gson gson = new Gson();
                        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                        String json = gson.toJson(mData.get(position));
                        DialogUtil.showDialogWithNegative(mContext, "debug 或者 雷达开启才显示：", AppUtils.formatJson(json), "关闭", "", null, null);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void clearOnViewCallback() {
        if (mOnViewCallback != null) {
            // The list is cleared but kept, so later setOnViewCallback calls add to the same list.
            mOnViewCallback.clear();
        }
    }

    @Override
    @NonNull
    protected int getViewType(T item) {
        return item.getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mFlowCardDataSpace != null) {
            // Here position includes header rows, so they are subtracted before getItem.
            // FlowCardState still receives the unadjusted adapter position, and items without
            // content are bound but not recorded.
            FlowItem item = getItem(position - getHeaderLayoutCount());
            if (item != null && item.getContent() != null) {
                String contentId = item.getContent().getId();
                mFlowCardDataSpace.putItem(contentId, item);
                mFlowCardDataSpace.putHolder(contentId, holder);
                FlowCardState.getInstance().recordItem(contentId, item, position);
            }
        }
    }



    public void coverItemProviders(List<BaseItemProvider> providers) {
        // Drops every current provider first, then registers each given provider with the delegate
        // and registers its viewType and layout with the multi-type delegate.
        mProviderDelegate.getItemProviders().clear();
        for (BaseItemProvider provider : providers) {
            mProviderDelegate.registerProvider(provider);
            getMultiTypeDelegate().registerItemType(provider.viewType(), provider.layout());
        }
    }

    public void registerItemProvider(BaseItemProvider<T, BaseViewHolder> provider) {
        mProviderDelegate.registerProvider(provider);

        getMultiTypeDelegate().registerItemType(provider.viewType(), provider.layout());
    }

    public BaseItemProvider<T, BaseViewHolder> getProvider(int uiType) {
        // Looks up a SparseArray keyed by view type, so it returns null when nothing is registered
        // under uiType.
        return mProviderDelegate.getItemProviders().get(uiType);
    }

    @Override
    public void registerItemProvider() {
        // Each class is built through its public no-argument constructor. A class that fails is
        // printed and skipped while the others still register, and unlike the other overload,
        // nothing is added to the multi-type delegate here.
        for (Class aClass : UiTypeEnum.getAllProvider()) {
            try {
                Constructor constructor = aClass.getConstructor();
                BaseItemProvider provider = (BaseItemProvider) constructor.newInstance();
                mProviderDelegate.registerProvider(provider);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public FlowCardCache getFlowCardDataSpace() {
        return mFlowCardDataSpace;
    }

    public void setFlowCardDataSpace(FlowCardCache flowCardDataSpace) {
        mFlowCardDataSpace = flowCardDataSpace;
    }

    public void setOnViewCallback(FlowClickListener<T> onViewCallback) {
        if (mOnViewCallback == null) {
            mOnViewCallback = new ArrayList<>();
        }
        // This adds the listener rather than replacing the list. A listener added twice is called
        // twice on every tap until clearOnViewCallback runs.
        mOnViewCallback.add(onViewCallback);
    }

}
