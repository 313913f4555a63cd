/*
 * Binds a paged, two-type list in which picture posts use layout type 1 and ads use type 2, and
 * convert dispatches on the item's class. Picture rows size their image to a column width computed
 * once in the constructor, load it through ImageLoader with a placeholder chosen by position, and
 * forward taps to mListener. Ad rows may span the full grid width for one ad key, and a tap on
 * them goes to adJump, which reports the click and routes by link type. Both kinds mark their item
 * as shown when bound.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ad.AdJumper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.helper.MiaozhenHelper;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.strategy.bean.TMultipleItem;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPic;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicAd;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import java.util.List;

import app.gallery.PrettyPicTracker;

import app.inspiration.ResourceTextResolver;

import imageload.ImageLoader;

import placeholder.ItemIndexUtil;

import common.StringUtils;

public class TPrettyPicAdapter extends TBaseMultiItemQuickPagingAdapter<TMultipleItem, BaseViewHolder> {
    private final Context mContext;
    private final int imgWidth;
    private final int imgWidthTopAd;
    public interface OnItemClickListener2 {
        void onItemClick(int position,int mPosition, TPrettyPic pic);

        void onItemCollectClick(int position, TPrettyPic pic);
    }
    /**
     * Stays null until setListener is called; both picture-row handlers check it, so taps before
     * that do nothing.
     */
    public OnItemClickListener2 mListener;
    /**
     * Link types compared in adJump: 1 opens an in-app web page, 9 opens the URL through
     * AppUtils.openUrl, and any other value goes to AdJumper.
     */
    int TYPE_WEB = 1;
    int TYPE_APK_DOWNLOAD = 9;

    public TPrettyPicAdapter(Activity mContext, @NonNull RecyclerView recyclerView, @NonNull PagingConfig config, @Nullable List<TMultipleItem> data) {
        super(recyclerView, config, data);
        this.mContext = mContext;
        addItemType(1, R.layout.pretty_pic_list_fragment_item);
        addItemType(2, R.layout.pretty_pic_ad_item);
        int[] screenSize = DisplayUtils.getScreenSize(mContext);
        // Two columns with three 16dp gutters. Example: a 1080px screen at 3x density makes 16dp
        // 48px, so a column is (1080 - 144) / 2 = 468px and the top ad is 1080 - 96 = 984px.
        imgWidth = (screenSize[0] - AppUtils.dpToPx(mContext, 16) * 3) /2;
        imgWidthTopAd = screenSize[0] - AppUtils.dpToPx(mContext, 16) * 2;
    }
    private void bindItem(BaseViewHolder helper, TPrettyPicAd item) {
        // Records on the ad item the position at which it was last bound.
        item.dataPosition = helper.getAdapterPosition();
        View layoutView = helper.itemView;
        if (layoutView.getLayoutParams() instanceof  StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams layoutparams = (StaggeredGridLayoutManager.LayoutParams) layoutView.getLayoutParams();
            // Height is reset to wrap content on every bind because holders are recycled and a
            // hidden ad may have left it at 0.
            layoutparams.height = StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT;
            // Only the ad with this key may take the full span; with showHide set, it collapses to
            // zero height in one column instead, and every other ad stays in one column.
            if  ("5d467322ac064bb0".equals(item.getKey())){
                if (item.showHide){
                    layoutparams.setFullSpan(false);
                    layoutparams.height = 0;
                }else {
                    layoutparams.setFullSpan(true);
                }
            }else {
                layoutparams.setFullSpan(false);
            }
            layoutView.setLayoutParams(layoutparams);
        }
        if (!item.getHasShow()) {
            item.setHasShow(true);
        }
        ImageView imageView = helper.getView(R.id.iv_pretty_pic_recycle_ad_item);
        if (imageView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Image width follows the span chosen above, and the height keeps the picture's aspect
            // ratio: a 600x400 ad in a 468px column gets 312px.
            if (!"5d467322ac064bb0".equals(item.getKey())) {
                layoutParams.width = imgWidth;
            } else {
                layoutParams.width = imgWidthTopAd;
            }
            layoutParams.height = (int) ((item.getHeight() * 1.0) / item.getWidth() * layoutParams.width);
            imageView.setLayoutParams(layoutParams);
        }
        int index = ItemIndexUtil.getPlaceholder(helper.getAdapterPosition());
        ImageLoader.with(mContext)
                .load(item.getImgUrl())
                .transition(TSDKTransition.DrawableCrossFade)
                .placeholder(index)
                .retryCount(2)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(imageView);
        helper.getView(R.id.iv_ad_sample).setVisibility(TextUtils.equals("1",item.putType)? View.VISIBLE : View.GONE);
        TextView viewById = helper.getView(R.id.tv_ad_title);
        // Only this key's title view is updated; for other keys its visibility stays as the layout
        // or a recycled holder left it.
        if ("18312a8e0d60fccd".equals(item.getKey())) {
            if (!StringUtils.isEmpty(item.getTitle())) {
                viewById.setVisibility(View.VISIBLE);
                viewById.setText(item.getTitle());
            } else {
                viewById.setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every bind so that it always points at the ad currently
        // bound.
        helper.itemView.setOnClickListener(view->adJump(item));
    }

    private void bindNormalHolder(BaseViewHolder helper, TPrettyPic item, int position) {
        ImageView imageView = helper.getView(R.id.item_img_bg);
        // Unless both dimensions are positive, the previous layout params stay, which avoids
        // dividing by zero but can keep a recycled row's size.
        if (item.getWidth() > 0 && item.getHeight() > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = imgWidth;
            // Landscape and square pictures keep their ratio, and portrait ones are fixed at 4:3
            // tall. Example: in a 468px column, 800x600 gives 351px and 600x1200 gives 624px
            // instead of 936px.
            if (item.getWidth() >= item.getHeight()) {
                layoutParams.height = (int) ((item.getHeight() * 1.0f) / item.getWidth() * layoutParams.width);
            } else {
                layoutParams.height = (int) ((1.3333334f) * layoutParams.width);
            }
            imageView.setLayoutParams(layoutParams);
        }
        int index = ItemIndexUtil.getPlaceholder(helper.getAdapterPosition());
        ImageLoader.with(mContext)
                .load(item.getFilename())
                .transition(TSDKTransition.DrawableCrossFade)
                .placeholder(index)
                .retryCount(2)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(imageView);
        helper.setGone(R.id.item_txt_title, !TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.item_txt_title, TSearchUtil.hightLightWord(item.getTitle(),item.highlightList));
        helper.setGone(R.id.bottom, showBottomAuthor(item));
        THeadView headView = helper.getView(R.id.item_img_designer);
        TIdentifyEntity identifyEntity = new TIdentifyEntity();
        // The avatar prefers authorAvatar and falls back to the stylist head picture when that is
        // empty.
        identifyEntity.setIdentificationHead(!StringUtils.isEmpty(item.getAuthorAvatar()) ? item.getAuthorAvatar() : item.getStylistHeadPic());
        identifyEntity.setIdentificationPic(item.getIdentificationPic());
        identifyEntity.setIdentificationStatus(item.getIdentificationStatus());
        identifyEntity.setIdentificationType(item.getIdentificationType());
        headView.setIdentify(identifyEntity);
        helper.setText(R.id.item_txt_designer, item.getStylistName());
        // A praise count of zero or less leaves the counter blank instead of showing 0.
        if (item.getPraiseNum() > 0) {
            helper.setText(R.id.item_txt_collect, ResourceTextResolver.resolveText(item.getPraiseNum()));
        } else {
            helper.setText(R.id.item_txt_collect, "");
        }
        TAnimateLikeView animateLikeView = helper.getView(R.id.iv_collect_or_like);
        // bClick is the one-shot flag set by the collect tap; passing it lets the like view tell a
        // tap-driven rebind from a plain one, and clearing it right after makes later rebinds show
        // only the state.
        animateLikeView.setSelected(item.getPraiseStatus() == 1,item.isbClick());
        item.setbClick(false);
        // position is fixed at bind time, while the row click reads getAdapterPosition at click
        // time; onItemClick receives both.
        View.OnClickListener listener = v -> {
            if (mListener != null) {
                item.setbClick(true);
                mListener.onItemCollectClick(position, item);
            }
        };
        helper.getView(R.id.collect_ll).setOnClickListener(listener);
        helper.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(helper.getAdapterPosition(),position, item);
            }
        });
        if (!item.isHasShow()) {
            item.setHasShow(true);
        }
    }

    private boolean showBottomAuthor(TPrettyPic item) {
        return !TextUtils.isEmpty(item.getStylistHeadPic()) || !TextUtils.isEmpty(item.getStylistName());
    }

    /**
     * 跳转，上报点击
     */
    public void adJump(TPrettyPicAd adItem) {
        // The click is reported before the empty-link check, so an ad without a link still counts
        // a click but opens nothing.
        PrettyPicTracker.reportAdClick(mContext,adItem,adItem.getRealPosition());
        if (TextUtils.isEmpty(adItem.linkUrl)){
            return;
        }
        // The link URL is also passed to the tracking helper before navigation.
        MiaozhenHelper.getInstance().reportTracking(adItem.getLinkUrl());
        if (adItem.getLinkType() == TYPE_WEB) {
            TWebCollectDetailActivity.startFromPushNoTitle(mContext, 0, null, "", adItem.getLinkUrl(), true, true);
        } else if (adItem.getLinkType() == TYPE_APK_DOWNLOAD) {
            AppUtils.openUrl(mContext, adItem.getLinkUrl());
        } else {
            // Any other link type is wrapped in an AdEntity with the type as a string, so 3
            // becomes "3", for AdJumper.
            AdEntity bean = new AdEntity();
            bean.setSchemeUrl(adItem.getSchemeUrl());
            bean.setLinkType(adItem.getLinkType() + "");
            bean.setLinkUrl(adItem.getLinkUrl());
            AdJumper.jump(mContext, bean);
        }
    }

    public void setListener(OnItemClickListener2 listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TMultipleItem item) {
        if (item instanceof TPrettyPic) {
            // The adapter position at bind time becomes the position that the collect listener
            // reports.
            bindNormalHolder(helper, (TPrettyPic) item,helper.getAdapterPosition());
        } else if (item instanceof TPrettyPicAd) {
            bindItem(helper, (TPrettyPicAd) item);
        }
    }
}
