package com.lorvelia.housekeeper.company.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the companies the user has already been matched with; a tap on one opens
 * its detail page.
 */
public class CompanyList extends TMUIBottomDialog {

    private final List<TCompanyList> list = new ArrayList<>();

    public void setList(List<TCompanyList> companies) {
        list.clear();
        if (companies != null) {
            list.addAll(companies);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.company_dialog_company_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout content = view.findViewById(R.id.ll_company_list);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (TCompanyList company : list) {
            if (company == null) {
                continue;
            }
            TextView row = (TextView) inflater.inflate(R.layout.company_dialog_company_list_item, content, false);
            row.setText(company.shortName != null && !company.shortName.isEmpty() ? company.shortName : company.cname);
            row.setOnClickListener(v -> {
                TRouteTable.Company.startCompanyDetail(company.id, CityUtils2.getCompanySelectedCityName(), "company_list_dialog");
                dismiss();
            });
            content.addView(row);
        }
    }
}
