/*
 * Shared shape of search result responses, extended by each per-type result model: tag list, the
 * main and supplementary feed lists, a total, a status and a type id. It implements Serializable
 * so instances can go through Java serialization. Every list stays null until filled.
 */
package com.lorvelia.housekeeper.search.model;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果基础模型
 */
public class TSearchResultBaseModel implements Serializable {

    private List<SearchResultTagBean> allTags;
    private List<TSearchResultItemModel> commonFeedVos;
    private List<TSearchResultItemModel> supplyFeedVos;
    private int total;
    private int status;
    private int typeId;


    public List<SearchResultTagBean> getAllTags() {
        return allTags;
    }

    public List<TSearchResultItemModel> getCommonFeedVos() {
        return commonFeedVos;
    }

    public int getStatus() {
        return status;
    }

    public List<TSearchResultItemModel> getSupplyFeedVos() {
        return supplyFeedVos;
    }

    public int getTotal() {
        return total;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * The only setter, so the main feed is the one list callers can replace after the response is
     * loaded.
     */
    public void setCommonFeedVos(List<TSearchResultItemModel> commonFeedVos) {
        this.commonFeedVos = commonFeedVos;
    }
}
