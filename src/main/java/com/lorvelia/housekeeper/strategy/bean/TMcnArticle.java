/*
 * Models an article and its parts as rows for a multi-type list, where each class's getItemType
 * picks the layout. The article itself is a heading row, its cover is a head-image row, and each
 * ArticleInfoBean block is a text, video-with-text or video row depending on its type. CommentList
 * is an empty marker for the comment section. Apart from ArticleInfoBean's constructor and
 * setType, no field has a setter, so values are filled from outside the shown code and ints read 0
 * until then.
 */
package com.lorvelia.housekeeper.strategy.bean;

import com.lorvelia.api.entity.base.TIdentifyEntity;

import java.util.List;

public class TMcnArticle extends TIdentifyEntity implements TMultipleItem {

    private String authorAvatar;
    private int authorId;
    private String authorName;
    private int baseType;
    private int collectNum;
    private int commentNum;
    private String content;
    private CoverInfoBean coverInfo;
    private int followStatus;
    private int id;
    private int original;
    private int praiseNum;
    private int praiseStatus;
    private String shareContent;
    private String sharePic;
    private String shareTitle;
    private String shareUrl;
    private int status;
    private String title;
    private List<ArticleInfoBean> articleInfo;
    private boolean isCollection;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getBaseType() {
        return baseType;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public CoverInfoBean getCoverInfo() {
        return coverInfo;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getId() {
        return id;
    }

    public int getOriginal() {
        return original;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<ArticleInfoBean> getArticleInfo() {
        return articleInfo;
    }

    public boolean isCollection() {
        return isCollection;
    }

    /**
     * Always ITEM_HEAD, whatever the article contains.
     */
    @Override
    public int getItemType() {
        return TMultipleItem.ITEM_HEAD;
    }

    /**
     * Cover picture row; getItemType is fixed at ITEM_HEAD_IMG, and width and height stay 0 if
     * never filled.
     */
    public static class CoverInfoBean implements TMultipleItem {

        private String cover;
        private int coverHeight;
        private int coverWidth;
        private int id;

        public String getCover() {
            return cover;
        }

        public int getCoverHeight() {
            return coverHeight;
        }

        public int getCoverWidth() {
            return coverWidth;
        }

        public int getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return TMultipleItem.ITEM_HEAD_IMG;
        }
    }

    /**
     * One block of the article body; description is final and set only by the constructor, while
     * type can be changed later with setType.
     */
    public static class ArticleInfoBean implements TMultipleItem {

        private final String description;
        private int imageHeight;
        private String imageUrl;
        private int imageWidth;
        private int type;
        private int videoCoverHeight;
        private String videoCoverUrl;
        private int videoCoverWidth;
        private String videoLength;
        private String videoUrl;

        /**
         * Only type and description are set here; the image and video fields stay null or 0.
         */
        public ArticleInfoBean(int type,String description) {
            this.type = type;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        @Override
        public int getItemType() {
            // Type 1 maps to ITEM_CONTENT and type 100 to ITEM_VEDIO_TXT; any other value, such as
            // 0 or 2, falls through to ITEM_VEDIO.
            if(type==1){
                return TMultipleItem.ITEM_CONTENT;
            }
            if(type==100){
                return TMultipleItem.ITEM_VEDIO_TXT;
            }
            return TMultipleItem.ITEM_VEDIO;
        }

        public int getType() {
            return type;
        }

        public int getVideoCoverHeight() {
            return videoCoverHeight;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public int getVideoCoverWidth() {
            return videoCoverWidth;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Changing the type after the block is in a list changes which layout getItemType picks
         * for it on the next bind.
         */
        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Carries no data; it only holds the place of the comment list among the rows.
     */
    public static class CommentList implements TMultipleItem{
        @Override
        public int getItemType() {
            return TMultipleItem.ITEM_COMMENT_LIST;
        }
    }
}
