/*
 * Shows one tab of newest asks for the type id set in newInstance, paging them from an
 * "ask/newest" request. Tapping a row reports the click through UiUtils and then opens the ask's
 * web URL.
 */
package com.lorvelia.housekeeper.newask.ui.news;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyPageListAdapter;
import com.lorvelia.housekeeper.newask.ui.adapter.TAskNewListAdapter;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskBasePageListViewModel;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskNewListViewModel;
import com.lorvelia.housekeeper.newask.utils.UiUtils;

import app.ask.api.AskListRequest;

public class TAskNewTabFragment extends TAskBasePageListFragment<TAskMainItemBean.TAskItemBean> {


    @Override
    public TAskNewListViewModel getViewModel() {
        // Uses getTypeId, so newInstance must have set the type id before the view model is first
        // requested; later calls reuse the view model ViewModelProviders already holds.
        return ViewModelProviders.of(this, new TAskBasePageListViewModel.TParamsNewInstanceFactory(new AskListRequest(getTypeId(), "ask/newest"))).get(TAskNewListViewModel.class);
    }

    /**
     * Returns a fragment with title, type id, page type and position set through the base class
     * setters.
     */
    public static TAskNewTabFragment newInstance(int typeId, String title, int pageType,int pos) {
        TAskNewTabFragment taskHomeFragment = new TAskNewTabFragment();
        taskHomeFragment.setTitle(title);
        taskHomeFragment.setTypeId(typeId);
        taskHomeFragment.setPageType(pageType);
        taskHomeFragment.setPosition(pos);
        return taskHomeFragment;
    }

    @Override
    public void OnItemClickListener(EasyPageListAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder> adapter, View view, int position) {
        TAskMainItemBean.TAskItemBean clickTAskItemBean = adapter.getItem(position);
        // Null items from getItem are ignored, with no report and no navigation.
        if (clickTAskItemBean != null) {
            // The report goes out before navigation and carries the clicked view and position.
            UiUtils.reportAskItem(this, "appWidgetClick", view, clickTAskItemBean, position);

            goAskDetail(clickTAskItemBean.askWebUrl);
        }
    }

    @Override
    public EasyPageListAdapter getAdapter() {
        // A new adapter per call; unlike the search tab it does not touch pull-to-refresh or set
        // the search flag.
        return new TAskNewListAdapter(mContext, this);
    }

}
