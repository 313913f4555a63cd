/*
 * Loads one page of a user's questions with a GET request issued through the fragment's network
 * manager. The decoded list goes to view.onSuccess; failures pass their message to view.onFail.
 */
package app.ask;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.newask.bean.TAskQuestionListItemBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionListPresenter extends BasePresenter2 {
    public QuestionListPresenter(BaseView2 view) {
        super(view);
    }

    /**
     * Numbers become decimal strings, e.g. page 1 and size 10 become "1" and "10". userId + ""
     * turns a null id into the text "null".
     */
    public void loadQuestionList(Fragment fragment, String userId, int page, int size) {
        Map<String, String> param = new HashMap<>();
        param.put("target_uid", userId + "");
        param.put("page", page + "");
        param.put("size", size + "");
        // The host comes from the supreme.host.appapi system property, falling back to a fixed
        // host when unset. The TypeToken makes the body decode as a list of question items.
        NetManager.getFragmentManager(fragment).request(new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.example") + "/personal/ask/list", param, new TypeToken<List<TAskQuestionListItemBean>>() {
        }.getType()), new ApiCallback<List<TAskQuestionListItemBean>>() {
            @Override
            public void onError(ApiError ex) {
                view.onFail(ex.getMessage());
            }

            @Override
            public void onSuccess(List<TAskQuestionListItemBean> questionListItemBeans, int code) {
                view.onSuccess(questionListItemBeans);
            }
        }).execute();
    }
}
