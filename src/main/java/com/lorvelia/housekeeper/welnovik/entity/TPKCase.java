/*
 * Holds one case response: project details, a plan image URL, the list of company cases, a
 * collection id and a content type, each reached through a plain getter and setter with no checks
 * or defaults.
 */
package com.lorvelia.housekeeper.welnovik.entity;

import java.util.List;

public class TPKCase {
    private TPKCaseProjectInfoDTO projectInfo;
    private String freePlanImgUrl;
    private List<TPKCaseSingle> companyCaseList;
    private int collectionId;

    public int getCollectionId() {
        return collectionId;
    }

    /**
     * contentType sits between the accessors but is an ordinary private field, and toString
     * includes it.
     */
    private String contentType;

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public List<TPKCaseSingle> getCompanyCaseList() {
        return companyCaseList;
    }

    public void setCompanyCaseList(List<TPKCaseSingle> companyCaseList) {
        this.companyCaseList = companyCaseList;
    }

    public TPKCaseProjectInfoDTO getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(TPKCaseProjectInfoDTO projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getFreePlanImgUrl() {
        return freePlanImgUrl;
    }

    public void setFreePlanImgUrl(String freePlanImgUrl) {
        this.freePlanImgUrl = freePlanImgUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Nested project info and company cases print through their own toString, so how much detail
     * appears depends on those classes.
     */
    @Override
    public String toString() {
        return "TPKCase{" +
                "projectInfo=" + projectInfo +
                ", freePlanImgUrl='" + freePlanImgUrl + '\'' +
                ", companyCaseList=" + companyCaseList +
                ", collectionId=" + collectionId +
                ", contentType='" + contentType + '\'' +
                '}';
    }
}
