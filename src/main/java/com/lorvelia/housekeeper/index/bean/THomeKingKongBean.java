/*
 * Groups home-page entrance data: lists of EntrancesBean groups, a set of single-group slots and a
 * THomeHeadV11Bean map. Callers set topEntrances, then call initData9, or the deprecated initData,
 * to sort its groups into the slots by style. They then read the slots through getters such as
 * getTopView or getBannerData; before that sorting every slot reads null, except banner, which
 * also has a setter. Each group holds a list of Entrances, and TEntranceWrapperBean wraps one
 * Entrances as a single-type item for a multi-item list adapter.
 */
package com.lorvelia.housekeeper.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页金刚位数据
 */
public class THomeKingKongBean {

    /**
     * These slots are filled only by initData or initData9, and banner also by setBanner. Nothing
     * resets them, so re-running with fewer groups keeps the earlier values.
     */
    private EntrancesBean banner;
    private EntrancesBean bigKingKongImg;
    private EntrancesBean bigKingKongTxt;
    private EntrancesBean miniBanner;
    private EntrancesBean smallKingKong;
    private EntrancesBean topGoods;
    private EntrancesBean topTxt;
    /**
     * This field has no setter, and neither init method touches it.
     */
    private THomeHeadV11Bean entranceMap;

    /**
     * getLeftView, getRightView and getTopView return bigKingKongTxt, smallKingKong and
     * bigKingKongImg under other names.
     */
    public EntrancesBean getLeftView() {
        return bigKingKongTxt;
    }

    public EntrancesBean getRightView() {
        return smallKingKong;
    }

    public EntrancesBean getTopView() {
        return bigKingKongImg;
    }

    public THomeHeadV11Bean getEntranceMap() {
        return entranceMap;
    }

    /**
     * Returns the first entrance of the slot, or null when the slot is unset or its list is empty.
     * getEntrances never returns null, so the size check cannot fail, though it may store a new
     * empty list on the group.
     */
    public EntrancesBean.Entrances getBannerData() {
        if (banner != null && banner.getEntrances().size() > 0) {

            return banner.getEntrances().get(0);
        }
        return null;
    }

    public EntrancesBean.Entrances getTopTxtData() {
        if (topTxt != null && topTxt.getEntrances().size() > 0) {

            return topTxt.getEntrances().get(0);
        }
        return null;
    }

    public EntrancesBean.Entrances getTopGoodsData() {
        if (topGoods != null && topGoods.getEntrances().size() > 0) {

            return topGoods.getEntrances().get(0);
        }
        return null;
    }

    /**
     * topEntrances and feedEntrances have lazy getters that never return null; the guarantee,
     * guiding and value lists return null until they are set.
     */
    private List<EntrancesBean> topEntrances;
    private List<EntrancesBean> guaranteeEntrances;
    private List<EntrancesBean> guidingEntrances;
    private List<EntrancesBean> feedEntrances;
    private List<EntrancesBean> valueEntrances;

    public EntrancesBean getBanner() {
        return banner;
    }


    public EntrancesBean getBigKingKongImg() {
        return bigKingKongImg;
    }

    public EntrancesBean getBigKingKongTxt() {
        return bigKingKongTxt;
    }

    public EntrancesBean getMiniBanner() {
        return miniBanner;
    }

    public EntrancesBean getSmallKingKong() {
        return smallKingKong;
    }


    public List<EntrancesBean> getFeedEntrances() {
        if (feedEntrances == null) {
            feedEntrances = new ArrayList<>();
        }
        return feedEntrances;
    }

    public List<EntrancesBean> getGuaranteeEntrances() {
        return guaranteeEntrances;
    }

    public List<EntrancesBean> getGuidingEntrances() {
        return guidingEntrances;
    }

    public List<EntrancesBean> getTopEntrances() {
        // Creates and stores a new list when the field is unset or was set to null, so callers may
        // add to the result directly.
        if (topEntrances == null) {
            topEntrances = new ArrayList<>();
        }

        return topEntrances;
    }

