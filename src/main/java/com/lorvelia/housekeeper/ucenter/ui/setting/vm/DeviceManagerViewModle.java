/*
 * Keeps the device-management screen's state: the device list, the results of delete and rename
 * calls, and a map from id to device. loadDevice fills the list and the map from the server with
 * the same TDevice instances. deleteDevice and reNameDevice then find a device by id in that map,
 * so they only act on devices from the last successful load. Each LiveData starts with a LOADING
 * Resource, and each callback edits that same object in place and sets it again.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting.vm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.sdk.net.Resource;
import com.lorvelia.housekeeper.newucenter.api.TDeviceApi;
import com.lorvelia.housekeeper.ucenter.bean.TDevice;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceManagerViewModle extends ViewModel {
    /**
     * Always non-null after construction; loadDevice and deleteDevice change its data list in
     * place and then set the same Resource again.
     */
    public MutableLiveData<Resource<List<MultiItemEntity>>> deviceData;
    public MutableLiveData<Resource<Integer>> deleteDeviceData;
    public MutableLiveData<Resource<Integer>> reNameDeviceData;
    /**
     * Holds the same TDevice objects that sit in deviceData's list, so editing a map entry changes
     * the list item the screen shows.
     */
    public HashMap<Integer, TDevice> deviceHashMap;

    public DeviceManagerViewModle() {
        deviceData = new MutableLiveData<>();
        // The non-null starting value with an empty list lets every callback call getValue() and
        // use data without null checks.
        deviceData.setValue(new Resource<>(Resource.Status.LOADING, new ArrayList<>(), ""));
        deleteDeviceData = new MutableLiveData<>();
        deleteDeviceData.setValue(new Resource<>(Resource.Status.LOADING, 0, ""));
        reNameDeviceData = new MutableLiveData<>();
        reNameDeviceData.setValue(new Resource<>(Resource.Status.LOADING, 0, ""));
        deviceHashMap = new HashMap<>();
    }

    /**
     * The server's Integer result decides the outcome: only a value above zero removes the device
     * from the list, but deleteDeviceData is reported as SUCCESS either way.
     */
    public void deleteDevice(int id) {
        TDeviceApi.deleteDevice(id, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError e) {
                Resource<Integer> value = deleteDeviceData.getValue();
                value.status = Resource.Status.FAILED;
                value.message = "删除失败，请稍后重试";
                deleteDeviceData.setValue(value);
            }

            @Override
            public void onSuccess(Integer result) {
                Resource<Integer> value = deleteDeviceData.getValue();
                value.status = Resource.Status.SUCCESS;
                value.data = result;
                if (result > 0) {
                    Resource<List<MultiItemEntity>> dv = deviceData.getValue();
                    // ArrayList.remove(Object) is given the instance indexed for this id; an id
                    // that was never loaded gives null here, and no device is removed.
                    dv.data.remove(deviceHashMap.get(id));
                    deviceData.setValue(dv);
                }
                // This is set after deviceData, so an observer of the delete result already sees
                // the updated list.
                deleteDeviceData.setValue(value);
            }
        });
    }

    /**
     * Builds 30 sample devices with ids 0 to 29 and names "huawei-0" to "huawei-29"; the result
     * goes into neither the LiveData nor the map.
     */
    public List<TDevice> generateDevices() {
        List<TDevice> devices = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            devices.add(new TDevice(i, 1, "huawei-" + i, "华为1", "203.0.113.3", System.currentTimeMillis()));
        }
        return devices;
    }

    /**
     * Tries the launch intents of two fixed package names in order and starts the first that
     * exists; if neither is installed, opens the system app-details page for this app.
     */
    public void getAppDetailSettingIntent(Context context) {
        Intent localIntent = null;
        localIntent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        if (localIntent != null) {
            context.startActivity(localIntent);
            return;
        }
        localIntent = context.getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
        if (localIntent != null) {
            context.startActivity(localIntent);
            return;
        }
        localIntent = new Intent();
        // NEW_TASK lets startActivity work when the context is not an Activity; the two launch
        // intents above are started without adding it.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }

    /**
     * A later device with the same id replaces an earlier one. The map is not cleared here, so
     * loadDevice clears it first.
     */
    public void indexDevices(List<TDevice> devices) {
        if (devices == null) return;
        for (TDevice device : devices) {
            deviceHashMap.put(device.id, device);
        }
    }

    public void loadDevice() {
        TDeviceApi.listDevices(new ResponseCallback<List<TDevice>>() {
            @Override
            public void onError(ApiError e) {
                Resource<List<MultiItemEntity>> value = deviceData.getValue();
                value.status = Resource.Status.FAILED;
                // Only the status and message change; the list still holds the devices from the
                // last successful load.
                value.message = e.getMessage();
                deviceData.setValue(value);
            }

            @Override
            public void onSuccess(List<TDevice> result) {
                Resource<List<MultiItemEntity>> value = deviceData.getValue();
                value.status = Resource.Status.SUCCESS;
                // Both are cleared together so the list and the map stay in step; a null or empty
                // result leaves both empty under a SUCCESS status.
                value.data.clear();
                deviceHashMap.clear();
                if (result != null && result.size() > 0) {
                    // Replaces the previous contents, so a second successful load shows each
                    // device once and the map holds the same instances as the list.
                    value.data.addAll(result);
                    indexDevices(result);
                }
                deviceData.setValue(value);
            }
        });
    }

    /**
     * Sets canBeEdit on every listed device without calling setValue, so observers are not
     * notified; the caller must refresh the view. The cast holds because only loadDevice fills
     * this list, and it adds TDevice objects.
     */
    public void updateEdtStatus(boolean edtStatus) {
        List<MultiItemEntity> devices = deviceData.getValue().data;
        if (devices != null) {
            for (MultiItemEntity entity : devices) {
                TDevice device = (TDevice) entity;
                device.canBeEdit = edtStatus;
            }
        }
    }

    public void reNameDevice(int id, String name) {
        TDeviceApi.editDevice(id, name, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError e) {
                Resource<Integer> value = reNameDeviceData.getValue();
                value.status = Resource.Status.FAILED;
                value.message = "编辑失败，请稍后重试";
                reNameDeviceData.setValue(value);
            }

            @Override
            public void onSuccess(Integer result) {
                Resource<Integer> value = reNameDeviceData.getValue();
                value.status = Resource.Status.SUCCESS;
                value.data = result;
                if (result > 0) {
                    // The rename changes the cached object in place. A device missing from the map
                    // is skipped, but the result is still reported.
                    TDevice device = deviceHashMap.get(id);
                    if (device != null) {
                        device.deviceName = name;
                    }
                }
                // This is set after the name is changed, so an observer refreshing on this event
                // shows the new name.
                reNameDeviceData.setValue(value);
            }
        });

    }
}
