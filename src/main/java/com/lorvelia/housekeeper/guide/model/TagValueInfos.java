/*
 * Serializable description of one tag value: its text and id, type, icon, route, ad key, channel
 * code, special mark, mapping key and values, and a login-skip flag, plus a tag key and key id. It
 * links further down the tree through subTagList, groups of more values, and through child, a
 * nested Guidance, which can itself hold more TagValueInfos. Each field has a plain getter and
 * setter, except route, which backs two accessor pairs.
 */
package com.lorvelia.housekeeper.guide.model;

import java.io.Serializable;
import java.util.List;

public class TagValueInfos implements Serializable {
    private String tagValue;
    private int tagValueId;
    private int tagType;
    private String adKey;
    /**
     * Backs both getRoute/setRoute and getRouteAndroid/setRouteAndroid, so writing through either
     * pair overwrites the value the other pair reads.
     */
    private String route;

    private String specialMark;
    /**
     * False unless set.
     */
    private boolean skipLogin;
    private String channelCode;
    private String tagIcon;
    private String mappingKey;
    private List<String> mappingValueList;
    /**
     * Independent of child: either, both or neither can be set.
     */
    private List<SubTagList> subTagList;
    private Guidance child;
    private String tagKey;
    private int tagKeyId;


    public String getAdKey() {
        return adKey;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Guidance getChild() {
        return child;
    }

    public String getMappingKey() {
        return mappingKey;
    }

    public List<String> getMappingValueList() {
        return mappingValueList;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Returns the same field as getRoute; no separate Android route is stored.
     */
    public String getRouteAndroid() {
        return route;
    }

    public String getSpecialMark() {
        return specialMark;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public List<SubTagList> getSubTagList() {
        return subTagList;
    }

    public int getTagKeyId() {
        return tagKeyId;
    }

    public String getTagKey() {
        return tagKey;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTagValue() {
        return tagValue;
    }

    public int getTagValueId() {
        return tagValueId;
    }

    public boolean isSkipLogin() {
        return skipLogin;
    }


    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChild(Guidance child) {
        this.child = child;
    }

    public void setMappingKey(String mappingKey) {
        this.mappingKey = mappingKey;
    }

    public void setMappingValueList(List<String> mappingValueList) {
        this.mappingValueList = mappingValueList;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * Writes into route. For example, setRoute("a") followed by setRouteAndroid("b") leaves both
     * getters returning "b".
     */
    public void setRouteAndroid(String routeAndroid) {
        this.route = routeAndroid;
    }

    public void setSkipLogin(boolean skipLogin) {
        this.skipLogin = skipLogin;
    }

    public void setSpecialMark(String specialMark) {
        this.specialMark = specialMark;
    }

    public void setSubTagList(List<SubTagList> subTagList) {
        this.subTagList = subTagList;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setTagKeyId(int tagKeyId) {
        this.tagKeyId = tagKeyId;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public void setTagValueId(int tagValueId) {
        this.tagValueId = tagValueId;
    }


}
