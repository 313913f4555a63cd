/*
 * Runs the header of the designer page: the back button, the collapsing app bar, pull-to-refresh
 * and the city picker. The app bar listener records the collapse state. The swipe layout reads
 * that state so a pull only starts while the bar is fully expanded. Tapping the location text
 * opens the city picker. A picked city updates the label, is posted as a sticky type 2
 * TrackingEvent and then triggers a refresh broadcast. onEndRefresh stops the spinner when the
 * refresh is over.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.tracking.TrackingEvent;
import app.lib.event.bus.EventDispatcher;
import app.ucenter.page.FragmentDelegate;
import app.ucenter.page.RefreshEventPoster;

public class DesignerTopBarHolder extends FragmentDelegate {


    /**
     * Last state reported by the app bar listener; it is null until the first report, and the
     * swipe check treats null as not expanded.
     */
    private TAppBarStateChangeListener.State appBarState;

    private SwipeRefreshLayout swipeLayout;
    private TextView locationText;

    public DesignerTopBarHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initView() {
        View rootView = fragment.getView();
        if (rootView == null) {
            return;
        }
        // The action bar and app bar are looked up in itemView, while the other views come from
        // the fragment's root view.
        TMUIActionBar actionBar = itemView.findViewById(R.id.actionbar);
        AppBarLayout appBarLayout = itemView.findViewById(R.id.app_bar_layout);
        actionBar.setOnBackClickListener(this::onBackClick);
        appBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, TAppBarStateChangeListener.State state) {
                appBarState = state;
            }
        });

        swipeLayout = rootView.findViewById(R.id.swipe_layout);
        swipeLayout.setColorSchemeResources(R.color.main_color_6);
        swipeLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Returning true tells SwipeRefreshLayout that the content can still scroll up,
                // which blocks the pull, so a refresh starts only while the app bar is EXPANDED.
                return appBarState != TAppBarStateChangeListener.State.EXPANDED;
            }
        });

        locationText = rootView.findViewById(R.id.tv_location);
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build()
                        .putString("widget_uid", "change_city_btn")
                        .report();
                Intent intent = new Intent(fragment.getContext(), TCitySelectActivity.class);
                // The shown city name goes to the picker; request code 100 is matched again in
                // onActivityResult.
                intent.putExtra("current_city", locationText.getText().toString());
                fragment.startActivityForResult(intent, 100);
            }
        });
        // The label starts with the stored company-selected city name.
        setLocationText(CityUtils2.getCompanySelectedCityName());
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh is broadcast instead of handled here; the spinner stays on until
                // onEndRefresh.
                RefreshEventPoster.postStartRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 for request 100 counts as a selection; any other result leaves the
        // city as it was.
        if (resultCode == 2 && requestCode == 100) {
            TCity city = (TCity) data.getSerializableExtra("city");
            if (city != null) {
                String cityId = String.valueOf(city.getCityId());
                // A non-positive id, for example 0, is replaced by an id looked up from the city
                // name.
                if (city.getCityId() <= 0) {
                    cityId = CityUtils2.getCityId2(city.getName());
                }
                setLocationText(city.getName());
                notifyCitySelected(city.getName(), cityId);
            }
        }
    }

    @Override
    public void onEndRefresh() {
        super.onEndRefresh();
        // Null until initView has bound the view, for example when the root view was missing.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Uses the fragment's host activity first and falls back to the delegate's context when that
     * is an Activity.
     */
    private void onBackClick(View v) {
        if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        } else if (context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }


    private void notifyCitySelected(String cityName, String cityId) {
        TrackingEvent requestEvent = new TrackingEvent(2);
        requestEvent.setTitle(cityId);
        // Sticky, so a subscriber that registers later still gets it; TDesignerPureListPKFragment
        // reads type 2 as a city change, takes the id from the title and removes the sticky event.
        EventDispatcher.getDefault().postSticky(requestEvent);
        RefreshEventPoster.postStartRefresh();

    }

    private void setLocationText(String cityStr) {
        // Guards against calls made before initView has found the label.
        if (locationText != null) {
            locationText.setText(cityStr);
        }
    }

}
