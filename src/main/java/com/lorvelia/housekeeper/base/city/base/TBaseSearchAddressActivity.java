package com.lorvelia.housekeeper.base.city.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the address search screens: a screen gives its layout and views, and its paging asks
 * this screen for each page, which is a place search (AMap's) for searchKeyWord in the city, its
 * places handed on as addresses.
 */
public abstract class TBaseSearchAddressActivity extends TBaseUiActivity implements IAndroidAdapterAPI,
        DataRequester, FirstLoadListener, PoiSearch.OnPoiSearchListener {

    protected TextView tvEmpty;
    protected EditText etSearchAddress;
    protected String searchKeyWord = "";
    protected String city = "";
    protected PagingConfig pagingConfig;
    protected PagingManager<TAddress, BaseViewHolder> helper;
    private int requestedPage;
    private int searchSeq;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    /** Searches from the first page again, for the keyword and city now set. */
    protected void doSearchPoi() {
        helper.startFirstLoad();
    }

    /** The area searched around; none: the whole city. */
    protected PoiSearch.SearchBound getSearchBound() {
        return null;
    }

    @Override
    public void request(int pageNo, int pageSize) {
        requestedPage = pageNo;
        final int seq = ++searchSeq;
        PoiSearch.Query query = new PoiSearch.Query(searchKeyWord, "", city);
        query.setPageSize(pageSize);
        query.setPageNum(pageNo);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                if (seq == searchSeq) {
                    TBaseSearchAddressActivity.this.onPoiSearched(result, rCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
                TBaseSearchAddressActivity.this.onPoiItemSearched(item, rCode);
            }
        });
        if (getSearchBound() != null) {
            poiSearch.setBound(getSearchBound());
        }
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (isFinishing()) {
            return;
        }
        // 1000 is the search service's success code.
        if (rCode != 1000 || result == null) {
            helper.onPagingLoadFail();
            return;
        }
        helper.onPagingLoadSuccess(toAddresses(result.getPois(), requestedPage), false);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    /** The places of a page as addresses in the city searched. */
    protected List<TAddress> toAddresses(List<PoiItem> items, int pageNo) {
        List<TAddress> addresses = new ArrayList<>();
        if (items != null) {
            for (PoiItem item : items) {
                TAddress address = new TAddress();
                address.setTitle(item.getTitle());
                address.setSnippet(item.getSnippet());
                address.setCityName(city);
                addresses.add(address);
            }
        }
        return addresses;
    }

    @Override
    public void onFirstLoadSuccess() {
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onFirstLoadEmpty() {
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText("没有找到相关地址");
    }

    @Override
    public void onFirstLoadFail() {
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText("获取地址失败");
    }
}
