/*
 * Holds one block of start-up settings as a flat JavaBean with no logic: private fields, a public
 * getter and setter per field, and nested static classes for the grouped sub-objects (version
 * info, page URLs, IP location, video and music categories, tab bar entries and message lines).
 * Whatever fills it either calls the setters or writes the fields by name, and readers then call
 * the getters. Nothing here validates, converts or links one field to another. Unset numbers read
 * back as 0 and unset strings, lists and nested beans as null. Lists and nested beans are stored
 * and returned by reference, so a change made through a returned object shows up in this instance.
 */
package com.lorvelia.housekeeper.index.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument constructor builds an instance
 * with every field at its Java default. A mapper can create it empty and then fill it field by
 * field or through the setters.
 */
public class THomeLiveInitData {

    /**
     * Plain int with no range check. If it is never set it stays 0, and a missing value cannot be
     * told apart from an explicit 0.
     */
    private int status;
    /**
     * Declared long, and getInit_version returns a long, but setInit_version accepts only an int.
     * Any value written through the setter therefore lies within int range. A number such as
     * 3000000000 cannot be passed to that setter at all.
     */
    private long init_version;
    /**
     * Stored as a single int despite the plural name. Nothing here splits it or treats it as a
     * collection.
     */
    private int region_versions;



    /**
     * Free-form String; no set of allowed values is checked here.
     */
    private String itype;


    /**
     * Kept as a String, not as a number or version object. Any comparison against another version
     * string has to be done by the reader, and comparing "10" with "9" as plain text would put
     * "10" first.
     */
    private String ios_check_version;

