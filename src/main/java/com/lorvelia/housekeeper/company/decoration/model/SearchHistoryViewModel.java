/*
 * Builds the search page's section list in one shared LinkedList and publishes it through data,
 * always with 2 as the wrapper's first value. Remote guess-you-want and hot-company sections are
 * appended at the tail when getGuessYouWantAndHotCompanyData succeeds. The local history section
 * is pushed onto the head by getLocalHistorySearchData, and bAddHistoryData records that the head
 * is that section so it can be removed before a rebuild or a clear. getLocalHistorySearchData does
 * not publish; callers follow it with updateData or another publishing call.
 */
package com.lorvelia.housekeeper.company.decoration.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.decoration.entity.SearchCompanyBaseEntity;
import com.lorvelia.housekeeper.company.decoration.entity.SearchGuessYouWantItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.SearchHotCompanyItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.SearchNewHistoryItemWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyGuesssYouWantEntity;
import com.lorvelia.housekeeper.search.TSearchHistroyUtils;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class SearchHistoryViewModel extends ViewModel {

    //猜你想搜
    public static final String GUESS_YOU_WANT = "猜你要搜";
    //热门公司
    public static final String HOT_COMPANY = "热门公司";
    //历史搜索
    public static final String HISTORY_RECORD = "历史记录";
    public MutableLiveData<TDataWrapper<List<SearchCompanyBaseEntity>>> data = new MutableLiveData<>();
    /**
     * The same list instance is handed to every TDataWrapper, so observers see later changes to
     * it.
     */
    private LinkedList<SearchCompanyBaseEntity> datas = new LinkedList<>();
    /**
     * The arguments 8 and this class are passed to TSearchHistroyUtils.
     */
    public TSearchHistroyUtils histroyUtils = new TSearchHistroyUtils(8, SearchHistoryViewModel.class);
    /**
     * True only while the head of datas is the history section added by getLocalHistorySearchData.
     */
    private boolean bAddHistoryData = false;

    private void deleteHistoryData() {
        bAddHistoryData = false;
        // Removes the head, which is the history section whenever the flag was true.
        datas.pollFirst();
    }

    /**
     * The old history section must be dropped before rebuilding; otherwise the list would get two
     * history sections at its head.
     */
    public void addSaveData(String searchStr) {
        histroyUtils.addHistory(searchStr);
        if (bAddHistoryData) {
            deleteHistoryData();
        }
        // Rebuilds the history section but does not publish it; the caller still has to call
        // updateData.
        getLocalHistorySearchData();
    }

    /**
     * 清空历史记录
     **/
    public void clearHistroyData() {
        histroyUtils.clearSearchHistory();
        // The head is removed only when history is present, so the remote sections are kept.
        if (bAddHistoryData) {
            deleteHistoryData();
        }
        data.setValue(new TDataWrapper<>(2, datas));
    }


    public void getGuessYouWantAndHotCompanyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", CityUtils2.getSelectedCityId());
        Type type = new TypeToken<TCompanyGuesssYouWantEntity>() {
        }.getType();
        NetManager.getInstance().enqueueRequest(new TCommonJavaPostRequest(map, "dcs/searchConfig/queryDetail", type), new ResponseCallback<TCompanyGuesssYouWantEntity>() {
            @Override
            public void onSuccess(TCompanyGuesssYouWantEntity tCompanyGuesssYouWantEntity) {
                // A null response publishes nothing. A non-null response publishes even when both
                // sections are empty, so observers still receive the current list.
                if (tCompanyGuesssYouWantEntity != null) {
                    if (tCompanyGuesssYouWantEntity.getSearchGuess() != null && !tCompanyGuesssYouWantEntity.getSearchGuess().isEmpty()) {
                        SearchGuessYouWantItemWrapper itemWrapper = new SearchGuessYouWantItemWrapper();
                        itemWrapper.setMainTitle(GUESS_YOU_WANT);
                        itemWrapper.setSearchGuess(tCompanyGuesssYouWantEntity.getSearchGuess());
                        // Remote sections go to the tail, so a history section already at the head
                        // stays first.
                        datas.add(itemWrapper);
                    }

                    if (tCompanyGuesssYouWantEntity.getPopularCompany() != null && !tCompanyGuesssYouWantEntity.getPopularCompany().isEmpty()) {
                        SearchHotCompanyItemWrapper itemWrapper = new SearchHotCompanyItemWrapper();
                        itemWrapper.setMainTitle(HOT_COMPANY);
                        itemWrapper.setPopularCompany(tCompanyGuesssYouWantEntity.getPopularCompany());
                        datas.add(itemWrapper);
                    }
                    data.setValue(new TDataWrapper<>(2, datas));
                }
            }

            @Override
            public void onError(ApiError netError) {

            }
        }).start();
    }

    public void getLocalHistorySearchData() {
        LinkedHashMap<String, String> historyMap = histroyUtils.getSearchHistory();
        SearchNewHistoryItemWrapper itemWrapper = new SearchNewHistoryItemWrapper();
        // This local list shadows the field; the field is reached through this.datas below.
        List<SearchNewHistoryItemWrapper.SubItem> datas = new ArrayList<>();
        // With no saved history, no section is added and the flag keeps its previous value.
        if (historyMap != null && !historyMap.isEmpty()) {
            itemWrapper.setMainTitle(HISTORY_RECORD);
            ArrayList<Map.Entry<String, String>> entryList = new ArrayList<>(historyMap.entrySet());
            // Starts the iterator past the last entry and walks backward, so the map's last entry
            // becomes the first SubItem; with entries a, b, c the order is c, b, a.
            ListIterator<Map.Entry<String, String>> iterator = entryList.listIterator(historyMap.size());
            while (iterator.hasPrevious()) {
                Map.Entry<String, String> keyValue = iterator.previous();
                SearchNewHistoryItemWrapper.SubItem subItem = new SearchNewHistoryItemWrapper.SubItem();
                subItem.setSubItem(keyValue.getValue());
                datas.add(subItem);
            }
            itemWrapper.setSubItems(datas);
            bAddHistoryData = true;
            // offerFirst puts history ahead of any remote sections already in the list.
            this.datas.offerFirst(itemWrapper);
        }
    }

    /**
     * Publishes the shared list as it is now, for example after getLocalHistorySearchData.
     */
    public void updateData() {
        data.setValue(new TDataWrapper<>(2, datas));
    }

}
