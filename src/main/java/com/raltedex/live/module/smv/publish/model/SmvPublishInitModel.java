/*
 * Publish-setup response holding comment-restriction options, share info, sign text and two int
 * settings.
 */
package com.raltedex.live.module.smv.publish.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SmvPublishInitModel extends BaseResponse
{
    /**
     * Each entry pairs a restriction value with its text.
     */
    private List<RestrictBean> comment_restrict_list;
    /**
     * Plain ints; this class gives no meaning to particular values.
     */
    private int is_need_content;

    private SmvShareInfoModel share_info;
    private int show_goods;
    private String sign;

    public List<RestrictBean> getComment_restrict_list()
    {
        return comment_restrict_list;
    }

    public int getIs_need_content()
    {
        return is_need_content;
    }

    public SmvShareInfoModel getShare_info()
    {
        return share_info;
    }

    public int getShow_goods()
    {
        return show_goods;
    }

    public String getSign()
    {
        return sign;
    }

    public void setComment_restrict_list(List<RestrictBean> comment_restrict_list)
    {
        this.comment_restrict_list = comment_restrict_list;
    }

    public void setIs_need_content(int is_need_content)
    {
        this.is_need_content = is_need_content;
    }


    public void setShare_info(SmvShareInfoModel share_info)
    {
        this.share_info = share_info;
    }

    public void setShow_goods(int show_goods)
    {
        this.show_goods = show_goods;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

}
