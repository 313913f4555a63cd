package com.lorvelia.steward.ui.index.ask.main;

import android.view.View;

/**
 * The best questions' tab.
 */
public class TAskBestFragment extends TAskMainBaseFragment {

    @Override
    public void bindViews(View inflate) {
        askType = TAskMainActivity.TYPE_BEST;
    }
}
