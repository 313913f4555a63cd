/*
 * Serializable pair of a case id and its source, set at construction, for passing wherever a
 * Serializable value is required.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

/**
 * 图集页
 */
public class TCaseGalleryListBean implements Serializable{
    public int caseId;
    public int caseSource;

    public TCaseGalleryListBean(int caseId, int caseSource) {
        this.caseId = caseId;
        this.caseSource = caseSource;
    }
}
