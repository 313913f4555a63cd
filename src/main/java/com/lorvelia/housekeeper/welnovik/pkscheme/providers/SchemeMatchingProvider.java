/*
 * Binds a scheme-matching card: a banner of case images, one per entry in companyCaseList, with a
 * page indicator, a similarity label, title texts, company logos and a floor-plan image. The
 * banner, indicator and similarity label share the case list's index. Page i shows case i's image
 * and similarity, and a tap on page i opens the case detail route with selectIndex i and reports a
 * widget click.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.providers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIBanner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingItem;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingItem.CompanyCaseListBean;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * @desc : 匹配方案卡片
 */
public class SchemeMatchingProvider extends BaseItemProvider<TDataSchemeMatchingItem, BaseViewHolder> {
    @Override
    public int viewType() {
        // Must stay distinct from the view types of other providers registered in the same
        // adapter.
        return 0x00001000;
    }

    @Override
    public int layout() {
        return R.layout.item_scheme_matching;
    }

    /**
     * Returns one URL per case in list order, or an empty list for null or empty input, so banner
     * page positions equal case indexes.
     */
    private List<String> collectImageUrls(List<CompanyCaseListBean> list) {
        List<String> urls = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(list)) {
            for (CompanyCaseListBean bean : list) {
                urls.add(bean.imageUrl);
            }
        }
        return urls;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TDataSchemeMatchingItem data, int position) {
        TMUIBanner tmuiBanner = holder.getView(R.id.item_banner);
        List<CompanyCaseListBean> companyCaseList = data.companyCaseList;
        List<String> imageUrls = collectImageUrls(companyCaseList);


        // 初始化轮播图 indicator
        TInfiniteCirclePageIndicator indicator = holder.getView(R.id.indicator_banner);
        // The indicator count follows the number of banner images.
        indicator.setCount(imageUrls.size(), 5, 0);

        tmuiBanner.setImages(imageUrls)
                .setAdapter(new TMUIBanner.Adapter<ImageView>() {
                    @Override
                    public void bindView(Context context, Object data, ImageView imageView) {
                        // Banner data items are the URL strings from collectImageUrls, hence the
                        // cast.
                        ImageLoader.with(context).roundedCorners(6).load((String) data).into(imageView);
                    }

                    @Override
                    public ImageView createView(Context context) {
                        return new ImageView(context);
                    }
                })
                .setOnBannerListener(index -> {
                    openCaseDetail(data, index);
                })
                .setIndicatorGravity(7)
                .setBannerStyle(0)
                .isAutoPlay(false)
                .start();

        // On each page change, the similarity label is replaced by the selected case's value and
        // the indicator moves to that page.
        tmuiBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                CompanyCaseListBean bean = companyCaseList.get(position);
                holder.setText(R.id.tv_similarity, bean.similarity + "%");
                indicator.onPageSelected(position);
            }

        });

        ImageView ivBannerCover = holder.getView(R.id.iv_banner_cover);
        // The cover overlay is a local drawable, loaded with the same corner radius of 6 as the
        // banner images.
        ImageLoader.with(mContext).roundedCorners(6).loadResource(R.drawable.bg_scheme_matching_item_cover).into(ivBannerCover);
        holder.setText(R.id.tv_title, data.communityName)
                .setText(R.id.tv_sub_title, data.title)
                .setText(R.id.tv_similarity, ObjectUtil.isNotEmpty(companyCaseList) ? companyCaseList.get(0).similarity + "%" : "")
                .setText(R.id.tv_company_pk_desc, data.subTitle);
        bindLogos(holder, data.imageList);

        loadImage(holder.getView(R.id.iv_house_plan), data.houseTypeImage, 6);


    }

    private void bindLogos(BaseViewHolder holder, List<String> imageList) {
        // With null or fewer than two logos, the method returns before touching any logo view, so
        // their visibility stays unchanged.
        if (imageList == null || imageList.size() < 2) {
            return;
        }

        if (imageList.size() > 3) {

            // Only the first three logos are used; subList is a view over the caller's list, not a
            // copy.
            imageList = imageList.subList(0, 3);
        }

        ImageView ivLogo1 = holder.getView(R.id.iv_company_logo_1);
        ImageView ivLogo2 = holder.getView(R.id.iv_company_logo_2);
        ImageView ivLogo3 = holder.getView(R.id.iv_company_logo_3);
        List<ImageView> ivLogoViews = new ArrayList<>();

        // Two logos fill slots 2 and 3 and hide slot 1; three fill all slots. For a list of five,
        // the first three go to slots 1 to 3 in order.
        if (imageList.size() == 2) {
            ivLogo1.setVisibility(View.GONE);
            ivLogo2.setVisibility(View.VISIBLE);
            ivLogoViews.add(ivLogo2);
            ivLogo3.setVisibility(View.VISIBLE);
            ivLogoViews.add(ivLogo3);
        } else if (imageList.size() == 3) {
            ivLogo1.setVisibility(View.VISIBLE);
            ivLogoViews.add(ivLogo1);
            ivLogo2.setVisibility(View.VISIBLE);
            ivLogoViews.add(ivLogo2);
            ivLogo3.setVisibility(View.VISIBLE);
            ivLogoViews.add(ivLogo3);
        }

        // Here ivLogoViews holds exactly as many views as imageList has entries, so index i pairs
        // the i-th logo with its slot.
        for (int i = 0; i < imageList.size(); i++) {
            ImageView imageView = ivLogoViews.get(i);
            String imageUrl = imageList.get(i);
            loadImage(imageView, imageUrl, 32);
        }

    }

    private void loadImage(ImageView imageView, String imageUrl, int cornerRadius) {
        // A radius of -1 requests a circular crop with the default head-photo image as placeholder
        // and error image.
        if (cornerRadius == -1) {
            ImageLoader.withView(imageView).load(imageUrl)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .error(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .into(imageView);
        }
        // Rounded-corner load at the given radius; callers in this class pass 6 or 32.
        ImageLoader.withView(imageView).roundedCorners(cornerRadius).load(imageUrl).into(imageView);
    }

    private static void openCaseDetail(TDataSchemeMatchingItem data, int index) {
        // Navigation to the card's router comes first, carrying the tapped index as selectIndex;
        // the click report with the card's titles and index follows.
        TRoute.obtain(data.router).withInt("selectIndex", index).navigation();
        Bundle bundle = new Bundle();
        bundle.putString("widget_uid", "case_card");
        bundle.putString("widget_title", data.communityName);
        bundle.putString("widget_subtitle", data.title);
        bundle.putInt("widget_index", index);

        AppWidgetClickEvent
                .build()
                .setBundle(bundle)
                .report();
    }


}
