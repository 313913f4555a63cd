/*
 * Shows a vertical list of cities loaded through a CommunityViewModel and passes the chosen city
 * to the navigation callback. onViewCreated builds the views and adapter first, then initData
 * creates the view model, starts the load and observes the city list, handing each list to the
 * adapter. Every onResume re-reads the arguments, shows the current city and stores the question
 * fields and source page type. The close button sends those question fields, and a city tap sends
 * the city and reports a click event naming the old and new city.
 */
package com.lorvelia.housekeeper.ai.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.ai.widget.TSearchBottomDialog;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.CommunityViewModel;
import com.lorvelia.housekeeper.assign.entity.AssignCity;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import ui.navigation.NavigationCallback2;

import java.util.List;

public class TAISelectCityFragment extends TAIBaseFragment {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is kept across configuration
     * changes for as long as the fragment is.
     */
    CommunityViewModel communityViewModel;
    private TextView tvCurrentCity;
    private AssignCity currentCity;
    private RecyclerView rvCity;
    private TAICityListAdapter adapter;
    private int sourcePageType;
    /**
     * Starts as an empty string, so the close bundle carries "" rather than null if the arguments
     * never set a value; groupId stays null until setParams runs.
     */
    private String questionType = "";
    private String groupId;
    private int questionId;

    public TAISelectCityFragment(NavigationCallback2 navigationFragmentListener) {
        super(navigationFragmentListener);
    }

    /**
     * Must run after initView, because the observer writes into adapter, and after the view
     * exists, because getViewLifecycleOwner throws before that.
     */
    private void initData() {
        communityViewModel = new ViewModelProvider(this).get(CommunityViewModel.class);
        // Starting the load before observing loses nothing, because LiveData hands its latest
        // value to an observer once that observer becomes active.
        communityViewModel.loadCityList();

        // Observed with the view lifecycle as owner, so updates stop once this fragment's view is
        // gone.
        communityViewModel.cityListLiveData.observe(getViewLifecycleOwner(), new Observer<List<AssignCity>>() {
            @Override
            public void onChanged(List<AssignCity> cityList) {
                adapter.setNewData(cityList);
            }
        });
    }

    private void initView(View view) {
        btnBack = view.findViewById(R.id.iv_back);
        btnBack.setVisibility(View.GONE);


        btnClose = view.findViewById(R.id.iv_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries the values setParams last read; before any onResume these are "" for
                // questionType, null for groupId and 0 for questionId.
                Bundle bundle = new Bundle();
                bundle.putString("questionType", questionType);
                bundle.putString("groupId", groupId);
                bundle.putInt("questionId", questionId);
                navigationFragmentListener.onResult(true,bundle);
            }
        });

        title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(getString(R.string.select_city));

        tvCurrentCity = (TextView) view.findViewById(R.id.tv_current_city);

        rvCity = (RecyclerView) view.findViewById(R.id.rv_city_list);
        rvCity.setLayoutManager(new LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new TAICityListAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter.getItem returns null for a position outside its data, and the
                // guard then ignores the tap.
                AssignCity assignCity = (AssignCity) adapter.getItem(position);
                if (assignCity == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("city",assignCity);
                // The callback is called before the event is reported, and the report reads
                // currentCity, which is still the city passed in the arguments.
                navigationFragmentListener.onFragmentPushed(TAISelectCityFragment.this,bundle);
                // widget_tag holds the previous city name, or "" when no city was passed, and
                // widget_value holds the tapped one; the referring widget uid is derived from
                // sourcePageType by TSearchBottomDialog.
                AppWidgetClickEvent.build()
                        .setWidgetUid("city_list")
                        .setWidgetTitle("城市切换结果")
                        .putString("widget_tag",currentCity != null ? currentCity.getName() : "")
                        .putString("widget_value",assignCity.getName())
                        .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                        .report();
            }
        });
        rvCity.setAdapter(adapter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ai_select_city;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changed arguments are picked up each time the fragment comes
        // back to the front.
        Bundle bundle = getArguments();
        setParams(bundle);
        // Hides the soft keyboard of the top activity 200 ms later; btnClose is set because
        // initView runs in onViewCreated, which comes before onResume.
        btnClose.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
            }
        },200);

    }

    /**
     * A null bundle leaves every field unchanged, and a missing or null "city" keeps the previous
     * currentCity and label.
     */
    private void setParams(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("city") && bundle.getSerializable("city") != null) {
                currentCity = (AssignCity) bundle.getSerializable("city");
                if (currentCity != null) {
                    tvCurrentCity.setText(currentCity.getName());
                }
            }
            // Missing keys fall back to defaults; a bundle holding only "city" gives
            // sourcePageType 0, questionType "", groupId "" and questionId 0.
            sourcePageType = bundle.getInt("sourcePageType",0);
            questionType = bundle.getString("questionType","");
            groupId = bundle.getString("groupId","");
            questionId = bundle.getInt("questionId",0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    /**
     * Binds each city's name into tv_city_name of the item layout; taps are handled by the
     * listener that initView sets.
     */
    public static class TAICityListAdapter extends BaseQuickAdapter<AssignCity, BaseViewHolder> {

        public TAICityListAdapter() {
            super(R.layout.item_ai_select_city);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AssignCity item) {
            helper.setText(R.id.tv_city_name,item.getName());
        }
    }

}
