package com.lorvelia.housekeeper.company.plana.detail.viewbinder;

import com.lorvelia.housekeeper.databinding.CompanyDetailPlanaBinding;

/**
 * The plan-A detail's question marquee: once bound it asks for the company's marquee items, whose
 * answer decides whether the page shows its float ask button.
 */
public class DetailViewBinder extends BaseViewBinder {

    public DetailViewBinder(CompanyDetailPlanaBinding binding) {
        super(binding);
    }

    @Override
    protected void onBindViews() {
        model.loadMarqueeData(companyId);
    }
}
