package com.lorvelia.housekeeper.money.customhouse;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.ActivityCustomhouseTpayInfoBinding;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseShopListItem;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashMap;
import java.util.List;

import app.toolkit.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import event.CustomHouseRefreshEvent;
import money.customhouse.presenter.CustomHouseOrderPresenter;
import shop.ShopListCallback;

/**
 * Pays an advance on a whole-house project: the shop is picked from the project's shop list (or
 * given by the paid list's "shop_id"/"shop_name" to continue with it), the amount is typed, and the
 * order that the server places is paid at the cashier (/money/counterPay). Extras are Strings.
 */
public class TPayInfoActivity extends TBaseUiActivity implements ShopListCallback {

    private ActivityCustomhouseTpayInfoBinding binding;
    private CustomHouseOrderPresenter presenter;
    private String projectId;
    private List<TCustomHouseShopListItem> shops;
    private TCustomHouseShopListItem shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomhouseTpayInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        if (mBaseActionBar != null) {
            mBaseActionBar.setTitle(getIntent().getStringExtra("project_name"));
        }
        projectId = getIntent().getStringExtra("project_id");
        binding.activityPayInfoContent.activityPayInfoContentMerchantTv.setText(getIntent().getStringExtra("shop_name"));
        binding.activityPayInfoContent.activityPayInfoContentChooseMerchantLl.setOnClickListener(v -> chooseShop());
        binding.activityPayInfoContent.activityPayInfoContentPayBtn.setOnClickListener(v -> pay());
        presenter = new CustomHouseOrderPresenter(this);
        presenter.loadShopList(this, projectId);
    }

    private void chooseShop() {
        if (shops == null || shops.isEmpty()) {
            ToastUtils.show("暂无可选商家");
            return;
        }
        String[] names = new String[shops.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shops.get(i).getShopName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> selectShop(shops.get(which))).show();
    }

    private void selectShop(TCustomHouseShopListItem item) {
        shop = item;
        binding.activityPayInfoContent.activityPayInfoContentMerchantTv.setText(item.getShopName());
    }

    private void pay() {
        String amount = binding.activityPayInfoContent.activityPayInfoContentPayAmountEt.getText().toString().trim();
        if (shop == null) {
            ToastUtils.show("请选择商家");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show("请输入支付金额");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("shopId", shop.getShopId());
        params.put("amount", amount);
        presenter.submitOrder(this, params, shop.getCityId());
    }

    @Override
    public void getShopList(List<TCustomHouseShopListItem> data) {
        shops = data;
        String shopId = getIntent().getStringExtra("shop_id");
        if (shops != null && shopId != null) {
            for (TCustomHouseShopListItem item : shops) {
                if (shopId.equals(String.valueOf(item.getShopId()))) {
                    selectShop(item);
                }
            }
        }
    }

    @Override
    public void onShopListError(ApiError error) {
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void onNorCityOrderSuccess(String orderId) {
        toCashier(orderId);
    }

    @Override
    public void onBizCityOrderSuccess(String orderId) {
        toCashier(orderId);
    }

    private void toCashier(String orderId) {
        EventDispatcher.getDefault().post(new CustomHouseRefreshEvent());
        // Closed once the cashier is open: the route's login check needs this page on top.
        TRoute.obtain("/money/counterPay").withString("orderIds", orderId).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    public void onOrderNumError(ApiError error) {
        ToastUtils.show(error.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
