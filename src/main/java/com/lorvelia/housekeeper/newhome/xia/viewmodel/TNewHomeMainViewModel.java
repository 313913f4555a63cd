package com.lorvelia.housekeeper.newhome.xia.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TNewHomeIndexData;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * The new home page's project progress: loadData asks for a project's progress (0: the current
 * project) and posts it with the answer's code (1 done, else the message in getErrorTxt); the
 * refresh state is 1 while a load runs, 0 after.
 */
public class TNewHomeMainViewModel extends ViewModel {
    private final MutableLiveData<TNewHomeIndexData> mNewHomeMain = new MutableLiveData<>();
    private final MutableLiveData<Integer> mIsRefresh = new MutableLiveData<>();
    private int mCode;
    private String mErrorTxt;

    public MutableLiveData<TNewHomeIndexData> getNewHomeMainLiveData() {
        return mNewHomeMain;
    }

    public MutableLiveData<Integer> getIsRefreshLiveData() {
        return mIsRefresh;
    }

    public int getCode() {
        return mCode;
    }

    public String getErrorTxt() {
        return mErrorTxt;
    }

    public void loadData(Fragment fragment, int yid) {
        mIsRefresh.setValue(1);
        new NewHomeApi().loadItemProgress(fragment, yid > 0 ? String.valueOf(yid) : "",
                new ResponseCallback<TAllInOneWrapper<TNewHomeIndexData>>() {
                    @Override
                    public void onSuccess(TAllInOneWrapper<TNewHomeIndexData> data) {
                        mCode = data == null ? 0 : data.getCode();
                        mErrorTxt = data != null && data.getMsg() != null ? data.getMsg().getContent() : null;
                        mIsRefresh.setValue(0);
                        mNewHomeMain.setValue(data == null ? null : data.getData());
                    }

                    @Override
                    public void onError(ApiError error) {
                        mCode = 0;
                        mErrorTxt = error.getMessage();
                        mIsRefresh.setValue(0);
                        mNewHomeMain.setValue(null);
                    }
                });
    }
}
