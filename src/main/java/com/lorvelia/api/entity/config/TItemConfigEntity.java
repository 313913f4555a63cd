/*
 * Gson target for the item_config response: the JSON key "bank" fills a list of TBankEntity.
 */
package com.lorvelia.api.entity.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:针对获取接口item_config的接口返回值
 */
public class TItemConfigEntity {
    @SerializedName("bank")
    private ArrayList<TBankEntity> bankEntities;

    /**
     * Declared as List, but hands back the ArrayList Gson filled, or null if "bank" was absent.
     */
    public List<TBankEntity> getBankEntities() {
        return bankEntities;
    }
}
