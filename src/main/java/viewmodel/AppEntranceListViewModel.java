/*
 * Fetches the app entrance list from AppConfigApi and publishes it through a LiveData for the UI.
 * init creates the holder from the base constructor. clearEntrances empties the held list and
 * re-publishes it so observers redraw.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import java.util.List;

public class AppEntranceListViewModel extends BaseViewModel<List<AppEntrance>> {

    private MutableLiveData<List<AppEntrance>> entrancesLive;

    private void fetchEntrances(Context context) {
        AppConfigApi.getAppEntrances(context, "7!710!71001!26", new ApiCallback<List<AppEntrance>>() {
            @Override
            public void onSuccess(List<AppEntrance> entrances, int i) {
                // Unlike the tab model, the response is published as is, including a null or empty
                // list.
                entrancesLive.setValue(entrances);
            }

            @Override
            public void onError(ApiError error) {
                if (error != null) {
                    TsdkLogger.error(error.getMessage());
                }
            }
        });
    }

    public List<AppEntrance> getEntrances() {
        return entrancesLive == null ? null : entrancesLive.getValue();
    }

    public void observeEntrances(LifecycleOwner owner, Observer<? super List<AppEntrance>> observer) {
        entrancesLive.observe(owner, observer);
    }


    public void loadEntrances(Context context) {
        fetchEntrances(context);
    }

    public void clearEntrances() {
        if(entrancesLive.getValue() != null){
            // The list is cleared in place, so any reference a caller got earlier from
            // getEntrances becomes empty as well.
            entrancesLive.getValue().clear();
            // Setting the same list object again is what notifies observers of the change.
            entrancesLive.setValue(entrancesLive.getValue());
        }
    }

    @Override
    public void init() {
        entrancesLive = new MutableLiveData<>();
    }
}
