/*
 * Paged query for city companies in which one free-text search is routed into either an id filter
 * or a name filter. Construction starts at page 1 with 20 rows. setSearch sets one filter, clears
 * the other and goes back to page 1, so a new search starts from the first page.
 */
package com.lorvelia.contact.net;

import android.text.TextUtils;

import app.annotation.FieldInfo;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.entity.TCompanyInfo;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @Desc 所有城市公司列表
 */
public class CityCompanyListParams extends TReqListParams {

    @FieldInfo(parent = "search")
    private String id;
    @FieldInfo(parent = "search")
    private String name_like;

    public CityCompanyListParams() {
        setPage(1);
        setSize(20);
    }

    @Override
    public Type getBackType() {
        return new TypeToken<List<TCompanyInfo>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/oa/fls/imServiceApi/cityCompany/queryPage";
    }

    public void setSearch(String search) {
        if (TextUtils.isEmpty(search)) {
            this.id = null;
            this.name_like = null;
        } else if (Pattern.matches("^[0-9]*$", search)) {
            this.id = search;
            this.name_like = null;
        } else {
            this.id = null;
            this.name_like = search;
        }
        // The page goes back to 1 so that results of the new search do not continue from an old
        // page number.
        setPage(1);
    }
}
