package com.lorvelia.radar.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A pager page that loads its data once, the first time it is shown.
 */
public abstract class LazyLoadFragment extends Fragment {

    private boolean loaded;

    protected abstract void loadData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    private void tryLoad() {
        if (!loaded && getView() != null && getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
    }
}
