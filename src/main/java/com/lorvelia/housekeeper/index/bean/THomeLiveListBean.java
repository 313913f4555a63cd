/*
 * Holds one page of live-room data as plain mutable state: the outer object carries a page number,
 * a has-next flag, a status code and a list of room entries, and each entry carries room, stream
 * and host fields plus a nested author bean. There is no logic beyond field access, so every
 * getter returns exactly what the matching setter last stored, and numeric fields read 0 and
 * references read null until set. Paging is recorded twice, directly on the outer object and again
 * inside the page-info bean, and nothing here keeps the two copies in step.
 */
package com.lorvelia.housekeeper.index.bean;

import java.util.List;

public class THomeLiveListBean {

    /**
     * An int rather than a boolean, so callers test it against a number; it is a separate field
     * from the has_next inside page_info.
     */
    private int has_next;
    private String act;
    private String ctl;
    /**
     * Stored as given with no meaning enforced here; it reads 0 if never set.
     */
    private int status;
    private int init_version;
    private int page;
    /**
     * Second copy of the paging state; it is null unless set, so calling getPage_info().getPage()
     * needs a null check first.
     */
    private PageInfoBean page_info;
    /**
     * Entries in the order they were set; it is null, not an empty list, when never assigned.
     */
    private List<ListBean> list;

    public String getAct() {
        return act;
    }

    public String getCtl() {
        return ctl;
    }

    public int getHas_next() {
        return has_next;
    }

