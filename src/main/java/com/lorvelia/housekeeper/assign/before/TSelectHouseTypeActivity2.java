package com.lorvelia.housekeeper.assign.before;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.databinding.ActivitySelecthousetype2Binding;
import com.lorvelia.housekeeper.assign.entity.HouseId;

/**
 * The second house type page (TARouterPath selecthouse2, opened from the second community search with the
 * extras of /assign/selecthouse): the first page, which it extends, over its own layout with the community's
 * house type cards in THouseTypeFragment2; with no card found it offers the free PK scheme (ClaimSchemeDialog).
 */
@Route(path = "/assign/selecthouse2")
public class TSelectHouseTypeActivity2 extends TSelectHouseTypeActivity {

    @Override
    protected View inflateViews() {
        ActivitySelecthousetype2Binding binding = ActivitySelecthousetype2Binding.inflate(getLayoutInflater());
        editInput = binding.editInput;
        vInputCover = binding.vInputCover;
        imgDelete = binding.imgDelete;
        tabcontainer = binding.tabcontainer;
        return binding.getRoot();
    }

    @Override
    protected Fragment newPage(String community, String cityId, String structure, String district, String districtId,
                               String standardCityId, String communityId, String groupId) {
        return THouseTypeFragment2.newInstance(community, cityId, structure, district, districtId, standardCityId, communityId, groupId);
    }

    @Override
    protected void reload(Fragment page, HouseId houseId) {
        ((THouseTypeFragment2) page).reload(houseId);
    }
}
