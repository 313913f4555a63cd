/*
 * Loads one page of order records through TMoneyOrderPayApi and passes the list to the view on
 * success, or the error message on failure.
 */
package app.money2;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.money.api.TMoneyOrderPayApi;
import com.lorvelia.housekeeper.money.bean.TMoneyBillOrderRecordBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class OrderRecordPresenter extends BasePresenter2 {
    public OrderRecordPresenter(BaseView2 view) {
        super(view);
    }

    public void loadOrderRecords(Context context, int page) {
        // The status argument is fixed at 1 for every call; only the page number comes from the
        // caller.
        new TMoneyOrderPayApi().getOrderWithStatus(context, 1, page, new ResponseCallback<List<TMoneyBillOrderRecordBean>>() {

            @Override
            public void onSuccess(List<TMoneyBillOrderRecordBean> ret) {
                view.onSuccess(ret);
            }

            @Override
            public void onError(ApiError error) {
                view.onFail(error.getMessage());
            }        });

    }
}
