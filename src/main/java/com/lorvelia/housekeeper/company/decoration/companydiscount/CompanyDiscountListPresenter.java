/*
 * Fetches one page of the discount company list for its view. requestCompanyList logs the query
 * and passes it to CompanyApi.listCompanies. The callback routes back to the view: the error
 * message goes to onFail and the list goes to onSuccess.
 */
package com.lorvelia.housekeeper.company.decoration.companydiscount;

import android.content.Context;
import android.util.Log;

import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.housekeeper.base.api.CompanyApi;
import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class CompanyDiscountListPresenter extends BasePresenter2 {

    /**
     * One API client, created with the presenter and used for every request.
     */
    private final CompanyApi companyApi;

    public CompanyDiscountListPresenter(BaseView2 view) {
        super(view);

        companyApi = new CompanyApi();
    }

    public void requestCompanyList(Context context, int page, String uid, String city, String townId, String longitude,
        String latitude, int type, String style, String price, String comType) {
        // Writes a debug log line with every query parameter on each request.
        Log.d(CompanyDiscountListPresenter.class.getName(), "get companyList: " + "page" + page + ",uid:" + uid
            + ",cityName:" + city + ",townId:" + townId + ",logitude:" + longitude + ",latitude:" + latitude
            + ",type：" + type + ",style:" + style + ",price:" + price + ",comtype:" + comType);

        companyApi.listCompanies(context, uid, true, page, 30, city, townId, longitude,
            latitude, type, style, price, comType, new ResponseCallback<List<TCompany>>() {
                @Override
                public void onError(ApiError error) {
                    // Only the message text reaches the view, not the ApiError itself.
                    view.onFail(error.getMessage());
                }

                @Override
                public void onSuccess(List<TCompany> data) {
                    view.onSuccess(data);
                }
            });
    }

}
