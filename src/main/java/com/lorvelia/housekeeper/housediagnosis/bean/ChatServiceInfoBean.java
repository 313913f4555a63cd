/*
 * Serializable holder for chat-service details: a group id, a scope value and a service URL, each
 * with a getter and setter. Being Serializable lets it be carried inside ExpertRankBean.RankBean,
 * which is serializable too.
 */
package com.lorvelia.housekeeper.housediagnosis.bean;

import java.io.Serializable;

public class ChatServiceInfoBean implements Serializable {
    private String groupId;
    private int scope;
    private String serviceUrl;

    public String getGroupId() {
        return groupId;
    }

    public int getScope() {
        return scope;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
