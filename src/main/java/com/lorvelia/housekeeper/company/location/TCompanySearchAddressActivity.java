package com.lorvelia.housekeeper.company.location;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.city.base.TBaseSearchAddressActivity;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.databinding.ActivityCompanySearchAdressBinding;
import com.lorvelia.housekeeper.databinding.ItemCompanySearchAddressBinding;
import com.obtenor.tmui.common.view.TMUISearchBar;

import java.util.List;

/**
 * The company pages' address search (route /company/SearchAddress): the places found for the words typed,
 * in the city given as "fixedCity" (its id "fixedCityId"; none: the located city), one row each with its
 * title and street. A picked address goes back as the address picker's does ("address_tag", result 151).
 */
@Route(path = TARouterPath.Company.TSearchAddress)
public class TCompanySearchAddressActivity extends TBaseSearchAddressActivity {

    private ActivityCompanySearchAdressBinding binding;
    private String fixedCityId;
    private final BaseQuickAdapter<TAddress, BaseViewHolder> adapter =
            new BaseQuickAdapter<TAddress, BaseViewHolder>(R.layout.item_company_search_address) {
                @Override
                protected void convert(BaseViewHolder helper, TAddress item) {
                    ItemCompanySearchAddressBinding row = ItemCompanySearchAddressBinding.bind(helper.itemView);
                    row.tvAddressTitle.setText(item.getTitle());
                    row.tvAddressSnippet.setText(item.getSnippet());
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_search_adress;
    }

    @Override
    protected void initView() {
        binding = ActivityCompanySearchAdressBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.actionBar.setTitle("搜索地址");
        city = getIntent().getStringExtra("fixedCity");
        fixedCityId = getIntent().getStringExtra("fixedCityId");
        if (TextUtils.isEmpty(city)) {
            city = CityUtils2.getGpsCityName();
        }
        etSearchAddress = binding.searchBar.getInnerEditText();
        binding.searchBar.setSearchBarListener(new TMUISearchBar.SearchBarListener() {
            @Override
            public void onSearch(@Nullable String keyword, boolean finishSave) {
                searchKeyWord = keyword;
                doSearchPoi();
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClearInput() {
                searchKeyWord = "";
                adapter.setNewData(null);
            }
        });
        tvEmpty = new TextView(this);
        adapter.setEmptyView(tvEmpty);
        adapter.setLoadMoreView(new PagingLoadMoreView());
        adapter.setOnItemClickListener((a, view, position) -> pick(adapter.getItem(position)));
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAddress.setAdapter(adapter);
        pagingConfig = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        helper = new PagingManager<>(pagingConfig, binding.recyclerAddress, adapter);
    }

    @Override
    protected List<TAddress> toAddresses(List<com.amap.api.services.core.PoiItem> items, int pageNo) {
        List<TAddress> addresses = super.toAddresses(items, pageNo);
        for (TAddress address : addresses) {
            address.setTbtCityId(TextUtils.isEmpty(fixedCityId) ? CityUtils2.getCityId2(city) : fixedCityId);
        }
        return addresses;
    }

    private void pick(@Nullable TAddress address) {
        if (address == null) {
            return;
        }
        setResult(TCompanySelectLocationActivity.RESULT_CODE_ADDRESS,
                new Intent().putExtra(TCompanySelectLocationActivity.KEY_ADDRESS, address));
        finish();
    }
}
