/*
 * Adds a scroll listener to the RecyclerView. For each item view and position that
 * OnScrollListenerVisibleTrack reports, it calls clearState on that item's provider when the
 * provider is a CompanyHeadItemProvider.
 */
package com.lorvelia.housekeeper.company.plana.detail.viewbinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.adapter.TCompanyDetailAdapter;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

/**
 * item 可见性跟踪者。
 */

public class ProviderVisibilityTracker {

    private final RecyclerView recyclerView;

    public ProviderVisibilityTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View item, int position) {
                // The adapter is read again on every callback, so an adapter set or replaced later
                // is picked up; any adapter other than a TCompanyDetailAdapter is skipped.
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof TCompanyDetailAdapter) {
                    final TCompanyDetailAdapter adapter = (TCompanyDetailAdapter) recyclerView.getAdapter();
                    BaseItemProvider provider = adapter.getProvider(position);
                    // Providers of any other type are left untouched.
                    if (provider instanceof CompanyHeadItemProvider) {
                        CompanyHeadItemProvider companyHeadItemProvider = (CompanyHeadItemProvider) provider;
                        companyHeadItemProvider.clearState();
                    }
                }
            }
        });
    }

}
