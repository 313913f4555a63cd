/*
 * Fetches paid custom-house projects with CustomHouseInfoApi and reports them to the view kept by
 * BasePresenter2.
 */
package money.customhouse.presenter;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePaidProject;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import money.api.CustomHouseInfoApi;
import netcallback.ResponseCallback;

public class PaidProjectPresenter extends BasePresenter2{

    public PaidProjectPresenter( BaseView2 view) {
        super(view);
    }

    public void loadPaidProjects(Context context){
        CustomHouseInfoApi api = new CustomHouseInfoApi();
        // Each call makes one request with no paging; success forwards the list unchanged to
        // onSuccess, and failure forwards only the error message to onFail.
        api.queryPaidProjects(context, new ResponseCallback<List<TCustomHousePaidProject>>() {
            @Override
            public void onSuccess(List<TCustomHousePaidProject> data) {
                // Empty lists are forwarded too; the view decides how to show them.
                view.onSuccess(data);
            }

            @Override
            public void onError(ApiError e) {
                view.onFail(e.getMessage());
            }
        });
    }
}
