/*
 * Routed activity for the browsing footprint screen: the hosted fragment is looked up through
 * ARouter by path, and the title is fixed.
 */
package com.lorvelia.housekeeper.newucenter.own.subpage;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

@Route(path = "/ucenter/user/footprint")
public class TUcenterMyFootprintActivity extends TSingleFragmentActivity{

    @Override
    protected Fragment createFragment() {
        // The object found at this path is cast to Fragment, so the route must point to a
        // Fragment.
        return (Fragment) ARouter.getInstance().build("/ucenter/user/footprintFragment").navigation(this);
    }

    @Override
    protected String getActionBarTitle() {
        return "浏览足迹";
    }
}
