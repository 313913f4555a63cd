/*
 * Binds the UGC row (view type 2): the title, an optional description, and one inflated child view
 * per case image, all rebuilt from scratch on each bind. Each image with a thumbnail URL is sized
 * to its source aspect ratio after measurement, reports a show event once through its isShow flag,
 * and on click reports and opens the large-image viewer. Images without a URL stay hidden but
 * still show their description text.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TCompanyCaseItem;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class CompanyCaseUgcProvider extends BaseItemProvider<TCompanyCaseItem.TCompanyCaseUgcItem, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyCaseItem.TCompanyCaseUgcItem item, int position) {
        helper.setText(R.id.tv_title, item.caseContentDTO.getTitle());
        String description = item.caseContentDTO.getDescription();
        helper.setText(R.id.tv_content, description);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the content view.
        helper.getView(R.id.tv_content).setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        LinearLayoutCompat itemRoot = helper.getView(R.id.ll_ugc_root);
        // The holder is recycled, so old image children must be cleared or they would pile up
        // across binds.
        itemRoot.removeAllViews();
        if (!CollectionUtils.isEmpty(item.caseContentDTO.getCaseImageVOList())) {
            int count = item.caseContentDTO.getCaseImageVOList().size();
            // Counts only images that have a URL, so the large-image index skips hidden ones.
            // Example: for [url, none, url], the third image has i=2 and curPosition 3 but
            // indexAmongPhoto 1.
            int indexAmongPhoto = 0;
            for (int i = 0; i < count; i++) {
                TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO imageDTO = item.caseContentDTO.getCaseImageVOList().get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.sub_item_company_case_ugc, null);
                ImageView img = view.findViewById(R.id.iv_ugc_img);
                TextView tvImgDesc = view.findViewById(R.id.tv_ugc_desc);
                String url = imageDTO.getThumbnailUrl();
                img.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
                img.setOnClickListener(null);
                if (!TextUtils.isEmpty(url)) {
                    adjustImageHeight(img, imageDTO.getImageWidth(), imageDTO.getImageHeight());
                    ImageLoader.with(mContext).cornerRadius(4).load(url).into(img);
                    // 1-based over all images including those without a URL, paired with count,
                    // the full list size.
                    int curPosition = i + 1;

                    // A snapshot is needed because the counter changes after this point and the
                    // anonymous class can only capture effectively final locals.
                    int indexAmongPhotoCopy = indexAmongPhoto;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CompanyCaseTracker.reportPhotoEvent(ActivityUtils.getTopActivity() instanceof TPKCaseSingleActivity, "appWidgetClick",
                                    "效果图", curPosition + "/" + count, imageDTO.getPhotoId(),
                                    item.caseCommonItem.companyShortName, item.caseCommonItem.companyId, item.caseCommonItem.caseId, item.caseCommonItem.collectionId);
                            TCompanyCaseItem.toPkCaseLargeImgFromTabulation(indexAmongPhotoCopy, item);
                        }
                    });
                    indexAmongPhoto++;

                    if (!imageDTO.isShow()) {
                        CompanyCaseTracker.reportPhotoEvent(ActivityUtils.getTopActivity() instanceof TPKCaseSingleActivity, "appWidgetShow",
                                "效果图", curPosition + "/" + count, imageDTO.getPhotoId(),
                                item.caseCommonItem.companyShortName, item.caseCommonItem.companyId, item.caseCommonItem.caseId, item.caseCommonItem.collectionId);
                        imageDTO.setShow(true);
                    }
                }
                // Set outside the URL check, so a description shows even when its image is hidden.
                String desc = imageDTO.getImageDescription();
                tvImgDesc.setText(desc);
                tvImgDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
                itemRoot.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public int layout() {
        return R.layout.item_company_case_ugc;
    }

    @Override
    public int viewType() {
        return 2;
    }


    /**
     * height = width / (originWidth / originHeight); for example, width 1000 with an 800×600
     * source gives 750. With originHeight 0 the result is 0.
     */
    private int scaleHeight(int width, int originWidth, int originHeight) {
        final float ratio = (0.1f * originWidth) / (0.1f * originHeight);
        return (int) (width / ratio);
    }

    private void adjustImageHeight(ImageView img, final int originWidth, final int originHeight) {
        if (img != null) {
            // size the image once it has been measured, keeping the source aspect ratio
            img.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the resize runs once per image and not on every later draw.
                    img.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams params = img.getLayoutParams();
                    int width = img.getMeasuredWidth();
                    // A width of 0 means no measurement yet, so the screen width minus 40dp is
                    // used instead.
                    if (width == 0) {
                        width = ScreenUtils.getScreenWidth() - DensityUtil.dp(40);
                    }
                    int height = scaleHeight(width, originWidth, originHeight);
                    params.height = height;
                    img.setLayoutParams(params);
                    // Returning false cancels this draw pass, so the next frame is drawn with the
                    // new height.
                    return false;
                }
            });
        }
    }
}
