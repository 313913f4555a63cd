/*
 * Binds a paged list of question items with two registered layouts: type 6 and type 5. Both
 * branches set the title and optionally show the first image through Glide. Each branch then fills
 * its own count labels and rebuilds the layout params of the bottom include. That include sits 9dp
 * below the picture when the picture is visible. Otherwise it sits below the title for type 5 or
 * below the content text for type 6. Any other item type gets only the title.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;

import java.util.List;

public class TAskCollectNewListAdapter extends TBaseMultiItemQuickPagingAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder> {

    private final RequestOptions mCircleRequestOptions;
    /**
     * Both item types use this. The same corner drawable is shown while the image loads and stays
     * if the load fails.
     */
    private final RequestOptions mRoundRequestOptions;


    public TAskCollectNewListAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config, @Nullable List<TAskMainItemBean.TAskItemBean> data) {
        super(recyclerView, config, data);
        addItemType(6, R.layout.ask_newask_collect_item);
        addItemType(5, R.layout.ask_newask_collect_item1);
        mCircleRequestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_head_photo_default)
                .transform(new CircleCrop());
        mRoundRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)
                .error(R.drawable.ask_main_image_bg_corner);
    }

    @Override
    protected void convert(BaseViewHolder helper, TAskMainItemBean.TAskItemBean item) {
        // Appending "" turns a null subject into the text "null" rather than passing null to
        // setText.
        helper.setText(R.id.tv_ask_title, item.subject + "");
        switch (item.getItemType()) {
            case 5:
                // The picture is hidden first so a recycled holder does not keep the previous
                // item's image. It becomes visible again only when fisrtImage is non-empty.
                helper.setGone(R.id.img_collect_pic, false);
                if (!TextUtils.isEmpty(item.fisrtImage)) {
                    helper.setVisible(R.id.img_collect_pic, true);
                    Glide.with(mContext).load(item.fisrtImage).apply(mRoundRequestOptions).into((ImageView) helper.getView(R.id.img_collect_pic));
                    ((TextView) helper.getView(R.id.tv_ask_title)).setMaxLines(3);
                } else {
                    ((TextView) helper.getView(R.id.tv_ask_title)).setMaxLines(2);
                }
                helper.setText(R.id.tv_view_nums, item.getAnswerNums() + "");
                // Type 5 shows only the answer count, under tv_view_nums. The separate answer
                // label and the separator dot are always gone for this type.
                helper.setGone(R.id.tv_view_nums, item.isAnswerNumsVisible());
                helper.setGone(R.id.tv_answner_nums, false);
                helper.setGone(R.id.tv_ask_point, false);
                TextView tvViewNum = (TextView) helper.getView(R.id.tv_view_nums);

                // The drawable is fetched on every bind. setBounds is needed because
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing
                // without bounds.
                Drawable drawableAnswer = mContext.getResources().getDrawable(R.drawable.ask_words_num);
                drawableAnswer.setBounds(0, 0, drawableAnswer.getMinimumWidth(), drawableAnswer.getMinimumHeight());

                tvViewNum.setCompoundDrawables(drawableAnswer, null, null, null);

                // Fresh params are created on each bind, so a BELOW rule from the holder's
                // previous item never carries over. The 9dp margin goes through dpToPx.
                RelativeLayout.LayoutParams lpAnswer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                lpAnswer.topMargin = StringUtils.dpToPx(mContext,9);
                View bottomInclude = helper.getView(R.id.in_tab_ask_bottom);
                // This runs after the picture's visibility was set above, so the anchor follows
                // this item's fisrtImage: a non-empty image anchors to the picture, otherwise to
                // the title.
                if (helper.getView(R.id.img_collect_pic).getVisibility() == View.VISIBLE) {
                    lpAnswer.addRule(RelativeLayout.BELOW,R.id.img_collect_pic);
                }else {
                    lpAnswer.addRule(RelativeLayout.BELOW,R.id.tv_ask_title);
                }
                bottomInclude.setLayoutParams(lpAnswer);

                break;
            case 6:
                // Content and picture start gone. The content returns when askContent is
                // non-empty, prefixed with "nickname:" when a nickname exists. For example,
                // nickname "A" and content "Why?" give "A:Why?".
                helper.setGone(R.id.tv_ask_content,false);
                helper.setGone(R.id.img_collect_pic,false);
                if (!TextUtils.isEmpty(item.askContent)){
                    helper.setVisible(R.id.tv_ask_content,true);
                    if (TextUtils.isEmpty(item.nickname)){
                        helper.setText(R.id.tv_ask_content,item.askContent);
                    }else {
                        helper.setText(R.id.tv_ask_content,item.nickname+":"+item.askContent);
                    }
                }
                if (!TextUtils.isEmpty(item.fisrtImage)) {
                    helper.setVisible(R.id.img_collect_pic, true);
                    Glide.with(mContext).load(item.fisrtImage).apply(mRoundRequestOptions).into((ImageView) helper.getView(R.id.img_collect_pic));
                }
                helper.setText(R.id.tv_ask_title, item.subject + "");
                // In this layout tv_view_nums holds the praise count and tv_answner_nums holds the
                // comment count.
                helper.setText(R.id.tv_view_nums, item.getPraiseNum() + "");
                helper.setText(R.id.tv_answner_nums, item.getCommentNum() + "");
                helper.setGone(R.id.tv_view_nums, item.isPraiseVisible());
                helper.setGone(R.id.tv_answner_nums, item.isCommentVisible());
                // The separator dot is visible only when both counts are visible.
                helper.setGone(R.id.tv_ask_point, item.isPraiseVisible() && item.isCommentVisible());

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = StringUtils.dpToPx(mContext,9);
                View relativeLayout = helper.getView(R.id.in_tab_ask_bottom);
                // As in type 5, the anchor follows the picture's visibility just set. Without a
                // picture the bottom row goes below tv_ask_content.
                if (helper.getView(R.id.img_collect_pic).getVisibility() == View.VISIBLE) {
                    layoutParams.addRule(RelativeLayout.BELOW,R.id.img_collect_pic);
                }else {
                    layoutParams.addRule(RelativeLayout.BELOW,R.id.tv_ask_content);
                }
                relativeLayout.setLayoutParams(layoutParams);



                break;
        }
    }
}
