/*
 * Lazy fragment base that calls initNet only on the first lazy resume of each instance; subclasses
 * override initNet to make their first requests.
 */
package com.lorvelia.housekeeper.company.application;

import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;

public abstract class TCompanyLazyFragment extends TRealLazyAndroidXFragment {
    boolean hasResume = false;


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (!hasResume) {
            initNet();
            hasResume = true;
        }
    }

    protected void initNet() {
    }
}
