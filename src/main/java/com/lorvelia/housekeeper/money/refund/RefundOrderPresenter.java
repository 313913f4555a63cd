/*
 * Loads one page of refund orders for a given yid through TRefundApi and reports the result to the
 * attached view. An API error becomes a fixed failure message, and a successful reply always
 * reaches the view as a non-null list.
 */
package com.lorvelia.housekeeper.money.refund;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.money.api.TRefundApi;
import com.lorvelia.housekeeper.money.bean.refund.TRefundListItemInfo;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderPresenter extends BasePresenter2 {
    public RefundOrderPresenter(BaseView2 view) {
        super(view);
    }

    /**
     * The page and yid are passed to the API unchanged; the context is used only for the request.
     */
    public void loadRefundOrders(Context mContext, int page, String yid) {
        new TRefundApi().getRefundList(mContext, page, yid, new ResponseCallback<List<TRefundListItemInfo.DataBean>>() {
            @Override
            public void onError(ApiError error) {
                // The error's own message is dropped; the view always receives the same text
                // saying there are no related orders.
                view.onFail("你没有相关订单");
            }

            @Override
            public void onSuccess(List<TRefundListItemInfo.DataBean> t) {
                // A null list is handed on as an empty one.
                if (t != null) {
                    view.onSuccess(t);
                } else {
                    view.onSuccess(new ArrayList<TRefundListItemInfo.DataBean>());
                }
            }
        });
    }
}
