package com.lorvelia.housekeeper.assign.before;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.assign.before.adapter.TCommunityAdapter;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssignSearchCommunity2Binding;
import com.lorvelia.housekeeper.assign.entity.AssignCity;
import com.lorvelia.housekeeper.assign.entity.Community;
import com.lorvelia.housekeeper.assign.entity.SearchHistory;
import com.lorvelia.housekeeper.base.ui.login.EmptyTextWatcher;

import java.util.ArrayList;
import java.util.List;

import appstate.AnimationState;

/**
 * The second community search (TARouterPath searchcommunity2, the extras of /assign/searchcommunity): its
 * layout has no city bar and no upload link. The typed name is searched in the city, the kept searches
 * show under their tag while nothing is typed, a search that finds nothing shows the no-data view; a
 * community opens the second house type page (/assign/selecthouse2). Leaving without a pick with
 * "updateHousInfoAndSendIm" sends the typed name to the chat, as the first search does.
 */
@Route(path = "/assign/searchcommunity2")
public class TSearchCommunityActivity2 extends AppCompatActivity {

    private static final int REQUEST_PICK = 1;

    private ActivityAssignSearchCommunity2Binding binding;
    private CommunityViewModel viewModel;
    private final List<Community> results = new ArrayList<>();
    private TCommunityAdapter adapter;
    private String groupId;
    private String cityName;
    private boolean sendOnLeave;
    private boolean picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssignSearchCommunity2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        sendOnLeave = intent.getBooleanExtra("updateHousInfoAndSendIm", false);
        AnimationState.autoChat = sendOnLeave;
        AnimationState.mode = intent.getStringExtra("from");
        cityName = TextUtils.isEmpty(intent.getStringExtra("cityName")) ? CityStore.cityName : intent.getStringExtra("cityName");
        viewModel = new ViewModelProvider(this).get(CommunityViewModel.class);

        adapter = new TCommunityAdapter(results, true);
        adapter.setListener((position, isAddView) -> openHouseTypes(results.get(position)));
        binding.contentContainer.setLayoutManager(new LinearLayoutManager(this));
        binding.contentContainer.setAdapter(adapter);
        binding.imgDelete.setOnClickListener(v -> binding.editInput.setText(""));
        binding.editInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(s.toString().trim());
            }
        });
        viewModel.communities.observe(this, list -> {
            results.clear();
            if (list != null) {
                results.addAll(list);
            }
            binding.clNoData.setVisibility(results.isEmpty() && !TextUtils.isEmpty(keyword()) ? View.VISIBLE : View.GONE);
            adapter.setmKeyString(keyword());
            adapter.notifyDataSetChanged();
        });
        viewModel.currentSearchRecordData1.observe(this, this::showHistory);
        viewModel.cityListLiveData.observe(this, this::pickCity);
        binding.clNoData.setVisibility(View.GONE);
        showHistory(viewModel.currentSearchRecordData1.getValue());
        if (TextUtils.isEmpty(CityStore.cityId) || (cityName != null && !cityName.equals(CityStore.cityName))) {
            viewModel.loadCityList();
        }
    }

    private String keyword() {
        return binding.editInput.getText().toString().trim();
    }

    private void pickCity(List<AssignCity> cities) {
        if (cities == null || cities.isEmpty()) {
            return;
        }
        AssignCity city = cities.get(0);
        for (AssignCity c : cities) {
            if (TextUtils.equals(c.getName(), cityName)) {
                city = c;
            }
        }
        CityStore.cityId = city.getId();
        CityStore.cityName = city.getName();
        search(keyword());
    }

    private void search(String keyword) {
        boolean searching = !TextUtils.isEmpty(keyword);
        binding.contentContainer.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.rlSearch.setVisibility(searching ? View.GONE : View.VISIBLE);
        if (!searching) {
            binding.clNoData.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(CityStore.cityId)) {
            viewModel.searchCommunityFixed(keyword, CityStore.cityId, 1, 100);
        }
    }

    private void showHistory(@Nullable List<SearchHistory> history) {
        binding.lvFloat.removeAllViews();
        boolean none = history == null || history.isEmpty();
        binding.txtTag.setVisibility(none ? View.GONE : View.VISIBLE);
        if (none) {
            return;
        }
        for (SearchHistory item : history) {
            TextView tag = new TextView(this);
            tag.setText(item.name);
            tag.setOnClickListener(v -> {
                binding.editInput.setText(item.name);
                binding.editInput.setSelection(item.name.length());
            });
            binding.lvFloat.addView(tag);
        }
    }

    private void openHouseTypes(Community community) {
        SearchHistory history = new SearchHistory();
        history.name = community.name;
        viewModel.updateSearchRecord(history);
        ARouter.getInstance().build("/assign/selecthouse2")
                .withString("communityName", community.name)
                .withString("communityId", String.valueOf(community.id))
                .withString("district", community.district)
                .withString("districtId", String.valueOf(community.districtId))
                .withString("standardCityId", String.valueOf(community.cityId))
                .withString("to8toCityId", CityStore.cityId)
                .withString("cityName", CityStore.cityName)
                .withString("groupId", groupId)
                .navigation(this, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getBooleanExtra("close", false)) {
            picked = true;
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (sendOnLeave && !picked) {
            viewModel.sendImMsgWhenGobackActivity(keyword(), groupId);
        }
        super.onBackPressed();
    }
}
