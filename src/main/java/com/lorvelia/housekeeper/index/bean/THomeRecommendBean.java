/*
 * Models one home-feed recommendation item and turns its raw string fields into display decisions.
 * Author, cover, interaction, set, share and video beans hang off it. Their getters create an
 * empty bean on first access and keep it, and several string getters store "" in place of null, so
 * a read can also write a field. getItemType picks a layout number from bizType and, for "set"
 * items, from the first set entry's type id. getNameType caches a channel name mapped from
 * bizType, and getPageRouter, getParamJson and isShowVideoIcon all read that name.
 */
package com.lorvelia.housekeeper.index.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.index.home.HomeCodeMapper;
import com.lorvelia.housekeeper.newmessage.ui.ItemModel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

@Keep
public class THomeRecommendBean implements MultiItemEntity, TSlideMultiType,ItemModel {

    public String collectSource;
    private AuthorBean author;
    private CoverBean cover;
    private InteractionBean interaction;
    private SetBean set;
    private ShareBean share;
    private VideoBean video;
    private String nameType;
    public String targetUrl;
    public String referId;
    public String bizType;
    public String source;
    public String adId;
    public String adType;
    private String tagStr;
    /**
     * hasShow, curItemPos and curPosInPicture are client-side state that only their setters
     * change; they start as false and 0.
     */
    private boolean hasShow;
    private int curItemPos;
    private int curPosInPicture;
    public boolean isClicked;
    public boolean isGuessInsert;

    public String getAdId() {
        // The value "0" is rewritten to "" in the field itself, so later direct reads of adId also
        // see ""; a null adId is returned as null.
        if ("0".equals(adId)) {
            adId = "";
        }
        return adId;
    }

    public AuthorBean getAuthor() {
        // The first call creates and stores an empty AuthorBean, so this getter never returns null
        // and every later call returns that same instance; the cover, interaction, set, share and
        // video getters follow the same pattern.
        if (author == null) {
            author = new AuthorBean();
        }
        return author;
    }

    public String getBizId() {
        // getBizId returns referId rather than a field of its own, and a null referId is replaced
        // by "" and stored.
        if (referId == null) {
            referId = "";
        }
        return referId;
    }

    public String getBizType() {
        if (bizType == null) {
            bizType = "";
        }
        return bizType;
    }

    public CoverBean getCover() {
        if (cover == null) {
            cover = new CoverBean();
        }
        return cover;
    }

    public int getCurItemPos() {
        return curItemPos;
    }

    public int getCurPosInPicture() {
        return curPosInPicture;
    }

    public boolean getHasShow() {
        return hasShow;
    }

    public InteractionBean getInteraction() {
        if (interaction == null) {
            interaction = new InteractionBean();
        }
        return interaction;
    }

    @Override
    public int getItemType() {
        // Only the first set entry's type id is checked. For example, a "set" item whose first
        // entry has type id "b0040" returns 8, and any other first type id returns 5. "b0009" and
        // "b0026" return 5, and every other bizType, including null, returns 4.
        if ("set".equals(bizType)) {
            // Uses getSet(), so a "set" item whose set was never filled gets an empty bean and
            // falls back to 4.
            List<SetBean.DataBean> data = getSet().getData();
            if (!data.isEmpty()) {
                SetBean.DataBean dataBean = data.get(0);
                String typeId = dataBean.getTypeId();
                if ("b0004".equals(typeId))
                    return 6;
                if ("b0005".equals(typeId))
                    return 7;
                if ("b0040".equals(typeId))
                    return 8;
                return 5;
            }
            return 4;
        } else if ("b0009".equals(bizType) || "b0026".equals(bizType))
            return 5;
        return 4;
    }

    public String getNameType() {
        // The mapped name is computed once and cached, so a later change to bizType is not
        // reflected once nameType holds text; if the mapping gives an empty result, it is
        // recomputed on every call.
        if (TextUtils.isEmpty(nameType)){
            nameType=HomeCodeMapper.mapCodeToChannel(getBizType());
        }
        return nameType;
    }

    @Override
    public String getPageRouter() {
        // Only the "ugcMeitu" channel gets a router path; every other name, including an empty
        // one, gets "".
        if ("ugcMeitu".equals(getNameType())){
            return "/ugc/pic/slidepicfragment";
        }
        return "";
    }

