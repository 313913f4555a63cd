/*
 * Shows a draggable bottom sheet with a tab strip over a ViewPager of recommendation pages, built
 * from the tab list held in an activity-scoped view model. onCreate reads the strategy name and id
 * from the arguments and onCreateView looks up the views. onViewCreated then attaches the sheet
 * behavior, its state callback and the tab click handler, and posts an initial collapse.
 * onActivityCreated, which runs after onViewCreated, builds the pager adapter over the live tab
 * list and binds the tabs. The callback keeps lastStatus so that dragging away from the expanded
 * state can bring back the card look that expanding removed.
 */
package com.lorvelia.housekeeper.strategy.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.index.view.ShadowLinearLayout;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;
import com.lorvelia.housekeeper.strategy.controller.TStrategyDetailViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

import java.util.List;

import app.util.toast.TsdkLogger;

import common.CollectionUtils;

import tabview.OnTabViewClickListener;
import tabview.TabViewFactory;

public class TStrategyDetailBottomDragFragment extends TBaseUiFragment {

    private static final String ARG_STRATEGY_NAME = "arg_strategy_name";
    private static final String ARG_ITEM_ID = "itemId";

    /**
     * Scoped to the activity, so this fragment shares the tab list and the close and web-view
     * events with whatever else uses the same activity.
     */
    TStrategyDetailViewModel viewModel;
    TFlexibleTabLayout tFlexibleTabLayout;
    ViewPager viewPager;
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    View contentWrapper;
    View dividerLine;
    private String strategyName;
    private String strategyId;

    /**
     * Used as the page identifier in both analytics reports below.
     */
    private final String pageUid = getClass().getCanonicalName();

