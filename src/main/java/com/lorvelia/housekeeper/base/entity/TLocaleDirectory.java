/*
 * Carries three lists for a home directory payload: inspection cases, shortcut comment groups and
 * stage entries. Each list getter swaps a null field for a new empty ArrayList and keeps it, so
 * callers can read or add without null checks, and repeated calls return the same list. The nested
 * CommentData and InspectionData are plain serializable records.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 首页目录字段
public class TLocaleDirectory implements Serializable {

    public List<InspectionData> inspectionDataList;//巡检案例
    public List<CommentData> shortcutCommentList;//快捷评价
    public List<TDiaryMenu> stageInfos;//历史阶段

    public List<InspectionData> getInspectionDataList() {
        if (inspectionDataList == null) {
            inspectionDataList = new ArrayList<>();
        }
        return inspectionDataList;
    }

    public List<CommentData> getShortcutCommentList() {
        if (shortcutCommentList == null) {
            shortcutCommentList = new ArrayList<>();
        }
        return shortcutCommentList;
    }

    /**
     * Backs the stageInfos field despite the singular name; setStageInfo writes the same field.
     */
    public List<TDiaryMenu> getStageInfo() {
        if (stageInfos == null) {
            stageInfos = new ArrayList<>();
        }
        return stageInfos;
    }

    /**
     * Accepts null; the next getInspectionDataList call then replaces it with an empty list.
     */
    public void setInspectionDataList(List<InspectionData> inspectionDataList) {
        this.inspectionDataList = inspectionDataList;
    }

    public void setStageInfo(List<TDiaryMenu> stageInfos) {
        this.stageInfos = stageInfos;
    }

    public static class CommentData implements Serializable {

        public static int TYPE_KAI_GONG = 1;//开工快捷评价类型
        public static int TYPE_NEW_HOME = 2;//新家快捷评价类型

        public static int TYPE_HINT = 0;//工地日记页面文案类型

        public int commentType;//类型,1是开工快捷评价，2是新家,0是field全为hint字段
        public List<String> commentList;//评价数组
    }

    public static class InspectionData implements Serializable {

        public String content;//案例内容
        public String imgUrl;//案例轮播图
        public String tag;
        public String targetUrl;//点击案例轮播图跳转的url


        public String title;//案例标题

        public boolean hasShow;//是否曝光false/true(未曝光/已曝光)
        public int goodsId;
    }

}
