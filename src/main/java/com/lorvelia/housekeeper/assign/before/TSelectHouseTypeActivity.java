package com.lorvelia.housekeeper.assign.before;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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

    protected EditText editInput;
    protected View vInputCover;
    protected View imgDelete;
    protected ViewGroup tabcontainer;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflateViews());
        Intent intent = getIntent();
        editInput.setText(intent.getStringExtra("communityName"));
        vInputCover.setOnClickListener(v -> finish());
        imgDelete.setOnClickListener(v -> finish());
        for (int i = 0; i < STRUCTURES.length; i++) {
            ItemSelecthouseTabBinding tab = ItemSelecthouseTabBinding.inflate(getLayoutInflater(), tabcontainer, true);
            tab.tvTab.setText(STRUCTURES[i]);
            tab.tvTab.setSelected(i == 0);
            tab.tvTab.setOnClickListener(this::selectTab);
        }
        if (savedInstanceState == null) {
            fragment = newPage(intent.getStringExtra("communityName"), intent.getStringExtra("to8toCityId"),
                    STRUCTURES[0], intent.getStringExtra("district"), intent.getStringExtra("districtId"),
                    intent.getStringExtra("standardCityId"), intent.getStringExtra("communityId"), intent.getStringExtra("groupId"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    /** Inflates this page's layout and sets the views that the page works on; returns the root. */
    protected View inflateViews() {
        ActivitySelecthousetypeBinding binding = ActivitySelecthousetypeBinding.inflate(getLayoutInflater());
        editInput = binding.editInput;
        vInputCover = binding.vInputCover;
        imgDelete = binding.imgDelete;
        tabcontainer = binding.tabcontainer;
        binding.tvSearchLocation.setText(getIntent().getStringExtra("cityName"));
        return binding.getRoot();
    }

    protected Fragment newPage(String community, String cityId, String structure, String district, String districtId,
                               String standardCityId, String communityId, String groupId) {
        return THouseTypeFragment.newInstance(community, cityId, structure, district, districtId, standardCityId, communityId, groupId);
    }

    protected void reload(Fragment page, HouseId houseId) {
        ((THouseTypeFragment) page).reload(houseId);
    }

    private void selectTab(View tab) {
        if (tab.isSelected()) {
            return;
        }
        for (int i = 0; i < tabcontainer.getChildCount(); i++) {
            tabcontainer.getChildAt(i).setSelected(tabcontainer.getChildAt(i) == tab);
        }
        reload(fragment, new HouseId(((TextView) tab).getText().toString(), ""));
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
