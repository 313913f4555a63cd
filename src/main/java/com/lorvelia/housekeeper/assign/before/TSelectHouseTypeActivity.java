package com.lorvelia.housekeeper.assign.before;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.databinding.ActivitySelecthousetypeBinding;
import com.lorvelia.housekeeper.assign.databinding.ItemSelecthouseTabBinding;
import com.lorvelia.housekeeper.assign.entity.HouseId;

/**
 * The house types of the community picked on the community search (TARouterPath selecthouse): the
 * community's house type cards in THouseTypeFragment, filtered by the structure tabs whose labels
 * THouseTypeFragment.reload maps; the search box goes back to the search. A picked card, or a house
 * added from the list's footer, closes the page with "close" for the search to close as well.
 */
@Route(path = "/assign/selecthouse")
public class TSelectHouseTypeActivity extends AppCompatActivity {

    static final String[] STRUCTURES = {"全部", "一居", "二居", "三居", "四居及以上"};

    private ActivitySelecthousetypeBinding binding;
    private THouseTypeFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelecthousetypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        binding.editInput.setText(intent.getStringExtra("communityName"));
        binding.vInputCover.setOnClickListener(v -> finish());
        binding.imgDelete.setOnClickListener(v -> finish());
        binding.tvSearchLocation.setText(intent.getStringExtra("cityName"));
        for (int i = 0; i < STRUCTURES.length; i++) {
            ItemSelecthouseTabBinding tab = ItemSelecthouseTabBinding.inflate(getLayoutInflater(), binding.tabcontainer, true);
            tab.tvTab.setText(STRUCTURES[i]);
            tab.tvTab.setSelected(i == 0);
            tab.tvTab.setOnClickListener(this::selectTab);
        }
        if (savedInstanceState == null) {
            fragment = THouseTypeFragment.newInstance(intent.getStringExtra("communityName"), intent.getStringExtra("to8toCityId"),
                    STRUCTURES[0], intent.getStringExtra("district"), intent.getStringExtra("districtId"),
                    intent.getStringExtra("standardCityId"), intent.getStringExtra("communityId"), intent.getStringExtra("groupId"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        } else {
            fragment = (THouseTypeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    private void selectTab(View tab) {
        if (tab.isSelected()) {
            return;
        }
        for (int i = 0; i < binding.tabcontainer.getChildCount(); i++) {
            binding.tabcontainer.getChildAt(i).setSelected(binding.tabcontainer.getChildAt(i) == tab);
        }
        fragment.reload(new HouseId(((android.widget.TextView) tab).getText().toString(), ""));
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
