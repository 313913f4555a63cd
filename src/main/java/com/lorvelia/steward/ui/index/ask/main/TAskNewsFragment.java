package com.lorvelia.steward.ui.index.ask.main;

import android.view.View;

/**
 * The newest questions' tab.
 */
public class TAskNewsFragment extends TAskMainBaseFragment {

    @Override
    public void bindViews(View inflate) {
        askType = TAskMainActivity.TYPE_NEWS;
    }
}
