/*
 * Binds the case head row (view type 0): the company short name, the house type, and the company
 * logo cropped to a circle with a default placeholder. Tapping the row first reports a learn-more
 * click through CompanyCaseTracker, then opens the user home-page route for the company.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TCompanyCaseItem;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import imageload.ImageLoader;

public class CompanyCaseHeadProvider extends BaseItemProvider<TCompanyCaseItem.TCompanyCaseHeadItem, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyCaseItem.TCompanyCaseHeadItem item, int position) {
        helper.setText(R.id.tv_name, item.caseCommonItem.companyShortName);
        helper.setText(R.id.tv_desc, item.caseCommonItem.houseType);
        ImageLoader.with(mContext).load(item.caseCommonItem.companyLogo)
                .placeholder(R.drawable.icon_head_photo_default)
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_head));

        helper.getView(R.id.item_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pkMode argument is true when the top activity is TPKCaseSingleActivity,
                // which blanks content_id and content_type in the report.
                CompanyCaseTracker.reportLearnMoreClick(ActivityUtils.getTopActivity() instanceof TPKCaseSingleActivity, "appWidgetClick", item.caseCommonItem);
                ARouter.getInstance()
                        .build("/ucenter/homePage")
                        .withInt("target_type", 3)
                        .withBoolean("fromIm",true)
                        .withString("target_uid", item.caseCommonItem.companyId + "")
                        .navigation();
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.item_company_case_head;
    }

    @Override
    public int viewType() {
        return 0;
    }
}
