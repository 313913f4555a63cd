/*
 * Searches owners by free text and an int searchType, with the reply parsed into a list of
 * TSearchOwnerContactInfo. The constructor sets no page or size, so both are 0 until the caller
 * sets them. The setters here do not reset the page.
 */
package com.lorvelia.contact.net;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TSearchOwnerContactInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Desc 找业主
 */
public class SearchOwnerParams extends TReqListParams {
    private String search;
    private int searchType;

    @Override
    public Type getBackType() {
        return new TypeToken<List<TSearchOwnerContactInfo>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/biz/app/imServiceApi/OwnerList";
    }

    public String getSearch() {
        return search;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
