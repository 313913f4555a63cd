/*
 * Binds the mixed question feed on top of EasyMultiItemAdapter, which compares items with
 * TAskItemBean.DIFF_CALLBACK. Types 1, 2 and 4 share a common block: title, view count, time and
 * their icons. Each then adds content, head icon or picture as its layout allows. Type 10 is an ad
 * row, cast to TAskAdItemBean and drawn as a horizontal strip of image views. The adapter is the
 * click listener of every ad image, which finds its AdEntity through the R.id.img_tag tag. The
 * static reportAskItem sends a list-item event with the action name it is given.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.ad.AdJumper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.commentsdk.widget.RoundedCornerTransformation;
import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.housekeeper.newask.bean.TAskAdItemBean;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyMultiItemAdapter;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

/**
 * 问答 - 首页UGC适配器
 */
public class TAskIndexListAdapter extends EasyMultiItemAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder>
        implements View.OnClickListener {

    private final RequestOptions mCircleRequestOptions;
    private final RequestOptions mRoundRequestOptions;

    public TAskIndexListAdapter(Context context) {
        super(TAskMainItemBean.TAskItemBean.DIFF_CALLBACK, 0);
        addItemType(1, R.layout.ask_mian_list_new_item1);
        addItemType(4, R.layout.ask_mian_list_new_item4);
        addItemType(2, R.layout.ask_mian_list_new_item2);
        addItemType(10, R.layout.ask_item_common_scroll_parent);
        mCircleRequestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_head_photo_default)
                .transform(new CircleCrop());
        mRoundRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)
                .error(R.drawable.ask_main_image_bg_corner);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TAskMainItemBean.TAskItemBean item) {
        // Type 10 uses the ad layout, so the shared title and count block runs only for the
        // question types.
        if (item.getItemType() != 10) {
            holder.setText(R.id.tv_ask_title, item.subject + "");
            // Despite its id, tv_answner_nums shows createTime here. The dot's flag is the AND of
            // the time and view flags, so the dot follows both labels.
            holder.setText(R.id.tv_view_nums, item.getViewNums() + "");
            holder.setText(R.id.tv_answner_nums, item.createTime + "");
            holder.setGone(R.id.tv_view_nums, item.isViewsVisible());
            holder.setGone(R.id.tv_answner_nums, item.isTimeVisible());
            holder.setGone(R.id.tv_ask_point, item.isTimeVisible() && item.isViewsVisible());

            // Bounds must be set because setCompoundDrawables draws nothing without them. The time
            // icon also gets 6dp of padding, while the view-count icon gets none here.
            Drawable drawableAnswer = mContext.getResources().getDrawable(R.drawable.ask_question_time);
            drawableAnswer.setBounds(0, 0, drawableAnswer.getMinimumWidth(), drawableAnswer.getMinimumHeight());
            TextView tvReplyNums = (TextView) holder.getView(R.id.tv_answner_nums);

            tvReplyNums.setCompoundDrawablePadding(StringUtils.dpToPx(mContext, 6));
            tvReplyNums.setCompoundDrawables(drawableAnswer, null, null, null);

            Drawable drawableSee = mContext.getResources().getDrawable(R.drawable.ask_icon_ask_view_nums);
            drawableSee.setBounds(0, 0, drawableSee.getMinimumWidth(), drawableSee.getMinimumHeight());
            TextView tvViewNums = (TextView) holder.getView(R.id.tv_view_nums);
            tvViewNums.setCompoundDrawables(drawableSee, null, null, null);

            // The flag is stored on the bean, so it is set on the item's first bind and stays set
            // on every later bind or recycle.
            if (!item.isHasUpload()) {
                item.setHasUpload(true);
            }
        }
        switch (item.getItemType()) {
            case 1:
                // All three views start hidden, so a recycled holder shows none of the previous
                // item's content. Content and header return only when askContent is non-empty, and
                // the picture also needs a non-empty fisrtImage.
                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                holder.setGone(R.id.img_ask_main_pic, false);
                if (!TextUtils.isEmpty(item.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);
                    holder.setText(R.id.tv_ask_content, item.askContent + "");
                    holder.setText(R.id.tv_ask_name, item.nickname + "");
                    final THeadView thv = (THeadView) holder.getView(R.id.img_ask_head_icon);
                    thv.setIdentify(item);
                    if (!TextUtils.isEmpty(item.fisrtImage)) {
                        holder.setVisible(R.id.img_ask_main_pic, true);
                        Glide.with(mContext).load(item.fisrtImage).apply(mRoundRequestOptions).into((ImageView) holder.getView(R.id.img_ask_main_pic));
                    }
                    holder.setGone(R.id.img_ask_tag, item.isGoneUserStatusIcon());
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(item.getUserStatusIcon());
                    // This runs after the setVisible above, so the header row's final state comes
                    // from isAnswer().
                    holder.setGone(R.id.ll_ask_tag_top, item.isAnswer());
                }
                break;
            // Same as type 1 but without a picture view.
            case 2:
                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                if (!TextUtils.isEmpty(item.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);
                    holder.setText(R.id.tv_ask_content, item.askContent + "");
                    holder.setText(R.id.tv_ask_name, item.nickname + "");
                    final THeadView thvAnwStaffer = (THeadView) holder.getView(R.id.img_ask_head_icon);
                    thvAnwStaffer.setIdentify(item);
                    holder.setGone(R.id.img_ask_tag, item.isGoneUserStatusIcon());
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(item.getUserStatusIcon());
                    holder.setGone(R.id.ll_ask_tag_top, item.isAnswer());
                }
                break;
            case 4:
                // Type 4 always shows the picture and hands fisrtImage to Glide as is. A failed
                // load leaves the corner drawable from mRoundRequestOptions.
                holder.setVisible(R.id.img_ask_main_pic, true);
                Glide.with(mContext).load(item.fisrtImage).apply(mRoundRequestOptions).into((ImageView) holder.getView(R.id.img_ask_main_pic));
                break;
            case 10:
                // Any type-10 item must be a TAskAdItemBean, or this cast throws
                // ClassCastException.
                TAskAdItemBean adEntity = (TAskAdItemBean) item;
                bindIndexAskAdHolder(holder, adEntity);
                break;
        }
    }

    /**
     * Builds a new strip on each bind. Each ad gets one ImageView only if its first picture has a
     * positive width and height. When adEntities is null, only the title is set and the scroll
     * view is left untouched.
     */
    private void bindIndexAskAdHolder(BaseViewHolder holder, TAskAdItemBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        if (bean.adEntities != null) {
            HorizontalScrollView scrollView = (HorizontalScrollView) holder.getView(R.id.scroll_container);
            LinearLayoutCompat compat = new LinearLayoutCompat(mContext);
            for (AdEntity entity : bean.adEntities) {
                List<AdPicture> pics = entity.getPics();
                if (pics != null && pics.size() > 0) {
                    AdPicture picture = pics.get(0);
                    if (picture.getWidth() > 0 && picture.getHeight() > 0) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setTag(R.id.img_tag, entity);
                        // LinearLayoutCompat gives each added child its own default LayoutParams,
                        // which is why updateView can cast them to
                        // LinearLayoutCompat.LayoutParams.
                        compat.addView(imageView);
                        imageView.setOnClickListener(this);
                    }
                }
            }
            // This is set whenever the list is non-null, even if no picture qualified and the
            // strip is empty.
            bean.isReportAd = true;
            // A HorizontalScrollView accepts only one direct child. The strip left from a recycled
            // holder must be removed before adding the new one, or addView throws
            // IllegalStateException.
            if (scrollView.getChildCount() > 0) {
                scrollView.removeAllViews();
            }
            scrollView.addView(compat);
            updateView(bean.adEntities, compat);
        }
    }

    /**
     * Only fragments that are TAskBasePageListFragment report; any other fragment is ignored. The
     * position is sent as text, and a null page title becomes "null".
     */
    public static void reportAskItem(Fragment fragment,String action, View view, TAskMainItemBean.TAskItemBean bean,int position) {
        if (fragment instanceof TAskBasePageListFragment) {
            AppWidgetEvent.build()
                    .setEventName(action)
                    .setPageUid(fragment.getClass())
                    .setWidgetIndex(position + "")
                    .setPageTitle(((TAskBasePageListFragment) fragment).getPageTitle() + "")
                    .setWidgetUid("list")
                    .putString("qa_type", "qa")
                    .putLong("qa_id", bean.askId)
                    .putString("qa_title", bean.subject)
                    .report();
        }
    }


    /**
     * Margins depend on the child's place in the strip. The first child gets a 15dp-dimension left
     * margin. The last gets a 12 left margin and a 15dp right margin. Middle children get 12 on
     * the left. With three children this gives left 15; left 12; left 12 and right 15. A single
     * child takes only the first branch, so it has no right margin. Every child is 140x75 dp.
     */
    private void updateView(List<AdEntity> entities, LinearLayoutCompat compat) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)
                .transform(new RoundedCornerTransformation(3));
        int childCount = compat.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child loads the picture of the ad held in its own tag, so skipped ads do not
            // shift the match.
            ImageView imageView = (ImageView) compat.getChildAt(i);
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) imageView.getLayoutParams();
            if (i == 0) {
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_15dp); // 设置左边距
            } else if (i == (childCount - 1)) {
                layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_15dp);
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_12);
            } else {
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_12);
            }
            layoutParams.height = StringUtils.dpToPx(mContext, 75);
            layoutParams.width = StringUtils.dpToPx(mContext,140);
            imageView.setLayoutParams(layoutParams);
            // Each child comes from exactly one entity, so children never outnumber entities and
            // this check passes for every child.
            if (entities != null && entities.size() > i) {
                List<AdPicture> pictures = ((AdEntity) imageView.getTag(R.id.img_tag)).getPics();
                if (pictures != null && pictures.size() > 0)
                    Glide.with(imageView).load(pictures.get(0).getPicUrl()).apply(options).into(imageView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only ad images carry the img_tag tag. The guard also stops a jump once mContext is null.
        if (v.getTag(R.id.img_tag) != null && mContext != null) {
            AdEntity adEntity = (AdEntity) v.getTag(R.id.img_tag); // 获取广告数据
            AdJumper.jump(mContext, adEntity);
            List<AdPicture> adPictures = adEntity.getPics();
            if (adPictures != null && adPictures.size() > 0) {
                AdPicture picture = adPictures.get(0);
            }
        }
    }
}
