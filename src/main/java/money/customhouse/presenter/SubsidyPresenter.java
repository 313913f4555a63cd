/*
 * Loads one page of subsidy records for a custom-house project and reports the list or the error
 * message to the BasePresenter2 view.
 */
package money.customhouse.presenter;

import android.content.Context;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseSubsidyBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import money.api.CustomHouseSubsidyApi;
import netcallback.ResponseCallback;

public class SubsidyPresenter extends BasePresenter2 {

    public SubsidyPresenter(BaseView2 view) {
        super(view);
    }


    /**
     * 当前项目补贴等信息列表
     */
    public void loadSubsidies(Context context,String projectId,int page) {
        // projectId and page are forwarded as given and nothing is cached, so asking for the same
        // page twice makes two requests.
        CustomHouseSubsidyApi mSubsidyApi = new CustomHouseSubsidyApi();
        mSubsidyApi.querySubsidyRecords(context, projectId,page, new ResponseCallback<List<TCustomHouseSubsidyBean>>() {
            @Override
            public void onSuccess(List<TCustomHouseSubsidyBean> data) {
                view.onSuccess(data);
            }

            @Override
            public void onError(ApiError e) {
                // The error code is dropped; onFail gets the message only.
                view.onFail(e.getMessage());
            }
        });
    }
}
