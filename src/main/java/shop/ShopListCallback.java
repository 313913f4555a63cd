/*
 * Callback for a shop list request and for order creation, with separate success methods for two
 * kinds of city order and separate list and order errors.
 */
package shop;

import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseShopListItem;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

/**
 * 门店列表回调
 */
public interface ShopListCallback {
    void onShopListError(ApiError error);

    void getShopList(List<TCustomHouseShopListItem> data);

    void onNorCityOrderSuccess(String orderId);

    void onBizCityOrderSuccess(String orderId);


    void onOrderNumError(ApiError error);
}
