/*
 * Wraps one row of a diary list. The row type is fixed at construction, and the row carries diary
 * data (detail, id, status, owner) or a recommended diary book card. getItemType maps the stored
 * type to the adapter view type. The recommend type becomes the BLUE_SUB_TITLE style, type 0
 * becomes TYPE_TITLE, and any other value passes through unchanged. getFlowItem returns the
 * recommended book as the FlowItem, and it is null until setRecommendDiaryBook is called. The
 * nested TDiaryTopicItem is a separate adapter row that holds topic indicators and a report flag.
 */
package com.lorvelia.housekeeper.diary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.community.entity.TopicIndicator;

import java.util.List;

public class DiaryItemWrapper implements FlowItem.Factory {
    private           TDiaryDetail           diaryDetail;
    private           int                    diaryId;
    private           String                 diaryStatus;
    /**
     * Final, so a wrapper cannot change its row type after construction; create a new wrapper
     * instead.
     */
    private final     int                    multiItemType;
    private           String                 ownerId;
    public static final int                  TYPE_RECOMMEND = 2;
    public static final int                  TYPE_TITLE     = 3;
    private             TDiaryBookDetailForList recommendDiaryBook;

    public DiaryItemWrapper(int multiItemType) {
        this.multiItemType = multiItemType;
    }

    public TDiaryDetail getDiaryDetail() {
        return diaryDetail;
    }

    public int getDiaryId() {
        return diaryId;
    }

    public String getDiaryStatus() {
        return diaryStatus;
    }

    @Override
    public FlowItem getFlowItem() {
        return recommendDiaryBook;
    }

    @Override
    public int getItemType() {
        int type = getMultiItemType();
        // For example, stored type 2 returns UiTypeEnum.BLUE_SUB_TITLE.style, 0 returns 3, and 10
        // returns 10 unchanged.
        if (type == TYPE_RECOMMEND) {
            return UiTypeEnum.BLUE_SUB_TITLE.style;
        } else if (type == 0) {
            return TYPE_TITLE;
        }
        return type;
    }

    public int getMultiItemType() {
        return multiItemType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public TDiaryBookDetailForList getRecommendDiaryBook() {
        return recommendDiaryBook;
    }

    public void setDiaryDetail(TDiaryDetail diaryDetail) {
        this.diaryDetail = diaryDetail;
    }

    public void setDiaryId(int diaryId) {
        this.diaryId = diaryId;
    }

    public void setDiaryStatus(String diaryStatus) {
        this.diaryStatus = diaryStatus;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setRecommendDiaryBook(TDiaryBookDetailForList recommendDiaryBook) {
        this.recommendDiaryBook = recommendDiaryBook;
    }

    public static class TDiaryTopicItem implements MultiItemEntity {
        public boolean             isReport;
        public List<TopicIndicator> topicIndicators;

        @Override
        public int getItemType() {
            // Always TYPE_TOPIC, so every topic row uses the same view type no matter what it
            // holds.
            return TYPE_TOPIC;
        }
    }

    /**
     * Row type ids; getItemType passes these through unchanged, because only 2 and 0 are remapped.
     */
    public static final int TYPE_TOPIC   = 9;
    public static final int TYPE_BOOK    = 10;
    public static final int TYPE_COMPANY = 6;
    public static final int TYPE_COMMENT = 7;

}