    @Override
    public String getParamJson() {
        // txt stays "" for channel names other than the two handled below, and also when any step
        // before the assignment throws.
        String txt="";
        try {
            CoverBean cover = getCover();
            // A null targetUrl, or offsets that fall outside the string, make a step throw; the
            // catch below swallows it and the method returns "".
            String decode = URLDecoder.decode(getTargetUrl());
            int imageUrlIndex = decode.indexOf("imageUrl");
            int widthIndex = decode.indexOf("width");
            // The offsets frame the quoted value. For decoded text {"imageUrl":"a.jpg","width":1},
            // imageUrlIndex is 2, so the start is 13 (the 'a'), and widthIndex is 21, so the end
            // is 18, which gives "a.jpg".
            String originCover = decode.substring(imageUrlIndex+11,widthIndex-3);
            originCover=originCover.replace("\\/","/");
            if ("beautyChart".equals(getNameType())){
                // referId and the parsed width and height go in without quotes, the two URLs are
                // wrapped in single quotes, and an empty thumbnail or original URL leaves its key
                // out entirely.
                txt = "{" +
                        "\"pid\":" + referId +
                        ",\"originWidth\":" + cover.getWidth() +
                        ",\"originheight\":" + cover.getHeight() +
                        (TextUtils.isEmpty(cover.getImgUrl())?"":",\"thumbCover\":'"+cover.getImgUrl()+"'") +
                        (TextUtils.isEmpty(originCover)?"":",\"originCover\":'"+originCover+"'") +
                        "}";
            }else if ("ugcMeitu".equals(getNameType())){
                txt = "{" +
                        "\"base_id\":" + referId +
                        ",\"originWidth\":" + cover.getWidth() +
                        ",\"originheight\":" + cover.getHeight() +
                        ",\"imageNum\":" + cover.getLabel().getImageNum() +
                        (TextUtils.isEmpty(cover.getImgUrl())?"":",\"thumbCover\":'"+cover.getImgUrl()+"'") +
                        (TextUtils.isEmpty(originCover)?"":",\"originCover\":'"+originCover+"'") +
                        "}";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txt;
    }

    public int getReferIdInt() {
        try {
            // A null or non-numeric referId such as "12a" throws, its stack trace is printed and 0
            // is returned, so 0 can mean either "0" or unparsable.
            return Integer.valueOf(referId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public SetBean getSet() {
        if (set == null) {
            set = new SetBean();
        }
        return set;
    }

    public ShareBean getShare() {
        if (share == null) {
            share = new ShareBean();
        }
        return share;
    }

    public String getTagStr() {
        return this.tagStr;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public VideoBean getVideo() {
        if (video == null) {
            video = new VideoBean();
        }
        return video;
    }

    /**
     * 是否展示视频Icon,对于b0011需要再判断
     */
    public boolean isShowVideoIcon() {
        // Because && short-circuits, getVideo() runs, and may create a VideoBean, only when
        // bizType is "b0043" or "b0017". A "b0011" item shows the icon when source is "1",
        // whatever its channel is.
        boolean isShow = "b0011".equals(getBizType()) && "1".equals(source);
        boolean b0043Show = "b0043".equals(getBizType()) && getVideo().isShowVideo();
        boolean b0017Show = "b0017".equals(getBizType()) && getVideo().isShowVideo();
        // getBizType turns a null bizType into "" before it is mapped, so the mapping never
        // receives null from here.
        return "video".equals(HomeCodeMapper.mapCodeToChannel(getBizType())) || isShow || b0043Show || b0017Show;
    }

    public void setCurItemPos(int mCurItemPos) {
        this.curItemPos = mCurItemPos;
    }

    public void setCurPosInPicture(int mCurPosInPicture) {
        this.curPosInPicture = mCurPosInPicture;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public void setInteraction(InteractionBean interaction) {
        this.interaction = interaction;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public  THomeRecommendBean clone() {
        // Only interaction, referId and set are carried over, and the copy shares the same
        // InteractionBean and SetBean objects, so a like change made through either item shows in
        // both. All other fields keep their defaults, so getItemType on the copy returns 4 because
        // its bizType is null.
        THomeRecommendBean itemBean = new THomeRecommendBean();
        itemBean.setInteraction(interaction);
        itemBean.referId=referId;
        itemBean.set=set;
        return itemBean;
    }

    /**
     * Width and height are kept as strings and parsed on every read; the static nesting lets it be
     * created without an outer item.
     */
    public static class CoverBean {
        public String editorRecommendStatus;
        public String imgUrl;
        public String title;

        private String height;
        private LabelBean label;
        private String width;

        public int getHeight() {
            try {
                // For example "720" gives 720, and null, "" or "72px" give 0.
                return Integer.parseInt(height);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public LabelBean getLabel() {
            if (label == null) {
                label = new LabelBean();
            }
            return label;
        }

        public String getTitle() {
            return title;
        }

        public int getWidth() {
            try {
                return Integer.parseInt(width);
            } catch (Exception e) {
                return 0;
            }
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public class LabelBean {
            private int imageNum;
            private String imgUrl;
            private String text;

            public int getImageNum() {
                return imageNum;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getText() {
                return text;
            }

        }
    }

    /**
     * Counts are held as strings; the view counts and answerNums start as "0", and collectStatus
     * starts as "0".
     */
    public static class InteractionBean {
        private String showViewNum = "0";       //展现量
        private String showViewNumStr = "0";     //用于展示的展现量
        private boolean praiseStatus;
        private String collectNum;
        public String collectStatus = "0";
        private String commentNum;
        private String praiseNum;
        private String answerNums="0";

        public String getAnswerNums() {
            return answerNums;
        }

        public String getCollectNum() {
            // A null count is replaced by "0" and stored, so the getter never returns null;
            // getCommentNum below does the same.
            if (collectNum == null) {
                collectNum = "0";
            }
            return collectNum;
        }

        public String getCommentNum() {
            if (commentNum == null) {
                commentNum = "0";
            }
            return commentNum;
        }

        public int getLikeNumInt() {
            try {
                // praiseNum stays null until setLikeNum is called, and in that case this returns 0
                // after printing the stack trace.
                return Integer.valueOf(praiseNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public String getShowViewNumStr() {
            return showViewNumStr;
        }

        public String getViewNum() {
            return showViewNum;
        }

        public boolean isLiked() {
            return praiseStatus;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public void setLikeNum(int num) {
            // Negative counts are clamped, so setLikeNum(-1) stores "0" and getLikeNumInt then
            // returns 0.
            if (num < 0) num = 0;
            praiseNum = String.valueOf(num);
        }

        public void setLikeStatus(boolean isLiked) {
            praiseStatus = isLiked;
        }

    }

    /**
     * As a non-static inner class, an AuthorBean can only be created through an item instance, as
     * getAuthor does; ShareBean, SetBean and VideoBean follow the same rule.
     */
    public class AuthorBean {
        private IdentifyBean identify;
        private String imgUrl;
        private int jobType;
        private String name;
        private String targetUrl;
        private String uid;

        public IdentifyBean getIdentify() {
            if (identify == null) {
                identify = new IdentifyBean();
            }
            return identify;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getJobType() {
            return jobType;
        }

        public String getName() {
            return name;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getUid() {
            return uid;
        }

        public void setJobType(int jobType) {
            this.jobType = jobType;
        }

        public class IdentifyBean {
            private String imgUrl;
            private String status;
            private int subCategory;
            private int type;
            public String authorIdentity;
            public String getImgUrl() {
                return imgUrl;
            }

            public String getStatus() {
                return status;
            }

            public int getSubCategory() {
                return subCategory;
            }

            public int getType() {
                return type;
            }
        }
    }

    public class ShareBean {
        private String desc;
        private String imgUrl;
        private String linkurl;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getTitle() {
            return title;
        }
    }

    public class SetBean {
        private String moreUrl;
        private String style;
        private String title;
        private List<DataBean> data;
        private int dataType;

        public List<DataBean> getData() {
            // The list is created on first access, so getItemType can call isEmpty without a null
            // check.
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        }

        public int getDataType() {
            return dataType;
        }

        public String getMoreUrl() {
            return moreUrl;
        }

        public String getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }

        public class DataBean {
            private boolean hasShow;
            private CoverBean cover;
            private DescBean desc;
            private String targetUrl;
            private String referId;
            private String bizType;
            public String expenseNo;

            public CoverBean getCover() {
                if (cover == null) {
                    cover = new CoverBean();
                }
                return cover;
            }

            public DescBean getDesc() {
                if (desc == null) {
                    desc = new DescBean();
                }
                return desc;
            }

            public boolean getHasShow() {
                return hasShow;
            }

            public String getReferId() {
                return referId;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getTypeId() {
                // The entry's type id is its bizType field, which getItemType compares against
                // "b0004", "b0005" and "b0040".
                return bizType;
            }

            public void setHasShow(boolean hasShow) {
                this.hasShow = hasShow;
            }

            public class DescBean {
                private String imgUrl;
                private String subtitle;
                private String title;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }

    public class VideoBean {
        private String dataType;
        private String duration;
        private String url;

        public String getDuration() {
            return duration;
        }

        public String getUrl() {
            return url;
        }

        public boolean isShowVideo() {
            // True only for the exact string "1"; null and any other value give false.
            return "1".equals(dataType);
        }
    }

}
