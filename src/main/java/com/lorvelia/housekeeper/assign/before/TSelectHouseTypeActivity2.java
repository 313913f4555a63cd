package com.lorvelia.housekeeper.assign.before;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.databinding.ActivitySelecthousetype2Binding;
import com.lorvelia.housekeeper.assign.databinding.ItemSelecthouseTabBinding;
import com.lorvelia.housekeeper.assign.entity.HouseId;

/**
 * The second house type page (TARouterPath selecthouse2, opened from the second community search with the
 * extras of /assign/selecthouse): the community's house type cards in THouseTypeFragment2, filtered by the
 * structure tabs; with no card found it offers the free PK scheme (ClaimSchemeDialog). The search box goes
 * back to the search; a house added from the empty page closes the page with "close".
 */
@Route(path = "/assign/selecthouse2")
public class TSelectHouseTypeActivity2 extends AppCompatActivity {

    private ActivitySelecthousetype2Binding binding;
    private THouseTypeFragment2 fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelecthousetype2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        binding.editInput.setText(intent.getStringExtra("communityName"));
        binding.vInputCover.setOnClickListener(v -> finish());
        binding.imgDelete.setOnClickListener(v -> finish());
        for (int i = 0; i < TSelectHouseTypeActivity.STRUCTURES.length; i++) {
            ItemSelecthouseTabBinding tab = ItemSelecthouseTabBinding.inflate(getLayoutInflater(), binding.tabcontainer, true);
            tab.tvTab.setText(TSelectHouseTypeActivity.STRUCTURES[i]);
            tab.tvTab.setSelected(i == 0);
            tab.tvTab.setOnClickListener(this::selectTab);
        }
        if (savedInstanceState == null) {
            fragment = THouseTypeFragment2.newInstance(intent.getStringExtra("communityName"), intent.getStringExtra("to8toCityId"),
                    TSelectHouseTypeActivity.STRUCTURES[0], intent.getStringExtra("district"), intent.getStringExtra("districtId"),
                    intent.getStringExtra("standardCityId"), intent.getStringExtra("communityId"), intent.getStringExtra("groupId"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        } else {
            fragment = (THouseTypeFragment2) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    private void selectTab(View tab) {
        if (tab.isSelected()) {
            return;
        }
        for (int i = 0; i < binding.tabcontainer.getChildCount(); i++) {
            binding.tabcontainer.getChildAt(i).setSelected(binding.tabcontainer.getChildAt(i) == tab);
        }
        fragment.reload(new HouseId(((TextView) tab).getText().toString(), ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("close", false)) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
