/*
 * Base ViewModel for company screens that holds one shared MutableLiveData of TCompanyCommonEvent.
 * getCommonEvent returns that LiveData as is, so callers can both post to it and observe it.
 */
package com.lorvelia.housekeeper.company.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvelia.housekeeper.company.entity.TCompanyCommonEvent;

/**
 * company 基类 保存一 些公共的对象
 */
public class TCompanyViewModel extends AndroidViewModel {


    public static final int EVENT_TYPE_NET_ERROR = 1;


    /**
     * 通常用于跳转或者提示消息
     */
    protected MutableLiveData<TCompanyCommonEvent> mCommonEvent = new MutableLiveData<>();


    public TCompanyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TCompanyCommonEvent> getCommonEvent() {
        return mCommonEvent;
    }
}
