package com.lorvelia.housekeeper.company.plana.detail.viewbinder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the view binders of the plan-A company detail page: a binder added binds its views at
 * once, and each page life step and activity result is passed on to every binder in the order
 * they were added.
 */
public class ViewBinderHelper {

    private final FragmentActivity activity;
    private final int companyId;
    private final List<BaseViewBinder> binders = new ArrayList<>();

    public ViewBinderHelper(FragmentActivity activity, int companyId) {
        this.activity = activity;
        this.companyId = companyId;
    }

    public void addBinder(BaseViewBinder binder) {
        if (binder == null || binders.contains(binder)) {
            return;
        }
        binders.add(binder);
        binder.attach(activity, companyId);
    }

    public void onStart() {
        for (BaseViewBinder binder : binders) {
            binder.onStart();
        }
    }

    public void onResume() {
        for (BaseViewBinder binder : binders) {
            binder.onResume();
        }
    }

    public void onPause() {
        for (BaseViewBinder binder : binders) {
            binder.onPause();
        }
    }

    public void onStop() {
        for (BaseViewBinder binder : binders) {
            binder.onStop();
        }
    }

    public void onDestroy() {
        for (BaseViewBinder binder : binders) {
            binder.onDestroy();
        }
        binders.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseViewBinder binder : binders) {
            binder.onActivityResult(requestCode, resultCode, data);
        }
    }
}
