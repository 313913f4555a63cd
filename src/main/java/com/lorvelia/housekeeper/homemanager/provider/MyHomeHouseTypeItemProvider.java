/*
 * Binds the "my home" house-type row, whose only behaviour is that tapping the container runs a
 * login check. HouseTypeLoginCallback then posts the house picture update event once the user
 * passes that check.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.homemanager.bean.MyHomeHouseTypeProviderBean;

/**
 * 我的家，房屋户型
 */
public class MyHomeHouseTypeItemProvider extends BaseItemProvider<MyHomeHouseTypeProviderBean, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, MyHomeHouseTypeProviderBean item, int position) {
        helper.setOnClickListener(R.id.item_container, this::requireLogin);
    }

    private void requireLogin(View view) {
        // mContext is cast to Activity, so this provider must be attached with an Activity context
        // or the tap throws ClassCastException.
        LoginHelper.checkLoginWithListener((Activity) mContext, new HouseTypeLoginCallback(this));
    }

    @Override
    public int viewType() {
        return 24;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_my_home_house_type;
    }
}
