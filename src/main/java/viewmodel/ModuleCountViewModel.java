/*
 * Holds the own-center module counts in a LiveData and fills it from TUcenterApi, but only when
 * the user manager reports a token and uid. A successful fetch publishes the bean and copies its
 * finance tip flag and description into ToolConfig. refreshModuleCount does not fetch again; it
 * replaces the value with a fresh empty bean. getModuleCount creates that empty bean on first read
 * so it can honour NonNull.
 */
package viewmodel;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TOwnCenterPageBean;
import com.lorvelia.housekeeper.newucenter.own.tool.ToolConfig;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class ModuleCountViewModel extends BaseViewModel<TOwnCenterPageBean.TModuleCountBean> {

    private MutableLiveData<TOwnCenterPageBean.TModuleCountBean> moduleCountLive;

    @Override
    public void init() {
        moduleCountLive = new MutableLiveData<>();
    }

    private void resetModuleCount() {
        moduleCountLive.setValue(new TOwnCenterPageBean.TModuleCountBean());
    }

    @NonNull
    public TOwnCenterPageBean.TModuleCountBean getModuleCount() {
        // The lazy default also notifies any active observers, because it goes through setValue.
        if (moduleCountLive.getValue() == null) {
            moduleCountLive.setValue(new TOwnCenterPageBean.TModuleCountBean());
        }
        return moduleCountLive.getValue();
    }

    public void observeModuleCount(LifecycleOwner owner, Observer<? super TOwnCenterPageBean.TModuleCountBean> observer) {
        moduleCountLive.observe(owner, observer);
    }


    private void fetchModuleCount(Context context) {
        //没有登录先不向后台请求数据
        if(TUserManager.getInstance().checkTokenAndUidNull()){
            return;
        }
        TUcenterApi.getOwnCenterModuleCount(context, new ResponseCallback<TOwnCenterPageBean.TModuleCountBean>() {
            @Override
            public void onSuccess(TOwnCenterPageBean.TModuleCountBean countBean) {
                // A null body leaves both the LiveData and ToolConfig unchanged.
                if (countBean == null) {
                    return;
                }
                moduleCountLive.setValue(countBean);
                ToolConfig.getInstance().setType(countBean.getFinanceTipsFlag()).setKey(countBean.getFinanceTipsDesc());
            }

            // Errors are ignored, and the last value stays published.
            @Override
            public void onError(ApiError error) {

            }
        });
    }


    public void loadModuleCount(Context context) {
        fetchModuleCount(context);
    }

    public void refreshModuleCount() {
        // Observers get an empty bean; nothing is fetched.
        resetModuleCount();
    }
}
