/*
 * Binds the company header row: a fixed default image, the company's display name and a statement
 * link. Tapping that link reports a click event and opens a statement web page whose URL comes
 * from ContentUrls for a fixed page id. The provider registers itself as the click listener, so
 * onClick serves every view it is attached to.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.web.ContentUrls;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;
import text.WidgetEvents;

public class CompanyHeadProvider extends CompanyHeadItemProvider<TCompanyDetailHead, BaseViewHolder> implements View.OnClickListener {

    /**
     * The same image address is loaded for every company; nothing in the bound data changes it.
     */
    String  defaultHeadUrl ="https://img.homeapp.example/xiaochengxu/main/common/defaultHead.png";

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyDetailHead data, int position) {
        ImageView imageView = helper.getView(R.id.company_head_auth);
        ImageLoader.with(helper.itemView.getContext())
                .placeholder(R.drawable.ic_company_default)
                .scaleType(TSDKScaleType.CenterCrop)
                .radius(2)
                .load(defaultHeadUrl).into(imageView);

        // Uses the short name when it is non-empty, otherwise the full company name.
        helper.setText(R.id.company_head_name, TextUtils.isEmpty(data.decShortName) ? data.companyName : data.decShortName);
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
        WidgetEvents.clickEvent("statement_entrance").putString("widget_value","该装修公司未与安居坊合作").report();
        // The URL stays empty unless the tapped view is the statement link, which is the only view
        // this provider attaches itself to.
        String url = "";
        if (v.getId() == R.id.txt_without_cooperation) {
            int pageId = 34;
            url = ContentUrls.getContentDetailUrl(pageId);
        }
        TWebCollectDetailActivity.startWeb(v.getContext(), "声明", url);
    }

}
