/*
 * Shows a paged list of discount companies with area, complex and more filters. initView finds the
 * filter views. initData resets the query from the launch intent, wires the filter panel and item
 * clicks, then starts loading. Each filter callback stores its choice, flags a change and reloads.
 * requestMoreData builds a request from the stored query, and onSuccessDatas puts the results into
 * the adapter. The query lives in static fields, so isShowCompanyLevel lets the row adapter read
 * the type and test-city flag without a reference to the activity.
 */
package com.lorvelia.housekeeper.company.decoration.companydiscount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtenor.tmui.common.filter.FilterMutexUtil;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListActivity;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.decoration.filter.CompanyFilterPanel;

import java.util.List;

@Route(path = "/company/discount/list")
public class TCompanyDiscountListActivity extends TBaseMvpListActivity<CompanyDiscountListPresenter, List<TCompany>> implements CompanyFilterPanel.CompanyFilterListener {

    private TCustomPingFangRegularTextView mCompanyComplex;
    private TCustomPingFangRegularTextView mCompanyArea;

    private TCustomPingFangRegularTextView mCompanyMore;
    private CompanyFilterPanel mCompanyFilterHelper;
    /**
     * Set by each filter callback and cleared by onSuccessDatas, which then replaces the list
     * instead of appending to it.
     */
    private boolean mIsFilterChange;

    private ViewStub mCompanyFilterStub;
    private FilterMutexUtil mCompanyMEXUtil;

    /**
     * Static query state shared by every instance; initData resets it on each launch.
     */
    private static String mCity;
    private static String mTownId;
    private static String mLongitude;
    private static String mLatitude;
    private static String mPrice;
    private static String mComStyle;
    private static String mComType;
    /**
     * 公司类型
     */
    private static int mType = 6;
    /**
     * 是否是测试城市
     */
    private static boolean sIsTestCity;

    /**
     * True only when the type is 8 and the city is a test city. TDiscountCompanyListAdapter checks
     * it to decide whether to show the level badge.
     */
    public static boolean isShowCompanyLevel() {
        return mType == 8 && sIsTestCity;
    }

    public static void startActivity(Activity context, String city, String
            longitude, String latitude, boolean isTestCity) {
        // These extra keys must match the ones read back in initData.
        Intent intent = new Intent(context, TCompanyDiscountListActivity.class);
        intent.putExtra("mCity", city);
        intent.putExtra("mLongitude", longitude);
        intent.putExtra("mLatitude", latitude);
        intent.putExtra("sIsTestCity", isTestCity);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_discount_company_list;
    }

    @Override
    protected void initData() {
        // The static fields are overwritten from the intent on each launch. The filter fields,
        // such as town, price and type, are reset to their defaults.
        mTownId = null;
        mPrice = null;
        mComStyle = null;
        mComType = null;
        mType = 6;
        mCity = getIntent().getStringExtra("mCity");
        mLongitude = getIntent().getStringExtra("mLongitude");
        mLatitude = getIntent().getStringExtra("mLatitude");
        sIsTestCity = getIntent().getBooleanExtra("sIsTestCity", false);

        // These tabs use the text views found in initView, so initView has to run first.
        mCompanyMEXUtil = new FilterMutexUtil();
        mCompanyMEXUtil.addTab(mCompanyComplex, getResources().getString(R.string.decoration_filter_complex));
        mCompanyMEXUtil.addTab(mCompanyArea, getResources().getString(R.string.decoration_filter_area));
        mCompanyMEXUtil.addTab(mCompanyMore, getResources().getString(R.string.decoration_filter_more));

        mCompanyFilterHelper = new CompanyFilterPanel(mCompanyFilterStub, mCompanyMEXUtil);
        mCompanyFilterHelper.setCompanyFilterListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id string is parsed as a decimal int. The selected city name is passed for
                // both of the last two arguments.
                String id = ((TCompany) mAdapter.getData().get(position)).getId();
                TRouteTable.Company.startCompanyDetail(Integer.parseInt(id), CityUtils2
                        .getCompanySelectedCityName(), CityUtils2
                        .getCompanySelectedCityName());
            }
        });

        excute();
    }

    @Override
    protected void initView() {
        mCompanyFilterStub = (ViewStub) findViewById(R.id.decoration_tab_filter_stub);
        mCompanyComplex = (TCustomPingFangRegularTextView) findViewById(R.id.decoration_company_complex);
        mCompanyArea = (TCustomPingFangRegularTextView) findViewById(R.id.decoration_company_area);
        mCompanyMore = (TCustomPingFangRegularTextView) findViewById(R.id.decoration_company_more);

        findView(R.id.company_filter).setVisibility(View.VISIBLE);
    }

    @Override
    public void addRefreshAndRecyclerView(View delegate) {
        ((FrameLayout) findView(R.id.fl_discount_company_list)).addView(delegate);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new TDiscountCompanyListAdapter(this);
    }

    @Override
    public void onCompanyAreaClick(String areaName, String townId) {
        mCompanyArea.setText(areaName);

        mTownId = townId;

        mIsFilterChange = true;

        excute();
    }

    @Override
    public void onCompanyComplexClick(int type, String complexName) {
        mCompanyComplex.setText(complexName);

        mType = type;

        mIsFilterChange = true;

        excute();
    }

    @Override
    public void onCompanyMoreClick(TBaseFilter price, TBaseFilter comStyle, TBaseFilter comType) {

        // All three filters must be non-null, since getTypeId is called on each.
        mPrice = price.getTypeId();
        mComStyle = comStyle.getTypeId();
        mComType = comType.getTypeId();

        mIsFilterChange = true;

        excute();
    }

    @Override
    public void onCompanyFilterClick(View view) {

    }

    @Override
    public void requestMoreData(int page) {
        // The uid is read again for every page, so a login change between pages applies to the
        // next request.
        String uid = TUserManager.getInstance().getuid();
        mPresenter.requestCompanyList(mActivity, page, uid, mCity,
                mTownId, mLongitude, mLatitude, mType, mComStyle, mPrice, mComType);
    }

    @Override
    public CompanyDiscountListPresenter createPresenter() {
        return new CompanyDiscountListPresenter(this);
    }

    @Override
    public int onSuccessDatas(List<TCompany> data) {
        // After a filter change the old rows are dropped and paging restarts at 1, so the new
        // results replace the list. For example, picking a new area while on page 3 sets curPage
        // to 1 and the results go through setNewData.
        if (mIsFilterChange) {
            mAdapter.getData().clear();
            curPage = 1;
            mIsFilterChange = false;
        }
        // Returns how many items arrived. An empty page returns 0 and still refreshes the adapter,
        // so a list just cleared above is redrawn.
        if (data.size() > 0) {
            if (this.curPage > 1) {
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
            }

            return data.size();
        } else {
            mAdapter.notifyDataSetChanged();
        }

        return 0;
    }
}
