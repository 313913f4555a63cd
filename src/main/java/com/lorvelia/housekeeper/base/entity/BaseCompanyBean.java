/*
 * Serializable list item for a company that also carries quality text, cases, a cover message and
 * a page style. Each call to getNewCommentInfo pushes those fields into the nested
 * NewCommentInfoBean, so that bean sees the company's current values. The page style checks
 * compare pageStyle with upper and lower case letters, and style C also counts as B.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class BaseCompanyBean implements MultiItemEntity, Serializable {

    private boolean isCompanyList;

    public int itemStyle;


    public List<String> qualityInfoList;
    public String qualityCountStr;
    public List<Cases> cases;
    private String pageStyle;


    private String qmsCoverMsg;
    private NewCommentInfoBean newCommentInfo;

    public String getQmsCoverMsg() {
        return qmsCoverMsg;
    }

    public void setQmsCoverMsg(String qmsCoverMsg) {
        this.qmsCoverMsg = qmsCoverMsg;
    }

    /**
     * Always returns 0, so every instance reports the same multi-item view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public void setIsCompanyList(boolean companyList) {
        isCompanyList = companyList;
    }

    public boolean isCompanyList() {
        return isCompanyList;
    }

    /**
     * Copies qmsCoverMsg, the quality list, the count text, cases and pageStyle into
     * newCommentInfo on every call, overwriting what it held. The lists are assigned as
     * references, so both beans share them. When no bean is set, it returns null and copies
     * nothing.
     */
    public NewCommentInfoBean getNewCommentInfo() {
        if (newCommentInfo != null) {
            newCommentInfo.setQmsCoverMsg(getQmsCoverMsg());

            newCommentInfo.qualityInfoList = qualityInfoList;
            newCommentInfo.qualityCountStr = qualityCountStr;
            newCommentInfo.cases = cases;
            newCommentInfo.pageStyle = pageStyle;
        }
        return newCommentInfo;
    }

    public void setNewCommentInfo(NewCommentInfoBean newCommentInfo) {
        this.newCommentInfo = newCommentInfo;
    }

    public void setPageStyle(String pageStyle) {
        this.pageStyle = pageStyle;
    }

    /**
     * b 页 和 b页的所有趴
     */
    public boolean isPageStyleB() {
        // True for "b", "B", "c" or "C"; null, empty or any other text gives false.
        return (!TextUtils.isEmpty(pageStyle) && TextUtils.equals("b", pageStyle)
                || (!TextUtils.isEmpty(pageStyle) && TextUtils.equals("B", pageStyle))
                || isPageStyleC()
        );
    }

    /**
     * True only for "c" or "C"; the empty check makes null and "" return false.
     */
    public boolean isPageStyleC() {
        return !TextUtils.isEmpty(pageStyle)
                && (TextUtils.equals("c", pageStyle) || TextUtils.equals("C", pageStyle));
    }


    /**
     * Serializable case entry holding a cover image, a case id and a case source as plain fields.
     */
    public static class Cases implements Serializable {
        private String coverImage;
        private int caseId;
        private int caseSource;

        public int getCaseId() {
            return caseId;
        }

        public int getCaseSource() {
            return caseSource;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setCaseSource(int caseSource) {
            this.caseSource = caseSource;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}
