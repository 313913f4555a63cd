/*
 * Binds each paid project to a list row that shows its name and id, the amount received and the
 * shop, and gives the row two actions. The record button opens TPayRecordActivity for the project.
 * The continue button, shown only when the project allows it, opens TPayInfoActivity with the
 * project and shop passed as string extras. Both listeners are reattached on every bind, so a
 * recycled row acts on the project it now shows.
 */
package com.lorvelia.housekeeper.money.customhouse.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.customhouse.TPayInfoActivity;
import com.lorvelia.housekeeper.money.customhouse.TPayRecordActivity;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePaidProject;

public class TCustomHousePaidListAdapter extends BaseQuickAdapter<TCustomHousePaidProject, BaseViewHolder> {

    public TCustomHousePaidListAdapter() {
        super(R.layout.custom_house_already_pay_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TCustomHousePaidProject project) {
        // Amount and shop name are shown as given after their labels; a null value shows as the
        // text "null".
        helper.setText(R.id.tv_project_name, project.getProjectName() + "(" + project.getProjectId() + ")")
                .setText(R.id.tv_already_paid, "已付：" + project.getReceiveAmount())
                .setText(R.id.tv_pay_merchants, "商家：" + project.getShopName());
        // Visibility is set on every bind, so a recycled row never keeps the button from a project
        // that allowed continuing.
        helper.setVisible(R.id.tv_continue_pay, project.isIfContinue());

        helper.getView(R.id.tv_pay_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null) {
                    Intent intent = new Intent(mContext, TPayRecordActivity.class);
                    Bundle bundle = new Bundle();
                    // String.valueOf turns a null name into the text "null", while the continue
                    // path passes the name unchanged.
                    bundle.putString("project_name", String.valueOf(project.getProjectName()));
                    bundle.putString("project_id", String.valueOf(project.getProjectId()));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });

        helper.getView(R.id.tv_continue_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null) {
                    Intent intent = new Intent(mContext, TPayInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("project_id", String.valueOf(project.getProjectId()));
                    bundle.putString("project_name", project.getProjectName());
                    // Unlike the not-paid adapter, this path also sends shop_id and shop_name,
                    // with the int shop id converted to a string.
                    bundle.putString("shop_id", String.valueOf(project.getShopId()));
                    bundle.putString("shop_name", project.getShopName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }


}
