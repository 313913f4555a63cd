package com.lorvelia.housekeeper.company.trend;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.personal.TCompanyPersonalActFragment;

/**
 * The company detail's dynamics tab (route /company/trend/list): the company's posts, as the
 * dynamics list shows them. A tab built from its route carries no "companyId"; it is then the
 * company of the detail page open.
 */
@Route(path = "/company/trend/list")
public class TrendFeedFragment extends TCompanyPersonalActFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        if (!args.containsKey("companyId")) {
            args.putInt("companyId", CompanyDetailParams.getInstance().getCompanyId());
        }
        super.onCreate(savedInstanceState);
    }
}
