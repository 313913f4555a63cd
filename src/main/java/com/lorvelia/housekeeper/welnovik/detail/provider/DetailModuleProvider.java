/*
 * Binds the module header row of the case detail list. The item's module name becomes the title,
 * and both the "more" text and the more view call the listener's onMoreClick. Items of any other
 * type are left unbound.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;

import app.welnovik.detail.CaseDetailCallbacks;

public class DetailModuleProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {

    /**
     * May be null, in which case the "more" taps are ignored.
     */
    private final CaseDetailCallbacks listener;

    public DetailModuleProvider(CaseDetailCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public int viewType() {
        // Identifies this row type in the adapter and must be unique among the providers
        // registered on it.
        return 145;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_module;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, TCaseDetailItemType data, int position) {
        if (!(data instanceof TCaseDetail.TCaseDetailModuleItem)) {
            return;
        }
        TCaseDetail.TCaseDetailModuleItem detailItem = (TCaseDetail.TCaseDetailModuleItem) data;
        holder.setText(R.id.txt_title, detailItem.module);

        // Both views call the same callback, giving two tap targets for "more".
        holder.getView(R.id.txt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick();
                }
            }
        });
        holder.getView(R.id.view_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick();
                }
            }
        });

        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);


    }
}
