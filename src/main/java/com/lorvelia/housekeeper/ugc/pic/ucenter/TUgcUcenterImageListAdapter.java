/*
 * Binds a paging RecyclerView list of user content items and routes taps on them; items are
 * pictures, articles or one of two kinds of video, told apart by base type 1 to 4. convert fills
 * each row: it reports an item's first display, sets the collect and comment state, loads the
 * cover and sizes the tag overlay from the cover's aspect ratio clamped to 0.5–1.3. A posted
 * Runnable then rebuilds the tags and attaches the click handlers. A tap on the layout leads to
 * goDetailPage, which opens a picture pager, an article or a video screen by base type. Calling
 * isUcenterPic changes what later bindings show.
 */
package com.lorvelia.housekeeper.ugc.pic.ucenter;

import app.ugc.ContentListWidgetReporter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.inspiration.ResourceTextResolver;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;
import com.lorvelia.housekeeper.base.custom.TPictureTagLayout;
import com.lorvelia.housekeeper.base.custom.TPictureTagView;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TUgcUcenterImageListAdapter extends TBaseQuickPagingAdapter<TUgcPicShowListItemInfo, BaseViewHolder> {

    /**
     * Pixel sizes for 14, 18 and 10 dp, computed once by initpadding from the constructor's
     * context.
     */
    private int padding14;
    private int padding18;
    private int padding10;
    protected Context mContext;
    /**
     * Set only by isUcenterPic and never cleared. When set, convert hides the delete icon and
     * shows the item's tag of type 1 in the tv_ugc_pic_tag label.
     */
    private boolean mIsUcenterPic = false;

    /**
     * The context is stored before initpadding runs, because initpadding and the navigation calls
     * in this adapter use it.
     */
    public TUgcUcenterImageListAdapter(Context context, @NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int layoutResId) {
        super(recyclerView, pagingConfig, layoutResId);
        mContext = context;
        initpadding(mContext);
    }

    /**
     * Returns without doing anything for a null item or a negative position; convert passes
     * getAdapterPosition read at click time, which is negative when the row has no position.
     */
    public void goDetailPage(TUgcPicShowListItemInfo itemInfo, int postion) {
        if (itemInfo == null || postion < 0) {
            return;
        }
        // Base types other than 1–4 are ignored.
        switch (itemInfo.getBaseType()) {
            case 1:
                // Builds a list of only the picture items. The clicked index is shifted down once
                // for each non-picture item before it, so it points at the same item in the
                // filtered list. For types [2, 1, 3, 1] and a click at position 3, two earlier
                // items are skipped, so the pager opens at index 1 of [item 1, item 3].
                List<TUgcPicShowListItemInfo> dataList = new ArrayList<>();
                //当前点击的position
                int clickedPosition = postion;
                List<TUgcPicShowListItemInfo> adapterData = getData();
                for (int i = 0; i < adapterData.size(); i++) {
                    TUgcPicShowListItemInfo dataItem = adapterData.get(i);
                    // 说明是图片
                    if (dataItem.getBaseType() == 1) {
                        dataList.add(dataItem);
                    } else {
                        if (i < postion) {
                            --clickedPosition;
                        }
                    }
                }
                TPrettyDetailActivity.start(mContext, dataList, clickedPosition);
                break;
            case 2:
                // Articles are routed by integer id, while both video types below pass the id as a
                // string and differ only in the "type" extra.
                TRoute.obtain("/ugc/articleDetail")
                        .withInt("articleId", itemInfo.getId())
                        .navigation(mContext);
                break;
            case 3:
                TRoute.obtain("/video/slide")
                        .withString("videoId", itemInfo.getId() + "")
                        .withString("type", "ugc_video")
                        .withBoolean("isPlayOrigin", true)
                        .navigation(mContext);
                break;
            case 4:
                TRoute.obtain("/video/slide")
                        .withString("videoId", itemInfo.getId() + "")
                        .withString("type", "video")
                        .withBoolean("isPlayOrigin", true)
                        .navigation(mContext);
                break;
            default:
                break;
        }
    }


    /**
     * Converts the dp constants to pixels for the given context's display, so the values depend on
     * screen density.
     */
    public void initpadding(Context context) {
        padding10 = AppUtils.dpToPx(context, 10);
        padding14 = AppUtils.dpToPx(context, 14);
        padding18 = AppUtils.dpToPx(context, 18);
    }

    /**
     * Hook for subclasses; returning false hides the delete icon in convert.
     */
    protected boolean isDeleteIconVisiable() {
        return true;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their state until they
     * are bound again.
     */
    public void isUcenterPic() {
        mIsUcenterPic = true;
    }

    /**
     * Writes the resolver's text for the count into the given view, the same formatting convert
     * uses for comment counts.
     */
    protected void setViewText(TextView textView, int count) {
        String s = ResourceTextResolver.resolveText(count);
        textView.setText(s);
    }

    @Override
    protected void convert(BaseViewHolder holder, TUgcPicShowListItemInfo itemInfo) {
        Log.d("bug_refresh", "position update:" + holder.getLayoutPosition());

        if (itemInfo == null) {
            return;
        }

        //上报组件展示
        if (!itemInfo.isHadShow()) {
            // The shown flag is kept on the data item itself, so a rebinding after scrolling does
            // not report the item again.
            ContentListWidgetReporter.reportWidgetShow(TUgcUcenterPicFragment.class, itemInfo.getBaseType(),
                    itemInfo.getTitle(), itemInfo.getId());
            itemInfo.setHadShow(true);
        }

        if (!itemInfo.isHasUpload()) {
            itemInfo.setHasUpload(true);
        }

        // Exactly one of the two collect icons is visible, matching the item's collect status.
        if (itemInfo.getCollectStatus()) {
            holder.getView(R.id.iv_uncollect).setVisibility(View.GONE);
            holder.getView(R.id.iv_collected).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_uncollect).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_collected).setVisibility(View.GONE);
        }

        // Both branches set the text size because holders are reused: a row that showed a count at
        // 18sp must go back to 14sp for the plain label.
        if (itemInfo.getCommentNum() == 0) {
            TextView tv = (TextView) holder.getView(R.id.tv_comment_num);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setText("评论");
        } else {
            try {
                TextView tv = (TextView) holder.getView(R.id.tv_comment_num);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv.setText(ResourceTextResolver.resolveText(itemInfo.getCommentNum()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        holder.setText(R.id.tv_img_description, itemInfo.getTitle());
        holder.setText(R.id.tv_public_time, itemInfo.getFormatDate());
        TFixWidthImageView pictureTagBgView = ((TFixWidthImageView) holder.getView(R.id.img_tag_bg));

        // Height over width of the cover; for an 800 x 1200 cover this is 1.5. The image view
        // keeps this exact ratio, shown no taller than the clamped value the tag layout uses.
        final float ratio = 1.0f * itemInfo.getCoverHeight() / itemInfo.getCoverWidth();
        // 标签布局使用限制在 0.5~1.3 之间的比例
        float ratio1 = ratio;
        if (ratio1 > 1.3f) {
            ratio1 = 1.3f;
        } else if (ratio1 < 0.5) {
            ratio1 = 0.5f;
        }
        final float layoutRatio = ratio1;
        // Layout width is the screen width less 30 dp. With 30 dp at 90 px on a 1080 px screen it
        // is 990 px, and a clamped ratio of 1.3 gives a height of 1287 px.
        final int layoutWidth = DisplayUtils.getScreenSize(mContext)[0] - AppUtils.dpToPx(mContext, 30F);
        final int layoutHeight = (int) (layoutWidth * layoutRatio);
        // The image view gets the unclamped ratio, with 1.3 passed to it as the maximum.
        pictureTagBgView.setMaxRatio(1.3f);
        pictureTagBgView.setRatio(ratio);//比例

        //设置占位背景
        pictureTagBgView.setImageResource(R.drawable.bg_rounded_solid_rect_6dp);
        //更新背景图片
        ImageLoader.with(mContext).load(itemInfo.getCover()).roundCorner(6).into(pictureTagBgView);

        // All type indicators are hidden first so a recycled row cannot keep another type's icons;
        // the switch then turns on only those for this item's type.
        holder.setVisible(R.id.tv_img_nums, false);
        holder.setVisible(R.id.iv_article_icon, false);
        holder.setVisible(R.id.tv_video_time, false);
        holder.setVisible(R.id.iv_video_play, false);
        switch (itemInfo.getBaseType()) {
            case 1:
                holder.setVisible(R.id.tv_img_nums, true);
                holder.setText(R.id.tv_img_nums, itemInfo.getImgNum() + "图");
                // A picture count of 1 hides the count label again, so it appears only for
                // multi-image items.
                if (itemInfo.getImgNum() == 1) {
                    holder.setVisible(R.id.tv_img_nums, false);
                }
                break;
            case 2:
                holder.setVisible(R.id.iv_article_icon, true);
                break;
            case 4:
            case 3:
                holder.setVisible(R.id.tv_video_time, true);
                holder.setText(R.id.tv_video_time, itemInfo.getVideoLength());
                holder.setVisible(R.id.iv_video_play, true);
                break;
        }

        final TPictureTagLayout layout = (TPictureTagLayout) holder.getView(R.id.layout_tag_container);
        //重新设置大小
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The tag container is sized at once from the computed values, before the posted Runnable
        // sets its internal layout size.
        params.height = layoutHeight;
        params.width = layoutWidth;
        layout.setLayoutParams(params);
        final TCustomPingFangRegularTextView pictureTagBg = (TCustomPingFangRegularTextView) holder.getView(R.id.tv_ugc_pic_tag);
        // The tag work goes to the view's message queue, so it runs on the UI thread after this
        // bind returns, not during it.
        pictureTagBgView.post(new Runnable() {
            @Override
            public void run() {
                TPictureTag pictureTag;
                // When the cover is taller than the clamp allows, the first argument uses the raw
                // ratio and the second the clamped one; otherwise both use the clamped one. With a
                // width of 1000 px, a ratio of 1.5 gives (1500, 1300) and a ratio of 0.4 gives
                // (500, 500).
                if (layoutWidth * ratio > layoutWidth * layoutRatio) {
                    layout.setLayoutSize((int) (layoutWidth * ratio), (int) (layoutWidth * layoutRatio));
                } else {
                    layout.setLayoutSize((int) (layoutWidth * layoutRatio), (int) (layoutWidth * layoutRatio));
                }
                //无法浮动
                layout.setTagCanMove(false);
                //移除添加过的标签
                layout.removeAllViews();
                List<TPictureTag> imgTag = itemInfo.getImgTag();
                pictureTag = null;
                if (imgTag != null) {
                    for (TPictureTag tmpPictureTag : imgTag) {
                        //那么逐一添加Tag
                        layout.addTag(tmpPictureTag, true);
                        // If several tags have type 1, the last one in the list becomes the
                        // label's tag.
                        if (mIsUcenterPic && tmpPictureTag.getTagType() == 1) {
                            pictureTag = tmpPictureTag;
                        }
                    }
                }
                if (pictureTag != null) {
                    final TPictureTag finalPictureTag = pictureTag;
                    pictureTagBg.setVisibility(View.VISIBLE);
                    pictureTagBg.setText(finalPictureTag.getTagContent());
                    // The label's view tag stores the tag URL, which may be empty.
                    pictureTagBg.setTag(finalPictureTag.getUrl());
                    // A label with a URL opens it in the web page; without one it opens the sort
                    // page for the tag id.
                    if (!TextUtils.isEmpty(finalPictureTag.getUrl())) {
                        pictureTagBg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TWebCollectDetailActivity.startWeb(mContext, "", finalPictureTag.getUrl());
                            }
                        });
                    } else {
                        pictureTagBg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TWebCollectDetailActivity.goSortPage(mContext, String.valueOf(finalPictureTag.getTagId()));
                            }
                        });
                    }
                } else {
                    pictureTagBg.setVisibility(View.GONE);
                }
                layout.setOnLayoutClickListener(new TPictureTagLayout.OnLayoutClickListener() {
                    @Override
                    public void onLayoutClick() {
                        // The adapter position is read at click time, not at bind time, so it
                        // reflects any moves since the row was bound.
                        ContentListWidgetReporter.reportWidgetClick(TUgcUcenterPicFragment.class, itemInfo.getBaseType(), holder.getAdapterPosition(),
                                itemInfo.getTitle(), itemInfo.getId());
                        goDetailPage(itemInfo, holder.getAdapterPosition());
                    }
                });

                layout.setOnTagShortClickListener(new TPictureTagLayout.OnTagShortClickListener() {
                    @Override
                    public void onTagShortClick(TPictureTagView view) {
                        TPictureTag pictureTag = view.getTagBean();
                        // Tag taps follow the same rule as the label: a type 1 tag with a URL
                        // opens the web page, and anything else opens the sort page for its tag
                        // id.
                        if (pictureTag.getTagType() == 1 && !TextUtils.isEmpty(pictureTag.getUrl())) {
                            if (null != mContext) {
                                TWebCollectDetailActivity.startWeb(mContext, "", pictureTag.getUrl());
                            }
                        } else {
                            TWebCollectDetailActivity.goSortPage(mContext, String.valueOf(pictureTag.getTagId()));
                        }
                    }
                });
            }
        });

        // The delete icon is hidden when the subclass hook returns false or the adapter is in the
        // mode set by isUcenterPic.
        if (!isDeleteIconVisiable() || mIsUcenterPic) {
            holder.setVisible(R.id.iv_delete_image, false);
        }
        // These register child views with the base adapter's item-child click callback, so the
        // actual handling of delete, open, comment, share and collect happens outside this
        // adapter.
        holder.addOnClickListener(R.id.iv_delete_image);
        holder.addOnClickListener(R.id.show_img_layout);
        holder.addOnClickListener(R.id.layout_comment);
        holder.addOnClickListener(R.id.tv_share);
        holder.addOnClickListener(R.id.iv_uncollect);
        holder.addOnClickListener(R.id.iv_collected);
    }

}
