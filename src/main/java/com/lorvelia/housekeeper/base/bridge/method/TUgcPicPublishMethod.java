/*
 * Handles one bridge call by turning its JSON arguments into a TagInfo and passing that object to
 * TRouteTable.UgcPic.startPublishTransparentActivity. handle turns the JSONObject back into text
 * and lets Gson map the keys funcName, submitName and tagInfo onto TagInfo by field name, with the
 * nested tagInfo object filling a TagInfoBean.
 */
package com.lorvelia.housekeeper.base.bridge.method;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class TUgcPicPublishMethod implements JsMethod {

    @Override
    public void handle(Context context, JSONObject jsonObject, JsCallback jsCallback) throws JSONException {
        // Gson matches JSON keys to field names. Absent keys leave fields null, or 0 for
        // crtActivityId, and unknown keys are ignored. A value of the wrong shape makes Gson throw
        // its own exception rather than the declared JSONException.
        TagInfo tagInfo = new Gson().fromJson(jsonObject.toString(), TagInfo.class);
        TRouteTable.UgcPic.startPublishTransparentActivity(tagInfo);

    }

    /**
     * Top-level shape of the bridge arguments; Serializable so the whole object, nested bean
     * included, can be handed on as one value.
     */
    public static class TagInfo implements Serializable {

        private String funcName;
        private String submitName;
        private TagInfoBean tagInfo;

        public String getFuncName() {
            return funcName;
        }

        public String getSubmitName() {
            return submitName;
        }

        public TagInfoBean getTagInfo() {
            return tagInfo;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public void setSubmitName(String submitName) {
            this.submitName = submitName;
        }

        public void setTagInfo(TagInfoBean tagInfo) {
            this.tagInfo = tagInfo;
        }

    }

    /**
     * crtActivityId is an int, so a missing key reads as 0 and a non-numeric value makes Gson
     * fail; the other four fields are kept as strings exactly as sent.
     */
    public static class TagInfoBean implements Serializable {

        private int crtActivityId;
        private String tagContent;
        private String tagId;
        private String tagType;
        private String url;

        public int getCrtActivityId() {
            return crtActivityId;
        }

        public String getTagContent() {
            return tagContent;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagType() {
            return tagType;
        }

        public String getUrl() {
            return url;
        }

        public void setCrtActivityId(int crtActivityId) {
            this.crtActivityId = crtActivityId;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
