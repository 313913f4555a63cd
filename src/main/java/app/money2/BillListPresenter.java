/*
 * Loads one page of a money account's lists for a view. Each method starts a request on a new
 * TMoneyApi and forwards the outcome to the view held by the base presenter: the list on success,
 * or the error message on failure. The two methods differ only in which list is fetched and in the
 * element type passed to view.onSuccess, so the view must tell the results apart by which load it
 * started.
 */
package app.money2;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bean.TMoneyBalanceBillbean;
import com.lorvelia.housekeeper.money.bean.TMoneyUnusedBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class BillListPresenter extends BasePresenter2 {

    public BillListPresenter(BaseView2 view) {
        super(view);
    }

    public void loadBalanceList(Context context,int page) {
        new TMoneyApi().getBalanceList(context, page, new ResponseCallback<List<TMoneyBalanceBillbean>>() {

            @Override
            public void onSuccess(List<TMoneyBalanceBillbean> ret) {
                view.onSuccess(ret);
            }

            @Override
            public void onError(ApiError error) {
                // Only the message text of the ApiError reaches the view; the error's other fields
                // are dropped.
                view.onFail(error.getMessage());
            }        });

    }
    public void loadUnusedList(Context context,int page) {
        new TMoneyApi().getUnusedList(context, page, new ResponseCallback<List<TMoneyUnusedBean>>() {

            @Override
            public void onSuccess(List<TMoneyUnusedBean> ret) {
                view.onSuccess(ret);
            }

            @Override
            public void onError(ApiError error) {
                view.onFail(error.getMessage());
            }        });

    }
}
