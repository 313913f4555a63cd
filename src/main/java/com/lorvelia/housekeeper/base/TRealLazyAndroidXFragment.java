package com.lorvelia.housekeeper.base;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A fragment that builds its view only when it is first shown: with AndroidX's max-lifecycle
 * paging only the visible fragment is resumed, so the first onResume calls onCreateLazyView
 * (where the fragment calls setContentView) and every resume then calls onResumeLazy.
 */
public class TRealLazyAndroidXFragment extends TBaseUiFragment {

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ANDROID_X_LAZY;
    }

    public void setContentView(int layoutResId) {
        LayoutInflater inflater = mLayoutInflater != null ? mLayoutInflater : LayoutInflater.from(getContext());
        setContentView(inflater.inflate(layoutResId, mFirstOuterLayout, false));
    }

    public void setContentView(View view) {
        mBaseRootView = view;
        if (mFirstOuterLayout != null) {
            mFirstOuterLayout.removeAllViews();
            mFirstOuterLayout.addView(view);
        }
    }

    public View getContentView() {
        return mBaseRootView;
    }
}
