/*
 * Loads one page of a user's answers with a GET request issued through the network manager for the
 * given fragment. The decoded list is sent to view.onSuccess, or the error message to view.onFail.
 */
package app.ask;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerListItemBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerListPresenter extends BasePresenter2 {
    public AnswerListPresenter(BaseView2 view) {
        super(view);
    }

    /**
     * All parameters are sent as decimal strings, e.g. page 3 and size 20 become "3" and "20".
     * userId + "" turns a null id into the text "null".
     */
    public void loadAnswerList(Fragment fragment, String userId, int page, int size) {
        Map<String, String> param = new HashMap<>();
        param.put("target_uid", userId + "");
        param.put("page", page + "");
        param.put("size", size + "");
        // The host is read from the supreme.host.appapi system property, with a fixed fallback
        // when it is unset. The TypeToken makes the response decode as a list of answer items.
        NetManager.getFragmentManager(fragment).request(new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.example") + "/personal/answer/list", param, new TypeToken<List<TAskAnswerListItemBean>>() {
        }.getType()), new ApiCallback<List<TAskAnswerListItemBean>>() {
            @Override
            public void onError(ApiError ex) {
                view.onFail(ex.getMessage());
            }

            @Override
            public void onSuccess(List<TAskAnswerListItemBean> answerListItemBeans, int code) {
                view.onSuccess(answerListItemBeans);
            }
        }).execute();
    }
}
