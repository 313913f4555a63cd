package com.lorvelia.housekeeper.diary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;

import java.util.List;

/**
 * A row of a diary book's list: a diary, a stage title, the urge row, a recommended book or a
 * title; {@link #layoutType} is its view type.
 */
public class TLocaleDetailItem implements MultiItemEntity {
    public int layoutType;
    public TDiaryDetail diaryDetail;
    public TDiaryBookDetailForList recommendDiaryBookSameStyle;
    public List<TQuickComment> commentList;
    public boolean isShowCommentLayout;
    public String stageTitleName;
    public String styleTitleName;
    public String urgeText;
    public int diaryBookId;
    public boolean hasShown;
    public boolean showMore;
    public boolean isFirstStage;
    public boolean isLastStageWithOneDiary;
    public boolean isFirstDiaryInStage;
    public boolean isLastDiaryInList;
    public boolean isTheOnlyDiaryInList;

    @Override
    public int getItemType() {
        return layoutType;
    }

    public void setRecommendDiaryBook(TDiaryBookDetailForList book) {
        this.recommendDiaryBookSameStyle = book;
    }

    public void setCommentList(List<TQuickComment> commentList) {
        this.commentList = commentList;
    }
}
