/*
 * Lists subjects on the screen of the hosting TSubjectDetailActivity, with a header row of four
 * share buttons. At setup it reads the id of the subject that activity shows. A PageCacheLoader
 * fetches 30 subjects per page with both filter ids "0". DetailListCallback removes the shown
 * subject from the loaded data once per reload, guarded by a removed flag that refresh and
 * onRetryClick clear before reloading. The share buttons take title, content, image URL and share
 * URL from the host, and tapping a row opens that subject in a new detail screen and finishes the
 * current one.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.SubjectApi;
import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.steward.adapter.SubjectAdapter;
import com.lorvelia.steward.request.ActivityCallback;
import com.lorvelia.steward.request.page.PageCacheLoader;
import com.lorvelia.steward.request.page.PageLoader;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.steward.util.ShareDialogUtil;
import common.ToastUtils;

import java.util.List;
import java.util.Observer;

public class TSubjectDetailListFragment extends TLazyFragment implements
        View.OnClickListener,TRefreshView.OnRefreshListener {

    private PageCacheLoader<TSubject> pageCache;

    private TRefreshView   refreshView;
    private ListView       listView;
    private SubjectAdapter subjectAdapter;
    private Context        context;
    private String         subjectId;
    private SubjectApi tSubjectApi;
    private TSubjectDetailActivity subjectActivity;
    private DetailListCallback detailListCallback;


    private Observer observer;

    private ShareDialogUtil shareHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_deail_list, null);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a TSubjectDetailActivity, because this cast and getSubjectId supply the
        // id that removeSubject compares against. The id is read before initData and initView
        // start loading.
        subjectActivity=(TSubjectDetailActivity)getActivity();
        subjectId=subjectActivity.getSubjectId();
        context = getActivity();
        initData();
        initView();
        // When an observer has been set, it is told that setup is done and receives this fragment
        // as the update argument.
        if (observer != null) {
            observer.update(null, TSubjectDetailListFragment.this);
        }
    }

    private void initData() {
        tSubjectApi = new SubjectApi();
        detailListCallback = new DetailListCallback(this);
        // The fetcher requests page i with fixed filter ids "0" and a page size of 30, and does
        // not pass on the boolean argument. detailListCallback is kept in a field so that refresh
        // and onRetryClick can reset its removed flag.
        pageCache = new PageCacheLoader<TSubject>(new PageLoader.PageFetcher<List<TSubject>>() {
            @Override
            public void loadPage(int i, boolean b, ResponseCallback<List<TSubject>> responseCallback) {
                tSubjectApi.getSubjectList("0", "0", true, i, 30, responseCallback);
            }
        }, detailListCallback);
        // The adapter is built over getDataList, which is the same list removeSubject removes from
        // before notifying this adapter.
        subjectAdapter = new SubjectAdapter(context, pageCache.getDataList());
        pageCache.setAdapter(subjectAdapter);
    }

    private void initView() {
        shareHelper = new ShareDialogUtil();
        pageCache.reload();
        refreshView = (TRefreshView) getView().findViewById(R.id.refresh_view);
        listView = (ListView) getView().findViewById(R.id.subject_list);
        // This header holds the four share buttons. As a list header it takes position 0, so data
        // rows start at position 1.
        View head= LayoutInflater.from(getActivity()).inflate(R.layout.subjct_detail_list_head,null);
        listView.addHeaderView(head);
        head.findViewById(R.id.img_xinlan).setOnClickListener(this);
        head.findViewById(R.id.img_weixin).setOnClickListener(this);
        head.findViewById(R.id.img_pyq).setOnClickListener(this);
        head.findViewById(R.id.img_qq).setOnClickListener(this);
        refreshView.setEmptyContent(R.drawable.empty_diary,
                R.string.empty_subject);
        refreshView.setShowView(listView);
        refreshView.setOnRefreshLister(this);
        listView.setOnScrollListener(pageCache.getScrollListener());
        listView.setAdapter(subjectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The header position yields null data from the header-wrapping adapter and fails
                // the instanceof check. The current activity finishes after starting the new one,
                // so moving between related subjects replaces the detail screen rather than adding
                // another on top.
                Object obj = parent.getAdapter().getItem(position);
                if (obj instanceof TSubject) {
                    TSubject subject = (TSubject) obj;
                    Intent i = new Intent(getActivity(), TSubjectDetailActivity.class);
                    i.putExtra("subject_id", subject.getArticle_id());
                    i.putExtra("subject", subject);
                    startActivity(i);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Clearing removed before the reload lets the next response remove the shown subject again
        // from the fresh data.
        detailListCallback.removed = false;
        pageCache.reload();
    }

    @Override
    public void refresh() {
        detailListCallback.removed = false;
        pageCache.reload();
    }

    @Override
    public void onLoadMore() {
        refresh();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.img_xinlan:
            {
                // A network type of 0 shows the check-your-network toast instead of sharing. The
                // same test guards all four buttons.
                if (AppUtils.getNetworkType(context) == 0) {
                    ToastUtils.show("请检查你的网络");
                } else {
                    shareHelper.shareToWeibo(context, subjectActivity.getShareTitle(), subjectActivity.getShareContent(), subjectActivity.getShareImageUrl(),subjectActivity.getShareUrl());
                }
                break;
            }
            case R.id.img_weixin:
            {
                // The second and third buttons first check through shareHelper that the required
                // client is installed, and only then test the network.
                if (!shareHelper.isWeixinInstalled()) {
                    ToastUtils.show("没有安装微信客户端，暂不能分享至微信好友");
                } else {
                    if (AppUtils.getNetworkType(context) == 0) {
                        ToastUtils.show("请检查你的网络");
                    } else {
                        shareHelper.shareToWeixin(context, subjectActivity.getShareTitle(), subjectActivity.getShareContent(), subjectActivity.getShareImageUrl(),subjectActivity.getShareUrl());
                    }
                }
                break;
            }
            case R.id.img_pyq:
            {
                if (!shareHelper.isWeixinInstalled()) {
                    ToastUtils.show("没有安装微信客户端，暂不能分享至微信好友");
                } else {
                    if (AppUtils.getNetworkType(context) == 0) {
                        ToastUtils.show("请检查你的网络");
                    }
                    else {
                        shareHelper.shareToMoments(context, subjectActivity.getShareTitle(), subjectActivity.getShareContent(), subjectActivity.getShareImageUrl(),subjectActivity.getShareUrl());
                    }
                }
                break;
            }
            case R.id.img_qq:
            {
                if (AppUtils.getNetworkType(context) == 0) {
                    ToastUtils.show("请检查你的网络");
                } else {
                    shareHelper.shareToQQ(context, subjectActivity.getShareTitle(), subjectActivity.getShareContent(), subjectActivity.getShareImageUrl(),subjectActivity.getShareUrl());
                }
                break;
            }
            default:
                break;
        }
    }

    private static class DetailListCallback extends ActivityCallback {

        public DetailListCallback(TSubjectDetailListFragment activity) {
            super(activity);
        }

        @Override
        public void onActivityCacheResponse(Object activity, TDataResult result) {
            onCacheLoaded((TSubjectDetailListFragment) activity, result);
        }

        /**
         * Network responses go to removeSubject; cache responses reach only the base handler,
         * through onCacheLoaded.
         */
        @Override
        public void onActivityResponse(Object activity, TDataResult result) {
            removeSubject((TSubjectDetailListFragment) activity, result);
        }

        @Override
        public void onActivityErrorResponse(Object activity, VolleyError result) {
            onLoadError((TSubjectDetailListFragment) activity, result);
        }

        @Override
        protected void netFinish(Object activity) {
            finishLoad((TSubjectDetailListFragment) activity);
        }

        @Override
        protected void onFragmentFinish(TBaseUiFragment activity) {
            finishLoad((TSubjectDetailListFragment) activity);
        }

        public void onCacheLoaded(TSubjectDetailListFragment activity, TDataResult<List<TSubject>> result) {
            super.onActivityCacheResponse(activity, result);
        }

        // Drops the subject that is being shown from the list, only once per reload.
        public void removeSubject(TSubjectDetailListFragment activity, TDataResult<List<TSubject>> result) {
            // Scans the whole list as it stands when the response arrives, not only the new page,
            // and records indexOf for each match, so the last match seen sets selectedIndex.
            // Example: with subjectId "42" and ids [10, 42, 7], selectedIndex is 1 and the list
            // becomes [10, 7]. If no row matches, removed stays false and the next response scans
            // again, which covers the shown subject arriving on a later page.
            List<TSubject> subjects=activity.pageCache.getDataList();
            if(!removed){
                for(TSubject sub:subjects){
                    if(sub.getArticle_id().equals(activity.subjectId)){
                        selectedIndex=subjects.indexOf(sub);
                    }
                }
                if(selectedIndex!=-1){
                    subjects.remove(selectedIndex);
                    activity.subjectAdapter.notifyDataSetChanged();
                    // selectedIndex goes back to -1 and removed is set, so later responses in the
                    // same reload skip the scan until refresh or onRetryClick clears the flag.
                    selectedIndex=-1;
                    removed=true;
                }
            }


        }

        public void onLoadError(TSubjectDetailListFragment activity, VolleyError result) {
        }

        protected void finishLoad(TSubjectDetailListFragment activity) {
            // Both the netFinish and onFragmentFinish overrides end here. This calls the base
            // onFragmentFinish and then recalculates the empty state from the remaining list.
            super.onFragmentFinish(activity);
            activity.refreshView.updateEmptyState();
        }

        /**
         * selectedIndex is -1 when there is no match. removed stays false until the shown subject
         * has been taken out during the current reload.
         */
        private int selectedIndex=-1;
        private boolean removed=false;
    }
}
