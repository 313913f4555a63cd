/*
 * Holds the state of a community search screen: search results, the city list and recent search
 * history, each exposed as LiveData for the UI to observe. Searches go through SearchCommunityApi
 * and only publish a result if their keyword is still the latest one in currentKeyWords, so a late
 * response to an older search does not overwrite newer results. Recent searches are kept newest
 * first, capped at five, and persisted under the preference key held in searchRecord. The city
 * list and the back-navigation submission are POSTs sent through NetManager with
 * TCommonJavaPostRequest.
 */
package com.lorvelia.housekeeper.assign.before;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.api.SearchCommunityApi;
import com.lorvelia.housekeeper.assign.entity.AssignCity;
import com.lorvelia.housekeeper.assign.entity.Community;
import com.lorvelia.housekeeper.assign.entity.SearchHistory;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;

import netcallback.ResponseCallback;

import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.PreferenceStore;

public class CommunityViewModel extends ViewModel {

    public MutableLiveData<List<Community>> communities = new MutableLiveData<>();

    /**
     * String history kept in memory and written to the shared key; the constructor does not reload
     * it.
     */
    public MutableLiveData<List<String>> currentSearchRecordData = new MutableLiveData<>();
    /**
     * SearchHistory history; this is the list the constructor restores from preferences.
     */
    public MutableLiveData<List<SearchHistory>> currentSearchRecordData1 = new MutableLiveData<>();
    public MutableLiveData<List<AssignCity>> cityListLiveData = new MutableLiveData<>();

    List<AssignCity> cityList;

    /**
     * Keyword of the most recent search call; callbacks compare against it to drop stale results.
     */
    public String currentKeyWords;

    /**
     * Preference key shared by both updateSearchRecord overloads, initSearchHistoryRecord and
     * deleteSearchHistoryRecord.
     */
    public String searchRecord = "communitySearchRecordarry";


    public CommunityViewModel() {
        initSearchHistoryRecord();
    }

    public void deleteSearchHistoryRecord() {
        // Stores an empty string instead of removing the key; initSearchHistoryRecord treats that
        // as no history.
        PreferenceStore.getInstance().putString(searchRecord, "");
        currentSearchRecordData1.setValue(null);
    }

    public void initSearchHistoryRecord() {
        String searchRecordStr = PreferenceStore.getInstance().getString(searchRecord);
        if (!TextUtils.isEmpty(searchRecordStr)) {
            List<SearchHistory> list = null;
            // Only a value that looks like a JSON array is parsed; any other non-empty value
            // yields an empty list.
            if (searchRecordStr.startsWith("[")) {
                try {
                    list = new Gson().fromJson(searchRecordStr, new TypeToken<List<SearchHistory>>() {
                    }.getType());
                } catch (Exception e) {
                    // On a parse failure list stays null and null is published below.
                    TsdkLogger.error(e.toString());
                }
            } else {
                list = new ArrayList<>();
            }

            currentSearchRecordData1.setValue(list);
        } else {
            currentSearchRecordData1.setValue(null);
        }
    }



