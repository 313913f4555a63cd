/*
 * Holds the details of one video post: counts kept as strings, several int fields, and nested
 * audio, live, commodity and at-user objects. Setters and getters store and return each field
 * unchanged. The exceptions are increaseCommentCount and decreaseCommentCount, which rewrite
 * comment_count in place by passing it through o.d and storing the adjusted number back as text.
 * Equality rests on weibo_id alone, and SMVideoInfoModel's equals delegates here, so the identity
 * of a whole response comes down to this one field.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.sd.lib.utils.o;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance also needs the list elements and
 * each nested model held in non-null fields to be serializable.
 */
public class SMVideoInfoDetailModel implements Serializable {
    /**
     * Holds whatever list was set, with no copy made on set or get, so changes made through either
     * reference show up in this object.
     */
    private List<SMVCommentAtUserModel> at_user_list;
    private SMVideoAudioModel audio;
    private String city;
    /**
     * Held as text rather than a number. The two count methods below are the only code in this
     * class that does arithmetic on it, and they convert through o.d each time.
     */
    private String comment_count;
    private String content;
    private String create_time;
    private String digg_count;
    private String first_image;
    private String gif_image;
    private int has_digg;
    private int has_focus;
    private String head_image;
    /**
     * Compared against 2 by isAuthenticated; any other stored value reads as not authenticated.
     */
    private int is_authentication;
    private SMVideoLiveInfoModel live_video;
    private String nick_name;
    private String photo_image;
    private String repost_count;
    private int sex;
    private String show_image;
    private int show_image_num;
    private String sort_num;
    private int today_create;
    private String user_id;
    private String user_level;
    private String v_icon;
    private SMVideoCommodityModel video_commodity;
    private String video_count;
    private String video_url;
    /**
     * The sole key for equals, so two instances with the same weibo_id are equal even if every
     * other field differs.
     */
    private String weibo_id;
    private String xpoint;
    private String ypoint;

    /**
     * Passes the current text to o.d, subtracts one and stores the result back through
     * String.valueOf, so a stored "5" becomes "4" provided o.d reads it as 5. Each call rewrites
     * the field, so repeated calls keep stepping down.
     */
    public void decreaseCommentCount() {
        this.comment_count = String.valueOf(o.d(this.comment_count) - 1);
    }

    /**
     * Any object that is not an SMVideoInfoDetailModel, including null, yields false. Otherwise
     * only weibo_id is compared, using String.equals called on this instance's id.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SMVideoInfoDetailModel) {
            return this.weibo_id.equals(((SMVideoInfoDetailModel) obj).getWeibo_id());
        }
        return false;
    }

    public List<SMVCommentAtUserModel> getAt_user_list() {
        return this.at_user_list;
    }

    public SMVideoAudioModel getAudio() {
        return this.audio;
    }

    public String getCity() {
        return this.city;
    }

    public String getComment_count() {
        return this.comment_count;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getDigg_count() {
        return this.digg_count;
    }

    public String getFirst_image() {
        return this.first_image;
    }

    public String getGif_image() {
        return this.gif_image;
    }

    public int getHas_digg() {
        return this.has_digg;
    }

    public int getHas_focus() {
        return this.has_focus;
    }

    public String getHead_image() {
        return this.head_image;
    }

    public int getIs_authentication() {
        return this.is_authentication;
    }

    public SMVideoLiveInfoModel getLive_video() {
        return this.live_video;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public String getPhoto_image() {
        return this.photo_image;
    }

    public String getRepost_count() {
        return this.repost_count;
    }

    public int getSex() {
        return this.sex;
    }

    public String getShow_image() {
        return this.show_image;
    }

    public int getShow_image_num() {
        return this.show_image_num;
    }

    public String getSort_num() {
        return this.sort_num;
    }

    public int getToday_create() {
        return this.today_create;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUser_level() {
        return this.user_level;
    }

    public String getV_icon() {
        return this.v_icon;
    }

    public SMVideoCommodityModel getVideo_commodity() {
        return this.video_commodity;
    }

    public String getVideo_count() {
        return this.video_count;
    }

    public String getVideo_url() {
        return this.video_url;
    }

    public String getWeibo_id() {
        return this.weibo_id;
    }

    public String getXpoint() {
        return this.xpoint;
    }

    public String getYpoint() {
        return this.ypoint;
    }

    /**
     * Mirror of decreaseCommentCount: the text goes through o.d, one is added and the sum is
     * written back as a string. One increase followed by one decrease leaves the value as o.d read
     * it, re-rendered by String.valueOf.
     */
    public void increaseCommentCount() {
        this.comment_count = String.valueOf(o.d(this.comment_count) + 1);
    }

    /**
     * True only when is_authentication is exactly 2; for example, 0 or 1 return false.
     */
    public boolean isAuthenticated() {
        return this.is_authentication == 2;
    }

    public void setAt_user_list(List<SMVCommentAtUserModel> at_user_list) {
        this.at_user_list = at_user_list;
    }

    public void setAudio(SMVideoAudioModel audio) {
        this.audio = audio;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Replaces the text as given, and the two count methods then work from this new value.
     */
    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDigg_count(String digg_count) {
        this.digg_count = digg_count;
    }

    public void setFirst_image(String first_image) {
        this.first_image = first_image;
    }

    public void setGif_image(String gif_image) {
        this.gif_image = gif_image;
    }

    public void setHas_digg(int has_digg) {
        this.has_digg = has_digg;
    }

    public void setHas_focus(int has_focus) {
        this.has_focus = has_focus;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setIs_authentication(int is_authentication) {
        this.is_authentication = is_authentication;
    }

    public void setLive_video(SMVideoLiveInfoModel live_video) {
        this.live_video = live_video;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhoto_image(String photo_image) {
        this.photo_image = photo_image;
    }

    public void setRepost_count(String repost_count) {
        this.repost_count = repost_count;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public void setShow_image_num(int show_image_num) {
        this.show_image_num = show_image_num;
    }

    public void setSort_num(String sort_num) {
        this.sort_num = sort_num;
    }

    public void setToday_create(int today_create) {
        this.today_create = today_create;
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

    public void setVideo_commodity(SMVideoCommodityModel video_commodity) {
        this.video_commodity = video_commodity;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWeibo_id(String weibo_id) {
        this.weibo_id = weibo_id;
    }

    public void setXpoint(String xpoint) {
        this.xpoint = xpoint;
    }

    public void setYpoint(String ypoint) {
        this.ypoint = ypoint;
    }
}
