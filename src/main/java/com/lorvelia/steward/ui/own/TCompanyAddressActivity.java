/*
 * Loads the list of companies from UserApi once on creation and shows them in a vertical
 * RecyclerView. initView runs before initData, so the RecyclerView exists by the time the network
 * callback sets its adapter.
 */
package com.lorvelia.steward.ui.own;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.Company;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.CompanyAdapter;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.List;

public class TCompanyAddressActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recyclerview);
        initView();
        initData();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void loadData(){
        UserApi.getCompanies(new ResponseCallback() {
            @Override
            public void onResponse(TDataResult response) {
                // The response is treated as a list of Company.
                showCompanies((TDataResult<List<Company>>) response);
            }

            public void showCompanies(TDataResult<List<Company>> result){
                List<Company> companies = result.getData();
                // A null or empty list sets no adapter, which leaves the RecyclerView blank.
                if (companies != null && companies.size() > 0) {
                    CompanyAdapter companyAdapter = new CompanyAdapter(result.getData());
                    recyclerView.setAdapter(companyAdapter);
                }
            }

            @Override
            public void onCacheResponse(TDataResult result) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // The network error view appears only while the activity is not finishing and
                // AppUtils.getNetworkType returns 0; other failures show nothing.
                if (!isFinishing() && AppUtils.getNetworkType(TCompanyAddressActivity.this.context) == 0) {
                    showNetErrorView();
                }
            }
        });
    }
}
