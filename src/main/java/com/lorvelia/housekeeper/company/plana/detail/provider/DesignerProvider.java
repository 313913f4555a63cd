/*
 * Binds the designer row: a horizontally over-scrolling strip of designer cards rebuilt on each
 * bind, plus the shared header bound through bindItem with the team total. Item spacing is worked
 * out from the screen width around four 80 dp cards per row. Tapping a card reports a click and
 * opens that designer's detail. Tapping the header or the more button, or firing the scroll view's
 * more action, opens the company's designer list, whose company id and name come from the
 * CompanyDetailParams singleton rather than from the bound data.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.custom.THorizontalOverScrollView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.plana.designer.list.TCompanyDesignerListActivity;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailTeam;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;
import text.WidgetEvents;

public class DesignerProvider extends CompanyHeadItemProvider<TDetailTeam, BaseViewHolder> implements View.OnClickListener {


    /**
     * item宽度 80 dp
     */
    private final int itemWidth = DensityUtil.dp2px(80);

    /**
     * 每行要显示的个数
     */
    private final int visibleCount = 4;

    /**
     * view两边的留空，14dp
     */
    private final int sideMargin = DensityUtil.dp2px(14);

    /**
     * 列表中item的间距
     */
    private int itemSpacing;

    /**
     * 左侧的第一个item距离父控件的左边距
     */
    private int edgeMargin;

    /**
     * for overscroll
     */
    private THorizontalOverScrollView overScrollView;


    @Override
    public int layout() {
        return R.layout.company_detail_case_drag_list_plan_a;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailTeam data, int position) {
        // Computed only while itemSpacing is still 0. The room left after the side margin and four
        // cards is split into 41 units: the spacing takes 9 and the first card's left margin takes
        // 7. For example, a 1080 px screen at 3 px per dp gives 1080 - 42 - 960 = 78; the unit is
        // 78 / 41 ≈ 1.90, so the spacing is 17 px and the edge margin 13 px.
        if (itemSpacing == 0) {
            float v = ScreenUtils.getScreenWidth() - sideMargin - visibleCount * itemWidth;
            float pxPerDp = v * 1f / (visibleCount * 10 + 1);
            itemSpacing = (int) (pxPerDp * 9);
            edgeMargin = (int) (pxPerDp * 7);
        }
        // Held in a field so fillDesignerList can reach the scroll view of the row being bound.
        overScrollView = helper.getView(R.id.hosv_drag_view);
        bindItem(helper, data.total);
        fillDesignerList(data);
    }

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public void onClick(View view) {
        String title;
        if (view.getId() == R.id.company_head_case) {
            // The header row reports the title view's left text; any other tapped view reports the
            // more button's label.
            title = titleView.getLeftString();
        } else {
            title = moreButton.getText().toString();
        }
        WidgetEvents.clickEvent("designer_more_btn").setWidgetTitle(title).report();
        openDesignerList();
    }

    /**
     * 添加设计师list
     */
    private void fillDesignerList(TDetailTeam data) {
        // Returns before clearing, so a null or empty row list leaves the strip's previous content
        // in place.
        if (overScrollView == null || data == null || ObjectUtil.isEmpty2(data.rows)) {
            return;
        }
        // Old cards are removed, and one new horizontal container receives a card for each row.
        overScrollView.removeAllViews();
        LinearLayout container = new LinearLayout(mContext);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.HORIZONTAL);
        //1.填充设计师数据
        for (int i = 0; i < data.rows.size(); i++) {
            View view = createDesignerView(data.rows.get(i), i);
            container.addView(view);
        }

        overScrollView.addView(container);
        // The over-scroll more action opens the same designer list as the header click.
        overScrollView.setOnMoreActionListener(this::openDesignerList);
    }

    //创建单个设计师view
    private View createDesignerView(final TDetailTeam.TeamInfo item, final int position) {

        // Inflated without a parent, so the layout params set at the end decide the card's size in
        // the container.
        View designerView = LayoutInflater.from(mContext).inflate(R.layout.company_detail_designer_item_plan_a, null);
        ImageView ivHead = designerView.findViewById(R.id.iv_user_avatar);
        ImageLoader.with(ivHead.getContext())
                .load(item.filename).placeholder(R.drawable.icon_head_photo_default).circleCrop().into(ivHead);

        TextView btnPosition = designerView.findViewById(R.id.bt_designer_position);
        TextView tvName = designerView.findViewById(R.id.tv_designer_info);
        TextView tvWork = designerView.findViewById(R.id.tv_designer_work);
        TextView tvReport = designerView.findViewById(R.id.tv_designer_report);

        ImageView topLeftImage = designerView.findViewById(R.id.iv_identify_company);
        btnPosition.setText(item.positionName);

        tvName.setText(item.name);

        tvWork.setText(mContext.getString(R.string.company_designer_work, String.valueOf(item.workExper)));
        // The report count shows only when it is above zero. A negative count also gets empty
        // text, while zero gets formatted text but stays hidden.
        tvReport.setVisibility(item.designerRoomReportNum > 0 ? View.VISIBLE : View.GONE);
        tvReport.setText(item.designerRoomReportNum < 0 ? "" : mContext.getString(R.string.company_designer_report
                , String.valueOf(item.designerRoomReportNum)));


        TOwnInfo.IconBean icon = item.icon;
        // The corner badge image shows only when an icon with a non-empty URL is present.
        if (icon != null && !TextUtils.isEmpty(icon.iconUrl)) {
            topLeftImage.setVisibility(View.VISIBLE);
            ImageLoader.withView(topLeftImage).load(item.icon.iconUrl).into(topLeftImage);
        } else {
            topLeftImage.setVisibility(View.GONE);
        }


        designerView.setOnClickListener(v -> onDesignerClick(position, item, v));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        //右侧设置间距，第一个另设左边距
        lp.rightMargin = itemSpacing;
        // Every card gets the right spacing; only the first card also gets the edge margin on its
        // left.
        lp.leftMargin = position == 0 ? edgeMargin : 0;
        designerView.setLayoutParams(lp);
        return designerView;
    }

    /**
     * 点击设计师
     */
    private void onDesignerClick(int position, TDetailTeam.TeamInfo item, View v) {

        // The reported index is the card's position in the row list, counting from 0.
        reportDesignerEvent("appWidgetClick", position, item.decId, item.name);

        TRouteTable.Company.startCompanyDesignerDetail(item.companyId, item.decId, item.designerRoomReportNum);
    }

    /**
     * 打开设计师列表页
     */
    private void openDesignerList() {
        Intent intent = new Intent(mContext, TCompanyDesignerListActivity.class);
        // Reads the singleton, so CompanyDetailParams must be filled before the tap.
        intent.putExtra("companyId", CompanyDetailParams.getInstance().getCompanyId());
        intent.putExtra("companyName", CompanyDetailParams.getInstance().getCompanyName());
        mContext.startActivity(intent);
    }

    private void reportDesignerEvent(String zone, int position, int id, String name) {
        WidgetEvents.companyEvent(zone)
                .setWidgetUid("designer_list")
                .setWidgetIndex(String.valueOf(position))
                .putString("designer_type", "designer")
                .putInt("designer_id", id)
                .putString("designer_name", name)
                .report();
    }
}
