package com.lorvelia.housekeeper.index.home.planB;

import android.view.View;

import com.lorvelia.housekeeper.index.home.HomeHeadController;

/**
 * The home tab of the main page: the recommend home, with the main page's tip layer laid over it
 * and the head's status-bar colour handed to the main page.
 */
public class THomePlanBContainer extends THomeRecommendFragment {

    private View coverView;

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
