package com.lorvelia.housekeeper.assign.assigned;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.assigned.provider.AssignedButtonsEntity;
import com.lorvelia.housekeeper.assign.entity.TAssignCaseContentItemEntity;
import com.lorvelia.housekeeper.assign.entity.TAssignCaseItemEntity;
import com.lorvelia.housekeeper.assign.entity.TAssignInterceptEntity;
import com.lorvelia.housekeeper.assign.entity.TAssignItemEntity;
import com.lorvelia.housekeeper.assign.entity.TAssignedEntity;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.im.repository.entity.design.UserTxtInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The booking result page (the designers the house was given to): asks the server for the
 * result, builds the list rows (one row a designer, the buttons, then the similar cases) and keeps
 * the unread counts and last messages of each designer's group chat, by group id.
 * requestStateValue: 200 given to designers, 100 not yet given, 400 failed, 201 not loaded yet;
 * refreshCaseValue: 202 when the similar cases are added.
 */
public class TAssignedViewModel extends ViewModel {

    public static final int STATE_ASSIGNED = 200;
    public static final int STATE_EMPTY = 100;
    public static final int STATE_ERROR = 400;
    public static final int STATE_ADDED = 202;
    public static final int STATE_LOAD = 201;

    private final MutableLiveData<Integer> requestStateValue = new MutableLiveData<>();
    private final MutableLiveData<Integer> refreshCaseValue = new MutableLiveData<>();
    private final MutableLiveData<SparseIntArray> msgCountValue = new MutableLiveData<>();
    private final MutableLiveData<Map<String, TAssignItemEntity>> msgTextCountValue = new MutableLiveData<>();

    private final HashMap<String, TAssignItemEntity> msgTextMap = new HashMap<>();
    private final SparseIntArray msgCountMap = new SparseIntArray();
    private final SparseArray<List<UserTxtInfo>> lastMsgCountMap = new SparseArray<>();
    private final List<MultiItemEntity> listOfAdapter = new ArrayList<>();

    private TAssignedEntity assignedEntity;
    private TAssignInterceptEntity assignInterceptEntity;
    private boolean assignDataError;
    public boolean needRefreshOnResume;

    public MutableLiveData<Integer> getRequestStateValue() {
        return requestStateValue;
    }

    public MutableLiveData<Integer> getRefreshCaseValue() {
        return refreshCaseValue;
    }

    public MutableLiveData<SparseIntArray> getMsgCountValue() {
        return msgCountValue;
    }

    public MutableLiveData<Map<String, TAssignItemEntity>> getMsgTextCountValue() {
        return msgTextCountValue;
    }

    public HashMap<String, TAssignItemEntity> getMsgTextMap() {
        return msgTextMap;
    }

    public SparseIntArray getMsgCountMap() {
        return msgCountMap;
    }

    public SparseArray<List<UserTxtInfo>> getLastMsgCountMap() {
        return lastMsgCountMap;
    }

    public List<MultiItemEntity> getListOfAdapter() {
        return listOfAdapter;
    }

    public TAssignedEntity getAssignedEntity() {
        return assignedEntity;
    }

    public TAssignInterceptEntity getAssignInterceptEntity() {
        return assignInterceptEntity;
    }

    /** The plan's status (see TAssignedEntity.planStatus), 0 before it is known. */
    public int getAssignedState() {
        return assignedEntity == null || assignedEntity.getPlanStatus() == null ? 0 : assignedEntity.getPlanStatus();
    }

    public String getAssignedStateStr() {
        List<TAssignItemEntity> companies = assignedEntity == null ? null : assignedEntity.getCompanyList();
        return companies == null || companies.isEmpty() ? "未分派" : "已分派";
    }

    /** How many designers have drawn a plan. */
    public int getCaseSize() {
        int size = 0;
        for (MultiItemEntity item : listOfAdapter) {
            if (item instanceof TAssignItemEntity && item.getItemType() == 101) {
                size++;
            }
        }
        return size;
    }

    public boolean isAssignDataError() {
        return assignDataError;
    }

    public void refreshAssigned() {
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest<TAssignedEntity>(new HashMap<>(), "tls/dispatch/finish",
                new TypeToken<TAssignedEntity>() {
                }.getType()), new ResponseCallback<TAssignedEntity>() {
            @Override
            public void onSuccess(TAssignedEntity data) {
                assignDataError = data == null;
                if (data == null) {
                    requestStateValue.setValue(STATE_ERROR);
                    return;
                }
                assignedEntity = data;
                listOfAdapter.clear();
                List<TAssignItemEntity> companies = data.getCompanyList();
                if (companies != null) {
                    listOfAdapter.addAll(companies);
                }
                listOfAdapter.add(new AssignedButtonsEntity(data.getSchemeListButtonMap()));
                requestStateValue.setValue(companies == null || companies.isEmpty() ? STATE_EMPTY : STATE_ASSIGNED);
                requestCases(data);
                requestIntercept();
            }

            @Override
            public void onError(ApiError error) {
                assignDataError = true;
                requestStateValue.setValue(STATE_ERROR);
            }
        }).enqueue();
    }

    /** The similar cases of the house's type and city, added under the list. */
    private void requestCases(TAssignedEntity entity) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseTag", entity.getHouseTag());
        params.put("cityName", entity.getCityName());
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest<List<TAssignCaseContentItemEntity>>(params, "tls/dispatch/finish/case",
                new TypeToken<List<TAssignCaseContentItemEntity>>() {
                }.getType()), new ResponseCallback<List<TAssignCaseContentItemEntity>>() {
            @Override
            public void onSuccess(List<TAssignCaseContentItemEntity> cases) {
                if (cases == null || cases.isEmpty() || entity != assignedEntity) {
                    return;
                }
                listOfAdapter.add(new TAssignCaseItemEntity(cases, entity.getHouseTag(), entity.getCityName(), false));
                refreshCaseValue.setValue(STATE_ADDED);
            }

            @Override
            public void onError(ApiError error) {
            }
        }).enqueue();
    }

    /** The designers offered when the user leaves the page. */
    private void requestIntercept() {
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest<TAssignInterceptEntity>(new HashMap<>(), "tls/dispatch/finish/retention",
                new TypeToken<TAssignInterceptEntity>() {
                }.getType()), new ResponseCallback<TAssignInterceptEntity>() {
            @Override
            public void onSuccess(TAssignInterceptEntity data) {
                assignInterceptEntity = data;
            }

            @Override
            public void onError(ApiError error) {
            }
        }).enqueue();
    }

    /**
     * Hands the counts and last messages kept while the page was away to the list again; before
     * the first result asks the page to load it (STATE_LOAD).
     */
    public void bindAssignedData() {
        if (assignedEntity == null) {
            requestStateValue.setValue(STATE_LOAD);
            return;
        }
        msgCountValue.setValue(msgCountMap.clone());
        msgTextCountValue.setValue(new HashMap<>(msgTextMap));
    }
}
