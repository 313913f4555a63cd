/*
 * Shows a category's communication feed as a paged list with a tag row, optional ad slots and
 * one-time ad exposure reporting. onCreate reads the arguments, which fix the category and decide
 * whether an ad helper exists. The lazily created view then wires the adapter, the click listener
 * and the view model before the first request. Each response arrives through the view model's
 * LiveData in handleCommunication, which rebuilds or extends the typed item list and hands the
 * adapter to the ad helper. Tag clicks and scrollTop reload the first page for the selected
 * wholeCode, while the adapter's load-more callback asks for the next page.
 */
package com.lorvelia.housekeeper.material.revision.index.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexCommunicationBean;
import com.lorvelia.housekeeper.material.revision.index.adapter.TMaterialCommunicationContentAdapter;
import com.lorvelia.housekeeper.material.revision.index.vm.TMaterialNewIndexViewModel;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Item types used in the list are 4 for the tag row, 3 for content, 5 for the empty marker and 6
 * for items reported as ad exposures while scrolling.
 */
@Route(path = "/material/home/tab/communication")
public class TMaterialCommunicationFragment extends TRealLazyAndroidXFragment implements HomePage {
    /**
     * Set by a tag click or scrollTop so the next response reuses the current tag row instead of
     * rebuilding it; cleared only after a non-null response.
     */
    private boolean isChangeTag;
    private RecyclerView recyclerView;
    private TMaterialCommunicationContentAdapter communicationContentAdapter;
    private TMaterialNewIndexViewModel viewModel;
    /**
     * Stays -1 when no arguments arrive, which makes initData and loadMore send nothing; a bundle
     * without the key yields 0 from getInt instead.
     */
    private int categoryId = -1;
    /**
     * Code of the selected tag, sent with every request; a fresh tag row sets it to its first tag,
     * and an empty value makes tag switches and scrollTop reload ads.
     */
    private String wholeCode;
    /**
     * The first page comes from getCommunicateData without a page number, so the first load-more
     * asks for page 2.
     */
    private static final int START_PAGE=2;
    /**
     * Page requested by the next load-more; reset on refresh, raised after each appended response
     * and lowered again when a response is short.
     */
    private int page = START_PAGE;
    private boolean isLoadMore;
    /**
     * Created on the first scrollTop; handleCommunication clears its loading flag whenever any
     * response arrives.
     */
    private LoadGate stateCallback;

    // 广告，可通过参数配置
    private MaterialCommunicationAdHelper adInsert;


    /**
     * Builds the item list for one response: an optional tag row, one type-3 item per content
     * entry, and a type-5 item when a refresh has no content. A refresh replaces the adapter data
     * and resets page; a load-more appends and advances page.
     */
    private void handleCommunication(TMaterialIndexCommunicationBean t) {
        if (stateCallback != null) {
            stateCallback.setLoading(false);
        }
        if (t != null && t.contentBeans != null) {
            List<TMaterialIndexCommunicationBean> list = new ArrayList<>();
            // On a tag change with data present, the old first item's tags are copied so the
            // user's selection survives; otherwise the response's tags become the row with the
            // first one selected.
            if (isChangeTag&& !communicationContentAdapter.getData().isEmpty()){
                TMaterialIndexCommunicationBean bean = communicationContentAdapter.getData().get(0);
                if (bean.itemType == 4){
                    list.add(new TMaterialIndexCommunicationBean(4,bean.tagBeans));
                }
            }else {
                List<TMaterialIndexCommunicationBean.CommunicationTagBean> tagBeans = t.tagBeans;
                if (tagBeans != null && !tagBeans.isEmpty()){
                    tagBeans.get(0).isSelect=true;
                    wholeCode = tagBeans.get(0).wholeCode;
                    list.add(new TMaterialIndexCommunicationBean(4,tagBeans));
                }
            }
            boolean b = false;
            for (TMaterialIndexCommunicationBean.CommunicationContentBean contentBean : t.contentBeans){
                list.add(new TMaterialIndexCommunicationBean(3,contentBean));
                b =true;
            }
            boolean isLoadMoreEnd=false;
            // Only a refresh with no content adds the empty marker, and that flag is later passed
            // to loadMoreEnd.
            if (!isLoadMore && !b){
                list.add(new TMaterialIndexCommunicationBean(5));
                isLoadMoreEnd=true;
            }
            if (!isLoadMore){
                page = START_PAGE;
                communicationContentAdapter.setNewData(list);
            }else {
                page ++;
                communicationContentAdapter.addData(list);
            }
            communicationContentAdapter.loadMoreComplete();
            // Two or fewer items counts as a short response: page is stepped back and load-more
            // ends. Example: a load-more at page 2 returning two contents raises page to 3, then
            // this drops it back to 2.
            if(list.size() <= 2){
                // 恢复页码
                page --;
                loadMoreEnd(isLoadMoreEnd);
            }
            isLoadMore = false;
            isChangeTag = false;

        } else {
            // A null response or null content shows the empty view on an empty list and otherwise
            // marks the load-more as failed.
            if (isListEmpty()) {
                showEmptyView();
            } else {
                loadMoreFail();
            }
        }
        // Runs after every response, including failures, so the ad helper always gets the
        // adapter's current data.
        insertTime(communicationContentAdapter);
    }

    /**
     * Loads ads only when onCreate built a helper from a configured ad key.
     */
    private void initAD() {
        if (adInsert != null){
            adInsert.loadAds(getContext());
        }
    }

    /**
     * Requests the first page for the current wholeCode; skipped while categoryId is negative.
     */
    private void initData() {
        if (categoryId >= 0) {
            page = START_PAGE;
            isLoadMore = false;
            viewModel.getCommunicateData(categoryId,wholeCode);
        }
    }

