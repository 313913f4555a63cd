/*
 * Binds the company header: it shows a fixed default avatar and the company's display name. The
 * provider itself is the click listener for the cooperation notice view. A tap on the notice
 * reports an event and opens a statement page in the web activity.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.base.web.ContentUrls;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import imageload.ImageLoader;
import text.WidgetEvents;

/**
 * 认证状态信息
 */
public class HeadProvider extends CompanyBlockProvider<TCompanyDetailHead, BaseViewHolder> implements View.OnClickListener {
    /**
     * The avatar always loads this fixed image; nothing from the bound item changes it.
     */
    String defaultHeadUrl = "https://img.example/xiaochengxu/main/common/defaultHead.png";

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyDetailHead item, int position) {
        ImageView cicleImageView = helper.getView(R.id.company_head_auth);

        ImageLoader.with(helper.itemView.getContext())
                .placeholder(R.drawable.ic_company_default)
                .scaleType(TSDKScaleType.CenterCrop)
                .radius(2)
                .load(defaultHeadUrl)
                .into(cicleImageView);

        // The short name is shown when non-empty; otherwise the full company name is shown.
        helper.setText(R.id.company_head_name, TextUtils.isEmpty(item.decShortName) ? item.companyName : item.decShortName);

        // Registering the provider as the listener routes taps on the notice to onClick below.
        helper.setOnClickListener(R.id.txt_without_cooperation, this);


    }

    @Override
    public int viewType() {
        return 16;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_no_head;
    }

    @Override
    public void onClick(View v) {
        WidgetEvents.clickEvent("statement_entrance").putString("widget_value", "该装修公司未与示例家居合作").report();
        String url = "";
        // Only the notice view gets this listener in convert, so this branch looks up the content
        // page URL for that view.
        if (v.getId() == R.id.txt_without_cooperation) {
            url = ContentUrls.getContentDetailUrl(34);
        }
        TWebCollectDetailActivity.startWeb(v.getContext(), "声明", url);
    }

}
