/*
 * Fetches the entrance list and keeps the entrance whose group number is 7 in a private LiveData.
 * The holder is made twice: once by init, called from the base constructor, and again by the field
 * initializer, which runs after it.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import java.util.List;

public class AppEntranceViewModel extends BaseViewModel<AppEntrance> {

    private MutableLiveData<AppEntrance> entranceLive = new MutableLiveData<>();

    private void fetchEntrance(Context context) {
        AppConfigApi.getAppEntrances(context, "7!710!71001!26", new ApiCallback<List<AppEntrance>>() {
            @Override
            public void onSuccess(List<AppEntrance> entrances, int i) {
                // The null check sits in the loop condition. If several entrances have group 7,
                // each is set in turn and the last one remains: matches at indexes 1 and 4 leave
                // index 4.
                for (int j = 0; entrances != null && j < entrances.size(); j++) {
                    if (entrances.get(j).getGroupNum() == 7) {
                        entranceLive.setValue(entrances.get(j));
                    }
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

    public void loadEntrance(Context context) {
        fetchEntrance(context);
    }

    @Override
    public void init() {
        entranceLive = new MutableLiveData<>();
    }
}
