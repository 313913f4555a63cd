/*
 * Shows a default site-progress card whose single picture depends on the project stage. Stages 3,
 * 4 and 5 each reveal one of three image views and load a fixed image into it; any other stage
 * leaves all three hidden.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.ProjectDynamicsProviderDefaultProviderBean;

import imageload.ImageLoader;

/**
 * 工地动态默认样式
 */
public class ProjectDynamicsDefaultProvider extends BaseItemProvider<ProjectDynamicsProviderDefaultProviderBean, BaseViewHolder> {


    @Override
    public void convert(@NonNull BaseViewHolder helper, ProjectDynamicsProviderDefaultProviderBean item, int position) {

        // All three images are hidden first because the row view is reused, and a picture shown
        // for an earlier item's stage would otherwise stay visible.
        helper.setGone(R.id.item_image_1, false);
        helper.setGone(R.id.item_image_2, false);
        helper.setGone(R.id.item_image_3, false);

        if (item.stage == 3) {
            //添加泥木阶段
            helper.setGone(R.id.item_image_1, true);
            ImageLoader.with(mContext)
                    .load("https://pic.lorvelia.com/te/osf/7804e2f43d74442babd7a620862094dc.png")
                    .into(helper.getView(R.id.item_image_1));
        }
        if (item.stage == 4) {
            helper.setGone(R.id.item_image_2, true);
            ImageLoader.with(mContext)
                    .load("https://pic.lorvelia.com/te/osf/b9bdc0cc2916489bba8cf7376ff4f84f.png")
                    .into(helper.getView(R.id.item_image_2));
        }
        if (item.stage == 5) {
            helper.setGone(R.id.item_image_3, true);
            ImageLoader.with(mContext)
                    .load("https://pic.lorvelia.com/te/osf/0cb30b124c7442d294eab0d177671fe1.png")
                    .into(helper.getView(R.id.item_image_3));

        }

    }

    @Override
    public int viewType() {
        // The multi-type adapter registers this provider under this item type.
        return 18;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_project_dynamics_provider_default_style;
    }
}
