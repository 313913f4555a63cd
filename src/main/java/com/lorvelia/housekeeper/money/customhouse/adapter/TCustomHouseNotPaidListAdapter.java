/*
 * Binds each unpaid project to a list row and, when the row's pay button is tapped, opens
 * TPayInfoActivity with the project's id and name as string extras. BaseQuickAdapter inflates
 * custom_house_not_pay_item for each row and calls convert whenever a position is bound.
 */
package com.lorvelia.housekeeper.money.customhouse.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.customhouse.TPayInfoActivity;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseNotPayProject;

public class TCustomHouseNotPaidListAdapter extends BaseQuickAdapter<TCustomHouseNotPayProject, BaseViewHolder> {

    public TCustomHouseNotPaidListAdapter() {
        super(R.layout.custom_house_not_pay_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TCustomHouseNotPayProject project) {
        // Name and id are shown together, e.g. name "A" with id 12 renders "A(12)"; a null name
        // renders as "null(12)".
        helper.setText(R.id.tv_project_name, project.getProjectName() + "(" + project.getProjectId() + ")");
        // A new listener is set on every bind, so a recycled row always opens the project it
        // currently shows.
        helper.getView(R.id.tv_pay_immediately).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored while mContext is null.
                if (mContext != null) {
                    Intent intent = new Intent(mContext, TPayInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The int id is sent as a string, so the reading side must use getString for
                    // it.
                    bundle.putString("project_id", String.valueOf(project.getProjectId()));
                    bundle.putString("project_name", project.getProjectName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
