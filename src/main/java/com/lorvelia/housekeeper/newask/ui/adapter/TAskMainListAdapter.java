/*
 * Binds question rows of three item types into a paged multi-type list. The constructor passes the
 * bean's diff callback and a page index to the base adapter and registers one layout for each item
 * type (1, 4 and 2). onBindViewHolder first fills the fields shared by every row (title, counts,
 * separator), then switches on the bean's item type. Type 1 adds text, author, avatar and an
 * optional picture, type 4 adds only a picture, and type 2 adds text and author without a picture.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyMultiItemAdapter;

public class TAskMainListAdapter extends EasyMultiItemAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder> {

    private final RequestOptions mCircleRequestOptions;
    /**
     * Kept for the adapter's life and shared by the picture loads in both switch cases that show
     * an image.
     */
    private final RequestOptions mRoundRequestOptions;

    public TAskMainListAdapter(Context context, int pageIndex) {
        super(TAskMainItemBean.TAskItemBean.DIFF_CALLBACK, pageIndex);
        addItemType(1, R.layout.ask_mian_list_new_item1);
        addItemType(4, R.layout.ask_mian_list_new_item4);
        addItemType(2, R.layout.ask_mian_list_new_item2);

        mCircleRequestOptions = new RequestOptions().placeholder(R.drawable.icon_head_photo_default).transform(new CircleCrop());

        // RequestOptions是加载图片的配置项
        mRoundRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)//加载成功之前占位图
                .error(R.drawable.ask_main_image_bg_corner);//加载错误之后的错误图
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, TAskMainItemBean.TAskItemBean bean) {
        // Marks the bean on its first bind; the check keeps later binds of the same bean from
        // writing the flag again.
        if (!bean.isHasUpload()) {
            bean.setHasUpload(true);
        }
        holder.setText(R.id.tv_ask_title, bean.subject + "");
        holder.setText(R.id.tv_view_nums, bean.getPraiseNum() + "");
        holder.setText(R.id.tv_answner_nums, bean.getCommentNum() + "");
        holder.setGone(R.id.tv_view_nums, bean.isPraiseVisible());

        holder.setGone(R.id.tv_answner_nums, bean.isCommentVisible());

        // The separator between the two counts takes the AND of both visibility flags, so it
        // follows the counts only when both are flagged; praise flagged and comment not gives
        // false.
        holder.setGone(R.id.tv_ask_point, bean.isCommentVisible() && bean.isPraiseVisible());
        switch (bean.getItemType()) {
            case 1:

                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                holder.setGone(R.id.img_ask_main_pic, false);// 这个ITEM可能复用 先进行初始化
                // When askContent is empty, the row keeps only the reset state above plus the
                // title and counts; author, avatar, user tag and picture are not rebound.
                if (!TextUtils.isEmpty(bean.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);

                    holder.setText(R.id.tv_ask_content, bean.askContent + "");

                    holder.setText(R.id.tv_ask_name, bean.nickname + "");

                    ((THeadView) holder.getView(R.id.img_ask_head_icon)).setIdentify(bean);

                    if (!TextUtils.isEmpty(bean.fisrtImage)) {
                        holder.setVisible(R.id.img_ask_main_pic, true);
                        Glide.with(mContext).load(bean.fisrtImage).apply(mRoundRequestOptions).into((ImageView) holder.getView(R.id.img_ask_main_pic));
                    }

                    // 判断是否显示用户认证标识
                    holder.setGone(R.id.img_ask_tag, bean.isGoneUserStatusIcon());
                    // After this, the top tag row, set visible a few lines up, is set once more
                    // from isAnswer(), so that flag decides its final state.
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(bean.getUserStatusIcon());
                    // 顶部显示标签
                    holder.setGone(R.id.ll_ask_tag_top, bean.isAnswer());

                }
                break;
            case 4:
                // Image-only type: the picture view is made visible on every bind, and whatever
                // fisrtImage holds is passed to Glide with the shared rounded options.
                holder.setVisible(R.id.img_ask_main_pic, true);
                Glide.with(mContext).load(bean.fisrtImage).apply(mRoundRequestOptions).into((ImageView) holder.getView(R.id.img_ask_main_pic));
                break;
            case 2:
                // Same flow as type 1 without the picture: content and tag row are reset, then
                // filled only when askContent is non-empty.
                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                if (!TextUtils.isEmpty(bean.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);
                    holder.setText(R.id.tv_ask_content, bean.askContent + "");
                    holder.setText(R.id.tv_ask_name, bean.nickname + "");
                    ((THeadView) holder.getView(R.id.img_ask_head_icon)).setIdentify(bean);
                    // 判断是否显示用户认证标识
                    holder.setGone(R.id.img_ask_tag, bean.isGoneUserStatusIcon());
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(bean.getUserStatusIcon());
                    // 顶部显示标签
                    holder.setGone(R.id.ll_ask_tag_top, bean.isAnswer());
                }
                break;
        }

    }

}
