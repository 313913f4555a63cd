/*
 * Header for the all-results search list that shows a single company through TQuickCompanyAdapter
 * in a vertical RecyclerView. bindItem wraps the company in a one-item list and decides whether
 * distance is shown from the selected city, the GPS city and the last known longitude. It then
 * attaches a fresh adapter and forwards item clicks to the HeaderCompanyViewClick set through
 * setHeaderCompanyViewClick.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.decoration.company.TQuickCompanyAdapter;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

import common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：综合公司头布局
 */
public class TSearchResultAllHeaderCompanyView extends FrameLayout {

    private RecyclerView recyclerView;

    public TSearchResultAllHeaderCompanyView(@NonNull Context context) {
        this(context, null);
    }

    public TSearchResultAllHeaderCompanyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.search_all_company_item, this, true);
        recyclerView = findViewById(R.id.cl_search_recomm_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Each call builds a new one-item adapter that replaces the previous one, so rebinding never
     * accumulates rows.
     */
    public void bindItem(TCompanyList company) {
        List<MultiItemEntity> dataList = new ArrayList<>();
        dataList.add(company);
        final TQuickCompanyAdapter companyAdapter = new TQuickCompanyAdapter(dataList);
        companyAdapter.setItemBg(0);
        try {
            TLocation tLocation = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();

            // A missing location counts as longitude 0, which hides distance. A longitude that
            // does not parse throws and also hides distance, and the adapter is still
            // attached.
            double longitude = tLocation == null ? 0 : Double.parseDouble(tLocation.getLongitude());
            // Distance shows only when the selected city name equals the GPS city name and the
            // longitude is above 0. For example, the same city with longitude 0 hides it.
            companyAdapter.setShowDistance(TextUtils.equals(CityUtils2.getCompanySelectedCityName(), CityUtils2.getGpsCityName()) && longitude > 0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        recyclerView.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An out-of-range position returns without touching the listener.
                if (CollectionUtils.isOutOfBounds(adapter.getData(), position)) {
                    return;
                }
                TCompanyList company = (TCompanyList) adapter.getData().get(position);
                // The listener is read at click time, so it may be set before or after bindItem;
                // clicks with no listener set are ignored.
                if(headerCompanyViewClick!=null)
                    headerCompanyViewClick.onClick(company);

            }

        });

    }

    /**
     * Null until setHeaderCompanyViewClick is called; it receives the clicked TCompanyList.
     */
    private HeaderCompanyViewClick headerCompanyViewClick;

    public void setHeaderCompanyViewClick(HeaderCompanyViewClick headerCompanyViewClick) {
        this.headerCompanyViewClick = headerCompanyViewClick;
    }

    public interface HeaderCompanyViewClick {
        void onClick(TCompanyList company);
    }
}
