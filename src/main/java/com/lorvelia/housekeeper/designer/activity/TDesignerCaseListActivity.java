package com.lorvelia.housekeeper.designer.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.designer.fragment.TDesignerCaseListFragment;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * The designers' case collection page: hosts {@link TDesignerCaseListFragment}, which brings its own
 * action bar, filters and case list.
 */
@Route(path = TARouterPath.Designer.DESIGNER_CASE_LIST)
public class TDesignerCaseListActivity extends TSingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisibility(false);
    }

    @Override
    protected Fragment createFragment() {
        return new TDesignerCaseListFragment();
    }

    @Override
    protected String getActionBarTitle() {
        return "设计师案例合集";
    }
}
