/*
 * Holds one user's profile, balance, count and feature-switch values as plain serializable fields,
 * and extends b_2, whose overridden getTarget receives the nickname. Most members only get and set
 * fields. The logic sits in a few places: the diamond and coin balances can be checked with
 * canDiamondsPay or canCoinsPay before payDiamonds or payCoins subtracts from them, and both
 * subtractions stop at zero. getShowId chooses between the lucky number and the id, and
 * getNick_nameFormat builds the nickname-with-colon text once and then caches it. equals matches
 * this type or UserModel by user_id alone.
 */
package com.raltedex.module_live.model;

import android.text.TextUtils;

import com.raltedex.live.module.common.model.UserModel;
import com.mcxtzhang.indexlib.b.a.b_2;

import java.io.Serializable;
import java.util.Map;

public class UserSortModel extends b_2 implements Serializable {
    /**
     * An explicit value stops Java serialization from computing one from the class shape, so
     * adding or removing fields does not by itself make serialized instances incompatible.
     */
    static final long serialVersionUID = 0;

    /**
     * Starts as an empty string, and setUser_id ignores null, so when set through the setter this
     * field is never null and equals can call user_id.equals safely.
     */
    private String user_id = "";
    /**
     * Only a value above zero changes what getShowId returns; zero or a negative number leaves the
     * user id in place.
     */
    private int luck_num;
    private String nick_name;
    /**
     * Cache filled on first call to getNick_nameFormat; it stays null until then unless set
     * directly.
     */
    private String nick_nameFormat;
    private String signature;
    private int sex;
    private int login_type;
    private String city;
    private String province;
    private String emotional_state;
    private String birthday;
    private int is_authentication;
    private String job;
    private int is_edit_sex;
    private long focus_count;
    private String head_image;
    private long fans_count;
    private long ticket;
    private long useable_ticket;
    private int user_level;
    private long use_diamonds;
    private long diamonds;
    private String v_type;
    private String v_icon;
    private String v_explain;
    private String home_url;
    private int follow_id;
    private long video_count;
    private int is_agree;
    private int is_remind;
    /**
     * Starts at -1, so a reader can tell it apart from an explicit 0 passed to setSort_num.
     */
    private int sort_num = -1;
    private int is_vip;
    private String vip_expire_time;
    private long coin;
    private int show_user_order;
    private int user_order;
    private int show_user_pai;
    private int user_pai;
    private int show_podcast_order;
    private int podcast_order;
    private int show_podcast_pai;
    private int podcast_pai;
    private int show_podcast_goods;
    private int podcast_goods;
    private int shopping_cart;
    private int show_shopping_cart;
    private int open_podcast_goods;
    private int shop_goods;
    private int is_show_shop;
    private int society_id;
    private String society_name;
    private int society_chieftain;
    private int gh_status;
    private int show_svideo;
    private String n_svideo_count;
    private String n_fans_count;
    private String n_focus_count;
    private String n_use_diamonds;
    private String my_contribution_msg;

    private String like_svideo_count;

    public int getUser_pai() {
        return user_pai;
    }

    public void setUser_pai(int user_pai) {
        this.user_pai = user_pai;
    }

    /**
     * Overrides the superclass hook with the nickname, returned exactly as stored, including null
     * when no nickname was set.
     */
    @Override
    public String getTarget() {
        return nick_name;
    }
    /**
     * Always returns 0 for this model, whatever its fields hold.
     */
    @Override
    public int getTagIcon() {
        return 0;
    }
    /**
     * Because the class is Serializable, any map stored here must itself be serializable at
     * runtime, or writing the object out throws NotSerializableException.
     */
    private Map<String, String> item;

