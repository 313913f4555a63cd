/*
 * Loads one page of payment records for a custom-house project and passes it to the BasePresenter2
 * view.
 */
package money.customhouse.presenter;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePayRecordBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import money.api.CustomHousePayRecordApi;
import netcallback.ResponseCallback;

public class PayRecordPresenter extends BasePresenter2 {

    public PayRecordPresenter(BaseView2 view) {
        super(view);
    }

    /**
     * projectId and page go to the API unchanged; the presenter keeps no page state, so the caller
     * tracks which page to request next.
     */
    public void loadPayRecords(Context context,String projectId,int page){
        CustomHousePayRecordApi api = new CustomHousePayRecordApi();
        api.queryPayRecords(context, projectId,page, new ResponseCallback<List<TCustomHousePayRecordBean>>() {
            @Override
            public void onSuccess(List<TCustomHousePayRecordBean> data) {
                view.onSuccess(data);
            }

            @Override
            public void onError(ApiError e) {
                // Only the error's message reaches onFail.
                view.onFail(e.getMessage());
            }
        });
    }
}
