/*
 * A flow card for one scheme match: title texts, house type, community, area and structure text, a
 * house-type image with its width and height, a route, and matched case images with similarity
 * scores. getItemType always returns TYPE_SCHEME_MATCHING.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;
import java.util.List;

public class TDataSchemeMatchingItem extends FlowCommonItem implements Serializable {
    /**
     * 方案匹配图
     */
    public static final int TYPE_SCHEME_MATCHING = 0x00001000;

    public String title;
    public String subTitle;
    public int houseTypeId;
    public String communityName;
    public String area;
    public String structureStr;
    public String caseTitle;
    public String router;
    public int collectionId;
    public String houseTypeImage;
    public int houseTypeImageWidth;
    public int houseTypeImageHeight;
    public boolean isShow;
    public List<CompanyCaseListBean> companyCaseList;

    public List<String> imageList;

    @Override
    public int getItemType() {
        return TYPE_SCHEME_MATCHING;
    }

    /**
     * One matched case image with its size, similarity and id. It is a separate type from
     * TDataPKSchemeDetail.CompanyCaseListBean even though the names match.
     */
    public static class CompanyCaseListBean implements Serializable {

        public String imageUrl;
        public double similarity;
        public int imageWidth;
        public int imageHeight;
        public int id;
    }
}