    public void setBanner(EntrancesBean banner) {
        this.banner = banner;
    }

    public void setFeedEntrances(List<EntrancesBean> feedEntrances) {
        this.feedEntrances = feedEntrances;
    }

    public void setGuaranteeEntrances(List<EntrancesBean> guaranteeEntrances) {
        this.guaranteeEntrances = guaranteeEntrances;
    }

    public void setGuidingEntrances(List<EntrancesBean> guidingEntrances) {
        this.guidingEntrances = guidingEntrances;
    }

    public void setTopEntrances(List<EntrancesBean> topEntrances) {
        this.topEntrances = topEntrances;
    }

    public void setValueEntrances(List<EntrancesBean> valueEntrances) {
        this.valueEntrances = valueEntrances;
    }


    /**
     * 数据初始化
     */
    @Deprecated
    public void initData() {
        // Reads the field rather than the getter, so an unset list stays null instead of being
        // created.
        if (topEntrances != null && topEntrances.size() > 0) {
            for (EntrancesBean entr : topEntrances) {
                if (entr == null) continue;
                // Matches on style or groupNum, and the first true branch wins: a group with style
                // 1 and groupNum 2 lands in bigKingKongTxt. This mapping differs from initData9,
                // where style 1 means bigKingKongImg and style 7 means topGoods.
                if (entr.style == 1 || entr.style == 6 || entr.groupNum == 1) {
                    bigKingKongTxt = entr;
                } else if (entr.style == 2 || entr.groupNum == 2) {
                    bigKingKongImg = entr;
                } else if (entr.style == 7 || entr.groupNum == 3) {
                    smallKingKong = entr;
                } else if (entr.style == 4 || entr.groupNum == 4) {
                    // A group matching no branch, such as style 5 with groupNum 5, is skipped.
                    miniBanner = entr;
                }
            }
        }


    }


    /**
     * 数据初始化，按 style 分配各运营位
     */
    public void initData9() {
        // Uses style alone and ignores groupNum; style 5 and any value outside 1 to 8 are skipped.
        if (topEntrances != null && topEntrances.size() > 0) {
            // When two groups share a style, the later one in the list ends up in the slot.
            for (EntrancesBean entr : topEntrances) {
                if (entr == null) continue;
                if (entr.style == 1) {
                    bigKingKongImg = entr;

                } else if (entr.style == 2) {
                    bigKingKongTxt = entr;
                } else if (entr.style == 3) {
                    smallKingKong = entr;
                } else if (entr.style == 4) {
                    miniBanner = entr;
                } else if (entr.style == 6) {
                    topTxt = entr;
                } else if (entr.style == 7) {
                    topGoods = entr;
                } else if (entr.style == 8) {
                    banner = entr;
                }
            }
        }


    }

    public List<EntrancesBean> getValueEntrances() {
        return valueEntrances;
    }

    /**
     * One entrance group: a background image and its size, a group number, a style code that the
     * init methods read, and its list of Entrances.
     */
    public static class EntrancesBean {

        private int backgroundHeight;
        private String backgroundImg;
        private int backgroundWidth;
        private String groupName;
        private int groupNum;

        private List<Entrances> entrances;
        private int style;

       public boolean isReported;