    public void loadCityList() {
        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty parameter map; on success the list is both cached in cityList and
        // published, on error only a log line is written and the LiveData keeps its old value.
        NetManager.newGroupManager()
                .newCall(new TCommonJavaPostRequest<List<AssignCity>>(map, "tls/home/city/config", new TypeToken<List<AssignCity>>() {
                        }.getType()),
                                new ResponseCallback<List<AssignCity>>() {
                                    @Override
                                    public void onError(@NonNull ApiError apiError) {
                                        Log.i("osmd", apiError.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(@Nullable List<AssignCity> list) {
                                        Log.i("osmd", String.valueOf(list));
                                        cityList = list;
                                        cityListLiveData.setValue(list);
                                    }
                                })
                .execute();
    }



    public void searchCommunity(String keywords,String cityCode,int index,int number) {
        // Set before the request, so a later call replaces it and this call's callbacks then see a
        // mismatch.
        currentKeyWords = keywords;
        SearchCommunityApi.searchCommunity(keywords,cityCode, index, number, new ResponseCallback<List<Community>>() {
            @Override
            public void onError(@NonNull ApiError apiError) {
                // An error for a stale keyword is ignored; for the current keyword the results are
                // cleared to null.
                if (currentKeyWords.equals(keywords))
                    communities.setValue(null);
                Log.i("omsd", "eror:" + apiError.getMessage());
            }

            @Override
            public void onSuccess(@Nullable List<Community> list) {
                if (currentKeyWords.equals(keywords))
                    communities.setValue(list);
            }
        });
    }

    /**
     * Same flow as searchCommunity but through searchCommunityByCity; both share currentKeyWords
     * and communities, so whichever was called last decides what is published.
     */
    public void searchCommunityFixed(String keywords,String cityCode,int index,int number) {
        currentKeyWords = keywords;
        SearchCommunityApi.searchCommunityByCity(keywords,cityCode,index, number, new ResponseCallback<List<Community>>() {
            @Override
            public void onError(@NonNull ApiError apiError) {
                if (currentKeyWords.equals(keywords))
                    communities.setValue(null);
                Log.i("omsd", "eror:" + apiError.getMessage());
            }

            @Override
            public void onSuccess(@Nullable List<Community> list) {
                if (currentKeyWords.equals(keywords))
                    communities.setValue(list);
            }
        });
    }

    public void updateSearchRecord(String s) {
        // With no history yet, the new list holds just s.
        if (currentSearchRecordData.getValue() == null || currentSearchRecordData.getValue().size() == 0) {
            List<String> list = new ArrayList<>();
            list.add(s);
            currentSearchRecordData.setValue(list);

            PreferenceStore.getInstance().putString(searchRecord, s);

        } else {
            // newData is the LiveData's own list, edited in place and then set again so observers
            // are notified.
            List<String> newData = currentSearchRecordData.getValue();
            // A repeated entry is moved to the front instead of being added twice.
            if (currentSearchRecordData.getValue().contains(s)) {
                newData.remove(s);
                newData.add(0, s);
            } else {
                newData.add(0, s);
            }
            // Adding at the front can reach six items only when five were held; removing index 5
            // drops the oldest, so [a,b,c,d,e] plus f becomes [f,a,b,c,d].
            if (newData.size() > 5) {
                newData.remove(5);
            }
            currentSearchRecordData.setValue(newData);

            PreferenceStore.getInstance().putString(searchRecord, new Gson().toJson(currentSearchRecordData.getValue()));
        }
    }

    public void updateSearchRecord(SearchHistory s) {
        if (currentSearchRecordData1.getValue() == null || currentSearchRecordData1.getValue().size() == 0) {
            List<SearchHistory> list = new ArrayList<>();
            list.add(s);
            currentSearchRecordData1.setValue(list);

            // The first entry is saved as a one-element JSON array, the form
            // initSearchHistoryRecord parses back.
            PreferenceStore.getInstance().putString(searchRecord, new Gson().toJson(list));

        } else {
            List<SearchHistory> newData = currentSearchRecordData1.getValue();
            // contains and remove rely on SearchHistory's equals to recognise a repeat.
            if (currentSearchRecordData1.getValue().contains(s)) {
                newData.remove(s);
                newData.add(0, s);
            } else {
                newData.add(0, s);
            }
            if (newData.size() > 5) {
                newData.remove(5);
            }
            currentSearchRecordData1.setValue(newData);

            PreferenceStore.getInstance().putString(searchRecord, new Gson().toJson(currentSearchRecordData1.getValue()));
        }
    }


    /**
     * 返回时提交小区信息
     *
     * @param value   小区名
     * @param groupId groupId
     */
    public void sendImMsgWhenGobackActivity(String value, String groupId) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty name is sent as an empty string, searchHouse is always "1" and groupId
        // is passed on unchanged.
        map.put("communityName", TextUtils.isEmpty(value) ? "" : value);
        map.put("searchHouse", "1");
        map.put("groupId", groupId);
        // The server's reply is only logged; nothing in the ViewModel changes on success or error.
        NetManager.newGroupManager()
                .newCall(new TCommonJavaPostRequest<String>(map, "tls/clue/submit/myHome", new TypeToken<String>() {
                        }.getType()),
                                new ResponseCallback<String>() {
                                    @Override
                                    public void onError(@NonNull ApiError apiError) {
                                        Log.i("osmd", apiError.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(@Nullable String s) {
                                        Log.i("osmd", s);
                                    }
                                })
                .execute();
    }
}
