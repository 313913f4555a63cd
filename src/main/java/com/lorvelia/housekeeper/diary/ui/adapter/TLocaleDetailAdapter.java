/*
 * Drives a staggered-grid detail list whose rows are drawn by five item providers, one per view
 * type, chosen from each TLocaleDetailItem's item type. The detail provider and the like provider
 * share one MutableLiveData, so a single call to setLocaleDetail hands the same TLocaleDetail to
 * both. Rows with layout type 1 fill one grid column; every other row, and a null item, spans the
 * full width.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;

import java.util.List;

import app.provider2.DiaryLikeProvider;
import app.provider2.LocaleDetailProvider;
import app.provider2.StageTitleProvider;
import app.provider2.StyleHeaderProvider;
import app.provider2.UrgeUpdateProvider;

public class TLocaleDetailAdapter extends MultipleItemRvAdapter<TLocaleDetailItem, BaseViewHolder> {

    private final Activity mActivity;
    private final MutableLiveData<TLocaleDetail> mutableLiveData;

    public TLocaleDetailAdapter(@Nullable List<TLocaleDetailItem> data, Activity activity) {
        super(data);
        mActivity = activity;
        mutableLiveData = new MutableLiveData<>();
        // Runs after both fields are assigned, since the provider registration below passes the
        // activity and the live data into the providers it builds.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new StyleHeaderProvider());
        mProviderDelegate.registerProvider(new LocaleDetailProvider(mActivity,mutableLiveData));
        mProviderDelegate.registerProvider(new StageTitleProvider());
        mProviderDelegate.registerProvider(new UrgeUpdateProvider());
        mProviderDelegate.registerProvider(new DiaryLikeProvider(TLocaleDetailFragment5.class.getCanonicalName(),mutableLiveData));
    }

    public void setLocaleDetail(@NonNull TLocaleDetail localeDetail) {
        // setValue is LiveData's main-thread setter, so this must be called on the main thread.
        mutableLiveData.setValue(localeDetail);
    }

    @Override
    protected void convert(BaseViewHolder helper, TLocaleDetailItem item) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        if (item != null)
            lp.setFullSpan(item.layoutType != 1);
        else
            lp.setFullSpan(true);
        super.convert(helper, item);
    }

    @Override
    protected int getViewType(TLocaleDetailItem item) {
        // A null item maps to view type 0.
        return item == null ? 0 : item.getItemType();
    }
}
