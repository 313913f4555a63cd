package com.lorvelia.housekeeper.designer.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * The designer list page: hosts the list fragment of {@link TARouterPath.Designer#DESIGNER_FRAGMENT_LIST},
 * which brings its own top bar, entrances, filters and the designer rows.
 */
@Route(path = TARouterPath.Designer.DESIGNER_PAGE_LIST)
public class TDesignerListActivity extends TSingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisibility(false);
    }

    @Override
    protected Fragment createFragment() {
        return (Fragment) ARouter.getInstance().build(TARouterPath.Designer.DESIGNER_FRAGMENT_LIST).navigation(this);
    }

    @Override
    protected String getActionBarTitle() {
        return "设计师";
    }
}
