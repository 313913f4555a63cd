/*
 * Lets the user pick an area range and a house type from two rows of filter tabs and hosts a
 * THouseTypeFragment3 child that shows the matching house types. initData creates the view model,
 * observes both filter lists and then starts loading them. Each observer marks its list as arrived
 * and builds its tabs, and once both have arrived setResultFragment creates the child with the
 * current selections and places it in the container. Until then a tab tap only records the
 * selection; after that it calls reload on the child. When the child reports a selection, close is
 * tapped or back is tapped, this fragment calls the navigation callback.
 */
package com.lorvelia.housekeeper.ai.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.THouseTypeFragment3;
import com.lorvelia.housekeeper.assign.before.vm.AddHouseInfoViewModel;
import com.lorvelia.housekeeper.assign.entity.AreaTag;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import ui.navigation.NavigationCallback2;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TAISimilarHouseTypeFragment extends TAIBaseFragment {

    private LinearLayout areaTabContainer;
    private LinearLayout houseTypeTabContainer;
    /**
     * Null until both filter lists have arrived; each later call to setResultFragment replaces it
     * with a new instance.
     */
    THouseTypeFragment3 houseTypeFragment;
    private String groupId;
    private String questionType;
    private int questionId;
    private HouseId currentHouseType;
    private AreaTag currentAreaTag;
    /**
     * Tab views in the order they were added, walked on each tap to clear the row before marking
     * the tapped tab.
     */
    private List<View> houseTypeTabs;
    private List<View> areaTabs;
    AddHouseInfoViewModel viewModel;
    /**
     * Set to true when the matching list arrives, even if that list is null, so a null list does
     * not keep the child from being created.
     */
    private boolean isHouseTabInit = false;
    private boolean isAreaTabInit = false;

    public TAISimilarHouseTypeFragment(NavigationCallback2 navigationFragmentListener) {
        super(navigationFragmentListener);
    }

    /**
     * Inflates one 100 x 50 dp tab; the toggle listener set here is replaced by a single-select
     * listener in both callers, so it only stays on views added some other way.
     */
    private View addFilterView(String name, boolean isSelected, int position) {
        View view = View.inflate(getContext(), R.layout.item_ai_filter, null);
        setFilterSelected(view, isSelected);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(name);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFilterSelected(view, !view.isSelected());
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(100),
                DensityUtil.dpToPx(50));
        // For example, position 0 gets a 10 dp left and a 10 dp right margin, and every later tab
        // gets 0 dp left and 10 dp right, so the row is indented and each tab is followed by a
        // gap.
        layoutParams.setMargins(position == 0 ? DensityUtil.dpToPx(10) : 0, 0,
                DensityUtil.dpToPx(10), 0);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private boolean checkFilterInit() {
        return isHouseTabInit && isAreaTabInit;
    }

    private void initAreaTabs(List<AreaTag> areaTags) {
        for (int i = 0; i < areaTags.size(); i++) {
            AreaTag areaTag = areaTags.get(i);
            View filterView = addFilterView(areaTag.name, false,
                    i);
            filterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every area tab before selecting the tapped one keeps at most one
                    // area tab selected.
                    for (View areaTab : areaTabs) {
                        setFilterSelected(areaTab, false);
                    }
                    setFilterSelected(v, true);

                    // houseTypeFragment is created only once both filter lists have arrived, so a
                    // tap before then only records the selection.
                    currentAreaTag = areaTag;
                    if (houseTypeFragment != null) {
                        // The child is reloaded with the tag's areaRange, while house type taps
                        // pass the whole HouseId.
                        houseTypeFragment.reload(areaTag.areaRange);
                    }
                    AppWidgetClickEvent.build()
                            .setPageUid(TAISimilarHouseTypeFragment.class)
                            .setWidgetUid("layout_select")
                            .setWidgetTitle("面积筛选")
                            .setWidgetSubTitle(areaTag.name)
                            .report();
                }
            });
            areaTabContainer.addView(filterView);
            areaTabs.add(filterView);
        }
        // The preselected tag only sets currentAreaTag and the highlight; it triggers no reload or
        // report and is read later by setResultFragment.
        if (areaTags.size() > 0) {
            // preselect the second tab when there is one
            int tabPos = areaTabs.size() >= 2 ? 1 : 0;
            currentAreaTag = areaTags.get(tabPos);
            setFilterSelected(areaTabs.get(tabPos), true);
        }
    }

    /**
     * Resets the tab lists and flags before observing, so setResultFragment waits until both lists
     * arrive through these observers.
     */
    private void initData() {
        viewModel = new ViewModelProvider(this).get(AddHouseInfoViewModel.class);
        houseTypeTabs = new ArrayList<>();
        areaTabs = new ArrayList<>();
        isHouseTabInit = false;
        isAreaTabInit = false;
        viewModel.houseIdsLiveData.observe(getViewLifecycleOwner(), new Observer<List<HouseId>>() {
            @Override
            public void onChanged(List<HouseId> houseIds) {
                // Marking the list as arrived before the null check lets a null house list still
                // count toward creating the child.
                isHouseTabInit = true;
                if (houseIds != null) {
                    initHouseTypeTabs(houseIds);
                }
                // Whichever observer fires second creates the child, using the preselections both
                // tab rows have already recorded.
                if (checkFilterInit()) {
                    setResultFragment();
                }
            }
        });

        viewModel.areaTagLiveData.observe(getViewLifecycleOwner(), new Observer<List<AreaTag>>() {
            @Override
            public void onChanged(List<AreaTag> areaTags) {
                isAreaTabInit = true;
                if (areaTags != null) {
                    initAreaTabs(areaTags);
                }
                if (checkFilterInit()) {
                    setResultFragment();
                }
            }
        });
        // Observers are registered before the loads start, and LiveData holds the values until the
        // view lifecycle is started, which is after initView has set the tab containers.
        viewModel.loadHouseIds();
        viewModel.loadAreaTabs();

    }

    private void initHouseTypeTabs(List<HouseId> houseIds) {
        for (int i = 0; i < houseIds.size(); i++) {
            HouseId houseId = houseIds.get(i);
            View filterView = addFilterView(houseId.name, false,
                    i);
            filterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same single-select rule as the area row, applied to houseTypeTabs.
                    for (View houseTypeTab : houseTypeTabs) {
                        setFilterSelected(houseTypeTab, false);
                    }
                    setFilterSelected(v, true);
                    currentHouseType = houseId;
                    if (houseTypeFragment != null) {
                        houseTypeFragment.reload(houseId);
                    }
                    AppWidgetClickEvent.build()
                            .setPageUid(TAISimilarHouseTypeFragment.class)
                            .setWidgetUid("layout_select")
                            .setWidgetTitle("户型筛选")
                            .setWidgetSubTitle(houseId.name)
                            .report();
                }
            });
            houseTypeTabContainer.addView(filterView);
            houseTypeTabs.add(filterView);
        }
        // For example, three house types preselect index 1 and a single one preselects index 0;
        // the value is only stored and highlighted here.
        if (houseTypeTabs.size() > 0) {
            // preselect the second tab when there is one
            int tabPos = houseTypeTabs.size() >= 2 ? 1 : 0;
            currentHouseType = houseIds.get(tabPos);
            setFilterSelected(houseTypeTabs.get(tabPos), true);
        }
    }

    private void initView(View view) {
        btnClose = view.findViewById(R.id.iv_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close sends onResult with true and no bundle, unlike the child's selection
                // callback, which sends false.
                navigationFragmentListener.onResult(true, null);
            }
        });
        title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(getString(R.string.select_similar_house_type));

        btnBack = view.findViewById(R.id.iv_back);
        // Back is shown on this page and is reported through onFragmentPushed with a null bundle.
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationFragmentListener.onFragmentPushed(TAISimilarHouseTypeFragment.this, null);
            }
        });

        areaTabContainer = (LinearLayout) view.findViewById(R.id.ll_area_filter_container);

        houseTypeTabContainer = (LinearLayout) view.findViewById(R.id.ll_house_type_filter_container);
    }

    /**
     * Expects a view inflated from item_ai_filter, because it looks up tv_title and iv_selected;
     * it sets the selected state on the root and title, switches to bold text and the selected
     * background, and shows the check mark.
     */
    private void setFilterSelected(View tabView, boolean isSelected) {
        tabView.setSelected(isSelected);
        TextView textView = (TextView) tabView.findViewById(R.id.tv_title);
        textView.setSelected(isSelected);
        textView.getPaint().setFakeBoldText(isSelected);
        textView.setBackgroundResource(isSelected ? R.drawable.bg_ai_quick_answer_selected :
                R.drawable.bg_ai_quick_answer_normal);
        tabView.findViewById(R.id.iv_selected).setVisibility(isSelected ?
                View.VISIBLE : View.GONE);

    }

    /**
     * Builds the child from questionId, questionType and groupId as they stand at call time, plus
     * the current house type name or "" and the area range or null.
     */
    private void setResultFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        houseTypeFragment = THouseTypeFragment3.newInstance(
                2,
                questionId,
                questionType,
                "",
                "",
                currentHouseType != null ? currentHouseType.name : "",
                "",
                "",
                groupId,
                currentAreaTag != null ? currentAreaTag.areaRange : null,
                new THouseTypeFragment3.SearchResultClickListener() {
                    @Override
                    public void onHouseTypeSelected() {
                        if (navigationFragmentListener != null) {
                            navigationFragmentListener.onResult(false, null);
                        }
                    }

                    @Override
                    public void onManualAddClick(View view) {

                    }
                }
        );
        // replace removes any child already in R.id.container, and commitAllowingStateLoss lets
        // the commit go ahead after the state has been saved instead of throwing.
        transaction.replace(R.id.container, houseTypeFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ai_similar_house_type;
    }

    @Override
    public void onResume() {
        // Each key is read only when present, so a missing key keeps the value from an earlier
        // resume, and questionType stays null if it was never given.
        super.onResume();
        if (getArguments() != null) {
            if (getArguments().containsKey("groupId")) {
                groupId = getArguments().getString("groupId");
            }
            if (getArguments().containsKey("questionId")) {
                questionId = getArguments().getInt("questionId");
            }
            if (getArguments().containsKey("questionType")) {
                questionType = getArguments().getString("questionType");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initData runs before initView; this works because the observers fire only after the view
        // lifecycle starts, by which time the containers are assigned.
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
    }
}
