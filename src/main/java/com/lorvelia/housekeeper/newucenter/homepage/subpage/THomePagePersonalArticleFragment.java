package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;

/**
 * 个人主页文章: the home page's article tab (TUcenterHomePageActivity's "ugcArticle" tab); the dynamic list
 * of THomePagePersonalActFragment, filled from TUcenterApi.getLiveAndArticleList with that module code,
 * as the live tab is with "live".
 */
@Route(path = "/ucenter/home/article")
public class THomePagePersonalArticleFragment extends THomePagePersonalActFragment {
    @Override
    public void request(final int page, int pageSize) {
        if (requesting) {
            return;
        }
        if (page == 1) {
            lastTimeStamp = 0;
        }
        requesting = true;
        mPage = page;
        TUcenterApi.getLiveAndArticleList(getActivity(), lastTimeStamp, pageSize, 0, mTargetUid,
                TUcenterHomePageActivity.VIEW_PAGER_PAGE_UGC_ARTICLE, getCallback());
    }
}
