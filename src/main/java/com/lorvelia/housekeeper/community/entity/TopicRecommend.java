/*
 * Describes one recommended feed item: an id, title, display position, a numeric newsType that
 * decides whether it is an ad or a topic, and a target URL. Nested beans carry the optional
 * presentation payload: a business id and type, a city, cover images with their size, a title
 * icon, and extra content such as a tweet count, text snippets with author avatars, and image
 * URLs. The convenience getters on the outer class read through the nested set, so callers can
 * reach the cover URL or title icon without their own null checks.
 */
package com.lorvelia.housekeeper.community.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.List;

public class TopicRecommend extends TBaseEntity {

    private int id;
    private String title;
    private int newsType;
    private int position;
    private int sourceOptsId;
    private String targetUrl;

    /**
     * Optional nested payload that may stay null until assigned; the convenience getters below
     * account for that.
     */
    private SetBean set;

    public int getId() {
        return id;
    }

    public int getNewsType() {
        return newsType;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Replaces a null set with an empty SetBean and stores it, so the result is never null, but
     * the call changes the object's state.
     */
    public SetBean getSet() {
        return set = set == null ? new SetBean() : set;
    }

    /**
     * Reads the field directly instead of calling getSet, so asking for the cover never creates an
     * empty SetBean. Returns null when either the set or its cover bean is missing; otherwise
     * returns the cover bean's cover string.
     */
    public String getSetCover() {
        return set == null || set.getCover() == null ? null : getSet().getCover().getCover();
    }

    /**
     * Uses the same null-tolerant read as getSetCover, without creating a SetBean.
     */
    public String getSetTitleIcon() {
        return set == null ? null : set.getTitleIcon();
    }

    public int getSourceOptsId() {
        return sourceOptsId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only for newsType 9 or 26; any other code, including the unset default 0, is not an ad.
     */
    public boolean isAd() {
        return newsType == 9 || newsType == 26;
    }

    /**
     * Only newsType 28 is a topic, so an item can never be both an ad and a topic.
     */
    public boolean isTopic() {
        return newsType == 28;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSet(SetBean set) {
        this.set = set;
    }

    public void setSourceOptsId(int sourceOptsId) {
        this.sourceOptsId = sourceOptsId;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Presentation payload of a recommended item, tying it to a business id, a business type and a
     * city.
     */
    public static class SetBean extends TBaseEntity {

        private int bizId;
        private String bizType;
        private int cityId;
        private CoverBean cover;
        private ExtraBean extra;
        private String titleIcon;

        public int getBizId() {
            return bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public int getCityId() {
            return cityId;
        }

        public CoverBean getCover() {
            return cover;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getTitleIcon() {
            return titleIcon;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setTitleIcon(String titleIcon) {
            this.titleIcon = titleIcon;
        }

        /**
         * Cover image URLs in full, thumbnail and WebP thumbnail form, plus the cover's width and
         * height; the ints stay 0 when unset.
         */
        public static class CoverBean extends TBaseEntity {

            private String cover;
            private String webpThumb;
            private String thumb;
            private int coverHeight;
            private int coverWidth;

            public String getCover() {
                return cover;
            }

            public int getCoverHeight() {
                return coverHeight;
            }

            public int getCoverWidth() {
                return coverWidth;
            }

            public String getThumb() {
                return thumb;
            }

            public String getWebpThumb() {
                return webpThumb;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCoverHeight(int coverHeight) {
                this.coverHeight = coverHeight;
            }

            public void setCoverWidth(int coverWidth) {
                this.coverWidth = coverWidth;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setWebpThumb(String webpThumb) {
                this.webpThumb = webpThumb;
            }
        }

        /**
         * Extra content for the card; both lists may be null when not supplied.
         */
        public static class ExtraBean extends TBaseEntity {

            private int tweetNum;
            private List<ContentListBean> contentList;
            private List<String> imgUrlList;

            public List<ContentListBean> getContentList() {
                return contentList;
            }

            public List<String> getImgUrlList() {
                return imgUrlList;
            }

            public int getTweetNum() {
                return tweetNum;
            }

            public void setContentList(List<ContentListBean> contentList) {
                this.contentList = contentList;
            }

            public void setImgUrlList(List<String> imgUrlList) {
                this.imgUrlList = imgUrlList;
            }

            public void setTweetNum(int tweetNum) {
                this.tweetNum = tweetNum;
            }

            /**
             * One text snippet paired with its author's avatar URL.
             */
            public static class ContentListBean extends TBaseEntity {

                private String content;
                private String authorImgUrl;

                public String getAuthorImgUrl() {
                    return authorImgUrl;
                }

                public String getContent() {
                    return content;
                }

                public void setAuthorImgUrl(String authorImgUrl) {
                    this.authorImgUrl = authorImgUrl;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
