/*
 * Shows the warranty-rights banner, sized to the image's own aspect ratio when its width, height
 * and URL are all known, and as a 12 dp strip otherwise. The show event goes out once per bean,
 * and only in the sized case. A tap reports a click and routes to the bean's router.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;
import imageload.ImageLoader;

/**
 * 品保权益
 */
public class WarrantyBannerProvider extends BaseItemProvider<PagerBean.QualityEquity, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, PagerBean.QualityEquity item, int position) {
        ImageView iv = helper.getView(R.id.iv_banner);
        // 更新宽高比
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Sizing applies only when the image sits in a ConstraintLayout; any other layout params
        // are left unchanged.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) params;
            if (item.getButtonImgWidth() > 0 && item.getButtonImgHeight() > 0 && !TextUtils.isEmpty(item.getButtonImgUrl())) {
                // The ratio is written as "width:height" with the height set to MATCH_CONSTRAINT,
                // so a 750 by 120 image gives "750:120" and the height follows the view's width.
                params1.dimensionRatio = item.getButtonImgWidth() + ":" + item.getButtonImgHeight();
                params1.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                iv.setLayoutParams(params1);

                // isReport limits the event to the first bind that sizes the banner from real
                // dimensions.
                if (!item.isReport()) {
                    item.setReport(true);
                    AppWidgetShowEvent.build()
                            .setWidgetUid("v11_myhome_top_rights_tab_bar")
                            .setWidgetTitle("专享保障权益包")
                            .putString("widget_target", item.getRouter())
                            .report();
                }
            } else {
                // 默认高度
                params1.height = DensityUtil.dp2px(12);
                iv.setLayoutParams(params1);
            }
        }


        // An empty URL skips loading and leaves the image view's current content untouched.
        if (!TextUtils.isEmpty(item.getButtonImgUrl())) {
            ImageLoader.with(iv).load(item.getButtonImgUrl()).into(iv);
        }

        iv.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_top_rights_tab_bar")
                        .setWidgetTitle("专享保障权益包")
                        .putString("widget_target", item.getRouter())
                        .report();

                // The click event is reported before navigation starts.
                TRoute.go(item.getRouter());
            }
        });


    }

    @Override
    public int viewType() {
        return 33;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_find_company_report_banner;
    }

}
