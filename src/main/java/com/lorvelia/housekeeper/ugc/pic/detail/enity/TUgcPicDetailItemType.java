/*
 * Base for every row of the picture-detail list. Each subclass returns one constant from getType,
 * and getItemType, overridden from FlowCommonItem, passes that constant through.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.enity;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;

/**
 * 图库详情Item的类型
 */
public abstract class TUgcPicDetailItemType extends FlowCommonItem implements Serializable {

    /**
     * The constants run from 112 to 134. Two row classes sharing a value would report the same
     * item type, since getItemType returns nothing else.
     */
    public final static int TYPE_BANNER = 112;//图片Banner

    public final static int TYPE_HEAD = 113;//头

    public final static int TYPE_CONTENT = 114;//内容
    public final static int TYPE_BRANDS = 115;//商家

    public final static int TYPE_GOODS = 116;//装修好物

    public final static int TYPE_ITEM_TITLE = 117;//标题
    public final static int TYPE_SHARE = 118;//评论按钮

    public final static int TYPE_TOPIC = 119;//话题item

    public final static int TYPE_COMMENT = 120;//评论
    public final static int TYPE_ITEM_BIG_TITLE = 121;//Big文字标题

    //文章
    public final static int TYPE_ITEM_ARTICLE_HEAD = 129;//文章item
    public final static int TYPE_ITEM_ARTICLE_WEB_VIEW = 128;//文章web item

    public final static int TYPE_SOCIAL_MENTIONED = 131;//help me、特惠活动
    public final static int TYPE_LIKE_AVATAR = 130;//点赞的用户头像
    public final static int TYPE_RECOMMEND_COMPANY = 132;//推荐的商家列表
    public final static int TYPE_CASE_ARRAY = 133;//案例集
    public final static int TYPE_REFERENCE_PHOTO_LIST = 134;//参考图


    /**
     * Hands the subclass's fixed constant to FlowCommonItem callers unchanged.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    public abstract int getType();
}
