/*
 * Shows a case's image banner as a paged row, sizes its container from the first image's aspect
 * ratio, and sets the title and description text for the page on screen. convert wires the pager,
 * page listener and adapter, and all three capture the item being bound. Each image's isShow flag
 * limits it to one exposure report, whether that report comes from the page listener or from the
 * page-0 check in convert. bindBannerText writes to view fields that convert assigns first, so it
 * may run only after at least one bind. setCurrentPage lets other code move the pager once it
 * exists, and the touch callback turns pager touches into bus events.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obtenor.tmui.common.view.TMUIMaxHeightExpandTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TBaseViewPagerAdapter;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.TRoundViewPager2;
import com.lorvelia.housekeeper.welnovik.entity.TCompanyCaseItem;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import app.lanratix.PKCaseEvent;
import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;
import app.lib.event.bus.EventDispatcher;

import java.util.List;

/**
 * Binds the banner row (view type 1); the pager and its adapter are cached in fields and rebuilt
 * when the pager view or the bound item changes.
 */
public class CompanyCaseBannerProvider extends BaseItemProvider<TCompanyCaseItem.TCompanyCaseBannerItem, BaseViewHolder> {
    private ViewGroup bannerRoot;
    private TRoundViewPager2 bannerPager;
    private TInfiniteCirclePageIndicator indicator;
    private View textContainer;
    private TextView imageDescView;
    private TMUIMaxHeightExpandTextView descriptionView;
    private TextView titleView;
    /**
     * Passed unchanged to the large-image navigation when a banner image is clicked.
     */
    private boolean pkMode;
    /**
     * Compared by reference in convert, so an equal but distinct item object still triggers a full
     * re-setup.
     */
    private TCompanyCaseItem.TCompanyCaseBannerItem boundItem;
    /**
     * Kept so the old listener can be removed before a new one is added; otherwise the previous
     * item's listener would keep firing on the same pager.
     */
    private ViewPager.OnPageChangeListener pageListener;

    public CompanyCaseBannerProvider(boolean pkMode) {
        this.pkMode = pkMode;
    }

    /**
     * Width is bhd when positive, otherwise the screen width minus 40dp, and height = width / (wPt
     * / hPt); the 0.1f factors cancel and only force float division. Example: a 1600×1200 image at
     * width 1000 gives a ratio of 1.333 and a height of 750. With hPt 0 the ratio is infinite and
     * the height is 0; with wPt 0 the height becomes Integer.MAX_VALUE. The caller's range check
     * rejects both.
     */
    private int computeImageHeight(int wPt, int hPt, int bhd) {
        int width = bhd > 0 ? bhd : ScreenUtils.getScreenWidth() - DensityUtil.dp(40);
        final float ratio = (0.1f * wPt) / (0.1f * hPt);
        int height = (int) (width / ratio);
        return height;
    }

