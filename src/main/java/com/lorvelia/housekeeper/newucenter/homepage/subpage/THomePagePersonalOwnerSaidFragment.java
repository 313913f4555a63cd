/*
 * Reuses the parent fragment's paging, but loads "owner said" items by page number with a bizId
 * cursor through the parent's shared callback, and tags the lifecycle bundle with this page's
 * name.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;

/**
 * 个人主页业主说
 */
@Route(path = "/ucenter/home/said")
public class THomePagePersonalOwnerSaidFragment extends THomePagePersonalActFragment {
    @Override
    public void request(final int page, int pageSize) {
        if (requesting) {
            return;
        }
        // Page 1 clears both cursors, so a refresh starts from the beginning.
        if (page == 1) {
            lastTimeStamp = 0;
            bizId = 0;
        }
        requesting = true;
        // Stores the page number for the parent's shared callback.
        mPage = page;
        TUcenterApi.getOwnerSaidList(getContext(), mTargetUid, page, pageSize, bizId, getCallback());
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Adds this page's display flag, page name and bizlevel path to the parent's bundle.
        bundle.putString("is_show", "1");
        bundle.putString("page_name", "业主说页");
        bundle.putString("bizlevel", "个人主页|设计师主页|业主说页");
        return bundle;
    }
}
