package com.lorvelia.housekeeper.company.plana.detail.viewbinder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailViewModel;
import com.lorvelia.housekeeper.databinding.CompanyDetailPlanaBinding;

/**
 * One part of the plan-A company detail page: it binds its views of the page's binding once it is
 * added to the page's {@link ViewBinderHelper}, which hands it the activity, the company id and the
 * page's view model, and then follows the page's life.
 */
public abstract class BaseViewBinder {

    protected final CompanyDetailPlanaBinding binding;
    protected FragmentActivity activity;
    protected TCompanyDetailViewModel model;
    protected int companyId;

    public BaseViewBinder(CompanyDetailPlanaBinding binding) {
        this.binding = binding;
    }

    void attach(FragmentActivity activity, int companyId) {
        this.activity = activity;
        this.companyId = companyId;
        this.model = ViewModelProviders.of(activity).get(TCompanyDetailViewModel.class);
        onBindViews();
    }

    /** Finds and sets up this part's views; {@link #activity} and {@link #model} are set. */
    protected abstract void onBindViews();

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
