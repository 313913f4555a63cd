/*
 * Holds the response for a seller listing: BaseResponse plus a list of SellItemModel entries, a
 * paging block, a title description and two user blocks. Three static nested classes give those
 * blocks their shape. CUser holds one user's display and level fields, Page holds the current page
 * number and a has_next flag, and PoacastInfo wraps a UserModel. The outer class only stores
 * references, and nothing links cuser to podcast_info.user.
 */
package com.raltedex.shop.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class StoreSellActModel extends BaseResponse
{
    /**
     * cuser and podcast_info are separate user blocks of different types, CUser and a wrapper
     * around UserModel, so they are filled and read independently.
     */
    private CUser cuser;
    private List<SellItemModel> list;
    private Page page;
    private PoacastInfo podcast_info;
    private String title_desc;

    public CUser getCuser() {
        return cuser;
    }

    public List<SellItemModel> getList() {
        return list;
    }

    public Page getPage() {
        return page;
    }

    public PoacastInfo getPodcast_info() {
        return podcast_info;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setCuser(CUser cuser) {
        this.cuser = cuser;
    }

    public void setList(List<SellItemModel> list) {
        this.list = list;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setPodcast_info(PoacastInfo podcast_info) {
        this.podcast_info = podcast_info;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    /**
     * Flat user record in which user_id and use_ticket are ints while num, sex and user_level are
     * strings, so numeric comparisons on those strings need parsing first.
     */
    public static class CUser
    {
        private String head_image;
        private String nick_name;
        private String num;
        private String sex;
        private int use_ticket;
        private int user_id;
        private String user_level;
        private String v_icon;
        private String v_type;

        public String getHead_image() {
            return head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getNum() {
            return num;
        }

        public String getSex() {
            return sex;
        }

        public int getUse_ticket() {
            return use_ticket;
        }

        public int getUser_id() {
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

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUse_ticket(int use_ticket) {
            this.use_ticket = use_ticket;
        }

        public void setUser_id(int user_id) {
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
    }


    /**
     * has_next is an int rather than a boolean, so callers compare it against a number. Both
     * fields are package-private, so code in this package can reach them directly as well as
     * through the accessors.
     */
    public static class Page
    {
        int page;
        int has_next;

        public int getPage() {
            return page;
        }

        public int getHas_next() {
            return has_next;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setHas_next(int has_next) {
            this.has_next = has_next;
        }
    }


    /**
     * user is public and also has accessors, so it can be read or replaced either way, and a null
     * user is stored as given.
     */
    public static   class PoacastInfo
    {
        public UserModel user;

        public UserModel getUser() {
            return user;
        }
        public void setUser(UserModel user) {
            this.user = user;
        }

    }

}