    private ViewPagerBottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * Both values go into the arguments so they survive fragment recreation; onCreate reads them
     * back into strategyName and strategyId.
     */
    public static TStrategyDetailBottomDragFragment newInstance(String strategyName, String itemId) {
        TStrategyDetailBottomDragFragment strategyDetailBottomDragFragment = new TStrategyDetailBottomDragFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STRATEGY_NAME, strategyName);
        args.putString(ARG_ITEM_ID, itemId);
        strategyDetailBottomDragFragment.setArguments(args);
        return strategyDetailBottomDragFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity()).get(TStrategyDetailViewModel.class);
        // Any new tab list just makes the adapter call getCount, getItem and getPageTitle again,
        // which read the list afresh from the view model.
        viewModel.getTabList().observe(getViewLifecycleOwner(), new Observer<List<TStrategyDetailInfoResponse.TabItem>>() {
            @Override
            public void onChanged(List<TStrategyDetailInfoResponse.TabItem> data) {
                fragmentStatePagerAdapter.notifyDataSetChanged();
            }
        });
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                // A null or empty list gives zero pages, so the pager stays blank until tabs
                // arrive.
                List<TStrategyDetailInfoResponse.TabItem> value = viewModel.getTabList().getValue();
                if (value != null && !value.isEmpty()) {
                    return value.size();
                }
                return 0;
            }

            @Override
            public Fragment getItem(int position) {
                // Only called for positions below getCount, so the list is non-null here; each
                // page gets its tab id and name plus this strategy's name and id.
                List<TStrategyDetailInfoResponse.TabItem> tabItemList = viewModel.getTabList().getValue();
                return TStrategyDetailRecommendFragment.newInstance(tabItemList.get(position).getTabId(), strategyName, strategyId, tabItemList.get(position).getTabName());
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return viewModel.getTabList().getValue().get(position).getTabName();
            }
        };
        viewPager.setAdapter(fragmentStatePagerAdapter);

        // Keeps every page alive, but only sizes the limit from the list present now; later list
        // updates do not change it.
        if (CollectionUtils.isNotEmpty(viewModel.getTabList().getValue())) {
            viewPager.setOffscreenPageLimit(viewModel.getTabList().getValue().size());
        }

        tFlexibleTabLayout.setTabFactory(new TabViewFactory() {
            @Override
            public TextView createTabView(Context context) {
                return (TextView) LayoutInflater.from(context).inflate(R.layout.layout_item_strategy_detail_tab_tv, tFlexibleTabLayout, false);
            }
        });
        // The tabs take their titles from getPageTitle and stay in sync with the selected page.
        tFlexibleTabLayout.setupWithViewPager(viewPager);

        viewModel.getWebViewReleasedEvent().observe(getViewLifecycleOwner(), new Observer<Event<Object>>() {
            @Override
            public void onChanged(Event<Object> objectEvent) {
                // Only a collapsed sheet is expanded; a sheet that is dragging, settling or
                // already expanded is left alone.
                if (bottomSheetBehavior.getState() == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            strategyName = getArguments().getString(ARG_STRATEGY_NAME);
            strategyId = getArguments().getString(ARG_ITEM_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_t_strategy_detail_bottom_drag, container, false);
        tFlexibleTabLayout = view.findViewById(R.id.fragment_strategy_bottom_drop_tab_layout);
        viewPager = view.findViewById(R.id.fragment_strategy_bottom_drop_viewpager);
        contentWrapper = view.findViewById(R.id.fragment_strategy_bottom_drop_content_wrapper);
        dividerLine = view.findViewById(R.id.fragment_strategy_bottom_drop_divider_line);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shadowLinearLayout = view.findViewById(R.id.fragment_strategy_bottom_drop_content);
        // The behavior belongs to the view two levels above the content layout, so the layout file
        // must keep that nesting or from() will not find it.
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from((View) shadowLinearLayout.getParent().getParent());
        // Hands the pager to the library helper so the sheet behavior can work with the scrolling
        // content of the pages.
        BottomSheetUtils.setupViewPager(viewPager);
        bottomSheetBehavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The callback can fire after the fragment is gone, and getResources below would
                // throw once it is detached.
                if (!isAdded() || isDetached() || isRemoving()) {
                    TsdkLogger.debug("TStrategyDetailBottomDragFragment not attached to a context");
                    return;
                }
                // Expanded means a flat full-width panel: no divider, white wrapper, no shadow,
                // corners or background on the card.
                if (newState == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                    hideDividerLine();
                    showBg();
                    shadowLinearLayout.disableShadow();
                    shadowLinearLayout.disableRoundCorners();
                    shadowLinearLayout.setBackground(null);
                    lastStatus = ViewPagerBottomSheetBehavior.STATE_EXPANDED;
                } else if (newState == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
                    lastStatus = ViewPagerBottomSheetBehavior.STATE_COLLAPSED;
                } else if (newState == ViewPagerBottomSheetBehavior.STATE_SETTLING) {
                } else if (newState == ViewPagerBottomSheetBehavior.STATE_DRAGGING) {
                    // Only a drag that starts from expanded restores the card look; settling is
                    // ignored, so lastStatus still holds the last settled state when dragging
                    // begins.
                    if (lastStatus == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                        //从expanded拖为dragging
                        hideBg();
                        showDividerLine();
                        shadowLinearLayout.enableShadow();
                        shadowLinearLayout.enableRoundCorners();
                        shadowLinearLayout.setBackground(getResources().getDrawable(R.drawable.fragment_strategy_bottom_drop_tab_top_bg));
                    }
                }
                // Reported on every expansion, including the ones triggered by a tab click or the
                // web-view event.
                if (newState == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                    AppWidgetClickEvent.build().setEventName("appPagePull").setPageUid(pageUid).putString("article_id", strategyId)
                            .putString("article_type", "strategy")
                            .report();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


        // Clicking a tab also expands a collapsed sheet before reporting which tab was chosen.
        tFlexibleTabLayout.setOnTabViewClickListener(new OnTabViewClickListener() {
            @Override
            public void onTabViewClick(TextView view, int position) {
                //确保bottom sheet被正确展开
                if (bottomSheetBehavior.getState() == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                }

                // Reads the tab name by click position from the same list the adapter uses.
                AppWidgetClickEvent.build().setPageUid(pageUid).setWidgetUid("bottom_tab_bar")
                        .putString("article_id", strategyId)
                        .putString("article_type", "strategy").putInt("widget_index", position)
                        .putString("widget_title", viewModel.getTabList().getValue().get(position).getTabName()).report();
            }
        });

        // Deferred with post so the collapse runs after the first layout pass, making the sheet
        // start collapsed.
        tFlexibleTabLayout.post(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // The root view from onCreateView is available here. The close button only raises the view
        // model's close event, and handling it is left to whoever observes that event.
        if (getView() != null) {
            getView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewModel != null) {
                        viewModel.getFragmentCloseClickEvent().setValue(true);
                    }
                }
            });
        }
    }

    ShadowLinearLayout shadowLinearLayout;
    /**
     * Last settled state (expanded or collapsed) recorded by the sheet callback.
     */
    int lastStatus;


    private void hideBg() {
        // Transparent lets the rounded, shadowed card show through while dragging.
        contentWrapper.setBackgroundColor(Color.TRANSPARENT);
    }

    private void showBg() {
        contentWrapper.setBackgroundColor(Color.WHITE);
    }

    private void hideDividerLine() {
        // INVISIBLE rather than GONE keeps the divider's space, so the content below does not
        // shift when it toggles.
        dividerLine.setVisibility(View.INVISIBLE);
    }

    private void showDividerLine() {
        dividerLine.setVisibility(View.VISIBLE);
    }
}
