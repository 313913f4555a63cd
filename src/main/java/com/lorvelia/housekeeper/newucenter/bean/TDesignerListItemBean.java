/*
 * Describes one designer row in a multi-item list, always reporting item type 0: author details,
 * sample cases, boards, a service price, designer types, labels, an IM account id and a display
 * flag. It and its list-held nested types are Serializable so a row can be passed whole, and Pack
 * wraps a page of rows.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.io.Serializable;
import java.util.List;

public class TDesignerListItemBean implements Serializable, MultiItemEntity {
    private AuthorBean author;
    private List<CaseInfoBean> caseInfo;
    /**
     * Reuses the board type of TDesignAgencyPageInnerDesigners, each board with a name and a
     * detail URL.
     */
    private List<TDesignAgencyPageInnerDesigners.BoardListBean>  boardList;
    private ServiceInfoBean serviceInfo;//服务介绍
    private List<DesignerTypeInfo> designerTypeInfo;//设计师类型
    /**
     * Defaults to false; the class only stores it and exposes it through isHasShow and setHasShow.
     */
    private boolean hasShow = false;
    private int imId;//设计师账号
    private List<String> labelInfo;

    public static class DesignerTypeInfo implements Serializable {
        public String designerType;
        public String designerTypeName;
    }

    /**
     * Holds a page of rows as received; getRows returns null if rows was never filled.
     */
    public static class Pack {
        List<TDesignerListItemBean> rows;

        public List<TDesignerListItemBean> getRows() {
            return rows;
        }
    }

    public static class AuthorBean implements Serializable {

        public String accountId;
        public String authorIdentity;
        public String identificationPic;
        public String identificationStatus;
        public int identificationType;
        public String imgUrl;
        public String nickName;
        public String router;
        public String uid;
        public String userName;
        public int subCategory;

    }

    public static class LabelInfo {

        public String contentLabel;
        public String goodStyle;
        public String goodStyleName;
        public String operationLabel;
        public String styleLabel;

    }

    /**
     * Carries both a plain image URL and three thumbnail variants; getImgUrl chooses among them.
     */
    public static class CaseInfoBean implements Serializable {

        public String area;
        public String budget;
        public String caseId;
        public String cityName;
        /**
         * Height and width are kept as strings; nothing here parses them.
         */
        public String height;
        public String houseType;
        public String imgUrl;
        public String style;
        public String targetUrl;
        public String thumb;
        public String title;
        public String thumbnailUrl;
        public String webpThumb;
        public String width;

        public String getArea() {
            return area;
        }

        public String getBudget() {
            return budget;
        }

        public String getCaseId() {
            return caseId;
        }

        public String getHeight() {
            return height;
        }

        public String getHouseType() {
            return houseType;
        }

        /**
         * Returns the first non-empty of thumbnailUrl, webpThumb and thumb, else imgUrl even when
         * that is empty or null; with thumbnailUrl empty and thumb set, thumb is returned. Unlike
         * TDesignerCaseBean there is no path field to try.
         */
        public String getImgUrl() {
            if (!ObjectUtil.isEmpty(thumbnailUrl)) {
                return thumbnailUrl;
            }
            if (!ObjectUtil.isEmpty(webpThumb)) {
                return webpThumb;
            }
            if (!ObjectUtil.isEmpty(thumb)) {
                return thumb;
            }
            return imgUrl;
        }

        public String getStyle() {
            return style;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getWebpThumb() {
            return webpThumb;
        }

        public String getWidth() {
            return width;
        }
    }

    public static class ServiceInfoBean implements Serializable {

        public String servicePrice; //服务价格

    }


    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public int getImId() {
        return imId;
    }

    public void setImId(int imId) {
        this.imId = imId;
    }

    /**
     * Fixed at 0, against 1 for TDesignerCaseBean, so a multi-item list can tell designer rows
     * from case rows.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public List<TDesignAgencyPageInnerDesigners.BoardListBean> getBoardList() {
        return boardList;
    }

    public List<CaseInfoBean> getCaseInfo() {
        return caseInfo;
    }

    public List<DesignerTypeInfo> getDesignerTypeInfo() {
        return designerTypeInfo;
    }

    public List<String> getLabelInfo() {
        return labelInfo;
    }

    public ServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }


}
