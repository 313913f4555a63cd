/*
 * Ask home-page data: a short list of new questions plus a feed of items, each of which picks its
 * own list view type and display text. getItemType first hands headimgUrl to
 * setIdentificationHead. It then chooses type 5 or 6 for items with a module code, and otherwise
 * 1, 2 or 4 depending on whether content and an image are present. DIFF_CALLBACK lets a list
 * differ match feed items by askId and compare them with equals. Counts stay raw ints for the
 * visibility checks and are turned into display text through ResourceTextResolver.
 */
package com.lorvelia.housekeeper.newask.bean;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.easy.ItemTyped;

import java.io.Serializable;
import java.util.List;

import app.inspiration.ResourceTextResolver;

public class TAskMainItemBean implements Serializable {
    public List<TNewAskItemBean> newAskList;
    public List<TAskItemBean> askList;

    /**
     * Light entry for the new-questions list, holding only an id, a web URL and a subject.
     */
    public static class TNewAskItemBean implements Serializable{
        public int askId;
        public String askWebUrl;
        public String subject;
    }

    public static class TAskItemBean extends TIdentifyEntity implements Serializable, ItemTyped ,MultiItemEntity {
        /**
         * View types returned by getItemType and getCollectItemType; 10 is the one the ad subclass
         * TAskAdItemBean reports.
         */
        public static final int TYPE_ASK_AD = 10;
        public static final int TYPE_ASK_ITEM1 = 1;
        public static final int TYPE_ASK_ITEM2 = 2;
        public static final int TYPE_ASK_ITEM3 = 3;
        public static final int TYPE_ASK_ITEM4 = 4;
        public static final int TYPE_ASK_ITEM5 = 5;
        public static final int TYPE_ASK_ITEM6 = 6;

        /**
         * Items count as the same row when askId matches and as unchanged when equals holds, so
         * whether content updates are detected depends on how equals is defined for this type.
         */
        public static final DiffUtil.ItemCallback<TAskItemBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<TAskItemBean>() {
            @Override
            public boolean areItemsTheSame(TAskItemBean oldItem, TAskItemBean newItem) {
                return oldItem.askId == newItem.askId;
            }

            @Override
            public boolean areContentsTheSame(TAskItemBean oldItem, TAskItemBean newItem) {
                return oldItem.equals(newItem);
            }
        };

        public long accountId;
        public long anId;
        public String anWebUrl;
        public int answerNums;
        public int bestAnid;
        /**
         * Gson fills askContent from the key askContent, bestContent or content, so payloads that
         * use any of these keys land in one field.
         */
        @SerializedName(alternate = {"bestContent", "content"}, value = "askContent")
        public String askContent;
        public long askId;
        /**
         * The same mapping applies to askUid, read from askUid, bestUid or uid; isAnswer treats
         * any value above 0 as an answer.
         */
        @SerializedName(alternate = {"bestUid", "uid"}, value = "askUid")
        public int askUid;
        public int authorId;
        public int authorUid;
        public String cityId;
        public String cityName;
        public long collectNum;
        public int collectStatus;
        public int commentNum;
        public String createTime;
        public String fisrtImage;
        public boolean isEyeReport;
        public int jobType;
        public String nickname;
        public int praiseNum;
        public String askWebUrl;
        public String realName;
        public int status;
        public String subject;
        public String headimgUrl;
        public String showViewNum;//浏览量包含虚拟浏览量字符串
        public int viewNums;//详情浏览量
        public String moduleCode;

        public int typeId;
        public List<HighlightListBean> highlightList;
        private boolean hasUpload;

        public String direction;//风格


        @Override
        public int getItemType() {
            // Runs on every call, before the type is chosen.
            setIdentificationHead(headimgUrl);
            // A non-empty moduleCode overrides the content checks: "ugcAsk" gives 5 and any other
            // code gives 6.
            if (!TextUtils.isEmpty(moduleCode)){
                return getCollectItemType();
            }

            // For example, askContent "a" with fisrtImage "b" gives 1. The same content with no
            // image gives 2, an image with no content gives 4, and neither gives 2.
            if ((!TextUtils.isEmpty(askContent)) && (!TextUtils.isEmpty(fisrtImage))) {
                return TYPE_ASK_ITEM1;
            }

            if (!TextUtils.isEmpty(askContent) && TextUtils.isEmpty(fisrtImage) || TextUtils.isEmpty(askContent) && TextUtils.isEmpty(fisrtImage)) {
                return TYPE_ASK_ITEM2;
            }

            if (TextUtils.isEmpty(askContent) && !TextUtils.isEmpty(fisrtImage)) {
                return TYPE_ASK_ITEM4;
            }

            return TYPE_ASK_ITEM1;
        }

        /**
         * Turns the raw count into display text via ResourceTextResolver; isAnswerNumsVisible
         * still tests the int field.
         */
        public String getAnswerNums() {
            return ResourceTextResolver.resolveText(answerNums);
        }

        public int getCollectItemType() {
            return isUgcAsk() ? TYPE_ASK_ITEM5 : TYPE_ASK_ITEM6;
        }

        public String getCommentNum() {
            return ResourceTextResolver.resolveText(commentNum);
        }

        public String getPraiseNum() {
            return ResourceTextResolver.resolveText(praiseNum);
        }

        /**
         * jobType 1, 2 or 3 gets the designer icon, 100 gets the second icon, and any other value
         * returns 0 for no icon.
         */
        public int getUserStatusIcon() {
            if (isDesigner()) {
                return R.drawable.ask_icon_ask_main_00_tag;
            } else if (jobType == 100) {
                return R.drawable.ask_icon_ask_mian_01_tag;
            }
            return 0;
        }

        public String getViewNums() {
            return ResourceTextResolver.resolveText(viewNums);
        }

        public boolean isAnswer() {
            return askUid > 0;
        }

        public boolean isAnswerNumsVisible() {
            return answerNums > 0;
        }

        public boolean isCityVisible() {
            return !TextUtils.isEmpty(cityName);
        }

        public boolean isCommentVisible() {
            return commentNum > 0;

        }

        public boolean isDesigner() {
            return jobType == 1 || jobType == 2 || jobType == 3;
        }

        /**
         * True when getUserStatusIcon is non-zero, meaning an icon exists for this jobType.
         */
        public boolean isGoneUserStatusIcon() {
            return getUserStatusIcon() != 0;
        }

        public boolean isHasUpload() {
            return hasUpload;
        }

        public boolean isPraiseVisible() {
            return praiseNum > 0;
        }

        public boolean isTimeVisible() {
            return !TextUtils.isEmpty(createTime);
        }

        public boolean isUgcAsk() {
            return TextUtils.equals(moduleCode, "ugcAsk");
        }

        public boolean isViewsVisible() {
            return viewNums > 0;
        }

        public void setHasUpload(boolean hasUpload) {
            this.hasUpload = hasUpload;
        }
    }
}
