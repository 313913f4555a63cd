/*
 * Gson target for one page of picture entries: the JSON key "list" fills the entry list and
 * extraParams is read under its own field name. Fields missing from the JSON stay null.
 */
package com.lorvelia.api.entity.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TUgcPicShowListItemInfoWrapper {


    /**
     * Maps the JSON key "list" to this differently named field; renaming the field is fine, but
     * changing the annotation value breaks parsing.
     */
    @SerializedName("list")
    List<TUgcPicShowListItemInfo> ugcPicShowListItemInfos;

    String extraParams;

    public String getExtraParams() {
        return extraParams;
    }

    public List<TUgcPicShowListItemInfo> getUgcPicShowListItemInfos() {
        return ugcPicShowListItemInfos;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public void setUgcPicShowListItemInfos(List<TUgcPicShowListItemInfo> ugcPicShowListItemInfos) {
        this.ugcPicShowListItemInfos = ugcPicShowListItemInfos;
    }
}
