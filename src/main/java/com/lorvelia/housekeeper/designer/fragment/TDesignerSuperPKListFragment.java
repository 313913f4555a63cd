/*
 * Reuses TDesignerListFragment with its own layout and reports itself as the super PK page; view
 * creation is left entirely to the base class.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class TDesignerSuperPKListFragment extends TDesignerListFragment {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_tdesigner_super_pk_list;
    }

    /**
     * Always true here, so the base class sees this fragment as the super PK page.
     */
    @Override
    public boolean isDesignerSuperPKPage() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
