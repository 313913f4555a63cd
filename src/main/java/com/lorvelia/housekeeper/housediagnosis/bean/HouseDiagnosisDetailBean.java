/*
 * Detail data for one house-diagnosis question. It carries author and verification fields, home
 * details such as community, population and direction, the question's images as ImageBean, and its
 * answers as AnswerInfoBean. answerScope is public and can also be read through isAnswerScope.
 */
package com.lorvelia.housekeeper.housediagnosis.bean;

import java.util.List;

public class HouseDiagnosisDetailBean {

    public int uid;
    public String headImgUrl;
    public String nickname;
    public int identity;
    public int cityId;
    public String cityName;
    public int subCategory;
    public String communityName;
    public String population;
    public String direction;
    public String createTime;
    public int authorUid;
    public int companyId;
    public int designerId;
    public List<ImageBean> image;
    public List<AnswerInfoBean> answerList;
    public boolean answerScope;

    public String realName;

    public int identificationTime;
    public String identificationDesc;
    public int identificationStatus;

    public int identificationType;

    public String router;
    public String identificationPic;

    public boolean isAnswerScope() {
        return answerScope;
    }
}
