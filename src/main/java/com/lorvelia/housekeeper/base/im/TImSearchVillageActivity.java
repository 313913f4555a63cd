package com.lorvelia.housekeeper.base.im;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.city.TSearchAddressActivity;
import com.lorvelia.housekeeper.base.uniapp.adapter.UniIMRouter;

/**
 * The chat mini-program's community search: the address search, whose picked place's name goes
 * back to the mini-program as the community; then it closes.
 */
public class TImSearchVillageActivity extends TSearchAddressActivity {

    public static void startSearchVillageActivity(FragmentActivity activity, JSONObject data) {
        activity.startActivity(new Intent(activity, TImSearchVillageActivity.class));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        onPicked(((TAddress) adapter.getData().get(position)).getTitle());
    }

    /** Hands the community's name on and closes. */
    protected void onPicked(String name) {
        UniIMRouter.communityCallbackRuntime(name);
        finish();
    }
}