    public int getInit_version() {
        return init_version;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes
     * this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public int getStatus() {
        return status;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setCtl(String ctl) {
        this.ctl = ctl;
    }

    public void setHas_next(int has_next) {
        this.has_next = has_next;
    }

    public void setInit_version(int init_version) {
        this.init_version = init_version;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds just a page number and a has-next flag; it shares no state with the outer object's
     * fields of the same names.
     */
    public static class PageInfoBean {
        private int page;
        private int has_next;

        public int getHas_next() {
            return has_next;
        }

        public int getPage() {
            return page;
        }

        public void setHas_next(int has_next) {
            this.has_next = has_next;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * One live-room entry; implementing THomeLiveItemBean lets it be passed wherever that type is
     * expected.
     */
    public static class ListBean implements THomeLiveItemBean {
        private String cate_id;
        private String city;
        private String live_image;
        private String title;
        private String create_type;
        private String nick_name;
        private String room_type;
        /**
         * sort_num is text while sort is an int; they are separate fields and neither is derived
         * from the other.
         */
        private String sort_num;
        /**
         * Unlike is_live_pay, which is held as a String, this flag is an int, so the two are
         * compared in different ways.
         */
        private int is_pk;
        private String live_in;
        private String v_type;
        private String v_icon;
        private int sort;
        private String user_id;
        private String room_id;
        private String is_live_pay;
        private String user_level;
        private String group_id;
        private String user_create_time;
        /**
         * Kept as text, so any counting or formatting needs the caller to parse it first and to
         * handle a null or non-numeric value.
         */
        private String watch_number;
        private String live_state;
        /**
         * Nested author data; it is null when absent, so reads through it must guard against null.
         */
        private To8toUserInfoBean to8toUserInfo;
        private String begin_time;
        private String live_pay_type;
        private String thumb_head_image;
        private String video_type;
        private String head_image;
        private String live_fee;
        /**
         * Both coordinates are held as strings, so a caller must parse them before using them as
         * numbers.
         */
        private String xpoint;
        private String ypoint;
        /**
         * Int field that reads 0 until set; nothing here derives it from begin_time or
         * user_create_time.
         */
        private int today_create;
        private String luck_num;

        /**
         * Null until setTargetUrl runs; no default target is built from room_id or any other
         * field.
         */
        private String targetUrl;
        /**
         * Written by setRedTag but read by getShowRedPacket; there is no getRedTag, so code
         * reading this value must use that getter.
         */
        private int redTag;
        private int followStatus;// 是否关注
        /**
         * Starts false for every new entry; only setHasShow changes it.
         */
        private boolean hasShow;//是否已经展示过了

        public String getBegin_time() {
            return begin_time;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCity() {
            return city;
        }

        public String getCreate_type() {
            return create_type;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public String getGroup_id() {
            return group_id;
        }

        /**
         * Uses the get prefix on a boolean, so callers must call getHasShow rather than isHasShow.
         */
        public boolean getHasShow() {
            return hasShow;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getIs_live_pay() {
            return is_live_pay;
        }

        public int getIs_pk() {
            return is_pk;
        }

        public String getLive_fee() {
            return live_fee;
        }

        public String getLive_image() {
            return live_image;
        }

        public String getLive_in() {
            return live_in;
        }

        public String getLive_pay_type() {
            return live_pay_type;
        }

        public String getLive_state() {
            return live_state;
        }

        public String getLuck_num() {
            return luck_num;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_type() {
            return room_type;
        }

        /**
         * Returns redTag unchanged; for example, after setRedTag(1) this returns 1.
         */
        public int getShowRedPacket() {
            return redTag;
        }

        public int getSort() {
            return sort;
        }

        public String getSort_num() {
            return sort_num;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getThumb_head_image() {
            return thumb_head_image;
        }

        public String getTitle() {
            return title;
        }

        public To8toUserInfoBean getTo8toUserInfo() {
            return to8toUserInfo;
        }

        public int getToday_create() {
            return today_create;
        }

        public String getUser_create_time() {
            return user_create_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getV_icon() {
            return v_icon;
        }

        public String getV_type() {
            return v_type;
        }

        public String getVideo_type() {
            return video_type;
        }

        public String getWatch_number() {
            return watch_number;
        }

        public String getXpoint() {
            return xpoint;
        }

        public String getYpoint() {
            return ypoint;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreate_type(String create_type) {
            this.create_type = create_type;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setHasShow(boolean hasShow) {
            this.hasShow = hasShow;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public void setIs_live_pay(String is_live_pay) {
            this.is_live_pay = is_live_pay;
        }

        public void setIs_pk(int is_pk) {
            this.is_pk = is_pk;
        }

        public void setLive_fee(String live_fee) {
            this.live_fee = live_fee;
        }

        public void setLive_image(String live_image) {
            this.live_image = live_image;
        }

        public void setLive_in(String live_in) {
            this.live_in = live_in;
        }

        public void setLive_pay_type(String live_pay_type) {
            this.live_pay_type = live_pay_type;
        }

        public void setLive_state(String live_state) {
            this.live_state = live_state;
        }

        public void setLuck_num(String luck_num) {
            this.luck_num = luck_num;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setRedTag(int redTag) {
            this.redTag = redTag;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSort_num(String sort_num) {
            this.sort_num = sort_num;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setThumb_head_image(String thumb_head_image) {
            this.thumb_head_image = thumb_head_image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTo8toUserInfo(To8toUserInfoBean to8toUserInfo) {
            this.to8toUserInfo = to8toUserInfo;
        }

        public void setToday_create(int today_create) {
            this.today_create = today_create;
        }

        public void setUser_create_time(String user_create_time) {
            this.user_create_time = user_create_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public void setV_icon(String v_icon) {
            this.v_icon = v_icon;
        }

        public void setV_type(String v_type) {
            this.v_type = v_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }

        public void setWatch_number(String watch_number) {
            this.watch_number = watch_number;
        }

        public void setXpoint(String xpoint) {
            this.xpoint = xpoint;
        }

        public void setYpoint(String ypoint) {
            this.ypoint = ypoint;
        }

        /**
         * Author details for the entry: ids and statuses as ints, and names and images as strings.
         */
        public static class To8toUserInfoBean {
            /**
             * uid and accountId are separate ints, and neither is filled from the other.
             */
            private int uid;
            private String username;
            private int identificationStatus;
            private String authorAvatar;
            private int authorIdentity;
            private String authorName;
            private String identificationPic;
            private int accountId;

            public int getAccountId() {
                return accountId;
            }

            public String getAuthorAvatar() {
                return authorAvatar;
            }

            public int getAuthorIdentity() {
                return authorIdentity;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getIdentificationPic() {
                return identificationPic;
            }

            public int getIdentificationStatus() {
                return identificationStatus;
            }

            public int getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setAuthorAvatar(String authorAvatar) {
                this.authorAvatar = authorAvatar;
            }

            public void setAuthorIdentity(int authorIdentity) {
                this.authorIdentity = authorIdentity;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setIdentificationPic(String identificationPic) {
                this.identificationPic = identificationPic;
            }

            public void setIdentificationStatus(int identificationStatus) {
                this.identificationStatus = identificationStatus;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