    /**
     * Reassigned on every convert call, not only during re-setup, so it always holds the latest
     * item's list.
     */
    private List<TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO> imageList;

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyCaseItem.TCompanyCaseBannerItem item, int position) {
        helper.setText(R.id.tv_title, item.caseContentDTO.getTitle());
        // Set-up runs when the pager view or the item changes; the listener and adapter below
        // capture this item.
        View pagerView = helper.getView(R.id.rv_banner);
        // Reference checks: a recycled holder holding a different pager view, or a new item
        // object, both force the listener and adapter to be rebuilt.
        if (bannerPager != pagerView || boundItem != item) {
            if (bannerPager != null) {
                bannerPager.removeOnPageChangeListener(pageListener);
            }
            boundItem = item;
            bannerRoot = helper.getView(R.id.fl_banner_root);
            bannerPager = helper.getView(R.id.rv_banner);
            indicator = helper.getView(R.id.indicator_banner);
            // The same lazily created callback instance is installed on every pager this provider
            // binds.
            bannerPager.setOnTouchingCallback(getTouchEdgeListener());
            bannerPager.addOnPageChangeListener(pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The indicator gets the raw pager position mapped through
                    // currentBannerPositionFromTotal with this item, while the text below reads
                    // the image list at the raw position.
                    indicator.onPageSelected(TCompanyCaseItem.currentBannerPositionFromTotal(position, item));

                    TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO imageVOListDTO = item.caseContentDTO.getCaseImageVOList().get(position);
                    bindBannerText(imageVOListDTO.getSchemeName(), imageVOListDTO.getImageDescription(), item.caseCommonItem.collectionId);

                    // The flag lives on the data object, so it survives rebinds, and a page
                    // reports its show event once even if it is selected again.
                    if (!imageVOListDTO.isShow()) {
                        TCompanyCaseItem.TCompanyCaseCommonItem commonItem = item.caseCommonItem;
                        int curPosition = TCompanyCaseItem.currentBannerPositionFromTotal(position, item) + 1;
                        // The first argument is true when the top activity is
                        // TPKCaseSingleActivity; in that case the tracker leaves the content
                        // fields empty.
                        CompanyCaseTracker.reportPhotoEvent(ActivityUtils.getTopActivity() instanceof TPKCaseSingleActivity, "appWidgetShow",
                                "户型设计", curPosition + "/" + item.total, imageVOListDTO.getPhotoId(),
                                commonItem.companyShortName, commonItem.companyId, commonItem.caseId, commonItem.collectionId);
                        imageVOListDTO.setShow(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            List<TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO> imageVOListDTOList = item.caseContentDTO.getCaseImageVOList();
            if (!CollectionUtils.isEmpty(imageVOListDTOList)) {
                if (imageVOListDTOList.size() > 0) {
                    TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO imageVOListDTO = imageVOListDTOList.get(0);

                    // params.width is passed as bhd, so a fixed positive width is used, and
                    // MATCH_PARENT or WRAP_CONTENT (negative) falls back to the screen-based
                    // width.
                    ViewGroup.LayoutParams params = bannerRoot.getLayoutParams();
                    int height = computeImageHeight(imageVOListDTO.getImageWidth(), imageVOListDTO.getImageHeight(), params.width);
                    // The root can only shrink: a new height is applied only when it is positive
                    // and below the current layout height, so a negative MATCH_PARENT or
                    // WRAP_CONTENT height is never replaced.
                    if (height > 0 && height < params.height) {
                        params.height = height;
                        bannerRoot.setLayoutParams(params);
                    }
                }

                // The adapter is built over this item's list and is set only when the list is
                // non-empty.
                bannerPager.setAdapter(new TBaseViewPagerAdapter<TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO>(
                        mContext, imageVOListDTOList
                ) {
                    @Override
                    public View createView(LayoutInflater inflater) {
                        // Inflated with a null parent, so layout params from the item layout's
                        // root are not applied here.
                        return inflater.inflate(R.layout.item_pk_case_banner_pic, null);
                    }

                    @Override
                    public void showData(View contentView, int itemPosition) {
                        final ImageView bannerImage = contentView.findViewById(R.id.iv_banner_content);
                        ImageLoader.with(CompanyCaseBannerProvider.this.mContext)
                                .scaleType(TSDKScaleType.FitCenter)
                                .load(getItem(itemPosition).getThumbnailUrl())
                                .into(bannerImage);
                        // The click uses the adapter position and the captured item, not the
                        // boundItem field.
                        bannerImage.setOnClickListener(v -> openLargeImage(itemPosition, item, v));
                    }

                    private void openLargeImage(int position, TCompanyCaseItem.TCompanyCaseBannerItem bannerItem, View view) {
                        // Navigation runs before the click report, and the report reads the same
                        // position from the item's image list.
                        TCompanyCaseItem.toPkCaseLargeImgFromBannerV2(position, bannerItem, pkMode);

                        TCompanyCaseItem.TCompanyCaseCommonItem commonItem = bannerItem.caseCommonItem;
                        TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO imageVOListDTO = bannerItem.caseContentDTO.getCaseImageVOList().get(position);
                        int curPosition = TCompanyCaseItem.currentBannerPositionFromTotal(position, bannerItem) + 1;
                        CompanyCaseTracker.reportPhotoEvent(ActivityUtils.getTopActivity() instanceof TPKCaseSingleActivity, "appWidgetClick",
                                "户型设计", curPosition + "/" + bannerItem.total, imageVOListDTO.getPhotoId(),
                                commonItem.companyShortName, commonItem.companyId, commonItem.caseId, commonItem.collectionId);
                    }
                });
            }
        }
        // Reports exposure for the first image, which onPageSelected does not see when the pager
        // opens on page 0. get(0) runs only for a non-empty list.
        imageList = item.caseContentDTO.getCaseImageVOList();
        if (!CollectionUtils.isEmpty(imageList)) {
            TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO imageVOListDTO = imageList.get(0);
            if (!imageVOListDTO.isShow()) {
                TCompanyCaseItem.TCompanyCaseCommonItem commonItem = item.caseCommonItem;
                int curPosition = TCompanyCaseItem.currentBannerPositionFromTotal(0, item) + 1;
                CompanyCaseTracker.reportPhotoEvent(ActivityUtils.getTopActivity() instanceof TPKCaseSingleActivity, "appWidgetShow",
                        "户型设计", curPosition + "/" + item.total, imageVOListDTO.getPhotoId(),
                        commonItem.companyShortName, commonItem.companyId, commonItem.caseId, commonItem.collectionId);
                imageVOListDTO.setShow(true);
            }
        }
        // The similarity block is hidden on every bind.
        helper.setVisible(R.id.ll_similarity, false);
        // Runs on every bind, so the count follows item.total even when the pager set-up was
        // skipped; the start position is page 0 mapped through currentBannerPositionFromTotal.
        indicator.setCount(item.total, 5, TCompanyCaseItem.currentBannerPositionFromTotal(0, item));
        descriptionView = helper.getView(R.id.etv_banner_content);
        textContainer = helper.getView(R.id.cl_banner_text_container);

        descriptionView.setOnExpandClickListener(isExpand -> onExpandToggled(isExpand));
        titleView = helper.getView(R.id.tv_banner_title);
        imageDescView = helper.getView(R.id.tv_img_desc);
        // Must come after the views above are assigned, because bindBannerText writes to them; it
        // is skipped for an empty image list.
        if (!CollectionUtils.isEmpty(imageList)) {
            bindBannerText(item.caseContentDTO.getCaseImageVOList().get(0).getSchemeName(),
                    item.caseContentDTO.getCaseImageVOList().get(0).getImageDescription(), item.caseCommonItem.collectionId);
        }
    }

    /**
     * An empty title hides both the title view and the whole text container, while the description
     * decides the image-description view on its own; the expandable description view is hidden in
     * every case.
     */
    private void bindBannerText(String title, String desc, int collectionId) {
        if (ObjectUtil.isEmpty2(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        descriptionView.setVisibility(View.GONE);
        if (ObjectUtil.isEmpty2(title)) {
            textContainer.setVisibility(View.GONE);
        } else {
            textContainer.setVisibility(View.VISIBLE);
        }
        if (ObjectUtil.isEmpty2(desc)) {
            imageDescView.setVisibility(View.GONE);
        } else {
            imageDescView.setText(desc);
            imageDescView.setVisibility(View.VISIBLE);
        }
    }

    private static void onExpandToggled(boolean isExpand) {
    }


    /**
     * Created on the first call to getTouchEdgeListener and reused afterwards.
     */
    private TRoundViewPager2.TouchingCallback touchListener;

    public TRoundViewPager2.TouchingCallback getTouchEdgeListener() {
        if (touchListener == null) {
            touchListener = new TRoundViewPager2.TouchingCallback() {
                @Override
                public void onTouchingChanged(boolean touching) {
                    Log.d("TCompanyCaseBannerProvi", "onViewPagerTouchEdge() bbc>> 点到 view pager 并且 边缘滑动..." + touching);
                    // Posts event code 3 when touching becomes true and 4 when it becomes false.
                    EventDispatcher.getDefault().post(new PKCaseEvent(touching ? 3 : 4));
                }
            };
        }
        return touchListener;
    }

    /**
     * Does nothing until convert has bound a pager; afterwards it moves whichever pager was bound
     * last.
     */
    public void setCurrentPage(int pagerPosition) {
        if (bannerPager != null) {
            bannerPager.setCurrentItem(pagerPosition);
        }
    }

    @Override
    public int layout() {
        return R.layout.item_company_case_banner;
    }

    @Override
    public int viewType() {
        // Must match the item type the multi-type adapter assigns to banner items; the head row
        // uses 0 and the UGC row uses 2.
        return 1;
    }

}