    /**
     * Element type is left open as List<?>, so reads yield Object and nothing can be added except
     * null. Callers must check each element's runtime type before casting.
     */
    private List<?> api_link;
    /**
     * Nested object that is null until set. Readers must test it for null before reaching its
     * serverVersion, has_upgrade or hasfile values.
     */
    private VersionBean version;
    private int jr_user_level;
    private int statusbar_hide;
    /**
     * The open_* fields from here down to open_podcast_goods are independent primitive ints with
     * no enforced range. Setting one never changes another, and an unset one reads as 0.
     */
    private int open_ranking_list;
    private int open_vip;
    private int open_xr;
    private int open_upgrade_prompt;
    private int open_pai_module;
    private int open_banker_module;
    private int open_game_module;
    private int open_vehicle_module;
    private int open_diamond_game_module;
    private int open_family_module;
    private int open_society_module;
    private int open_send_diamonds_module;
    private int open_send_coins_module;
    /**
     * Despite its position among the module ints, this is set and read on its own through
     * getOpen_speaking_mobile and setOpen_speaking_mobile.
     */
    private int open_speaking_mobile;
    private int open_login_send_score;
    private int open_sts;
    private int open_podcast_goods;
    /**
     * Like the two fields after it, this is a bare int that nothing here checks or combines with
     * the others.
     */
    private int o2o_open_goods;
    private int shopping_goods;
    private int shop_shopping_cart;
    /**
     * The four weibo_* price fields mix types: this one and the two after weibo_red_price are
     * Strings, while weibo_red_price is an int. Code that adds or formats them must parse the
     * String ones, for example "1.5", but can use the int one, for example 2, directly.
     */
    private String weibo_goods_price;
    /**
     * The only int among the four weibo_* prices; it cannot hold a fractional amount.
     */
    private int weibo_red_price;
    private String weibo_weixin_price;
    private String weibo_photo_price;
    /**
     * Colour values are kept as raw Strings with no format check. Whatever text was set is
     * returned unchanged.
     */
    private String statusbar_color;
    private String topnav_color;
    /**
     * Plain int; its meaning is left to the code that reads it.
     */
    private int is_classify;
    private int login_send_score;
    /**
     * Stored as given. Nothing here enforces a positive value or ties it to live_pay_time.
     */
    private int pay_interval;
    private int is_no_light;
    /**
     * Both group ids are Strings, so ids with leading zeros or non-digit characters survive
     * unchanged.
     */
    private String on_line_group_id;
    private String full_group_id;
    /**
     * The three ad_* fields are independent. ad_open can be non-zero while ad_http or ad_img is
     * still null, so readers should check the strings before use.
     */
    private int ad_open;
    private String ad_http;
    private String ad_img;
    /**
     * The image and its int position are separate fields. Setting one leaves the other at whatever
     * it held before, 0 or null by default.
     */
    private String watermark_image;
    private int watermark_position;
    private String user_open_log;
    private int video_resolution_type;
    /**
     * The live_pay* fields down to live_pay_time are separate ints. None of them is derived from
     * or checked against another.
     */
    private int live_pay;
    private int publish_text_limit;
    private int live_pay_scene;
    /**
     * Nothing ties live_pay_min to live_pay_max. A min of 10 with a max of 5 is stored just as
     * given, so any caller that needs min <= max has to check it.
     */
    private int live_pay_min;
    private int live_pay_max;
    private int live_pay_time;
    /**
     * Same independent min/max pair as live_pay_min and live_pay_max. A min above the max is kept
     * without complaint.
     */
    private int svideo_shoot_time_min;
    private int svideo_shoot_time_max;
    /**
     * Kept as a String even though sibling amounts are ints, so a reader that needs a number must
     * parse it.
     */
    private String bullet_screen_diamond;
    /**
     * Each has_*_login int is set and read on its own. No method here derives a combined "any
     * login allowed" value.
     */
    private int has_visitors_login;
    private int has_mobile_login;
    private int has_qq_login;
    private int has_sina_login;
    private int has_wx_login;
    private int has_sdk_login;
    /**
     * Stored int with no link to the has_*_login fields.
     */
    private int auto_login;
    /**
     * selected_app_api and the three per-service *_app_api ints are unrelated fields as far as
     * this class goes. No method picks one based on another.
     */
    private int selected_app_api;
    private int wx_app_api;
    private int qq_app_api;
    private int sina_app_api;
    /**
     * Opaque String held as given; no length or format check.
     */
    private String agora_app_id;
    private int must_cate;
    /**
     * Plain int; any treatment of text based on it happens outside this class.
     */
    private int has_dirty_words;
    private int sts_video_limit;
    private String site_url;
    /**
     * The three level thresholds are plain ints. Nothing here orders them or compares them against
     * a user's level.
     */
    private int speak_level;
    private int send_msg_lv;
    private int private_letter_lv;
    private int has_save_video;
    /**
     * Nested bean that is null until set. Even when present, any of its sixteen URL fields may
     * still be null, so readers need two levels of null checks.
     */
    private H5UrlBean h5_url;
    /**
     * Link strings are stored exactly as received; nothing checks that they are well-formed.
     */
    private String agreement_link;
    private String privacy_link;
    private int open_society_app;
    /**
     * The two button ints are independent. Both can be non-zero or both 0.
     */
    private int pai_virtual_btn;
    private int pai_real_btn;
    /**
     * distribution, distribution_module and game_distribution are three separate ints that are
     * never combined here.
     */
    private int distribution;
    private int distribution_module;
    private int game_distribution;
    /**
     * Int with no unit or lower bound enforced. A 0 or negative value is stored unchanged.
     */
    private int reload_time;
    /**
     * Opaque String; held and returned exactly as set.
     */
    private String current_shv;
    private int first_login;
    private int fake_index;
    private String account_name;
    /**
     * act and ctl are plain Strings with no check against any known set of values.
     */
    private String act;
    private String ctl;
    /**
     * Separate from ip_info.city. Setting one never updates the other, so they can disagree.
     */
    private String city;
    /**
     * Nested location bean, null until set. Its five fields are all Strings and may each be null.
     */
    private IpInfoBean ip_info;
    private int family_join;
    /**
     * Ordered list of message entries. It is null when unset, and the getter hands back the same
     * list object that was set.
     */
    private List<ListmsgBean> listmsg;
    private String share_title;
    private String short_name;
    private String app_name;
    /**
     * diamonds_name and diamond_name are two distinct fields with two accessor pairs. Writing one
     * leaves the other untouched, so readers must pick the one they mean.
     */
    private String diamonds_name;
    private String diamond_name;
    /**
     * Kept as a String, not a number, so an id's exact text, including any leading zeros, is
     * preserved.
     */
    private String sdkappid;
    private String ticket_name;
    /**
     * No upper or lower bound is applied; a negative count is stored as given.
     */
    private int mic_max_num;
    private int new_level;
    /**
     * This scene min/max pair is separate from live_pay_min and live_pay_max, and neither pair is
     * checked against the other.
     */
    private int live_pay_scene_min;
    private int live_pay_scene_max;
    /**
     * The three spear_* Strings are opaque values held side by side, with no parsing here.
     */
    private String spear_live;
    private String spear_interact;
    private String spear_normal;
    /**
     * Named in camelCase, unlike the snake_case fields around it. Any binding that matches by
     * field or property name has to use this exact spelling.
     */
    private String accountType;
    private int app_type;
    /**
     * beauty_close and the two per-platform beauty ints are independent. No method combines them
     * into one effective setting.
     */
    private int beauty_close;
    private int beauty_ios;
    private int beauty_android;
    private String privacy_title;
    /**
     * The two category lists use different element types with the same shape. A
     * List<MusicClassifiedBean> cannot be stored here, and the reverse holds for music_classified.
     */
    private List<VideoClassifiedBean> video_classified;
    /**
     * The tab bar type is a String and sits apart from the app_tabbar list. Nothing checks that it
     * matches any entry's tab_type.
     */
    private String app_tabbar_type;
    private List<AppTabbarBean> app_tabbar;
    private List<MusicClassifiedBean> music_classified;
    /**
     * Int with no unit enforced; 0 is also its unset value.
     */
    private int monitor_second;
    private int third_party_beauty_type;
    /**
     * Like api_link, an untyped List<?>; callers must check element types before casting.
     */
    private List<?> start_diagram;
    private List<?> domain_list;
    private int is_authentication;
    private int has_private_chat;//是否开启私信

