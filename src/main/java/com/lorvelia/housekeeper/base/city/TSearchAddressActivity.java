/*
 * Lets the user search addresses by keyword and returns the tapped one to the caller. The search
 * bar writes searchKeyWord and triggers doSearchPoi, which comes from TBaseSearchAddressActivity
 * along with the city, tvEmpty, etSearchAddress, pagingConfig and helper fields assigned here.
 * Results fill a paged list driven by PagingManager. Tapping a row sets RESULT_CODE_SELECT_ADDRESS
 * and finishes, and TSelectAddressActivity checks that code together with
 * REQUEST_CODE_SELECT_ADDRESS.
 */
package com.lorvelia.housekeeper.base.city;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.toast.TsdkLogger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.city.adapter.TSearchAddressAdapter;
import com.lorvelia.housekeeper.base.city.base.TBaseSearchAddressActivity;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;

public class TSearchAddressActivity extends TBaseSearchAddressActivity implements BaseQuickAdapter.OnItemClickListener {

    private TSearchAddressAdapter addressAdapter;
    /**
     * Extra key for the picked TAddress; its value matches the key TSelectAddressActivity and
     * PublishCityHelper read.
     */
    public static final String INTENT_ADDRESS_KEY = "address";


    private RecyclerView rvAddress;
    private TMUISearchBar mSearchBar;
    /**
     * A row whose title equals this text stands for choosing no location and is returned without
     * an address extra.
     */
    private final String noAddress = "不显示位置";

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TSearchAddressActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * TSelectAddressActivity opens this screen with this request code, and its onActivityResult
     * also requires result code 200.
     */
    public static final int REQUEST_CODE_SELECT_ADDRESS = 220;
    public static final int RESULT_CODE_SELECT_ADDRESS = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_search_address;
    }

    @Override
    protected void initView() {
        mSearchBar = findViewById(R.id.search_bar);
        tvEmpty = findViewById(R.id.tv_empty);
        mSearchBar.hideClear();
        // The inner EditText is handed to the inherited etSearchAddress field.
        etSearchAddress = mSearchBar.getInnerEditText();
        mSearchBar.setSearchBarListener(new TMUISearchBar.SearchBarListener() {
            @Override
            public void onSearch(String s, boolean isHistory) {
                TsdkLogger.debug("onSearch : " + "KEY : " + s);
                // The keyword is stored before doSearchPoi runs so the search reads the new value.
                searchKeyWord = s;
                doSearchPoi();
            }

            @Override
            public void onClearInput() {
                TsdkLogger.debug("onClearInput : ");
                searchKeyWord = "";
                // The input-clear callback and the string-clear listener below do the same reset
                // of keyword and list.
                addressAdapter.setNewData(null);

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        mSearchBar.setClearListener(new TMUISearchBar.SearchStringClearListener() {
            @Override
            public void onSearchStringClear(@Nullable String searchString, boolean isHistory) {
                searchKeyWord = "";
                addressAdapter.setNewData(null);

            }
        });
        // The inherited city field is taken from the GPS city name.
        city = CityUtils2.getGpsCityName();
        rvAddress = findViewById(R.id.rv_address);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        rvAddress.setLayoutManager(mgr);
        addressAdapter = new TSearchAddressAdapter(null);
        addressAdapter.setOnItemClickListener(this);
        addressAdapter.setLoadMoreView(new PagingLoadMoreView());
        rvAddress.setAdapter(addressAdapter);
        // Paging starts at page 1 with 20 rows a page; this activity is both requester and
        // listener, so the base class supplies those callbacks.
        pagingConfig = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        helper = new PagingManager<>(pagingConfig, rvAddress, addressAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //setResult and finish
        try {
            // Any exception here, e.g. a position outside the data list, is caught and the screen
            // stays open.
            TAddress addressSelected = (TAddress) adapter.getData().get(position);
            if (addressSelected != null) {
                TsdkLogger.debug("TAddress title: " + addressSelected.getTitle());
                Intent intent = new Intent();
                if (!noAddress.equals(addressSelected.getTitle())) {
                    intent.putExtra(INTENT_ADDRESS_KEY, addressSelected);
                    // A missing city id is filled from the city name on the same object put into
                    // the intent, so the id derived by CityUtils2.getCityId2 travels with the
                    // address.
                    if (TextUtils.isEmpty(addressSelected.getTbtCityId())) {
                        addressSelected.setTbtCityId(CityUtils2.getCityId2(addressSelected.getCityName()));
                    }
                }
                // Result code 200 is set even for the placeholder row, so the caller can tell the
                // two apart only by whether the extra exists.
                setResult(RESULT_CODE_SELECT_ADDRESS, intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
