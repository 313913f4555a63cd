/*
 * Lists companies page by page, with a search box and pull-to-refresh; tapping one opens
 * TCompanyContactActivity with its id and name. Every query goes through search(), which debounces
 * the shared Runnable run on a Handler. run sends the current params, stores the returned total
 * and hands the page to the adapter. curTotal and loadingMore, both set by the response, gate the
 * scroll listener: it asks for the next page only when more items exist and no page request is
 * pending.
 */
package com.lorvelia.contact.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TContactsAdapter;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.net.CityCompanyListParams;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.List;

/**
 * Registers the screen with ARouter under this path so it can be opened by route.
 */
@Route(path = "/cnts/flag_company_list")
public class TCompanyListActivity extends TBaseCntActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TContactsAdapter adapter;
    private Handler handler;
    private CityCompanyListParams params;
    private LinearLayoutManager llm;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Total count from the last successful response. It stays 0 until then, which blocks paging.
     */
    private int curTotal;
    private boolean loadingMore;

    OnItemClickListener itemClickListener = new OnItemClickListener<TContactItem>() {
        @Override
        public void onItemClick(TContactItem contactItem) {
            startActivity(new Intent(TCompanyListActivity.this, TCompanyContactActivity.class)
                    .putExtra("flag_id", contactItem.getItemId())
                    .putExtra("flag_title", contactItem.getShowName()));

        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_company_list;
    }

    @Override
    protected void initData() {
        RecyclerView rvCompany = findViewById(R.id.rv_company);
        EditText etInput = findViewById(R.id.et_input);
        refreshLayout = findViewById(R.id.rf_ll);

        adapter = new TContactsAdapter();
        params = new CityCompanyListParams();
        handler = new Handler();
        llm = new LinearLayoutManager(this);
        rvCompany.addOnScrollListener(scrollListener);
        rvCompany.setLayoutManager(llm);
        rvCompany.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        etInput.addTextChangedListener(listener);
        // Initial load, delayed by the same 200 ms debounce as every other query.
        search();
        refreshLayout.setOnRefreshListener(this);
    }

    TextWatcher listener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Changing the search text resets to page 1 so the new query replaces the list.
            params.setSearch(s.toString());
            // Each keystroke goes through the debounce in search(), so a burst of typing sends one
            // request with the final text.
            search();
        }
    };

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // load the next page once the last item is visible and more remain on the server
            if (llm.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                    && curTotal > adapter.getItemCount() && !loadingMore) {
                // Example: 20 items shown, total 45, last visible index 19, so the flag is set,
                // the page advances and the next page is fetched; with a total of 20, nothing
                // happens. The flag stops later scroll events from queuing more pages until run's
                // callback clears it.
                loadingMore = true;
                params.addPage();
                search();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced request so none is sent after the screen is gone.
        handler.removeCallbacks(run);
    }

    @Override
    public void onRefresh() {
        params.setPage(1);
        search();
        // The spinner is cleared right away, before the delayed request runs.
        refreshLayout.setRefreshing(false);
    }

    Runnable run = new Runnable() {
        @Override
        public void run() {
            NetManager.newGroupManager()
                    .requestWithTotal(params, new ApiCallback<List<TCompanyInfo>>() {
                        @Override
                        public void onSuccess(List<TCompanyInfo> t, int total) {
                            curTotal = total;
                            loadingMore = false;
                            // The second argument is true only on page 1, so a first load or
                            // refresh is told apart from later pages.
                            adapter.refresh(t, params.getPage() == 1);
                        }

                        @Override
                        public void onError(ApiError error) {
                            // Clearing the flag on failure lets the next scroll to the end try
                            // again.
                            loadingMore = false;

                        }
                    }).execute();
        }
    };

    public void search() {
        // Removing the pending run first collapses calls made within 200 ms into one request. For
        // example, three calls 100 ms apart send a single request 200 ms after the last.
        handler.removeCallbacks(run);
        handler.postDelayed(run, 200);
    }

}
