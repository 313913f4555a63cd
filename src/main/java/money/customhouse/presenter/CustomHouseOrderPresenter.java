/*
 * Presenter for a custom-house order screen that reports results to a ShopListCallback.
 * submitOrder first asks the pay API for a yes/no check on the order number, then submits the
 * caller's params through one of two payment endpoints. loadShopList fetches the selected shops
 * for an order. Every callback checks the view for null, so responses that arrive after detachView
 * are dropped.
 */
package money.customhouse.presenter;

import android.content.Context;

import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseShopListItem;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashMap;
import java.util.List;

import money.api.CustomHousePayApi;
import netcallback.ResponseCallback;
import shop.ShopListCallback;

public class CustomHouseOrderPresenter {
    private ShopListCallback view;

    /**
     * A null view is rejected here; the view only becomes null later, through detachView.
     */
    public CustomHouseOrderPresenter(ShopListCallback view) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null!");
        }
        this.view = view;
    }

    public void detachView(){
        this.view = null;
    }
    /**
     * 下单
     */
    public void submitOrder(Context context,final  HashMap<String,Object> params,String orderNo){
        // The check and the follow-up submit each use their own CustomHousePayApi instance.
        CustomHousePayApi api = new CustomHousePayApi();
        api.checkPingAnCheck(context, orderNo, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // A true check wraps the params under APPCashDTO and ends in
                // onBizCityOrderSuccess; false wraps them under thirdPartyPayDTO and ends in
                // onNorCityOrderSuccess.
                if (data){
                    HashMap<String,Object> mParams=new HashMap<>();
                    // The caller's params become the value of a single key, so the request body
                    // has one extra level of nesting.
                    mParams.put("APPCashDTO",params);
                    new CustomHousePayApi().submitCashAppPay(context, mParams, new ResponseCallback<String>() {
                        @Override
                        public void onError(ApiError e) {
                            if (view!=null){
                                view.onOrderNumError(e);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (view!=null){
                                view.onBizCityOrderSuccess(data);
                            }
                        }
                    });
                }else {
                    HashMap<String,Object> mParams=new HashMap<>();
                    mParams.put("thirdPartyPayDTO",params);
                    new CustomHousePayApi().thirdPartyPay(context, mParams, new ResponseCallback<String>() {
                        @Override
                        public void onError(ApiError e) {
                            if (view!=null){
                                view.onOrderNumError(e);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (view!=null)  {
                                view.onNorCityOrderSuccess(data);
                            }
                        }
                    });
                }
            }
            @Override
            public void onError(ApiError e) {
                // A failed check and a failed submit both end in onOrderNumError, so the view
                // cannot tell from the callback alone which stage failed.
                if (view!=null)  {
                    view.onOrderNumError(e);
                }
            }
        });

    }

    public void loadShopList(Context context,String orderNo){
        CustomHousePayApi api = new CustomHousePayApi();
        // Shop list success and failure go to getShopList and onShopListError; the list is passed
        // through without filtering.
        api.querySelectShopList(context, orderNo, new ResponseCallback<List<TCustomHouseShopListItem>>() {
            @Override
            public void onSuccess(List<TCustomHouseShopListItem> data) {
                if (view!=null){
                    view.getShopList(data);
                }
            }

            @Override
            public void onError(ApiError e) {
                if (view!=null){
                    view.onShopListError(e);
                }
            }
        });
    }
}
