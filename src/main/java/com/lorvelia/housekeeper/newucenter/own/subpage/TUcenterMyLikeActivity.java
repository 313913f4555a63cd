/*
 * Routed activity for the liked items screen; its canonical name is the page uid that
 * TMyLikeFlowCardFragment matches like events against.
 */
package com.lorvelia.housekeeper.newucenter.own.subpage;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * 个人中心我喜欢的页面
 */

@Route(path = "/ucenter/user/like")
public class TUcenterMyLikeActivity extends TSingleFragmentActivity{

    @Override
    protected Fragment createFragment() {
        // This path is TMyLikeFlowCardFragment's route, and the object returned is cast to
        // Fragment.
        return (Fragment) ARouter.getInstance().build("/ucenter/user/likeFragment").navigation(this);
    }

    @Override
    protected String getActionBarTitle() {
        return "我喜欢的";
    }
}
