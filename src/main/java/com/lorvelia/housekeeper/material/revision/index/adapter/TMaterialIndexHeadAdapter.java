/*
 * Binds the material index header, a list that mixes a banner row (type 0) with an entrance-grid
 * row (type 1). convert dispatches on view type. The banner path fills two counts and an image
 * and, on tap, passes the target URL to TRoute.go. The grid path first sizes the header from which
 * entrance lists have data, then fills the fixed slot views in order from the major and minor
 * lists. Each banner or entrance object carries an isReport flag, so its exposure event is sent
 * once, and every tap also sends a click event.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexHeadContentBean;
import com.lorvelia.housekeeper.material.revision.index.ui.TMaterialIndexActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import common.DensityUtil;

import imageload.ImageLoader;

public class TMaterialIndexHeadAdapter extends BaseMultiItemQuickAdapter<TMaterialIndexHeadContentBean, BaseViewHolder> {

    /**
     * Header heights in pixels, converted from dp once when the class initializes: 120dp when only
     * major entrances exist, 95dp when there are none, 200dp when both rows have data.
     */
    private static final int MAIN_JING_GANG = DensityUtil.dp2px(120);
    private static final int SUB_JING_GANG = DensityUtil.dp2px(95);
    private static final int JING_GANG = DensityUtil.dp2px(200);


    /**
     * Maps view type 0 to the banner layout and type 1 to the entrance-grid layout; the type of
     * each row comes from its bean.
     */
    public TMaterialIndexHeadAdapter(List<TMaterialIndexHeadContentBean> data) {
        super(data);
        addItemType(0, R.layout.item_material_new_index_head_banner);
        addItemType(1, R.layout.item_material_new_index_head_main_jinggang);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMaterialIndexHeadContentBean item) {

        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 0:
                handleBanner(helper, item);
                break;
            case 1:
                handleJingGang(helper, item);
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    private void handleBanner(BaseViewHolder helper, TMaterialIndexHeadContentBean item) {
        TMaterialIndexHeadContentBean.Banner bannerBeans = item.banner;
        TextView bannerOne = helper.getView(R.id.brand_count);
        bannerOne.setText(bannerBeans.brandNum + "个品牌");
        TextView bannerTwo = helper.getView(R.id.real_shot_count);
        bannerTwo.setText(bannerBeans.realShotNum + "张实拍");
        ImageView banner_pic = helper.getView(R.id.material_pic);
        ImageLoader.with(mContext).load(bannerBeans.imgUrl)
                .roundCorner(10)
                .scaleType(TSDKScaleType.CenterCrop)
                .placeholder(R.drawable.default_pic_shape)
                .into(banner_pic);
        // The listener is replaced on every bind, so a tap uses the target of the banner the row
        // shows now; routing runs before the click report.
        helper.setOnClickListener(R.id.material_pic, v -> {
            //跳转banner
            TRoute.go(bannerBeans.targetUrl);
            //点击埋点
            reportBannerClick();
        });
        //曝光埋点
        if (!bannerBeans.isReport){
            // The flag lives on the banner object, so rebinding the same banner does not send its
            // exposure event again.
            bannerBeans.isReport = true;
            reportBannerShow();
        }
    }

    private void handleJingGang(BaseViewHolder helper, TMaterialIndexHeadContentBean item) {
        List<TMaterialIndexHeadContentBean.MajorEntrances> majorEntrances = item.majorEntrances;
        List<TMaterialIndexHeadContentBean.MinorEntrances> minorEntrances = item.minorEntrances;
        ViewGroup head_content = helper.getView(R.id.head_content);
        View head_line = helper.getView(R.id.head_line);
        // Example: 4 major and 0 minor entrances give 120dp with the divider hidden; 4 and 3 give
        // 200dp with it shown; 0 major entrances give 95dp and no divider, even when minor
        // entrances exist.
        ViewGroup.LayoutParams params = head_content.getLayoutParams();
        // header height depends on which entrance rows have data
        if (majorEntrances != null && !majorEntrances.isEmpty()) {
            if (minorEntrances == null || minorEntrances.isEmpty()) {
                params.height = MAIN_JING_GANG;
                head_line.setVisibility(View.GONE);
            } else {
                params.height = JING_GANG;
                head_line.setVisibility(View.VISIBLE);
            }
        } else {
            params.height = SUB_JING_GANG;
            head_line.setVisibility(View.GONE);
        }
        // The params are set back on the view so the new height takes effect. Both fillers run
        // even for empty lists, which hides any slots a recycled row still shows.
        head_content.setLayoutParams(params);
        handleMainJingGang(helper, majorEntrances);
        handleSubJingGang(helper, minorEntrances);
    }

    /**
     * Walks the container's children in order and pairs each LinearLayout slot with the next major
     * entrance; other child views are skipped and use no entry. Every slot is hidden first and
     * shown only after its entry is bound, so with 5 slots and 3 entries the last 2 stay
     * invisible.
     */
    private void handleMainJingGang(BaseViewHolder helper, List<TMaterialIndexHeadContentBean.MajorEntrances> majorEntrances) {
        LinearLayout main_jing_gang_container = helper.getView(R.id.head_main_jinggang);
        main_jing_gang_container.setVisibility(majorEntrances == null || majorEntrances.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        int dataIndex = 0;
        for (int i = 0; i < main_jing_gang_container.getChildCount(); i++) {
            View child = main_jing_gang_container.getChildAt(i);
            if (!(child instanceof LinearLayout)) {
                continue;
            }
            LinearLayout linearLayout = (LinearLayout) child;
            linearLayout.setVisibility(View.INVISIBLE);
            // Each slot must hold an ImageView, a title and a subtitle as its first three
            // children; these casts are outside the try, so any other layout throws out of
            // convert.
            ImageView head_icon = (ImageView) linearLayout.getChildAt(0);
            TextView title = (TextView) linearLayout.getChildAt(1);
            TextView subtitle = (TextView) linearLayout.getChildAt(2);
            // With a null list the loop stops at the first slot; the container was already made
            // invisible above.
            if (majorEntrances == null) return;
            try {
                // Once dataIndex reaches the list size, get throws IndexOutOfBoundsException,
                // which is caught and logged. dataIndex then stops advancing, so every remaining
                // slot takes the same path and stays hidden.
                TMaterialIndexHeadContentBean.MajorEntrances data =majorEntrances.get(dataIndex);
                title.setText(data.title);
                subtitle.setText(data.subTitle);
                ImageLoader.with(mContext)
                        .load(data.imgUrl)
                        .scaleType(TSDKScaleType.CenterCrop)
                        .placeholder(R.drawable.default_pic_shape)
                        .into(head_icon);
                // The lambda captures this entry, so a tap reports this entry's title and then
                // routes to its target URL.
                linearLayout.setOnClickListener(v -> {
                    reportJingGangClick(data.title);
                    TRoute.go(data.targetUrl);
                });
                linearLayout.setVisibility(View.VISIBLE);
                if(!data.isReport) {
                    data.isReport = true;
                    reportJingGangShow(data.title);
                }
                dataIndex++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same slot-filling scheme as the major row, but here each slot has only an icon and
     * a title, and the entries come from the minor list.
     */
    private void handleSubJingGang(BaseViewHolder helper, List<TMaterialIndexHeadContentBean.MinorEntrances> minorEntrances) {
        LinearLayout main_jing_gang_container = helper.getView(R.id.head_sub_jinggang);
        main_jing_gang_container.setVisibility(minorEntrances == null || minorEntrances.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        int dataIndex = 0;
        for (int i = 0; i < main_jing_gang_container.getChildCount(); i++) {
            View child = main_jing_gang_container.getChildAt(i);
            if (!(child instanceof LinearLayout)) {
                continue;
            }
            LinearLayout linearLayout = (LinearLayout) child;
            linearLayout.setVisibility(View.INVISIBLE);
            ImageView head_icon = (ImageView) linearLayout.getChildAt(0);
            TextView title = (TextView) linearLayout.getChildAt(1);
            if (minorEntrances == null) return;
            try {
                TMaterialIndexHeadContentBean.MinorEntrances data = minorEntrances.get(dataIndex);
            title.setText(data.title);
            ImageLoader.with(mContext)
                    .load(data.imgUrl)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .placeholder(R.drawable.default_pic_shape)
                    .into(head_icon);
            linearLayout.setOnClickListener(v -> {
                reportJingGangClick(data.title);
                TRoute.go(data.targetUrl);
            });
            linearLayout.setVisibility(View.VISIBLE);
                if(!data.isReport) {
                    data.isReport = true;
                    reportJingGangShow(data.title);
                }
                dataIndex++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Banner reports carry only the uid and the category id, which is read from the index activity
     * through the adapter context.
     */
    private void reportBannerClick(){
        AppWidgetClickEvent.build()
                .putString("widget_uid", "banner")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .report();
    }

    private void reportBannerShow(){
        AppWidgetShowEvent.build()
                .putString("widget_uid", "banner")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .report();
    }

    /**
     * Entrance reports add the entry title, the only field that tells one slot's events from
     * another's.
     */
    private void reportJingGangClick(String widget_title){
        AppWidgetClickEvent.build()
                .putString("widget_title", widget_title)
                .putString("widget_uid", "kimkong_btn")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .report();
    }

    private void reportJingGangShow(String widget_title){
        AppWidgetShowEvent.build()
                .putString("widget_title", widget_title)
                .putString("widget_uid", "kimkong_btn")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .report();
    }
}
