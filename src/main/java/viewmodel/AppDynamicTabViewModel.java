/*
 * Fetches dynamic tab configuration from AppConfigApi and publishes only the first returned tab
 * through a LiveData that the UI observes. init, run from the base constructor, creates the holder
 * before any load or observe call. refreshDynamicTab re-sends the current tab to observers without
 * a network call.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import java.util.List;

public class AppDynamicTabViewModel extends BaseViewModel<AppDynamicTab> {

    private MutableLiveData<AppDynamicTab> dynamicTabLive;

    private void fetchDynamicTab(Context context) {
        AppConfigApi.getAppDynamicTabs(context, "7!710!71001!26", new ApiCallback<List<AppDynamicTab>>() {
            @Override
            public void onSuccess(List<AppDynamicTab> tabs, int code) {
                // Only the first tab is used; a null or empty response keeps the earlier value.
                if (tabs != null && !tabs.isEmpty()) {
                    dynamicTabLive.setValue(tabs.get(0));
                }
            }

            @Override
            public void onError(ApiError error) {
                if (error != null) {
                    TsdkLogger.error(error.getMessage());
                }
            }
        });
    }

    public AppDynamicTab getDynamicTab() {
        // Returns null until a successful load has set a tab.
        return dynamicTabLive == null ? null : dynamicTabLive.getValue();
    }

    public void observeDynamicTab(LifecycleOwner owner, Observer<? super AppDynamicTab> observer) {
        dynamicTabLive.observe(owner, observer);
    }

    public void loadDynamicTab(Context context) {
        fetchDynamicTab(context);
    }

    public void refreshDynamicTab() {
        // Does nothing before the first successful load; otherwise re-setting the same value makes
        // the observers run again.
        if (dynamicTabLive.getValue() != null) {
            dynamicTabLive.setValue(dynamicTabLive.getValue());
        }
    }

    @Override
    public void init() {
        dynamicTabLive = new MutableLiveData<>();
    }
}
