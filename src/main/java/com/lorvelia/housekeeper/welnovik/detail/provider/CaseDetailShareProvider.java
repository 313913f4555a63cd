/*
 * Binds the share row of the case detail list, whose two buttons each pass a fixed channel key to
 * the callbacks' share method. Binding ignores the item data and position.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.view.View;

import androidx.annotation.NonNull;

import app.welnovik.detail.CaseDetailCallbacks;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;

public class CaseDetailShareProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {
    private final CaseDetailCallbacks callback;
    public CaseDetailShareProvider(CaseDetailCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType data, int position) {
        // Listeners are replaced on every bind; with a null callback, taps do nothing. This button
        // sends "wx".
        helper.getView(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.share("wx");
                }
            }
        });
        // The moments button sends "circle" through the same share method.
        helper.getView(R.id.tv_share_moments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.share("circle");
                }
            }
        });

    }

    @Override
    public int viewType() {
        // Item type 137 routes rows to this provider and its layout.
        return 137;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_share;
    }
}