    /**
     * Returns the stored int directly; 0 when never set.
     */
    public int getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication) {
        this.is_authentication = is_authentication;
    }

    /**
     * Returns the held list itself, not a copy. Adding to or removing from it through this
     * reference changes this bean's state.
     */
    public List<?> getDomain_list() {
        return domain_list;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list are visible
     * through getDomain_list.
     */
    public void setDomain_list(List<?> domain_list) {
        this.domain_list = domain_list;
    }

    public List<?> getStart_diagram() {
        return start_diagram;
    }

    public void setStart_diagram(List<?> start_diagram) {
        this.start_diagram = start_diagram;
    }

    public int getStatusbar_hide() {
        return statusbar_hide;
    }

    public void setStatusbar_hide(int statusbar_hide) {
        this.statusbar_hide = statusbar_hide;
    }

    /**
     * Same by-reference behaviour as getDomain_list; null if setApi_link was never called.
     */
    public List<?> getApi_link() {
        return api_link;
    }

    public void setApi_link(List<?> api_link) {
        this.api_link = api_link;
    }
    public int getOpen_xr() {
        return open_xr;
    }

    public void setOpen_xr(int open_xr) {
        this.open_xr = open_xr;
    }


    public int getIs_no_light() {
        return is_no_light;
    }

    public void setIs_no_light(int is_no_light) {
        this.is_no_light = is_no_light;
    }

    public String getOn_line_group_id() {
        return on_line_group_id;
    }

    public void setOn_line_group_id(String on_line_group_id) {
        this.on_line_group_id = on_line_group_id;
    }

    public String getFull_group_id() {
        return full_group_id;
    }

    public void setFull_group_id(String full_group_id) {
        this.full_group_id = full_group_id;
    }

    public int getAd_open() {
        return ad_open;
    }

    public void setAd_open(int ad_open) {
        this.ad_open = ad_open;
    }

    public String getAd_http() {
        return ad_http;
    }

    public void setAd_http(String ad_http) {
        this.ad_http = ad_http;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public String getWatermark_image() {
        return watermark_image;
    }

    public void setWatermark_image(String watermark_image) {
        this.watermark_image = watermark_image;
    }

    public int getWatermark_position() {
        return watermark_position;
    }

    public void setWatermark_position(int watermark_position) {
        this.watermark_position = watermark_position;
    }

    public String getUser_open_log() {
        return user_open_log;
    }

    public void setUser_open_log(String user_open_log) {
        this.user_open_log = user_open_log;
    }

    public int getVideo_resolution_type() {
        return video_resolution_type;
    }

    public void setVideo_resolution_type(int video_resolution_type) {
        this.video_resolution_type = video_resolution_type;
    }

    public int getLive_pay() {
        return live_pay;
    }

    public void setLive_pay(int live_pay) {
        this.live_pay = live_pay;
    }

    public int getPublish_text_limit() {
        return publish_text_limit;
    }

    public void setPublish_text_limit(int publish_text_limit) {
        this.publish_text_limit = publish_text_limit;
    }

    public int getLive_pay_scene() {
        return live_pay_scene;
    }

    public void setLive_pay_scene(int live_pay_scene) {
        this.live_pay_scene = live_pay_scene;
    }

    public int getLive_pay_min() {
        return live_pay_min;
    }

    public void setLive_pay_min(int live_pay_min) {
        this.live_pay_min = live_pay_min;
    }

    public int getLive_pay_max() {
        return live_pay_max;
    }

    public void setLive_pay_max(int live_pay_max) {
        this.live_pay_max = live_pay_max;
    }

    public int getSvideo_shoot_time_min() {
        return svideo_shoot_time_min;
    }

    public void setSvideo_shoot_time_min(int svideo_shoot_time_min) {
        this.svideo_shoot_time_min = svideo_shoot_time_min;
    }

    public int getSvideo_shoot_time_max() {
        return svideo_shoot_time_max;
    }

    public void setSvideo_shoot_time_max(int svideo_shoot_time_max) {
        this.svideo_shoot_time_max = svideo_shoot_time_max;
    }

    public int getHas_visitors_login() {
        return has_visitors_login;
    }

    public void setHas_visitors_login(int has_visitors_login) {
        this.has_visitors_login = has_visitors_login;
    }

    public int getHas_mobile_login() {
        return has_mobile_login;
    }

    public void setHas_mobile_login(int has_mobile_login) {
        this.has_mobile_login = has_mobile_login;
    }

    public int getHas_qq_login() {
        return has_qq_login;
    }

    public void setHas_qq_login(int has_qq_login) {
        this.has_qq_login = has_qq_login;
    }
    public int getHas_private_chat() {
        return has_private_chat;
    }

    public void setHas_private_chat(int has_private_chat) {
        this.has_private_chat = has_private_chat;
    }

    public int getHas_sina_login() {
        return has_sina_login;
    }

    public void setHas_sina_login(int has_sina_login) {
        this.has_sina_login = has_sina_login;
    }

    public int getHas_wx_login() {
        return has_wx_login;
    }

    public void setHas_wx_login(int has_wx_login) {
        this.has_wx_login = has_wx_login;
    }

    public int getHas_sdk_login() {
        return has_sdk_login;
    }

    public void setHas_sdk_login(int has_sdk_login) {
        this.has_sdk_login = has_sdk_login;
    }

    public int getSelected_app_api() {
        return selected_app_api;
    }

    public void setSelected_app_api(int selected_app_api) {
        this.selected_app_api = selected_app_api;
    }

    public int getWx_app_api() {
        return wx_app_api;
    }

    public void setWx_app_api(int wx_app_api) {
        this.wx_app_api = wx_app_api;
    }

    public int getQq_app_api() {
        return qq_app_api;
    }

    public void setQq_app_api(int qq_app_api) {
        this.qq_app_api = qq_app_api;
    }

    public int getSina_app_api() {
        return sina_app_api;
    }

    public void setSina_app_api(int sina_app_api) {
        this.sina_app_api = sina_app_api;
    }

    public String getAgora_app_id() {
        return agora_app_id;
    }

    public void setAgora_app_id(String agora_app_id) {
        this.agora_app_id = agora_app_id;
    }

    public int getMust_cate() {
        return must_cate;
    }

    public void setMust_cate(int must_cate) {
        this.must_cate = must_cate;
    }

    public int getHas_dirty_words() {
        return has_dirty_words;
    }

    public void setHas_dirty_words(int has_dirty_words) {
        this.has_dirty_words = has_dirty_words;
    }

    public int getSts_video_limit() {
        return sts_video_limit;
    }

    public void setSts_video_limit(int sts_video_limit) {
        this.sts_video_limit = sts_video_limit;
    }

    public String getSite_url() {
        return site_url;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public int getRegion_versions() {
        return region_versions;
    }

    public void setRegion_versions(int region_versions) {
        this.region_versions = region_versions;
    }

    public int getSpeak_level() {
        return speak_level;
    }

    public void setSpeak_level(int speak_level) {
        this.speak_level = speak_level;
    }

    public int getSend_msg_lv() {
        return send_msg_lv;
    }

    public void setSend_msg_lv(int send_msg_lv) {
        this.send_msg_lv = send_msg_lv;
    }

    public int getPrivate_letter_lv() {
        return private_letter_lv;
    }

    public void setPrivate_letter_lv(int private_letter_lv) {
        this.private_letter_lv = private_letter_lv;
    }

    public int getHas_save_video() {
        return has_save_video;
    }

    public void setHas_save_video(int has_save_video) {
        this.has_save_video = has_save_video;
    }

    /**
     * Returns the shared nested bean. Calling its setters changes what later readers of this
     * instance see.
     */
    public H5UrlBean getH5_url() {
        return h5_url;
    }

    /**
     * Stores the reference; passing null clears the whole URL group at once.
     */
    public void setH5_url(H5UrlBean h5_url) {
        this.h5_url = h5_url;
    }

    public String getAgreement_link() {
        return agreement_link;
    }

    public void setAgreement_link(String agreement_link) {
        this.agreement_link = agreement_link;
    }

    public String getPrivacy_link() {
        return privacy_link;
    }

    public void setPrivacy_link(String privacy_link) {
        this.privacy_link = privacy_link;
    }

    public int getOpen_society_app() {
        return open_society_app;
    }

    public void setOpen_society_app(int open_society_app) {
        this.open_society_app = open_society_app;
    }

    public int getPai_virtual_btn() {
        return pai_virtual_btn;
    }

    public void setPai_virtual_btn(int pai_virtual_btn) {
        this.pai_virtual_btn = pai_virtual_btn;
    }

    public int getPai_real_btn() {
        return pai_real_btn;
    }

    public void setPai_real_btn(int pai_real_btn) {
        this.pai_real_btn = pai_real_btn;
    }

    public int getDistribution() {
        return distribution;
    }

    public void setDistribution(int distribution) {
        this.distribution = distribution;
    }

    public int getDistribution_module() {
        return distribution_module;
    }

    public void setDistribution_module(int distribution_module) {
        this.distribution_module = distribution_module;
    }

    public int getGame_distribution() {
        return game_distribution;
    }

    public void setGame_distribution(int game_distribution) {
        this.game_distribution = game_distribution;
    }

    public int getReload_time() {
        return reload_time;
    }

    public void setReload_time(int reload_time) {
        this.reload_time = reload_time;
    }

    public String getCurrent_shv() {
        return current_shv;
    }

    public void setCurrent_shv(String current_shv) {
        this.current_shv = current_shv;
    }

    public int getFirst_login() {
        return first_login;
    }

    public void setFirst_login(int first_login) {
        this.first_login = first_login;
    }

    public int getFake_index() {
        return fake_index;
    }

    public void setFake_index(int fake_index) {
        this.fake_index = fake_index;
    }

    public String getCtl() {
        return ctl;
    }

    public void setCtl(String ctl) {
        this.ctl = ctl;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the nested location bean by reference; null when unset.
     */
    public IpInfoBean getIp_info() {
        return ip_info;
    }

    public void setIp_info(IpInfoBean ip_info) {
        this.ip_info = ip_info;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }

    public int getMic_max_num() {
        return mic_max_num;
    }

    public void setMic_max_num(int mic_max_num) {
        this.mic_max_num = mic_max_num;
    }

    public int getNew_level() {
        return new_level;
    }

    public void setNew_level(int new_level) {
        this.new_level = new_level;
    }

    /**
     * The return type is long, so callers reading it get a long even though the setter only takes
     * an int.
     */
    public long getInit_version() {
        return init_version;
    }

    /**
     * The int argument is widened to long on assignment. For example, 42 becomes 42L, and the
     * stored value never exceeds Integer.MAX_VALUE when written through here.
     */
    public void setInit_version(int init_version) {
        this.init_version = init_version;
    }

    public int getOpen_login_send_score() {
        return open_login_send_score;
    }

    public void setOpen_login_send_score(int open_login_send_score) {
        this.open_login_send_score = open_login_send_score;
    }

    public int getLive_pay_scene_min() {
        return live_pay_scene_min;
    }

    public void setLive_pay_scene_min(int live_pay_scene_min) {
        this.live_pay_scene_min = live_pay_scene_min;
    }

    public int getLive_pay_scene_max() {
        return live_pay_scene_max;
    }

    public void setLive_pay_scene_max(int live_pay_scene_max) {
        this.live_pay_scene_max = live_pay_scene_max;
    }

    public String getSpear_live() {
        return spear_live;
    }

    public void setSpear_live(String spear_live) {
        this.spear_live = spear_live;
    }

    public String getSpear_interact() {
        return spear_interact;
    }

    public void setSpear_interact(String spear_interact) {
        this.spear_interact = spear_interact;
    }

    public String getSpear_normal() {
        return spear_normal;
    }

    public void setSpear_normal(String spear_normal) {
        this.spear_normal = spear_normal;
    }

    public int getOpen_diamond_game_module() {
        return open_diamond_game_module;
    }

    public void setOpen_diamond_game_module(int open_diamond_game_module) {
        this.open_diamond_game_module = open_diamond_game_module;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public int getBeauty_close() {
        return beauty_close;
    }

    public void setBeauty_close(int beauty_close) {
        this.beauty_close = beauty_close;
    }

    public int getBeauty_ios() {
        return beauty_ios;
    }

    public void setBeauty_ios(int beauty_ios) {
        this.beauty_ios = beauty_ios;
    }

    public int getBeauty_android() {
        return beauty_android;
    }

    public void setBeauty_android(int beauty_android) {
        this.beauty_android = beauty_android;
    }

    public int getOpen_speaking_mobile() {
        return open_speaking_mobile;
    }

    public void setOpen_speaking_mobile(int open_speaking_mobile) {
        this.open_speaking_mobile = open_speaking_mobile;
    }

    /**
     * Returns the stored list reference. An empty list and null are different cases that callers
     * must handle separately.
     */
    public List<VideoClassifiedBean> getVideo_classified() {
        return video_classified;
    }

    public void setVideo_classified(List<VideoClassifiedBean> video_classified) {
        this.video_classified = video_classified;
    }

    public String getApp_tabbar_type() {
        return app_tabbar_type;
    }

    public void setApp_tabbar_type(String app_tabbar_type) {
        this.app_tabbar_type = app_tabbar_type;
    }

    /**
     * Returns the tab entries in stored order. Nothing here sorts them or removes duplicates by
     * tab_id.
     */
    public List<AppTabbarBean> getApp_tabbar() {
        return app_tabbar;
    }

    public void setApp_tabbar(List<AppTabbarBean> app_tabbar) {
        this.app_tabbar = app_tabbar;
    }

    /**
     * Same by-reference list behaviour as getVideo_classified.
     */
    public List<MusicClassifiedBean> getMusic_classified() {
        return music_classified;
    }

    public void setMusic_classified(List<MusicClassifiedBean> music_classified) {
        this.music_classified = music_classified;
    }

    public int getMonitor_second() {
        return monitor_second;
    }

    public void setMonitor_second(int monitor_second) {
        this.monitor_second = monitor_second;
    }

    public int getThird_party_beauty_type() {
        return third_party_beauty_type;
    }

    public void setThird_party_beauty_type(int third_party_beauty_type) {
        this.third_party_beauty_type = third_party_beauty_type;
    }

    public String getPrivacy_title() {
        return privacy_title;
    }

    public void setPrivacy_title(String privacy_title) {
        this.privacy_title = privacy_title;
    }

    public int getOpen_podcast_goods() {
        return open_podcast_goods;
    }

    public void setOpen_podcast_goods(int open_podcast_goods) {
        this.open_podcast_goods = open_podcast_goods;
    }

    public String getStatusbar_color() {
        return statusbar_color;
    }

    public void setStatusbar_color(String statusbar_color) {
        this.statusbar_color = statusbar_color;
    }

    public String getTopnav_color() {
        return topnav_color;
    }

    public void setTopnav_color(String topnav_color) {
        this.topnav_color = topnav_color;
    }

    public String getBullet_screen_diamond() {
        return bullet_screen_diamond;
    }

    public void setBullet_screen_diamond(String bullet_screen_diamond) {
        this.bullet_screen_diamond = bullet_screen_diamond;
    }

    /**
     * Returns the nested version bean, which may be null. Readers should guard before calling
     * getServerVersion.
     */
    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public String getDiamonds_name() {
        return diamonds_name;
    }

    public void setDiamonds_name(String diamonds_name) {
        this.diamonds_name = diamonds_name;
    }

    /**
     * Hands back the live list. Reordering it changes the order seen by every later reader of this
     * instance.
     */
    public List<ListmsgBean> getListmsg() {
        return listmsg;
    }

    /**
     * Stores the given list without copying. Passing null clears it.
     */
    public void setListmsg(List<ListmsgBean> listmsg) {
        this.listmsg = listmsg;
    }
    public String getSdkappid() {
        return sdkappid;
    }

    public void setSdkappid(String sdkappid) {
        this.sdkappid = sdkappid;
    }

    /**
     * Reads only diamond_name; diamonds_name is a separate value with its own getter.
     */
    public String getDiamond_name() {
        return diamond_name;
    }

    public void setDiamond_name(String diamond_name) {
        this.diamond_name = diamond_name;
    }

    public String getIos_check_version() {
        return ios_check_version;
    }

    public void setIos_check_version(String ios_check_version) {
        this.ios_check_version = ios_check_version;
    }

    /**
     * Returns the raw String; no mapping to known values is done here.
     */
    public String getItype() {
        return itype;
    }

    public void setItype(String itype) {
        this.itype = itype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getJr_user_level() {
        return jr_user_level;
    }

    public void setJr_user_level(int jr_user_level) {
        this.jr_user_level = jr_user_level;
    }

    public int getOpen_ranking_list() {
        return open_ranking_list;
    }

    public void setOpen_ranking_list(int open_ranking_list) {
        this.open_ranking_list = open_ranking_list;
    }

    public int getOpen_vip() {
        return open_vip;
    }

    public void setOpen_vip(int open_vip) {
        this.open_vip = open_vip;
    }

    public int getOpen_upgrade_prompt() {
        return open_upgrade_prompt;
    }

    public void setOpen_upgrade_prompt(int open_upgrade_prompt) {
        this.open_upgrade_prompt = open_upgrade_prompt;
    }

    public int getOpen_pai_module() {
        return open_pai_module;
    }

    public void setOpen_pai_module(int open_pai_module) {
        this.open_pai_module = open_pai_module;
    }

    public int getOpen_banker_module() {
        return open_banker_module;
    }

    public void setOpen_banker_module(int open_banker_module) {
        this.open_banker_module = open_banker_module;
    }

    public int getOpen_game_module() {
        return open_game_module;
    }

    public void setOpen_game_module(int open_game_module) {
        this.open_game_module = open_game_module;
    }

    public int getOpen_vehicle_module() {
        return open_vehicle_module;
    }

    public void setOpen_vehicle_module(int open_vehicle_module) {
        this.open_vehicle_module = open_vehicle_module;
    }

    public int getOpen_family_module() {
        return open_family_module;
    }

    public void setOpen_family_module(int open_family_module) {
        this.open_family_module = open_family_module;
    }

    public int getOpen_society_module() {
        return open_society_module;
    }

    public void setOpen_society_module(int open_society_module) {
        this.open_society_module = open_society_module;
    }

    public int getOpen_send_diamonds_module() {
        return open_send_diamonds_module;
    }

    public void setOpen_send_diamonds_module(int open_send_diamonds_module) {
        this.open_send_diamonds_module = open_send_diamonds_module;
    }

    public int getOpen_send_coins_module() {
        return open_send_coins_module;
    }

    public void setOpen_send_coins_module(int open_send_coins_module) {
        this.open_send_coins_module = open_send_coins_module;
    }

    public int getOpen_sts() {
        return open_sts;
    }

    public void setOpen_sts(int open_sts) {
        this.open_sts = open_sts;
    }

    public int getO2o_open_goods() {
        return o2o_open_goods;
    }

    public void setO2o_open_goods(int o2o_open_goods) {
        this.o2o_open_goods = o2o_open_goods;
    }

    public int getShopping_goods() {
        return shopping_goods;
    }

    public void setShopping_goods(int shopping_goods) {
        this.shopping_goods = shopping_goods;
    }

    public int getShop_shopping_cart() {
        return shop_shopping_cart;
    }

    public void setShop_shopping_cart(int shop_shopping_cart) {
        this.shop_shopping_cart = shop_shopping_cart;
    }

    public String getWeibo_goods_price() {
        return weibo_goods_price;
    }

    public void setWeibo_goods_price(String weibo_goods_price) {
        this.weibo_goods_price = weibo_goods_price;
    }

    public int getWeibo_red_price() {
        return weibo_red_price;
    }

    public void setWeibo_red_price(int weibo_red_price) {
        this.weibo_red_price = weibo_red_price;
    }

    public String getWeibo_weixin_price() {
        return weibo_weixin_price;
    }

    public void setWeibo_weixin_price(String weibo_weixin_price) {
        this.weibo_weixin_price = weibo_weixin_price;
    }

    public String getWeibo_photo_price() {
        return weibo_photo_price;
    }

    public void setWeibo_photo_price(String weibo_photo_price) {
        this.weibo_photo_price = weibo_photo_price;
    }

    public int getIs_classify() {
        return is_classify;
    }

    public void setIs_classify(int is_classify) {
        this.is_classify = is_classify;
    }

    public int getLogin_send_score() {
        return login_send_score;
    }

    public void setLogin_send_score(int login_send_score) {
        this.login_send_score = login_send_score;
    }

    public int getPay_interval() {
        return pay_interval;
    }

    public void setPay_interval(int pay_interval) {
        this.pay_interval = pay_interval;
    }

    public int getLive_pay_time() {
        return live_pay_time;
    }

    public void setLive_pay_time(int live_pay_time) {
        this.live_pay_time = live_pay_time;
    }

    public int getAuto_login() {
        return auto_login;
    }

    public void setAuto_login(int auto_login) {
        this.auto_login = auto_login;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public int getFamily_join() {
        return family_join;
    }

    public void setFamily_join(int family_join) {
        this.family_join = family_join;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    /**
     * Declared static, so it can be created without an enclosing THomeLiveInitData instance. That
     * lets it be built on its own and passed to setVersion.
     */
    public static class VersionBean {

        /**
         * Kept as text, so comparing it to another version string is left to the reader.
         */
        private String serverVersion;
        /**
         * has_upgrade and hasfile are separate ints; nothing here requires one when the other is
         * set.
         */
        private int has_upgrade;
        private int hasfile;

        public String getServerVersion() {
            return serverVersion;
        }

        public void setServerVersion(String serverVersion) {
            this.serverVersion = serverVersion;
        }

        public int getHas_upgrade() {
            return has_upgrade;
        }

        public void setHas_upgrade(int has_upgrade) {
            this.has_upgrade = has_upgrade;
        }

        public int getHasfile() {
            return hasfile;
        }

        public void setHasfile(int hasfile) {
            this.hasfile = hasfile;
        }
    }

    /**
     * Sixteen independent String slots, each read and written only through its own accessor pair.
     * Any of them may be null while others are set.
     */
    public static class H5UrlBean {

        /**
         * Each URL is stored verbatim; no scheme or format check happens here.
         */
        private String url_about_we;
        private String url_user_order;
        private String url_podcast_order;
        private String url_help_feedback;
        private String url_goods_income;
        private String url_my_grades;
        private String url_auction_agreement;
        private String url_auction_record;
        private String url_shop_home;
        private String url_user_goods;
        private String url_shopping_cart;
        private String url_pai_income;
        private String url_user_pai;
        private String url_tree_index;
        private String url_podcast_pai;
        private String url_podcast_goods;

        public String getUrl_about_we() {
            return url_about_we;
        }

        public void setUrl_about_we(String url_about_we) {
            this.url_about_we = url_about_we;
        }

        public String getUrl_user_order() {
            return url_user_order;
        }

        public void setUrl_user_order(String url_user_order) {
            this.url_user_order = url_user_order;
        }

        public String getUrl_podcast_order() {
            return url_podcast_order;
        }

        public void setUrl_podcast_order(String url_podcast_order) {
            this.url_podcast_order = url_podcast_order;
        }

        public String getUrl_help_feedback() {
            return url_help_feedback;
        }

        public void setUrl_help_feedback(String url_help_feedback) {
            this.url_help_feedback = url_help_feedback;
        }

        public String getUrl_goods_income() {
            return url_goods_income;
        }

        public void setUrl_goods_income(String url_goods_income) {
            this.url_goods_income = url_goods_income;
        }

        public String getUrl_my_grades() {
            return url_my_grades;
        }

        public void setUrl_my_grades(String url_my_grades) {
            this.url_my_grades = url_my_grades;
        }

        public String getUrl_auction_agreement() {
            return url_auction_agreement;
        }

        public void setUrl_auction_agreement(String url_auction_agreement) {
            this.url_auction_agreement = url_auction_agreement;
        }

        public String getUrl_auction_record() {
            return url_auction_record;
        }

        public void setUrl_auction_record(String url_auction_record) {
            this.url_auction_record = url_auction_record;
        }

        public String getUrl_shop_home() {
            return url_shop_home;
        }

        public void setUrl_shop_home(String url_shop_home) {
            this.url_shop_home = url_shop_home;
        }

        public String getUrl_user_goods() {
            return url_user_goods;
        }

        public void setUrl_user_goods(String url_user_goods) {
            this.url_user_goods = url_user_goods;
        }

        public String getUrl_shopping_cart() {
            return url_shopping_cart;
        }

        public void setUrl_shopping_cart(String url_shopping_cart) {
            this.url_shopping_cart = url_shopping_cart;
        }

        public String getUrl_pai_income() {
            return url_pai_income;
        }

        public void setUrl_pai_income(String url_pai_income) {
            this.url_pai_income = url_pai_income;
        }

        public String getUrl_user_pai() {
            return url_user_pai;
        }

        public void setUrl_user_pai(String url_user_pai) {
            this.url_user_pai = url_user_pai;
        }

        public String getUrl_tree_index() {
            return url_tree_index;
        }

        public void setUrl_tree_index(String url_tree_index) {
            this.url_tree_index = url_tree_index;
        }

        public String getUrl_podcast_pai() {
            return url_podcast_pai;
        }

        public void setUrl_podcast_pai(String url_podcast_pai) {
            this.url_podcast_pai = url_podcast_pai;
        }

        public String getUrl_podcast_goods() {
            return url_podcast_goods;
        }

        public void setUrl_podcast_goods(String url_podcast_goods) {
            this.url_podcast_goods = url_podcast_goods;
        }
    }

    /**
     * Static nested holder of five location Strings. Its city is separate from the outer class's
     * city field.
     */
    public static class IpInfoBean {

        /**
         * Kept as a String, so both IPv4 and IPv6 text fit; nothing here parses it.
         */
        private String ip;
        private String country;
        private String province;
        private String city;
        private String district;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }

    /**
     * Same two-String shape as MusicClassifiedBean, but a separate type. The two cannot be
     * assigned to each other's list fields.
     */
    public static class VideoClassifiedBean {

        /**
         * Held as a String, so id comparisons are textual: "02" and "2" count as different ids.
         */
        private String classified_id;
        private String title;

        public String getClassified_id() {
            return classified_id;
        }

        public void setClassified_id(String classified_id) {
            this.classified_id = classified_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Six independent Strings per tab. Nothing enforces a unique tab_id across the list held in
     * app_tabbar.
     */
    public static class AppTabbarBean {

        private String tab_id;
        private String tab_text;
        /**
         * The three icon fields are set and read separately. A tab may have a normal icon while
         * the selected ones stay null.
         */
        private String tab_normal_icon;
        private String tab_select_icon;
        private String tab_select2_icon;
        /**
         * A String, like the outer app_tabbar_type. Equality checks between them must use equals
         * rather than ==.
         */
        private String tab_type;

        public String getTab_id() {
            return tab_id;
        }

        public void setTab_id(String tab_id) {
            this.tab_id = tab_id;
        }

        public String getTab_text() {
            return tab_text;
        }

        public void setTab_text(String tab_text) {
            this.tab_text = tab_text;
        }

        public String getTab_normal_icon() {
            return tab_normal_icon;
        }

        public void setTab_normal_icon(String tab_normal_icon) {
            this.tab_normal_icon = tab_normal_icon;
        }

        public String getTab_select_icon() {
            return tab_select_icon;
        }

        public void setTab_select_icon(String tab_select_icon) {
            this.tab_select_icon = tab_select_icon;
        }

        public String getTab_select2_icon() {
            return tab_select2_icon;
        }

        public void setTab_select2_icon(String tab_select2_icon) {
            this.tab_select2_icon = tab_select2_icon;
        }

        public String getTab_type() {
            return tab_type;
        }

        public void setTab_type(String tab_type) {
            this.tab_type = tab_type;
        }
    }

    /**
     * A static nested type with the same fields as VideoClassifiedBean, kept as its own class so
     * each list stays typed on its own.
     */
    public static class MusicClassifiedBean {

        private String classified_id;
        private String title;

        public String getClassified_id() {
            return classified_id;
        }

        public void setClassified_id(String classified_id) {
            this.classified_id = classified_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry of the listmsg list. The int type is read as a number, while desc and fonts_color
     * are free-form Strings with no format check.
     */
    public static class ListmsgBean {
        private int type;
        private String desc;
        /**
         * The colour is stored as raw text, like statusbar_color, and returned unchanged.
         */
        private String fonts_color;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getFonts_color() {
            return fonts_color;
        }

        public void setFonts_color(String fonts_color) {
            this.fonts_color = fonts_color;
        }
    }

}
