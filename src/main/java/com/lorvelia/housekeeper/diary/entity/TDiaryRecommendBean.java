/*
 * Row model for a diary recommendation feed. Each bean carries an itemType set by its constructor
 * and public payload fields for a recommendation card, a special-topic block, a watched list and
 * an ad. getItemType returns the stored value, which the multi-type adapter uses to pick a layout.
 * The nested classes describe the JSON for recommendation cards, their cover images and
 * operational label, watched entries and special topics. All of them carry @Keep, so code
 * shrinking keeps their names and fields for reflection-based parsing.
 */
package com.lorvelia.housekeeper.diary.entity;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.List;

@Keep
public class TDiaryRecommendBean implements MultiItemEntity {
    /**
     * Five item type ids, 256 to 260; the constructor stores any int it is given without checking
     * it against these.
     */
    public static final int ITEM_TYPE_RECOMMEND_1_IMG = 256;
    public static final int ITEM_TYPE_RECOMMEND_3_IMG = 257;
    public static final int ITEM_TYPE_I_WATCHED = 258;
    public static final int ITEM_TYPE_SPECIAL = 259;
    public static final int ITEM_TYPE_ADV = 260;

    public int itemType;
    public TRecommendBean mRecommendData;
    public TSpecialBean mSpecialData;
    public List<TRecommendBean> mWatchedList;
    public TNewAdEntity mAdvData;

    @Override
    public int getItemType() {
        return itemType;
    }

    public TDiaryRecommendBean(int itemType) {
        this.itemType = itemType;
    }

    @Keep
    public static class TRecommendBean extends TIdentifyEntity {

        public int id;

        /**
         * 日记本id
         */
        public int diaryId;

        /**
         * 日记本标题
         */
        public String title;

        public int coverType;
        public String coverUrl;
        public int coverWidth;
        public int coverHeight;
        public String subTitle;

        public String area;
        public String budget;
        public String nickname;

        /**
         * 达人头像
         */
        public String avatar;

        /**
         * 用户id
         */
        public int uid;

        public boolean existsUpdate;
        public boolean hasProducts;
        public String cityName;

        public boolean isReported;

        public List<CoverListBean> coverList;
        public List<String> businessLabels;
        public String styleName;
        public String secondStageName;
        /**
         * Optional operational label, whose icon size comes with the URL so space can be set aside
         * before the image loads.
         */
        public OperationalLabelBean operationalLabel;//运营标签

        public String authorType;
        /**
         * 与定位点的距离
         */
        public String distanceText;
    }

    /**
     * Unlike the other nested classes this one is an inner (non-static) class, so creating it in
     * code needs an enclosing TDiaryRecommendBean instance.
     */
    @Keep
    public class OperationalLabelBean {
        public String iconUrl;
        public String text;
        public int iconWidth;
        public int iconHeight;
    }

    @Keep
    public static class CoverListBean {
        public String imgUrl;
        public int width;
        public int height;
    }

    @Keep
    public static class TDiaryWatchedBean {
        public int id;
        public String title;
        public String coverUrl;
        public int coverWidth;
        public int coverHeight;

        public String subTitle;

        public boolean existsUpdate;
    }

    @Keep
    public static class TSpecialBean {
        public int specialTopicId;
        public String specialTopicTitle;
        public String routerUrl;
        /**
         * Recommendation cards inside a special topic reuse TRecommendBean, so they have the same
         * fields as a single recommendation row.
         */
        public List<TRecommendBean> cards;
    }
}
