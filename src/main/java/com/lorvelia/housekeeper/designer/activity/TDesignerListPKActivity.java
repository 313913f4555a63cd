package com.lorvelia.housekeeper.designer.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.designer.fragment.TDesignerSuperPKListFragment;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * The super-PK designer list page: hosts {@link TDesignerSuperPKListFragment}, which brings its own
 * top bar, the two ads, the filters and the designer rows.
 */
@Route(path = TARouterPath.Designer.DESIGNER_PK_LIST)
public class TDesignerListPKActivity extends TSingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisibility(false);
    }

    @Override
    protected Fragment createFragment() {
        return new TDesignerSuperPKListFragment();
    }

    @Override
    protected String getActionBarTitle() {
        return "超级PK装";
    }
}
