/*
 * Binds a company card: the company name, subtitle and tag line from the item's cover and bottom
 * data, an optional ad image from the first sub icon, a circular logo from the first cover image,
 * and a tag icon. The base convert binds the cover into this card's own cover view, chosen by
 * getCoverViewId. It also sets rootView, whose context every image load here uses. Clicks on paid
 * ads post a click-cost request.
 */
package flowcard.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import imageload.ImageLoader;
import ui.drawing.CircleCropTransformation;

import java.util.HashMap;
import java.util.List;

/**
 * 公司Card
 */
public class CompanyCardProvider extends FlowCardProvider{

    /**
     * Each getter resolves its view through the holder passed in, so the provider keeps no
     * per-item view state.
     */
    private ImageView getCompanyLogo(BaseViewHolder helper) {
        return helper.getView(R.id.layout_flow_decoration_company_card_view_iv_company_logo);
    }

    private TextView getCompanyName(BaseViewHolder helper) {
        return helper.getView(R.id.layout_flow_decoration_company_card_view_tv_company_name);
    }

    private TextView getSubtitle(BaseViewHolder helper) {
        return helper.getView(R.id.layout_flow_decoration_company_card_view_tv_subtitle);
    }

    private ImageView getTagIcon(BaseViewHolder helper) {
        return helper.getView(R.id.layout_flow_decoration_company_card_view_iv_tag_icon);
    }

    private TextView getTagText(BaseViewHolder helper) {
        return helper.getView(R.id.layout_flow_decoration_company_card_view_tv_tag);
    }

    private ImageView getAdImage(BaseViewHolder helper) {
        return helper.getView(R.id.layout_flow_decoration_company_card_view_iv_ad);
    }

    /**
     * Points the base class's cover binding at this layout's own cover view instead of iv_cover.
     */
    @Override
    protected int getCoverViewId() {
        return R.id.layout_flow_decoration_company_card_view_iv_cover;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder helper, FlowItem flowItem, int listPosition) {
        // Returns early on a null item or holder; after this, getCover and getBottom must be
        // non-null.
        if (flowItem == null || helper==null || helper.itemView==null)
            return;

        String headline = flowItem.getCover().getTitle();
        getCompanyName(helper).setText(headline);

        List<FlowItem.CoverBean.SubIconsBean> coverSubIconsBeans = flowItem.getCover().getSubIcons();
        if (coverSubIconsBeans!=null && !coverSubIconsBeans.isEmpty()) {
            FlowItem.CoverBean.SubIconsBean subIconsBean = coverSubIconsBeans.get(0);
            if (subIconsBean!=null) {
                ImageLoader.withContext(this.rootView.getContext())
                        .uri(subIconsBean.getImgUrl())
                        .crop(0,0,FlowCardState.defaultColumns,0)
                        .into(getAdImage(helper));
            }

            // The ad image is shown whenever the list is non-empty, even if its first entry is
            // null and nothing was loaded.
            getAdImage(helper).setVisibility(View.VISIBLE);
        } else
            getAdImage(helper).setVisibility(View.GONE);

        String tagText = flowItem.getBottom().getTitle();
        getTagText(helper).setText(tagText);

        String subhead = flowItem.getCover().getSubTitle();
        getSubtitle(helper).setText(subhead);

        List<String> imgs = flowItem.getCover().getImgs();
        if (imgs!=null && !imgs.isEmpty()) {
            // Only the first cover image is used; it is circle-cropped with white as the
            // transform's color and not cached in memory. With no images the logo view is hidden.
            ImageLoader.withContext(this.rootView.getContext())
                    .uri(imgs.get(0))
                    .placeholder(R.mipmap.ic_head_default)
                    .transform(new CircleCropTransformation(0.5F,Color.WHITE))
                    .skipMemoryCache()
                    .into(getCompanyLogo(helper));
            getCompanyLogo(helper).setVisibility(View.VISIBLE);
        } else
            getCompanyLogo(helper).setVisibility(View.GONE);

        // The tag icon has no visibility toggle; it is loaded from the bottom image URL on every
        // bind.
        ImageLoader.withContext(this.rootView.getContext())
                .uri(flowItem.getBottom().getImgUrl())
                .placeholder(R.mipmap.ic_head_default)
                .skipMemoryCache()
                .into(getTagIcon(helper));
    }

    @Override
    public void onClick(BaseViewHolder helper, FlowItem data, int position) {
        super.onClick(helper, data, position);

        // Paid ads, which are THomeFlowBean items with a non-empty expenseNo and adType "2", post
        // a click-cost request carrying expenseNo, with no response listener, after the base click
        // handling.
        if (data instanceof THomeFlowBean) {
            THomeFlowBean adData = ((THomeFlowBean)data);
            if (!TextUtils.isEmpty(adData.getContent().expenseNo) && "2".equals(adData.getContent().adType)) {
                HashMap<String,Object> urlParamMap = new HashMap<>();
                urlParamMap.put("expenseNo",adData.getContent().expenseNo);
                TCommonJavaPostRequest t = new TCommonJavaPostRequest(urlParamMap,"views/clickCostOrder/clickCost",String.class);
                NetManager.getContextGroupManager(mContext).addRequest(t,null).start();
            }
        }
    }

    @Override
    public int layout() {
        return UiTypeEnum.COMPANY.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.COMPANY.style;
    }
}
