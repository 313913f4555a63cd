/*
 * Wraps a list of UserModel entries as a single b_2 item with its own suspension tag and tag icon.
 * The constructor fixes the base index tag to "0". getTarget returns null and isNeedToPinyin
 * returns false, so the item offers no text for conversion. The setters return the same instance,
 * so calls can be chained.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.mcxtzhang.indexlib.b.a.b_2;

import java.util.List;

public class MutualListModel extends b_2 {

    private String suspensionTag;
    /**
     * Set only through the constructor; no setter changes it afterwards.
     */
    private int tagIcon;

    private List<UserModel> mutual_list;

    public MutualListModel(String suspensionTag, int tagIcon, List<UserModel> mutual_list) {
        this.suspensionTag = suspensionTag;
        this.tagIcon = tagIcon;
        this.mutual_list = mutual_list;
        //首字母提取值 做排序使用
        setBaseIndexTag("0");
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    @Override
    public int getTagIcon() {
        return tagIcon;
    }

    public List<UserModel> getMutual_list() {
        return mutual_list;
    }

    public MutualListModel setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
        return MutualListModel.this;
    }

    public MutualListModel setMutual_list(List<UserModel> mutual_list) {
        this.mutual_list = mutual_list;
        return MutualListModel.this;
    }
}
