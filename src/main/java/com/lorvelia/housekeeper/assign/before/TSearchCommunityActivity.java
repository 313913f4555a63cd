package com.lorvelia.housekeeper.assign.before;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.assign.before.adapter.TCommunityAdapter;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssignSearchCommunityBinding;
import com.lorvelia.housekeeper.assign.entity.AssignCity;
import com.lorvelia.housekeeper.assign.entity.Community;
import com.lorvelia.housekeeper.assign.entity.SearchHistory;
import com.lorvelia.housekeeper.base.ui.login.EmptyTextWatcher;

import java.util.ArrayList;
import java.util.List;

import appstate.AnimationState;

/**
 * The community search of the booking (TARouterPath searchcommunity; the chat's house card opens it with
 * "groupId" and "updateHousInfoAndSendIm"): the typed name is searched in the city (CommunityViewModel),
 * the kept searches show while nothing is typed; a community opens its house types (/assign/selecthouse),
 * the list's last row and "upload" the add-house page. "updateHousInfoAndSendIm" and "from" are what
 * the house type page's THouseTypeFragment reads as AnimationState.autoChat and mode; leaving without a
 * pick with "updateHousInfoAndSendIm" sends the typed name to the chat (sendImMsgWhenGobackActivity).
 */
@Route(path = "/assign/searchcommunity")
public class TSearchCommunityActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 1;

    private ActivityAssignSearchCommunityBinding binding;
    protected EditText editInput;
    protected RecyclerView contentContainer;
    protected View rlSearch;
    protected ViewGroup lvFloat;
    protected View imgDelete;
    private CommunityViewModel viewModel;
    protected final List<Community> results = new ArrayList<>();
    private TCommunityAdapter adapter;
    private String groupId;
    private String cityName;
    private boolean sendOnLeave;
    private boolean picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflateViews());
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        sendOnLeave = intent.getBooleanExtra("updateHousInfoAndSendIm", false);
        AnimationState.autoChat = sendOnLeave;
        AnimationState.mode = intent.getStringExtra("from");
        cityName = TextUtils.isEmpty(intent.getStringExtra("cityName")) ? CityStore.cityName : intent.getStringExtra("cityName");
        viewModel = new ViewModelProvider(this).get(CommunityViewModel.class);

        adapter = new TCommunityAdapter(results, true);
        adapter.setListener((position, isAddView) -> {
            if (isAddView) {
                openAddHouse();
            } else {
                openHouseTypes(results.get(position));
            }
        });
        contentContainer.setLayoutManager(new LinearLayoutManager(this));
        contentContainer.setAdapter(adapter);
        imgDelete.setOnClickListener(v -> editInput.setText(""));
        editInput.addTextChangedListener(new EmptyTextWatcher() {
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
            onResults();
            adapter.setmKeyString(keyword());
            adapter.notifyDataSetChanged();
        });
        viewModel.currentSearchRecordData1.observe(this, this::showHistory);
        viewModel.cityListLiveData.observe(this, this::pickCity);
        showHistory(viewModel.currentSearchRecordData1.getValue());
        showCity(cityName);
        if (TextUtils.isEmpty(CityStore.cityId) || (cityName != null && !cityName.equals(CityStore.cityName))) {
            viewModel.loadCityList();
        }
    }

    /** Inflates this page's layout and sets the views that the search works on; returns the root. */
    protected View inflateViews() {
        binding = ActivityAssignSearchCommunityBinding.inflate(getLayoutInflater());
        editInput = binding.editInput;
        contentContainer = binding.contentContainer;
        rlSearch = binding.rlSearch;
        lvFloat = binding.lvFloat;
        imgDelete = binding.imgDelete;
        binding.ivDelete.setOnClickListener(v -> viewModel.deleteSearchHistoryRecord());
        binding.lvUploadhouse.setOnClickListener(v -> openAddHouse());
        return binding.getRoot();
    }

    /** The answer is in {@link #results}: the list ends with the add-house row. */
    protected void onResults() {
        Community add = new Community();
        add.isFooterView = true;
        results.add(add);
    }

    protected void showCity(String name) {
        binding.tvSearchLocation.setText(name);
    }

    /** Whether kept searches are shown. */
    protected void showHistoryState(boolean none) {
        binding.tvNohistory.setVisibility(none ? View.VISIBLE : View.GONE);
        binding.ivDelete.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    protected void onSearchCleared() {
    }

    protected String houseTypePath() {
        return "/assign/selecthouse";
    }

    protected String keyword() {
        return editInput.getText().toString().trim();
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
        showCity(city.getName());
        search(keyword());
    }

    private void search(String keyword) {
        boolean searching = !TextUtils.isEmpty(keyword);
        contentContainer.setVisibility(searching ? View.VISIBLE : View.GONE);
        rlSearch.setVisibility(searching ? View.GONE : View.VISIBLE);
        if (!searching) {
            onSearchCleared();
        } else if (!TextUtils.isEmpty(CityStore.cityId)) {
            viewModel.searchCommunityFixed(keyword, CityStore.cityId, 1, 100);
        }
    }

    private void showHistory(@Nullable List<SearchHistory> history) {
        lvFloat.removeAllViews();
        boolean none = history == null || history.isEmpty();
        showHistoryState(none);
        if (none) {
            return;
        }
        for (SearchHistory item : history) {
            TextView tag = new TextView(this);
            tag.setText(item.name);
            tag.setOnClickListener(v -> {
                editInput.setText(item.name);
                editInput.setSelection(item.name.length());
            });
            lvFloat.addView(tag);
        }
    }

    private void openHouseTypes(Community community) {
        SearchHistory history = new SearchHistory();
        history.name = community.name;
        viewModel.updateSearchRecord(history);
        ARouter.getInstance().build(houseTypePath())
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

    private void openAddHouse() {
        ARouter.getInstance().build("/assign/addHouseInfo")
                .withString("community", keyword())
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
