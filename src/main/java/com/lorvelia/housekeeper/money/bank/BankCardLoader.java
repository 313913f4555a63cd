/*
 * Builds a fixed first-page query for one user's records and sends it through TBankApi, relaying
 * the response callback's success, error and end events to a BankCardLoadCallback. The loader
 * keeps no state, and each load creates a fresh TBankApi.
 */
package com.lorvelia.housekeeper.money.bank;

import android.content.Context;

import com.lorvelia.housekeeper.money.api.TBankApi;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TBankCardInfoParams;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

public class BankCardLoader {

    /**
     * The query always asks for page 1 with 10 items sorted by "id_desc", filtered by the given
     * userId, the fixed role type code and status 2, so records beyond the first ten are not
     * fetched here.
     */
    public static TBankCardInfoParams buildBankCardQuery(String userId) {
        TBankCardInfoParams params = new TBankCardInfoParams();
        TBankCardInfoParams.SearchBean search = new TBankCardInfoParams.SearchBean();

        // 设置排序（按 id 降序）
        List<String> sort = new ArrayList<>();
        sort.add("id_desc");
        params.setPage(1);
        params.setSize(10);
        params.setSort(sort);

        // 设置搜索条件
        search.setUserId(userId);
        search.setRoleTypeCode("6!610!61004!001");
        search.setStatus(2);
        params.setSearch(search);
        return params;
    }


    /**
     * The callback may be null; every relayed event checks for that and is otherwise dropped.
     */
    public void loadBankCards(Context context, String userId, BankCardLoadCallback callback) {
        new TBankApi().getBankList(buildBankCardQuery(userId), context, new ResponseCallback<List<TBankCardInfo>>() {
            @Override
            public void onEnd() {
                // The base onEnd runs before the caller's onLoadFinished is notified.
                super.onEnd();
                if (callback != null) {
                    callback.onLoadFinished();
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    // Only the error's message string reaches the caller, not the ApiError itself.
                    callback.onLoadError(error.getMessage());
                }
            }

            @Override
            public void onSuccess(List<TBankCardInfo> response) {
                if (callback != null) {
                    callback.onBankCardsLoaded(response);
                }
            }
        });
    }

    public interface BankCardLoadCallback {
        void onBankCardsLoaded(List<TBankCardInfo> bankCards);

        void onLoadError(String message);

        void onLoadFinished(); // 加载结束回调
    }


}
