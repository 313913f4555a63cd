package com.lorvelia.housekeeper.index.home.planB;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.index.home.HomeHeadController;
import com.lorvelia.housekeeper.index.home.module.search.THomeSearchHelper95;

/**
 * The home tab of the main page: the home's head (search bar with the city, the location hint,
 * the head's banners, driven by {@link HomeHeadController} from the home's config) over the
 * recommend list, with the main page's tip layer laid over it and the head's status-bar colour
 * handed to the main page.
 */
public class THomePlanBContainer extends THomeRecommendFragment {

    private View coverView;

    @Override
    public int getContentLayoutId() {
        return R.layout.home_plan_b_container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        THomeSearchHelper95 searchHelper = new THomeSearchHelper95(this);
        searchHelper.bindView(view, R.id.ll_top);
        helpers.add(searchHelper);
        HomeHeadController.getInstance().bind(this, (ViewGroup) view, viewModelController);
        HomeHeadController.getInstance().loadHeadData(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeHeadController.getInstance().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        HomeHeadController.getInstance().onPause();
    }

    /**
     * The main page's tip layer, shown over the home until it is tapped away or left.
     */
    public void setCoverView(View coverView) {
        this.coverView = coverView;
    }

    /**
     * The listener is told whether the status bar is to be dark as the head scrolls.
     */
    public void setOnViewOffsetUiCallback(HomeHeadController.StateListener listener) {
        HomeHeadController.getInstance().setStateListener(listener);
    }

    /**
     * Leaving the home tab takes the tip layer away.
     */
    public void touchCancelAnim() {
        if (coverView != null && coverView.getVisibility() == View.VISIBLE) {
            coverView.setVisibility(View.GONE);
        }
    }

    /**
     * Back first closes a shown tip layer; true when it did.
     */
    public boolean onBackPressed() {
        if (coverView != null && coverView.getVisibility() == View.VISIBLE) {
            coverView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
