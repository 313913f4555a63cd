/*
 * Binds the construction team row. A TConstructorHolder, cached per item view, fills in the team
 * details. A training certification badge is then shown or hidden from the first team member's
 * flag, and its show event is reported at most once per data object.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.holder.TConstructorHolder;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailTeam;

import text.WidgetEvents;

public class ConstructorProvider extends CompanyHeadItemProvider<TDetailTeam, BaseViewHolder> {

    /**
     * Made lazily and kept across binds of the same item view.
     */
    private TConstructorHolder teamHolder;
    private View teamHolderView;

    @Override
    public int layout() {
        return R.layout.company_detail_constructor;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailTeam data, int position) {
        if (teamHolder == null || teamHolderView != helper.itemView) {
            teamHolder = new TConstructorHolder(helper.itemView);
            teamHolderView = helper.itemView;
        }
        teamHolder.bindData(data, position, position == mData.size() - 1);
        bindAuthBadge(helper, data);
    }

    //绑定培训认证标识
    private void bindAuthBadge(BaseViewHolder helper, TDetailTeam data) {
        if (data == null) {
            return;
        }
        // Only the first row decides the badge: it shows when that row's isShowAllTrain is 1, and
        // a null or empty row list hides it.
        if (data.rows != null && data.rows.size() > 0 && data.rows.get(0).isShowAllTrain == 1) {
            helper.getView(R.id.lin_t8t_auth).setVisibility(View.VISIBLE);
            // The flag lives on the data object, so rebinding the same data does not report again,
            // while a newly loaded data object reports once more.
            if (!data.hasOutTrainAuthShow) {
                data.hasOutTrainAuthShow = true;
                WidgetEvents.showEvent("to8to_certification_page_btn").setWidgetTitle("安居坊培训认证")
                        .putString("cmp_type", "cmp").putString("cmp_id", String.valueOf(data.rows.get(0).companyId)).report();
            }
        } else {
            helper.getView(R.id.lin_t8t_auth).setVisibility(View.GONE);
        }
    }

    @Override
    public int viewType() {
        return 9;
    }
}
