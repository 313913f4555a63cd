/*
 * Holds one search response: a type id, a list of feed items, a list of result tags, a total and a
 * status. All of these are read through getters, and none has a setter. Implementing Serializable
 * lets instances go through Java serialization. The nested SearchFilterPair is a separate, mutable
 * pair of a label and keywords.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;

import java.io.Serializable;
import java.util.List;

public class TSearchResultBaseModel implements Serializable {

    private int                          typeId;

    private List<TSearchResultItemModel> commonFeedVos;

    private List<SearchResultTagBean> allTags;//tag
    private int                       total; // 总
    private int                       status;

    public List<SearchResultTagBean> getAllTags() {
        return allTags;
    }

    public List<TSearchResultItemModel> getCommonFeedVos() {
        return commonFeedVos;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Both fields start null and are changed only through the two setters below.
     */
    public static class SearchFilterPair{
        private String label;
        private List<String> keywords;

        public String getLabel() {
            return label;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

    }
}