    /**
     * Affordability test only, with no side effect: an equal balance counts as enough, so a
     * balance of 100 can pay 100 but not 101. payDiamonds does not call this, so callers check
     * first when an overdraft must be refused.
     */
    public boolean canDiamondsPay(long diamonds)
    {
        if (this.diamonds >= diamonds) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same test as canDiamondsPay but against the coin balance: a coin value of 20 can pay 20, and
     * a cost of 0 or less always passes.
     */
    public boolean canCoinsPay(long coins)
    {
        if (this.coin >= coins) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Subtracts a spend from the local diamond balance without checking canDiamondsPay first.
     */
    public void payDiamonds(long diamonds)
    {
        // Zero or negative amounts are ignored, so a negative argument can never add diamonds.
        if (diamonds > 0) {
            this.diamonds -= diamonds;

            // The balance stops at zero instead of going negative: holding 30 and paying 50 leaves
            // 0, not -20.
            if (this.diamonds < 0) {
                this.diamonds = 0;
            }
        }
    }

    /**
     * Mirror of payDiamonds for the coin field, with the same rules: amounts of zero or less do
     * nothing, and the result is clamped at zero, so holding 5 and paying 8 leaves 0.
     */
    public void payCoins(long coins)
    {
        if (coins > 0) {
            this.coin -= coins;

            if (this.coin < 0) {
                this.coin = 0;
            }
        }
    }

    public String getDigg_count() {
        return digg_count;
    }

    public void setDigg_count(String digg_count) {
        this.digg_count = digg_count;
    }

    private String digg_count;

    public Map<String, String> getItem() {
        return item;
    }

    public void setItem(Map<String, String> item) {
        this.item = item;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public int getSort_num() {
        return sort_num;
    }

    /**
     * Built lazily and then cached, so a later setNick_name does not change the returned text;
     * passing null to setNick_nameFormat forces a rebuild on the next call.
     */
    public String getNick_nameFormat() {
        if(nick_nameFormat == null){
            // Appends a full-width colon: the nickname Ann gives "Ann：", and a null nickname gives
            // the text null followed by the colon.
            nick_nameFormat = nick_name + "：";
        }
        return nick_nameFormat;
    }

    public void setNick_nameFormat(String nick_nameFormat) {
        this.nick_nameFormat = nick_nameFormat;
    }


    public String getUser_id() {
        return user_id;
    }

    // A lucky number, when set, is shown instead of the user id
    public String getShowId()
    {
        // With luck_num 8888 the result is "8888"; with luck_num 0 the result is user_id
        // unchanged, which may be the empty string.
        String result = user_id;
        if (luck_num > 0)
        {
            result = String.valueOf(luck_num);
        }

        return result;

    }

    public int getLuck_num() {
        return luck_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSignature() {
        return signature;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIs_authentication() {
        return is_authentication;
    }

    public String getJob() {
        return job;
    }

    public int getIs_edit_sex() {
        return is_edit_sex;
    }

    public String getHead_image() {
        return head_image;
    }


    public long getTicket() {
        return ticket;
    }

    public int getUser_level() {
        return user_level;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public String getV_type() {
        return v_type;
    }

    public String getV_icon() {
        return v_icon;
    }

    public String getV_explain() {
        return v_explain;
    }


    public int getFollow_id() {
        return follow_id;
    }

    public long getVideo_count() {
        return video_count;
    }


    public long getFans_count() {
        return fans_count;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public long getFocus_count() {
        return focus_count;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public long getCoin() {
        return coin;
    }

    /**
     * Equality rests only on user_id, and it accepts either this class or UserModel as the other
     * side, so a UserModel with the same id counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if(o == null)
        {
            return false;
        }

        if(!(o instanceof UserModel) && !(o instanceof UserSortModel))
        {
            return false;
        }

        // An empty id never equals anything, not even this same instance, so objects without an id
        // are all treated as distinct.
        if(TextUtils.isEmpty(user_id))
        {
            return false;
        }

        // The cast follows the instanceof check above: a UserSortModel is read directly, and
        // anything else must be a UserModel. A null id on the other side simply makes
        // String.equals return false.
        String otherId = o instanceof UserSortModel ? ((UserSortModel)o).getUser_id() : ((UserModel)o).getUser_id();
        if(user_id.equals(otherId))
        {
            return true;
        }else
        {
            return false;
        }
    }

    public int getIs_agree() {
        return is_agree;
    }

    /**
     * Lists most fields in declaration order and includes the item map's own toString; digg_count,
     * age and like_svideo_count are not part of the text.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "user_id='" + user_id + '\'' +
                ", luck_num=" + luck_num +
                ", nick_name='" + nick_name + '\'' +
                ", signature='" + signature + '\'' +
                ", sex=" + sex +
                ", login_type=" + login_type +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", emotional_state='" + emotional_state + '\'' +
                ", birthday='" + birthday + '\'' +
                ", is_authentication=" + is_authentication +
                ", job='" + job + '\'' +
                ", is_edit_sex=" + is_edit_sex +
                ", focus_count=" + focus_count +
                ", head_image='" + head_image + '\'' +
                ", fans_count=" + fans_count +
                ", ticket=" + ticket +
                ", useable_ticket=" + useable_ticket +
                ", user_level=" + user_level +
                ", use_diamonds=" + use_diamonds +
                ", diamonds=" + diamonds +
                ", v_type='" + v_type + '\'' +
                ", v_icon='" + v_icon + '\'' +
                ", v_explain='" + v_explain + '\'' +
                ", home_url='" + home_url + '\'' +
                ", item=" + item +
                ", follow_id=" + follow_id +
                ", video_count=" + video_count +
                ", is_agree=" + is_agree +
                ", is_remind=" + is_remind +
                ", nick_nameFormat='" + nick_nameFormat + '\'' +
                ", sort_num=" + sort_num +
                ", is_vip=" + is_vip +
                ", vip_expire_time='" + vip_expire_time + '\'' +
                ", coin=" + coin +
                ", show_user_order=" + show_user_order +
                ", user_order=" + user_order +
                ", show_user_pai=" + show_user_pai +
                ", user_pai=" + user_pai +
                ", show_podcast_order=" + show_podcast_order +
                ", podcast_order=" + podcast_order +
                ", show_podcast_pai=" + show_podcast_pai +
                ", podcast_pai=" + podcast_pai +
                ", show_podcast_goods=" + show_podcast_goods +
                ", podcast_goods=" + podcast_goods +
                ", shopping_cart=" + shopping_cart +
                ", show_shopping_cart=" + show_shopping_cart +
                ", open_podcast_goods=" + open_podcast_goods +
                ", shop_goods=" + shop_goods +
                ", is_show_shop=" + is_show_shop +
                ", society_id=" + society_id +
                ", society_name='" + society_name + '\'' +
                ", society_chieftain=" + society_chieftain +
                ", gh_status=" + gh_status +
                ", show_svideo=" + show_svideo +
                ", n_svideo_count=" + n_svideo_count +
                ", n_fans_count='" + n_fans_count + '\'' +
                ", n_focus_count='" + n_focus_count + '\'' +
                ", n_use_diamonds='" + n_use_diamonds + '\'' +
                ", my_contribution_msg='" + my_contribution_msg + '\'' +
                '}';
    }

    /**
     * Null is ignored and keeps the previous id, which preserves the non-null user_id that equals
     * and getShowId rely on; an empty string is still accepted.
     */
    public void setUser_id(String user_id) {
        if(user_id != null) {
            this.user_id = user_id;
        }
    }

    public void setLuck_num(int luck_num) {
        this.luck_num = luck_num;
    }

    /**
     * Returns this so calls can be chained, but it does not clear the cached nick_nameFormat, so a
     * format that was already built keeps the old name.
     */
    public UserSortModel setNick_name(String nick_name) {
        this.nick_name = nick_name;
        return this;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }


    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    /**
     * Negative input is stored as 0, which matches the zero floor kept by payDiamonds, so -5
     * becomes 0.
     */
    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds < 0 ? 0 : diamonds;
    }

    public void setV_type(String v_type) {
        this.v_type = v_type;
    }

    public void setV_icon(String v_icon) {
        this.v_icon = v_icon;
    }

    public void setV_explain(String v_explain) {
        this.v_explain = v_explain;
    }


    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public void setVideo_count(long video_count) {
        this.video_count = video_count;
    }


    public void setFans_count(long fans_count) {
        this.fans_count = fans_count;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public void setFocus_count(long focus_count) {
        this.focus_count = focus_count;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setVip_expire_time(String vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    /**
     * Unlike setDiamonds, a negative value is stored as given; canCoinsPay then fails for any
     * positive cost until the balance is raised.
     */
    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getUseable_ticket() {
        return useable_ticket;
    }

    public void setUseable_ticket(long useable_ticket) {
        this.useable_ticket = useable_ticket;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public String getEmotional_state() {
        return emotional_state;
    }

    public void setEmotional_state(String emotional_state) {
        this.emotional_state = emotional_state;
    }

    public String getN_focus_count() {
        return n_focus_count;
    }

    public void setN_focus_count(String n_focus_count) {
        this.n_focus_count = n_focus_count;
    }

    public String getMy_contribution_msg() {
        return my_contribution_msg;
    }

    public void setMy_contribution_msg(String my_contribution_msg) {
        this.my_contribution_msg = my_contribution_msg;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    private String age;

    public long getUse_diamonds() {
        return use_diamonds;
    }

    public void setUse_diamonds(long use_diamonds) {
        this.use_diamonds = use_diamonds;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public void setIs_authentication(int is_authentication) {
        this.is_authentication = is_authentication;
    }

    public void setIs_edit_sex(int is_edit_sex) {
        this.is_edit_sex = is_edit_sex;
    }

    public String getHome_url() {
        return home_url;
    }

    public void setHome_url(String home_url) {
        this.home_url = home_url;
    }


    public String getN_fans_count() {
        return n_fans_count;
    }

    public void setN_fans_count(String n_fans_count) {
        this.n_fans_count = n_fans_count;
    }

    public String getN_use_diamonds() {
        return n_use_diamonds;
    }

    public void setN_use_diamonds(String n_use_diamonds) {
        this.n_use_diamonds = n_use_diamonds;
    }


    public int getShow_user_order() {
        return show_user_order;
    }

    public void setShow_user_order(int show_user_order) {
        this.show_user_order = show_user_order;
    }

    public int getUser_order() {
        return user_order;
    }

    public void setUser_order(int user_order) {
        this.user_order = user_order;
    }

    public int getShow_user_pai() {
        return show_user_pai;
    }

    public void setShow_user_pai(int show_user_pai) {
        this.show_user_pai = show_user_pai;
    }

    public int getShow_podcast_order() {
        return show_podcast_order;
    }

    public void setShow_podcast_order(int show_podcast_order) {
        this.show_podcast_order = show_podcast_order;
    }

    public int getPodcast_order() {
        return podcast_order;
    }

    public void setPodcast_order(int podcast_order) {
        this.podcast_order = podcast_order;
    }

    public int getShow_podcast_pai() {
        return show_podcast_pai;
    }

    public void setShow_podcast_pai(int show_podcast_pai) {
        this.show_podcast_pai = show_podcast_pai;
    }

    public int getPodcast_pai() {
        return podcast_pai;
    }

    public void setPodcast_pai(int podcast_pai) {
        this.podcast_pai = podcast_pai;
    }

    public int getShow_podcast_goods() {
        return show_podcast_goods;
    }

    public void setShow_podcast_goods(int show_podcast_goods) {
        this.show_podcast_goods = show_podcast_goods;
    }

    public int getPodcast_goods() {
        return podcast_goods;
    }

    public void setPodcast_goods(int podcast_goods) {
        this.podcast_goods = podcast_goods;
    }

    public int getShopping_cart() {
        return shopping_cart;
    }

    public void setShopping_cart(int shopping_cart) {
        this.shopping_cart = shopping_cart;
    }

    public int getOpen_podcast_goods() {
        return open_podcast_goods;
    }

    public void setOpen_podcast_goods(int open_podcast_goods) {
        this.open_podcast_goods = open_podcast_goods;
    }

    public int getShow_shopping_cart() {
        return show_shopping_cart;
    }

    public void setShow_shopping_cart(int show_shopping_cart) {
        this.show_shopping_cart = show_shopping_cart;
    }

    public int getShop_goods() {
        return shop_goods;
    }

    public void setShop_goods(int shop_goods) {
        this.shop_goods = shop_goods;
    }

    public int getIs_show_shop() {
        return is_show_shop;
    }

    public void setIs_show_shop(int is_show_shop) {
        this.is_show_shop = is_show_shop;
    }

    public int getSociety_id() {
        return society_id;
    }

    public void setSociety_id(int society_id) {
        this.society_id = society_id;
    }

    public String getSociety_name() {
        return society_name;
    }

    public void setSociety_name(String society_name) {
        this.society_name = society_name;
    }

    public int getSociety_chieftain() {
        return society_chieftain;
    }

    public void setSociety_chieftain(int society_chieftain) {
        this.society_chieftain = society_chieftain;
    }

    public int getGh_status() {
        return gh_status;
    }

    public void setGh_status(int gh_status) {
        this.gh_status = gh_status;
    }

    public int getShow_svideo() {
        return show_svideo;
    }

    public void setShow_svideo(int show_svideo) {
        this.show_svideo = show_svideo;
    }

    public String getN_svideo_count() {
        return n_svideo_count;
    }

    public void setN_svideo_count(String n_svideo_count) {
        this.n_svideo_count = n_svideo_count;
    }

    public String getLike_svideo_count() {
        return like_svideo_count;
    }

    public void setLike_svideo_count(String like_svideo_count) {
        this.like_svideo_count = like_svideo_count;
    }
}
