/*
 * Routed activity for the user's collection screen: TSingleFragmentActivity takes the content
 * fragment from createFragment and the action bar title from getActionBarTitle.
 */
package com.lorvelia.housekeeper.newucenter.own.subpage;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationCollectFragment;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * 个人中心我的收藏页面
 */
@Route(path = "/ucenter/user/collection")
public class TUcenterMyCollectionActivity extends TSingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // Each call builds a new fragment, passing false to its factory.
        return TInspirationCollectFragment.newInstance(false);
    }

    @Override
    protected String getActionBarTitle() {
        return "我收藏的";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
