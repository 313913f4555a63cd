/*
 * One category tab of the main question list. It supplies an adapter and a view model scoped to
 * this fragment, built from the tab's type id and the "/ask/home" path. For type ids 0 and 2, a
 * successful list response rebuilds a header whose ViewFlipper rotates the new questions' subjects
 * every four seconds. At the same time it swaps the item decoration and recreates the adapter with
 * offset 1 before attaching the header. Tapping the header opens the question currently shown, and
 * tapping its title opens a separate route.
 */
package com.lorvelia.housekeeper.newask.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyPageListAdapter;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.ui.adapter.TAskMainListAdapter;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskBasePageListViewModel;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskMainListViewModel;
import com.lorvelia.housekeeper.newask.utils.UiUtils;

import java.util.List;

import app.ask.api.AskListRequest;

public class TAskMainTabFragment extends TAskBasePageListFragment<TAskMainItemBean.TAskItemBean> {
    public static final String sTYPE_ID = "type_id";
    /**
     * Flip interval, in milliseconds.
     */
    private static final int DEFAULT_INTERVAL = 4000;
    // header view
    private ViewFlipper mViewFlipper;

    /**
     * Children are added to the flipper in this list's order, so the flipper's displayed child
     * index also indexes this list.
     */
    private List<TAskMainItemBean.TNewAskItemBean> mNewAskItemBeanList;
    // 轮播大标题的offset
    private int mOffset = 0;
    // 头部视图，用来解决重复添加 mHeadTextView
    private View mHeadTextView = null;

    public static TAskBasePageListFragment newInstance(int typeId, String name, int pageType, int position) {
        TAskBasePageListFragment fragment = new TAskMainTabFragment();
        fragment.setTitle(name);
        fragment.setTypeId(typeId);
        fragment.setPageType(pageType);
        fragment.setPosition(position);
        return fragment;
    }

    @Override
    public EasyPageListAdapter getAdapter() {
        // A new adapter is built on every call and reads mOffset at that moment, which is how the
        // adapter recreated after a header is added gets offset 1.
        mEasyPageListAdapter = new TAskMainListAdapter(mContext, mOffset);
        return mEasyPageListAdapter;
    }

    @Override
    public TAskBasePageListViewModel getViewModel() {
        // The view model is keyed to this fragment and is created through a factory holding a
        // request for this tab's type id.
        return ViewModelProviders.of(this, new TAskBasePageListViewModel.TParamsNewInstanceFactory(
                new AskListRequest(getTypeId(), "/ask/home")))
                .get(TAskMainListViewModel.class);
    }

    private void initViewFlipper() {
        // Only a flipper that is not yet flipping gets filled and started, so a repeated call on
        // the same flipper does not add the subjects twice.
        if (!mViewFlipper.isFlipping()) {
            if (mNewAskItemBeanList != null) {
                for (TAskMainItemBean.TNewAskItemBean bean : mNewAskItemBeanList) {
                    mViewFlipper.addView(greateTextView(bean.subject), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                }
                mViewFlipper.setFlipInterval(DEFAULT_INTERVAL);
                mViewFlipper.startFlipping();
            }
        }
    }

    private void goToNewAskList(View v) {
        TRoute.obtain("/app/learn/decorate")
                .withInt("viewPagerPage", 2)
                .withString("page_refer_uid", getClass().getCanonicalName())
                .navigation();
    }

    private void goToAnswerAsk(View v) {
        if (mNewAskItemBeanList == null) {
            return;
        }
        int index = mViewFlipper.getDisplayedChild();
        TAskMainItemBean.TNewAskItemBean tNewAskItemBean = mNewAskItemBeanList.get(index);
        goAskDetail(tNewAskItemBean.askWebUrl);
    }

    private View initLayoutheadView() {
        // The recycler view is passed as parent so its layout params apply, but with attach set to
        // false the header is only added later, through the adapter.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.ask_main_list_new_head_view, getRecycleView(), false);
        mViewFlipper = headView.findViewById(R.id.vp_view_flipper);
        headView.findViewById(R.id.tv_ask_head).setOnClickListener(v -> goToNewAskList(v));
        headView.setOnClickListener(v -> goToAnswerAsk(v));
        return headView;
    }

    public TCustomPingFangMediumTextView greateTextView(String str){
        TCustomPingFangMediumTextView mTCustomTextView = new TCustomPingFangMediumTextView(mContext);
        mTCustomTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTCustomTextView.setMaxLines(2);
        mTCustomTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTCustomTextView.setText(str);
        mTCustomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        mTCustomTextView.setTextColor(Color.parseColor("#222222"));
        // A fixed two-line height gives every slide the same size, and longer subjects are cut off
        // with an ellipsis.
        mTCustomTextView.setLines(2);
        return mTCustomTextView;
    }

    @Override
    public void onNetStateLive(Resource resource) {
        super.onNetStateLive(resource);
        // Both SUCCESS and LOADED count as ready, and the header is built only when the payload is
        // a List.
        boolean statusReady = resource.status == Resource.Status.SUCCESS || resource.status == Resource.Status.LOADED;
        boolean dataReady = resource.data != null && resource.data instanceof List;
        if (statusReady && dataReady && (getTypeId() == 0 || getTypeId() == 2)) {
            mNewAskItemBeanList = (List<TAskMainItemBean.TNewAskItemBean>) resource.data;
            // Any previous header is removed first, so a repeated response does not stack headers;
            // on the first response mHeadTextView is still null.
            mEasyPageListAdapter.removeHeaderView(mHeadTextView);
            hideLoadView();
            mHeadTextView = initLayoutheadView();
            initViewFlipper();
            mOffset = 1;
            // Replaces the decoration at index 0 with the category decoration; this depends on a
            // decoration already being present at that index.
            getRecycleView().removeItemDecorationAt(0);
            getRecycleView().addItemDecoration(new TAskMainCategoryItemDecoration(mContext));
            // The adapter is recreated after mOffset becomes 1, and only then is the new header
            // attached to it.
            onCreateAdapter();
            mEasyPageListAdapter.setHeaderAndEmpty(true);
            mEasyPageListAdapter.addHeaderView(mHeadTextView);
        }
    }

    @Override
    public void OnItemClickListener(EasyPageListAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder> adapter, View view, int i) {
        TAskMainItemBean.TAskItemBean taskItemBean = adapter.getItem(i);
        // Items with no answer URL are ignored entirely, with neither a report nor navigation.
        if (taskItemBean!= null && !TextUtils.isEmpty(taskItemBean.anWebUrl)) {
            UiUtils.reportAskItem(this,"appWidgetClick", view, taskItemBean, i);
            goAskDetail(taskItemBean.anWebUrl);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the flipper's timed flipping when the fragment is destroyed.
        if (mViewFlipper != null) {
            mViewFlipper.stopFlipping();
        }
    }
}
