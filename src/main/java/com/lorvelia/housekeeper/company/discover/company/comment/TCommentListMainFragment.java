/*
 * Hosts a child comment-list fragment for one company and decides what the "write a comment" entry
 * does. newInstance packs the arguments; onCreateLazyView reads them, builds the child fragment in
 * initView, then subscribes to the view model's LiveData in initData. initNet shows a loading
 * state, runs the comment-permission check and resets the child's paging. The filter-load result
 * switches the page between its normal and net-error views. Event-bus refreshes, retry clicks and
 * selectItem all reach the child only while it is added and not detached.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import common.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.comment.TCommentActivity;
import com.lorvelia.housekeeper.company.entity.TCommentListRefreshEvent;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import appoint.AppointManager;

import app.page.keys.PageKeys;

import org.greenrobot.eventbus.ThreadMode;


import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * 模块名: 公司点评列表主fragment
 */

@Route(path = "/company/comment/list")
public class TCommentListMainFragment extends TCompanyLazyFragment implements View.OnClickListener {

    private TCommentListViewModel mViewModel;
    private int selectPosition;
    private String selectType;
    private String companyId;//公司Id
    private String companyName;//公司名称
    private boolean isSign;
    private TCommentListFragment fragment;
    /**
     * Last permission code received with status 1. It starts at 0, which equals CAN_COMMENT, so
     * onRefresh hides the child's write entry until a CAN_COMMENT_DESIGNATE code has arrived.
     */
    private int commentResult;

    /**
     * companyId goes in as an int, while the fragment keeps it as a String built with
     * String.valueOf in onCreateLazyView.
     */
    public static TCommentListMainFragment newInstance(int companyId, String companyName, boolean isSign, int selectPosition, String selectType) {

        TCommentListMainFragment fragment = new TCommentListMainFragment();
        Bundle args = new Bundle();
        args.putInt("companyId", companyId);
        args.putInt("selectPosition", selectPosition);
        args.putString("selectType", selectType);
        args.putString("companyName", companyName);
        args.putBoolean("isSign", isSign);
        fragment.setArguments(args);
        return fragment;
    }

    //重新加载评论数据
    private void resetData() {
        // Called from initNet and onRefresh, which can run before initView has created the child,
        // or after the child has left the fragment manager.
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded() && !fragment.isDetached()) {
            fragment.resetPaging();
        }
    }

    @Override
    @Nullable
    public View getPageStatusRootView() {
        return findView(R.id.content_view);
    }


    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(TCommentListViewModel.class);
        // Only resources with status 1 are acted on. Code 0 opens the comment screen, code 2 shows
        // the two-company limit toast, and code 3 opens the designated-user list. Any other code,
        // such as HAS_COMMENT_THIS, only updates commentResult.
        mViewModel.mCommentPermission.observe(this, new Observer<TDataResource<Integer>>() {
            @Override
            public void onChanged(TDataResource<Integer> resource) {
                if (resource != null && resource.status == 1) {
                    commentResult = resource.data;
                    if (resource.data == TCommentListViewModel.CAN_COMMENT) {
                        TCommentActivity.start(getContext(), companyId, companyName);
                    } else if (resource.data == TCommentListViewModel.HAS_COMMENT_TWO) {
                        ToastUtils.show("一个账号暂只支持评论两家装修公司");
                    } else if (resource.data == TCommentListViewModel.CAN_COMMENT_DESIGNATE) {
                        try {
                            Intent intent = new Intent(TCommentListMainFragment.this.getContext(), TCommentDesignateListActivity.class);
                            intent.putExtra("companyName", companyName);
                            // companyId always comes from String.valueOf of an int argument, so
                            // parsing normally succeeds; a failure is only printed and no screen
                            // opens.
                            intent.putExtra("companyId", Integer.parseInt(companyId));
                            startActivity(intent);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        mViewModel.mGetFilterSuccess.observe(this, new Observer<TDataResource<Integer>>() {
            @Override
            public void onChanged(TDataResource<Integer> booleanTDataResource) {
                // A filter error is posted with data -1, and any filter success carries a positive
                // notify type. The normal view therefore appears only after a successful filter
                // load.
                if (booleanTDataResource != null && booleanTDataResource.status == 1 && booleanTDataResource.data > 0) {
                    showNormalView();
                } else {
                    showNetErrorView();
                }
            }
        });
    }


    @Override
    protected void initNet() {
        super.initNet();
        showLoadView();
        // Passing true keeps the view model from posting the server's answer to
        // mCommentPermission. Only loading(0) and mCommentPermissionShow are updated, so this call
        // never opens a screen through the observer above.
        mViewModel.verifyCommentCount(companyId, true);//判断当前用户是否可显示点评入口
        resetData();
    }

    //评论列表数据
    public void initView() {
        fragment = TCommentListFragment.newInstance(companyId, companyName, isSign, selectPosition, selectType);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {

        setContentView(R.layout.company_comment_list);
        // Registration here is paired with the unregister in onDestroy. Without that pair, the bus
        // would keep delivering TCommentListRefreshEvent to a destroyed fragment.
        EventDispatcher.getDefault().register(this);

        if (getArguments() != null) {
            // With no companyId in the arguments, getInt returns 0, so the id becomes "0".
            companyId = String.valueOf(getArguments().getInt("companyId"));
            companyName = getArguments().getString("companyName");
            selectType = getArguments().getString("selectType");
            // -1 marks "no preselected filter position" when the argument is absent.
            selectPosition = getArguments().getInt("selectPosition", -1);
            isSign = getArguments().getBoolean("isSign", false);
            initView();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
        LocationManager2.getInstance().clearListener();
    }

    @Override
    public Bundle onLifeBundle() {

        Bundle args = new Bundle();
        args.putString("cmp_id", String.valueOf(companyId));
        args.putString("cmp_title", companyName);
        args.putString("cmp_type", "cmp");
        args.putString(PageKeys.KEY_PAGE_TYPE, "cmp");
        // Unlike point(), which always reports "new_page", this value depends on the A/B test for
        // the currently selected city.
        args.putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page");

        return args;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TCommentListRefreshEvent event) {
        // Unless the last permission result allowed designated commenting, the child's write entry
        // is hidden before the list reloads.
        if (commentResult != TCommentListViewModel.CAN_COMMENT_DESIGNATE) {
            if (fragment != null && fragment.isAdded()) {
                fragment.mCommentWriteInitiate.setVisibility(View.GONE);
            }
        }
        resetData();
    }


    /**
     * Retry runs the permission check again and asks the child to reload its filters. It always
     * reports the click as handled, even when no child exists yet.
     */
    @Override
    public boolean onRetryStatusClick(int currentState) {
        showLoadView();
        mViewModel.verifyCommentCount(companyId, true);
        if (fragment == null) {
            return true;
        }
        if (fragment.isAdded() && !fragment.isDetached()) {
            fragment.onRetryFilter();
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("companyId", companyId);
        outState.putString("companyName", companyName);
        outState.putBoolean("isSign", isSign);
    }

    /**
     * Builds an analytics event that carries the company fields and this fragment as the page id.
     */
    public AppWidgetEvent point(String eventName) {
        return (AppWidgetEvent) AppWidgetEvent.build(eventName)
                .setPageUid(TCommentListMainFragment.class)
                .putString("cmp_id", String.valueOf(companyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .putString("page_class", "new_page");
    }

    public void selectItem(int selectFirstPosition, String firstTileName) {
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded() && !fragment.isDetached()) {
            // Forwards the first-level selection to the child, with an empty string for the third
            // argument.
            fragment.onSelect(selectFirstPosition, firstTileName, "");
        }
    }
}
