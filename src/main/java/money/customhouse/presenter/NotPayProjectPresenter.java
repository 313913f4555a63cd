/*
 * Loads the unpaid custom-house projects through CustomHouseInfoApi and hands the list to the base
 * presenter's view.
 */
package money.customhouse.presenter;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseNotPayProject;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import money.api.CustomHouseInfoApi;
import netcallback.ResponseCallback;

public class NotPayProjectPresenter extends BasePresenter2{

    public NotPayProjectPresenter(BaseView2 view) {
        super(view);
    }


    public void loadNotPayProjects(Context context){
        // A new API instance is made for each call.
        CustomHouseInfoApi api = new CustomHouseInfoApi();
        // The list goes to onSuccess as received, empty or not; errors are reduced to their
        // message for onFail, so the error code is not passed on.
        api.queryNotPayProjects(context, new ResponseCallback<List<TCustomHouseNotPayProject>>() {
            @Override
            public void onSuccess(List<TCustomHouseNotPayProject> data) {
                view.onSuccess(data);
            }

            @Override
            public void onError(ApiError e) {
                view.onFail(e.getMessage());
            }
        });
    }
}
