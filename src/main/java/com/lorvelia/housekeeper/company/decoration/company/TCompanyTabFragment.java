/*
 * Abstract base for lazily loaded company-list tabs that a host screen drives. The host registers
 * an InteractionListener, which the tab uses to ask for refresh, sub-filter visibility and app-bar
 * expansion. The host pushes app-bar scroll, sort, city and refresh changes back in through the
 * abstract hooks. needLoadDataAfterInit starts true and is changed by the host through its setter.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;

import java.util.List;

public abstract class TCompanyTabFragment extends TCompanyLazyFragment {
    public RecyclerView mRecycler;
    public InteractionListener mInteractionListener;
    public boolean needLoadDataAfterInit = true;

    public void setInteractionListener(InteractionListener interactionListener) {
        mInteractionListener = interactionListener;
    }

    public void setNeedLoadDataAfterInit(boolean need) {
        needLoadDataAfterInit = need;
    }

    /**
     * Callbacks from the tab back to its host. The tab holds it in mInteractionListener, which
     * stays null until the host sets one.
     */
    public interface InteractionListener {
        void endRefresh();

        void onRefresh();

        void onSubFilterShow(boolean b);

        void expandAppBar(boolean expand);
    }

    //appbar 滚动时的监听
    public void appBarScroll(AppBarLayout appBarLayout, TAppBarStateChangeListener.State state) {

    }

    /**
     * Subclasses must handle raw offset changes. The state-based appBarScroll above does nothing
     * unless overridden.
     */
    public abstract void appBarScroll(AppBarLayout appBarLayout, int verticalOffset);

    public abstract boolean hideFilterPageAndResetSelect();

    public abstract void notifyDistanceSort(TFilterConfigs sort, boolean fromRefresh);

    public abstract void onRefresh();

    public abstract void refreshCityInternal();

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    public abstract List getData();
}
