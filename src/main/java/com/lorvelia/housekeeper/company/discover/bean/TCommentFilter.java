/*
 * Models the comment-filter header data: counts, scores and several lists of filter chips. Its
 * fixed item type of 6 lets multi-type adapters give it its own row. The nested CommentFiltersBean
 * turns a filter name and an optional evaluation count into display text, and OrangeFilterBean is
 * the same filter with an orange selected background.
 */
package com.lorvelia.housekeeper.company.discover.bean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.filter.FilterColorItem;
import com.lorvelia.housekeeper.base.entity.CommonFilterBean;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;

import java.io.Serializable;
import java.util.List;

public class TCommentFilter implements Serializable, MultiItemEntity {

    public int cumulativeGoodComment;
    public List<CommentFiltersBean> commentFilters;
    public List<CommentFiltersBean> commentKeyWordFilters;
    public String recentNum;
    public String womScore;
    public List<CommentFiltersBean> commentRegularWordFilters;
    //橙色筛选项
    public List<OrangeFilterBean> configCommentStepVOList;

    public double commentLevel;//评论分
    public String commentGoodRate;//好评率比例 如 90%

    /**
     * Only the keyword filter list has a getter; the other lists are read straight from their
     * public fields.
     */
    public List<CommentFiltersBean> getCommentKeyWordFilters() {
        return commentKeyWordFilters;
    }

    @Override
    public int getItemType() {
        // This constant never changes, so every instance gets the same row type in a multi-type
        // list.
        return 6;
    }

    /**
     * This subclass differs from its parent only in supplying a selected background color through
     * FilterColorItem.
     */
    public static  class OrangeFilterBean extends CommentFiltersBean implements
            FilterColorItem {

        @Nullable
        @Override
        public String getSelectBgColor() {
            return "#FF5B2A";
        }
    }


    public  static class CommentFiltersBean extends CommonFilterBean implements MultiItemEntity {


        /**
         * This count is private and has no setter here; getValue adds it to the label only when it
         * is positive.
         */
        private long evaluationNum;
        public boolean hasThreeLevelLabel;
        public int commentNum;
        /** Set once the filter's show event is reported. */
        public boolean hasShow;

        public CommentFiltersBean() {
        }

        public CommentFiltersBean(String filterName, String filterId) {
            super(filterName, filterId);
        }

        @Override
        public String getOptionName() {
            return filterName;
        }

        @Override
        public String getValue() {
            // For example, if evaluationNum is 0 the value is just filterName; if it is 12 the
            // value is filterName plus "(" plus CommentCountFormatter's text for 12 plus ")".
            if (evaluationNum > 0) {
                return filterName + "(" + CommentCountFormatter.formatCountWithZero(evaluationNum) + ")";
            }
            return filterName;
        }

        public String getFilterBgColor() {
            return "#FF5B2A";
        }
    }

    /**
     * A simple name and score pair with no behavior of its own.
     */
    public static class CommentScoreItemBean {
        public String name;
        public double score;
    }
}