        public int getBackgroundHeight() {
            return backgroundHeight;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public int getBackgroundWidth() {
            return backgroundWidth;
        }

        /**
         * Creates and stores an empty list when unset, so the result is never null and additions
         * go into this group.
         */
        public List<Entrances> getEntrances() {
            if (entrances == null) {
                entrances = new ArrayList<>();
            }
            return entrances;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupNum() {
            return groupNum;
        }


        public int getStyle() {
            return style;
        }

        public void setBackgroundHeight(int backgroundHeight) {
            this.backgroundHeight = backgroundHeight;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setBackgroundWidth(int backgroundWidth) {
            this.backgroundWidth = backgroundWidth;
        }

        public void setEntrances(List<Entrances> entrances) {
            this.entrances = entrances;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }


        public void setStyle(int style) {
            this.style = style;
        }



        /**
         * Entrances and its nested Extend both implement Serializable, so an Entrances can pass
         * through Java serialization. Any field type added here must also be serializable, or
         * writing the object throws NotSerializableException.
         */
        public static class Entrances implements Serializable {


            private String title;
            /**
             * Final and set only by the single constructor, so code creating an instance must
             * supply a title, resId and targetUrl up front.
             */
            private final int resId;
            private String targetUrl;
            private String content;
            private String groupName;
            private int groupNum;
            private int height;
            private int id;
            private String imgUrl;
            private int position;
            private int targetType;
            private int userGroup;
            private int width;
            /**
             * imgRes has a getter but no setter, and it is separate from resId.
             */
            private int imgRes;
            private Extend extend;
            private String messageStrNumber;
            private boolean needLogin;
            private boolean isShowReported;//是否已经点击展示过


            private String reportType;
            private int origin;


            public String getContent() {
                return content;
            }

            public String getGroupName() {
                return groupName;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public int getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }


            public int getImgRes() {
                return imgRes;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getPosition() {
                return position;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getTitle() {
                return title;
            }

            public int getUserGroup() {
                return userGroup;
            }

            public int getWidth() {
                return width;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setGroupNum(int groupNum) {
                this.groupNum = groupNum;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }


            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserGroup(int userGroup) {
                this.userGroup = userGroup;
            }

            public void setWidth(int width) {
                this.width = width;
            }


            public static class Extend implements Serializable {
                public boolean showMessage;
            }

            /**
             * Leaves every other field at its default: null strings, zero ints, false flags and a
             * null extend.
             */
            public Entrances(String title, int resId, String targetUrl) {
                this.title = title;
                this.resId = resId;
                this.targetUrl = targetUrl;
            }

            /**
             * The red point shows only when extend exists and its showMessage flag is true; a
             * missing extend counts as false.
             */
            public boolean isShowRedPoint() {
                if (extend != null) {
                    return extend.showMessage;
                } else {
                    return false;
                }
            }

            public void setShowRedPoint(boolean isShowRedPoint) {
                // With no extend this does nothing, so setShowRedPoint(true) on such an entry
                // still leaves isShowRedPoint false.
                if (extend != null) {
                    extend.showMessage = isShowRedPoint;
                }
            }

            public boolean isNeedLogin() {
                return needLogin;
            }

            public String getReportType() {
                return reportType;
            }

            public void setNeedLogin(boolean needLogin) {
                this.needLogin = needLogin;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public String getMessageStrNumber() {
                return messageStrNumber;
            }

            public void setMessageStrNumber(String messageStrNumber) {
                this.messageStrNumber = messageStrNumber;
            }

            public int getOrigin() {
                return origin;
            }

            public void setOrigin(int origin) {
                this.origin = origin;
            }

            public int getResId() {
                return resId;
            }

            public boolean isShowReported() {
                return isShowReported;
            }

            public void setShowReported(boolean showReported) {
                isShowReported = showReported;
            }
        }

    }


    /**
     * 金刚位comman wrapperBean
     */
    public static class TEntranceWrapperBean implements Serializable, MultiItemEntity {

        /**
         * getItemType always returns this value, so every wrapper shares one view type in the
         * adapter.
         */
        public static final int TYPE_ENTRANCE = 1000;
        public EntrancesBean.Entrances entrances;
        /**
         * Starts false and is left to callers; the wrapper never changes it.
         */
        public boolean hasShow;

        /**
         * Keeps the given reference, so later changes to that Entrances show through the wrapper.
         */
        public TEntranceWrapperBean(EntrancesBean.Entrances entrances) {
            this.entrances = entrances;
        }


        @Override
        public int getItemType() {
            return TYPE_ENTRANCE;
        }
    }


}