    private void initListener() {
        communicationContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null adapter with position -1 is the tag row's signal for a tag switch; the
            // clicked view's tag carries the new wholeCode.
            if (adapter == null && position == -1) {

                isChangeTag = true;
                wholeCode = (String) view.getTag();
                if (TextUtils.isEmpty(wholeCode)){
                    // 更新广告
                    initAD();
                }
                initData();
            } else {
                // Content items open their routeUrl and report the click; items without a
                // contentBean are ignored.
                TMaterialIndexCommunicationBean bean = (TMaterialIndexCommunicationBean) adapter.getItem(position);
                if (bean != null && bean.contentBean != null) {
                    TRoute.go(bean.contentBean.routeUrl);
                    TMaterialIndexCommunicationBean.CommunicationContentBean contentBean = bean.contentBean;
                    communicationContentAdapter.reportContentClick(position,contentBean.bizId,contentBean.bizType,
                            contentBean.uid);
                }
            }
        });

    }

    private void initVM() {
        viewModel = ViewModelProviders.of(this).get(TMaterialNewIndexViewModel.class);
        // Every value posted to the view model's communication data, including null, goes to
        // handleCommunication.
        viewModel.getMaterialCommunicationBean().observe(this,t->{
            handleCommunication(t);
        });

    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        communicationContentAdapter = new TMaterialCommunicationContentAdapter(new ArrayList<>());
        communicationContentAdapter.setLoadMoreView(new PagingLoadMoreView());
        communicationContentAdapter.setOnLoadMoreListener(this::loadMore);
        recyclerView.setAdapter(communicationContentAdapter);

        // 广告曝光上报
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90L){
            // Reports ad exposures for visible rows: only positions below 13, type-6 items and
            // items not yet marked are reported, and each is marked so it reports once.
            @Override
            public void onTrack(View view, int position) {
                Log.e("TMaterialCommunicationF", "onTrack() bbc>> position: "+position);
                if(position>= 13){
                    return;
                }
                if(communicationContentAdapter == null){
                    return;
                }
                // The position comes from the scroll tracker and is used as an index into the
                // adapter data. Positions past the data, such as the load-more footer, are skipped.
                if(position >= communicationContentAdapter.getData().size()){
                    return;
                }
                TMaterialIndexCommunicationBean bean = communicationContentAdapter.getData().get(position);
                if(bean.contentBean==null || bean.contentBean.isReport){
                    return;
                }

                // isReport is set before reporting so later scroll callbacks skip this item.
                if(bean.itemType == 6) {
                    bean.contentBean.isReport = true;
                    Log.e("TMaterialCommunicationF", "onTrack() bbc>> 广告 position: "+position);
                    AppWidgetShowEvent.build().putString("widget_uid","ad_cell")
                            .putString("widget_target",categoryId+"")
                            .putString("widget_index", position+"")
                            .putString("ad_id", bean.contentBean.bizType)
                            .report();
                }
            }
        });
    }

    /**
     * Hands the adapter to the ad helper when one exists.
     */
    private void insertTime(TMaterialCommunicationContentAdapter contentAdapter) {
        if (adInsert != null){
            adInsert.attachAdapter(contentAdapter);
        }
    }


    private boolean isListEmpty() {
        return communicationContentAdapter.getData().isEmpty();
    }

    @Override
    public void toTop() {
    }




    /**
     * Called by the adapter's load-more listener; sets isLoadMore so the response is appended,
     * then sends the current page and wholeCode.
     */
    private void loadMore() {
        if (categoryId >= 0) {
            isLoadMore = true;
            viewModel.getCommunicateMoreListData(categoryId,page,wholeCode);
        }
    }

    private void loadMoreEnd(boolean isEnd) {
        communicationContentAdapter.loadMoreEnd(isEnd);
    }

    private void loadMoreFail() {
        communicationContentAdapter.loadMoreFail();
    }

    @Override
    public void homePageSelected() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("categoryId");

            // 配置了广告位时才插入广告
            String ad4 = bundle.getString("ad_key4");
            String ad9 = bundle.getString("ad_key9");
            // Either key is enough to create the helper, and both keys are passed to it, so one of
            // them may be null.
            if(!TextUtils.isEmpty(ad4) || !TextUtils.isEmpty(ad9)){
                adInsert = new MaterialCommunicationAdHelper();
                adInsert.setAdKeys(ad4,ad9);
            }
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // The adapter must exist before initListener and handleCommunication touch it, so initView
        // runs first.
        setContentView(R.layout.fragment_material_new_index_item);
        initView();
        initListener();
        initVM();

        initAD();

        initData();
    }

    @Override
    public Bundle onLifeBundle() {
        // super may return null, so a fresh bundle is made; the added fields tag this page with
        // the category and fixed page names.
        Bundle bundle=super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("widget_target", categoryId);
        bundle.putString("page_name", "如何选材首页");
        bundle.putString("bizlevel", "如何选材|如何选材首页|交流圈");
        bundle.putInt("is_show", 1);
        return bundle;
    }

    @Override
    public void scrollTop() {
        // The gate is created on first use and starts a reload only when tryStartLoad allows it;
        // handleCommunication releases it. The reload counts as a tag change, so the tag row and
        // its selection are kept.
        if (stateCallback == null) {
            stateCallback = new LoadGate();
        }
        if (stateCallback.tryStartLoad()) {
            isChangeTag = true;
            if (TextUtils.isEmpty(wholeCode)){
                // 更新广告
                initAD();
            }
            initData();
        }
    }
}
