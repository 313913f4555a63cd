package com.lorvelia.housekeeper.base.im;

import com.lorvelia.housekeeper.base.uniapp.adapter.UniIMRouter;
import com.lorvelia.housekeeper.base.util.AppUtils;

/**
 * The community of a company group's demand card ("groupId"): the community search, whose picked
 * name goes back to the mini-program's card; with "hasDialog" it asks first.
 */
public class TImUpdateVillageActivity extends TImSearchVillageActivity {

    @Override
    protected void onPicked(String name) {
        if (getIntent().getBooleanExtra("hasDialog", false)) {
            AppUtils.showConfirmDialog(this, "修改小区", "确定将小区修改为" + name + "？", "取消", "确定",
                    null, (dialog, which) -> answer(name), true);
        } else {
            answer(name);
        }
    }

    private void answer(String name) {
        UniIMRouter.pkCommunityCallbackRuntime(name);
        finish();
    }
}
