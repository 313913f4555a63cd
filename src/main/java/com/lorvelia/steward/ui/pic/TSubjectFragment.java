/*
 * Shows a lazily loaded, paged list of subjects. onActivityCreated first builds a PageLoader whose
 * fetcher asks for 30 subjects per page with empty filter ids, and binds a SubjectAdapter over the
 * loader's item list. It then wires the list view, so everything exists before the base class
 * starts loading. Results come back through the static SubjectCallback, which gets the fragment
 * from its base handler and casts it back; it seeds the list from cache only while the list is
 * empty, and refreshes the empty state when a load finishes. Reload clicks, refresh and load-more
 * all go to the loader's refresh, and tapping a row opens that subject's detail screen.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.lorvelia.housekeeper.subject.SubjectAdapter;
import com.lorvelia.housekeeper.subject.TSubjectDetailActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

import java.util.List;
import java.util.Observer;

/**
 * 主题列表
 */
public class TSubjectFragment extends TLazyFragment implements TRefreshView.OnRefreshListener {

    private PageLoader<TSubject> pageCache;

    private TRefreshView   refreshView;
    private ListView       listView;
    private SubjectAdapter subjectAdapter;
    private Context        context;

    private SubjectApi tSubjectApi;

    private Observer observer;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.subject_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // context must be set before initData because the adapter is built with it. initData must
        // run before initView, which reads pageCache for the scroll listener and uses the adapter
        // it created.
        context = getActivity();
        initData();
        initView();
        // The base class then runs netInit, the first page's load, once the loader and views exist.
        super.onActivityCreated(savedInstanceState);
        // When an observer has been set, it is told that setup is done and receives this fragment
        // as the update argument.
        if (observer != null) {
            observer.update(null, TSubjectFragment.this);
        }
    }

    private void initData() {
        tSubjectApi = new SubjectApi();
        // The fetcher passes the page number i straight to getSubjectList with a fixed page size
        // of 30. It does not forward the boolean argument, and it sends both filter ids as empty
        // strings.
        pageCache = new PageLoader<TSubject>(new PageCacheLoader.PageFetcher<List<TSubject>>() {
            @Override
            public void fetch(int i, boolean b, ResponseCallback<List<TSubject>> responseCallback) {
                tSubjectApi.getSubjectList("", "", true, i, 30, responseCallback);
            }
        }, new SubjectCallback(this));
        // The adapter is built over the list from getItems, which is the same list onCacheLoaded
        // appends to before notifying this adapter. setAdapter also hands the adapter to the
        // loader.
        subjectAdapter = new SubjectAdapter(context, pageCache.getItems());
        pageCache.setAdapter(subjectAdapter);
    }

    private void initView() {
        refreshView = (TRefreshView) getView().findViewById(R.id.refresh_view);
        listView = (ListView) getView().findViewById(R.id.subject_list);
        // This blank header is one main_margin_12 tall and serves as a spacer above the first row,
        // so every data row sits one list position lower.
        View headEmpty = new View(getActivity());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.main_margin_12));
        headEmpty.setLayoutParams(lp);
        listView.addHeaderView(headEmpty);
        refreshView.setEmptyContent(R.drawable.empty_pic,
                getString(R.string.empty_subject));
        refreshView.setShowView(listView);
        refreshView.setOnRefreshLister(this);
        listView.setOnScrollListener(pageCache.createScrollListener());
        listView.setAdapter(subjectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // parent.getAdapter() is the header-wrapping adapter, so position counts the
                // spacer. Position 0 yields the header's null data and fails the instanceof check,
                // while position 1 yields the first subject.
                Object obj = parent.getAdapter().getItem(position);
                if (obj instanceof TSubject) {
                    TSubject subject = (TSubject) obj;
                    // The detail screen receives the article id under subject_id and the whole
                    // subject object under subject.
                    Intent i = new Intent(getActivity(), TSubjectDetailActivity.class);
                    i.putExtra("subject_id", subject.getArticle_id());
                    i.putExtra("subject", subject);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onReloadViewClick() {
        super.onReloadViewClick();
        // Reloads through the loader after the base class has handled the reload click.
        pageCache.refresh();
    }

    @Override
    public void netInit() {
        refresh();
    }

    @Override
    public void refresh() {
        pageCache.refresh();
    }

    public void onLoadMore() {
        refresh();
    }

    /**
     * The class is static, so it holds no implicit reference to the fragment. The fragment is
     * passed to the ActivityResponseHandler constructor instead, and each override casts the
     * Object it receives back to TSubjectFragment before delegating to the typed methods below.
     */
    private static class SubjectCallback extends ActivityResponseHandler {

        public SubjectCallback(TSubjectFragment activity) {
            super(activity);
        }

        @Override
        public void onActivityCacheResponse(Object activity, TDataResult result) {
            onCacheLoaded((TSubjectFragment) activity, result);
        }

        @Override
        public void onActivityResponse(Object activity, TDataResult result) {
            onResponseLoaded((TSubjectFragment) activity, result);
        }

        @Override
        public void onActivityErrorResponse(Object activity, VolleyError result) {
            onLoadError((TSubjectFragment) activity, result);
        }

        @Override
        protected void netFinish(Object activity) {
            finishLoad((TSubjectFragment) activity);
        }

        protected void onFragmentFinish(TBaseUiFragment activity) {
            finishLoad((TSubjectFragment) activity);
        }

        public void onCacheLoaded(TSubjectFragment activity, TDataResult<List<TSubject>> result) {
            super.onActivityCacheResponse(activity, result);
            // Cached data is used only while the list is empty, so a cache delivery that arrives
            // after items are already shown adds nothing. A null result or null data is ignored.
            if (result != null && result.getData() != null && activity.pageCache.getItems().size() == 0) {
                activity.pageCache.getItems().addAll(result.getData());
                activity.subjectAdapter.notifyDataSetChanged();
            }
        }

        public void onResponseLoaded(TSubjectFragment activity, TDataResult<List<TSubject>> result) {
        }

        public void onLoadError(TSubjectFragment activity, VolleyError result) {
        }

        protected void finishLoad(TSubjectFragment activity) {
            // The base netFinish runs first and updateEmptyState second, so the empty picture and
            // text reflect the list as it stands after the load.
            super.netFinish(activity);
            activity.refreshView.updateEmptyState();
        }
    }

}
