/*
 * Gson-mapped holder for a member's profile text, certificate and training fields, ids, discount
 * info and header, with no logic.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TMembersConstructionDetail {

    public String            awards;
    public String            constructionExperience;
    public int               workExper;
    public String            jobsName;
    public int               productCount;
    public String            creditCode;
    public String            tintroduce;
    public int               companyId;
    public String            fileName;
    public String            tname;
    public int               isTrainWorker;
    public String            trainTime;
    public String            certificateInvalidTime;
    public String            certificateEffectTime;
    public String            certificatePicUrl;
    public String            designidea;
    /**
     * The JSON key companyIm fills customerIds, a list of Integer ids, so the field name does not
     * match the wire name.
     */
    @SerializedName("companyIm")
    public List<Integer>     customerIds;
    public int               tid;
    /**
     * Deserialized from the JSON key discountsCollectionVO.
     */
    @SerializedName("discountsCollectionVO")
    public TCompanyDiscountsInfo discountInfo;

    public TGeneralHeadInfo  header;

}
