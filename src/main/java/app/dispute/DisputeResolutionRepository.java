/*
 * Fetches the compact details for one dispute id over the network and returns them through
 * LiveData. The LiveData is returned at once and stays empty until the request's callback sets
 * either the response's data or null.
 */
package app.dispute;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.housekeeper.base.sdk.net.more.TNewHomePhpGetRequest;
import com.lorvelia.housekeeper.newhome.bean.CompactDetail;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisputeResolutionRepository
{

    public LiveData<List<CompactDetail>> fetchItems(String str) {
        final MutableLiveData liveData  = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        map.put("yid", str);
        NetManager.newGroupManager().newCall(new TNewHomePhpGetRequest("DisputeResolution", "Item",map,new TypeToken<TAllInOneWrapper<List<CompactDetail>>>(){}.getType()),new ResponseCallback<TAllInOneWrapper<List<CompactDetail>>>() {
            @Override
            public void onSuccess(final TAllInOneWrapper<List<CompactDetail>> response) {
               liveData.setValue(response.getData());
            }
            @Override
            public void onError(final ApiError error) {
                // Observers get null on failure, with no error code or message passed along.
                liveData.setValue(null);
            }
        }).execute();

        return  liveData;
    }
}
