/*
 * Renders the house information card of a detail list inside a staggered grid. convert calls its
 * bind steps in a fixed order: the info item row with its image, the house tags, the budget tags,
 * the budget price, the pie chart with its legend, the cost-detail toggle, and finally the body
 * text. bindCostDetail runs after bindCostLabels and bindCost, so the visibility it sets for the
 * budget tag list and the price views is what stays. The expand state and a shown-event flag are
 * stored on the bound houseInfo object, so they survive view recycling. The shared view model is
 * read only when the image viewer builds its overlay.
 */
package app.dorrovo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.view.TCommunitySpecialView;
import com.lorvelia.housekeeper.ugc.pic.newdetail.entity.TNewUgcPicDetail;
import com.lorvelia.housekeeper.ugc.pic.newdetail.view.TagItemDecoration;
import com.lorvelia.housekeeper.ugc.pic.newdetail.vm.TNewDorroVoViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HouseInfoProvider extends BaseItemProvider<TNewUgcPicDetail.TNewUgcContent, BaseViewHolder> {
    public boolean fullSpan = false;
    /**
     * Read only when the picture viewer creates its overlay. If this or its data is null, a
     * generic picture overlay is used instead.
     */
    private TNewDorroVoViewModel viewModel;

    public HouseInfoProvider(TNewDorroVoViewModel viewModel, boolean fullSpan) {
        this.viewModel = viewModel;
        this.fullSpan = fullSpan;
    }

    @Override
    public int viewType() {
        // Must differ from the other providers' types (133 and 136) so the multi-type adapter
        // routes these items here.
        return 134;
    }

    @Override
    public int layout() {
        return R.layout.ugc_pic_detail_item_content_info_new;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data, int position) {
        // The cast requires a StaggeredGridLayoutManager on the parent RecyclerView. Full span is
        // set on every bind so recycled rows follow this provider's flag.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);
        helper.itemView.setLayoutParams(layoutParams);
        bindInfoList(helper, data);
        bindInfoLabels(helper, data);
        bindCostLabels(helper, data);
        bindCost(helper, data);

        bindBudgetChart(helper, data);

        bindCostDetail(helper,data);

        String anchorContent = data.anchorContent;

        if (ObjectUtil.isNotEmpty(anchorContent)) {
            anchorContent = anchorContent.replaceAll("[\n]$", "").replaceAll("^[\n]", "");
        }

        // setGone with true shows the view, so the body text is hidden when the content is null or
        // empty. For the trailing pattern, $ also matches just before a final newline, so "a\n\n"
        // loses both of its newlines.
        helper.setText(R.id.tv_detail_content, anchorContent).setGone(R.id.tv_detail_content, ObjectUtil.isNotEmpty(anchorContent));
    }

    /**
     * Builds the pie chart's centre text. It uses the budget, or 0 when the budget is absent or
     * not positive, followed by 万. Every character except the last is sized 12dp and the unit is
     * sized 8dp. For a budget of 12.5, "12.5万" gets 12dp on indices 0–3 and 8dp on index 4.
     * AbsoluteSizeSpan with false takes pixels, which is why dp2px is used.
     */
    private SpannableString buildBudgetText(BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data) {
        float budget = 0;

        if (data != null && data.houseInfo != null && data.houseInfo.budget > 0) {
            budget = data.houseInfo.budget;
        }

        SpannableString spannableString = new SpannableString(budget + "万");

        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12), false), 0, spannableString.length() - 1, 0);

        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(8), false), spannableString.length() - 1, spannableString.length(), 0);

        return spannableString;
    }

    /**
     * Shows the price and its title only for a positive budget. Float concatenation turns 20 into
     * "20.0万". bindCostDetail later applies the same visibility again.
     */
    private void bindCost(BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data) {
        boolean isShow = false;

        float budget = 0;

        if (data != null && data.houseInfo != null && data.houseInfo.budget > 0) {
            budget = data.houseInfo.budget;
            isShow = true;
        }
        helper.setGone(R.id.tv_cost_str, isShow);
        helper.setGone(R.id.tv_cost_title, isShow);

        helper.setText(R.id.tv_cost_str, budget + "万");
    }

    /**
     * The layout manager and adapter are recreated on every bind, so a recycled row never shows
     * the previous item's tags. Style 1 selects LabelAdapter's second colour pair.
     */
    private void bindCostLabels(BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data) {
        if (data != null && data.houseInfo != null && data.houseInfo.budgetTagList != null) {
            RecyclerView recyclerView = helper.getView(R.id.rv_cost_label);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // Added only once so a recycled RecyclerView does not accumulate spacing; compare the
            // count check in bindInfoList.
            if (recyclerView.getItemDecorationCount() <= 0) {
                recyclerView.addItemDecoration(new TagItemDecoration());
            }
            BaseQuickAdapter<String, BaseViewHolder> itemAdapter = new LabelAdapter(1);
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setNewData(data.houseInfo.budgetTagList);
        } else {
            // bindCostDetail, which runs later in convert, sets this visibility again and keeps the
            // list hidden when there are no budget tags.
            helper.setGone(R.id.rv_cost_label, false);
        }
    }

    /**
     * Follows the same pattern as bindCostLabels, using style 0 for the house tag list.
     */
    private void bindInfoLabels(BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data) {
        if (data != null && data.houseInfo != null && data.houseInfo.tagList != null) {
            RecyclerView recyclerView = helper.getView(R.id.rv_info_label);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            if (recyclerView.getItemDecorationCount() <= 0) {
                recyclerView.addItemDecoration(new TagItemDecoration());
            }
            BaseQuickAdapter<String, BaseViewHolder> itemAdapter = new LabelAdapter(0);
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setNewData(data.houseInfo.tagList);
        }
    }

    /**
     * Fills the horizontal info item row and the image beside it. The divider decoration is added
     * only once per RecyclerView, because a recycled view keeps decorations from earlier binds.
     */
    private void bindInfoList(BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data) {
        if (data != null && data.houseInfo != null && data.houseInfo.infoList != null) {
            RecyclerView recyclerView = helper.getView(R.id.rv_info);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            if (recyclerView.getItemDecorationCount() <= 0) {
                recyclerView.addItemDecoration(new HouseInfoDividerDecoration(mContext));
            }
            BaseQuickAdapter<TNewUgcPicDetail.TUgcHouseDetail, BaseViewHolder> itemAdapter = new InfoItemAdapter();
            itemAdapter.setNewData(data.houseInfo.infoList);
            recyclerView.setAdapter(itemAdapter);

            ImageView ivType = helper.getView(R.id.iv_type);

            String url = data.houseInfo.imgUrl;

            ImageLoader.with(ivType).placeholder(R.drawable.pic_type_place_holder).setMode(2).load(url).into(ivType);

            // The image view is hidden whenever ObjectUtil.isEmpty2 reports the url as empty.
            ivType.setVisibility(ObjectUtil.isEmpty2(url) ? View.GONE : View.VISIBLE);

            ivType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imgUrl is read at click time rather than bind time, so any later change to
                    // the same houseInfo object is what gets opened.
                    if (ObjectUtil.isEmpty2(data.houseInfo.imgUrl)) {
                        return;
                    }
                    List<String> list = new ArrayList<>();
                    list.add(data.houseInfo.imgUrl);
                    if (ObjectUtil.isNotEmpty(list)) {
                        // Opens the picture viewer on the single image at index 0, passing the
                        // one-item list as both list arguments. mContext must be an Activity for
                        // this cast to hold.
                        TCommunityPictureActivity.startActivity((Activity) mContext, null, list, list, 0, 0, new TCommunityPictureActivity.CustomViewBinder() {
                            @Override
                            public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                                // When detail data is loaded, the overlay is built from
                                // buildTopicFeed and the viewer's context must be a
                                // TBaseUiActivity. Otherwise a generic overlay sized to the
                                // one-image list is used.
                                if (viewModel != null && viewModel.data != null) {
                                    TNewUgcPicDetail tNewUgcPicDetail = viewModel.data;
                                    TopicFeed feed = buildTopicFeed(tNewUgcPicDetail, list);
                                    feed.authorIdentity = tNewUgcPicDetail.authorIdentity;
                                    return new TCommunitySpecialView((TBaseUiActivity) context, feed);
                                } else {
                                    return new CommonPicCustomView(context, list.size(), new Bundle(), true);
                                }
                            }
                        }, false, false);

                    }

                    // Reported on every click that has an image url, after the viewer has been
                    // started.
                    AppWidgetClickEvent.build().setWidgetUid("pro_layout_enlarge_btn").setWidgetTitle("查看户型图大图").report();
                }
            });
        }
    }

    /**
     * Maps the detail into the feed shape the special overlay expects. It copies the author
     * identity, including a left badge image looked up by identification type and sub-category. It
     * copies the interaction counts, where a status of 1 means collected or praised. It adds one
     * DataBean per image url, and a null or empty list leaves set.data unset. The caller then sets
     * authorIdentity on the result.
     */
    private TopicFeed buildTopicFeed(TNewUgcPicDetail data, List<String> dataList) {
        TopicFeed feed = new TopicFeed();
        TopicFeed.AuthorBean author = new TopicFeed.AuthorBean();
        TopicFeed.AuthorBean.IdentifyBean indentify = new TopicFeed.AuthorBean.IdentifyBean();
        IdentifyBeanInterface leftImage = CommonIdentifyView.Companion.findBean(data.identificationType, data.subCategory);
        if (leftImage != null) {
            indentify.imgUrl = leftImage.getLeftImageUrl();
        }
        indentify.type = data.identificationType;
        indentify.status = data.identificationStatus;
        indentify.subCategory = data.subCategory;
        author.identify = indentify;
        author.imgUrl = data.authorAvatar;
        author.name = data.authorName;
        author.uid = data.authorId;
        feed.author = author;
        feed.bizId = data.baseId;
        feed.bizType = "b0016";
        TopicFeed.InteractionBean interactionBean = new TopicFeed.InteractionBean();
        interactionBean.collectNum = data.collectNum;
        interactionBean.collectStatus = data.collectStatus == 1;
        interactionBean.commentNum = data.commentNum;
        interactionBean.praiseNum = data.praiseNum;
        interactionBean.praiseStatus = data.praiseStatus == 1;
        interactionBean.shareUrl = data.shareUrl;
        feed.interaction = interactionBean;

        feed.isShowInteraction = true;

        TopicFeed.SetBean mSeBean = new TopicFeed.SetBean();
        mSeBean.content = "";
        if (dataList != null && dataList.size() > 0) {
            List<TopicFeed.SetBean.DataBean> topList2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {

                String url = dataList.get(i);
                TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                dataBean.imgUrl = url;
                topList2.add(dataBean);
            }
            mSeBean.data = topList2;
        }
        TopicFeed.SetBean.ExtraBean extraBean = new TopicFeed.SetBean.ExtraBean();
        extraBean.auditStatus = data.status;
        extraBean.auditReason = data.yiDunRejectReason;
        mSeBean.extra = extraBean;
        feed.set = mSeBean;
        feed.moduleCode = "ugcMeitu";
        feed.shareData = null;
        return feed;
    }

    /**
     * Decides the final visibility of the cost section from two facts: isShow means the budget is
     * positive, and hasCostDetail means budgetInfoList is non-empty. For a budget of 20 with three
     * entries that has not been clicked, the price and the detail button show while the detail
     * group and budget tags stay hidden. After the click, the group and tags show and the button
     * stays gone on later binds.
     */
    private void bindCostDetail(BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data){
        boolean isShow = false;
        boolean hasCostDetail = false;
        if(data!=null && data.houseInfo!=null){
            if(data.houseInfo.budget>0){
                isShow = true;
            }

            if(data.houseInfo.budgetInfoList!=null && data.houseInfo.budgetInfoList.size()>0){
                hasCostDetail = true;
            }
        }

        Group group_detail = helper.getView(R.id.group_detail);
        // If data or houseInfo is null, hasCostDetail is false, and the short circuit skips
        // reading data.houseInfo. The clicked flag on houseInfo restores the expanded state after
        // recycling.
        group_detail.setVisibility(hasCostDetail && data.houseInfo.isCostBtnClicked ? View.VISIBLE : View.GONE);
        helper.setGone(R.id.tv_cost_title,isShow)
                .setGone(R.id.tv_cost_str,isShow)
                .setGone(com.lorvelia.im.R.id.divider,isShow);
        //有预算、有花费明细且未点击过时展示明细按钮
        TextView detailView = helper.getView(R.id.tv_cost_detail);
        boolean isSee = isShow &&hasCostDetail && !data.houseInfo.isCostBtnClicked;
        detailView.setVisibility(isSee ? View.VISIBLE:View.GONE);

        // The budget tag list stays hidden while the button offers to expand, so the tags appear
        // together with the detail group.
        if(detailView.getVisibility() == View.VISIBLE){
            helper.setGone(R.id.rv_cost_label,false);

            // isCostBtnShow limits the show event to one report per houseInfo object, however
            // often the row is rebound.
            if(!data.houseInfo.isCostBtnShow){
                AppWidgetShowEvent.build().setWidgetUid("pro_cost_btn").setWidgetTitle("花费明细").report();
                data.houseInfo.isCostBtnShow = true;
            }

        }else{
            // Without the button, the tag list is shown only when budgetTagList is non-null,
            // replacing whatever bindCostLabels set.
            helper.setGone(R.id.rv_cost_label,data != null && data.houseInfo != null && data.houseInfo.budgetTagList != null);
        }
        // The listener captures this bind's data and views. Setting isCostBtnClicked is what keeps
        // the group expanded on later binds.
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailView.setVisibility(View.GONE);
                group_detail.setVisibility(View.VISIBLE);

                helper.setGone(R.id.rv_cost_label,true);

                AppWidgetClickEvent.build().setWidgetUid("pro_cost_btn").setWidgetTitle("花费明细").report();
                data.houseInfo.isCostBtnClicked = true;
            }
        });

        // The whole cost block is shown when either a budget or a detail list exists.
        helper.setGone(R.id.cl_cost,isShow || hasCostDetail);
    }

    /**
     * Runs only when budgetInfoList is non-null. Each budget entry becomes a PieEntry whose data
     * slot holds its parsed colour int, which configurePieChart and bindLegend read back as an
     * Integer. Color.parseColor throws IllegalArgumentException on a malformed colourValue.
     */
    private void bindBudgetChart(BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data) {
        if (data != null && data.houseInfo != null && data.houseInfo.budgetInfoList != null) {
            PieChart chart = helper.getView(R.id.pie_chart);
            // 设置不显示图表描述
            chart.getDescription().setEnabled(false);
            // 拖拽结束后的减速摩擦系数
            chart.setDragDecelerationFrictionCoef(0.95f);
            chart.setDrawHoleEnabled(true);
            chart.setHoleColor(Color.TRANSPARENT);
            // 设置PieChart内部原点圆的颜色和透明度
            chart.setTransparentCircleColor(Color.WHITE);
            chart.setTransparentCircleAlpha(110);

            //设置TransparentCircleRadius和HoleRadius（内圆）的半径
            chart.setTransparentCircleRadius(100f);
            // The hole covers 65% of the radius and the transparent circle covers the full radius.
            // This leaves a ring, with the text from buildBudgetText in its centre.
            chart.setHoleRadius(65f);
            //设置PieChart第一个扇形的偏移角度
            chart.setRotationAngle(0f);
            //设置PieChart是否可以旋转
            chart.setRotationEnabled(true);
            //设置PieChart是否可以点击高亮
            chart.setHighlightPerTapEnabled(false);
            //设置为true 则以百分比的形式显示
            chart.setUsePercentValues(true);

            //隐藏图例
            Legend l = chart.getLegend();
            l.setEnabled(false);
            // This later call overrides setRotationEnabled(true) above, so the chart does not
            // rotate.
            chart.setRotationEnabled(false);
            //隐藏掉item的文字显示
            chart.setDrawEntryLabels(false);
            chart.setDrawCenterText(true);//中间文字
            // 数据

            chart.setCenterText(buildBudgetText(helper, data));

            List<PieEntry> mEntries = new ArrayList<>();
            for (TNewUgcPicDetail.TUgcBudgetInfo tUgcBudgetInfo : data.houseInfo.budgetInfoList) {
                mEntries.add(new PieEntry(tUgcBudgetInfo.budget, tUgcBudgetInfo.itemName, Color.parseColor(tUgcBudgetInfo.colourValue)));
            }
            configurePieChart(chart, mEntries);
            bindLegend(helper, mEntries);
        }
    }

    /**
     * removeAllViews runs first so that rebinding does not stack legend rows left from earlier
     * items.
     */
    private void bindLegend(BaseViewHolder helper, List<PieEntry> mEntries) {
        if (mEntries != null && mEntries.size() > 0) {
            int padding = DensityUtil.dp2px(4);
            LinearLayout llLegend = helper.getView(R.id.ll_legend);
            llLegend.removeAllViews();
            for (int i = 0; i < mEntries.size(); i++) {
                PieEntry data = mEntries.get(i);
                View legendItem = LayoutInflater.from(mContext).inflate(R.layout.item_legend, null);
                TextView tvTitle = legendItem.findViewById(com.lorvelia.api.R.id.tv_title);
                TextView tvContent = legendItem.findViewById(com.lorvelia.api.R.id.tv_content);
                TMUIRoundButton view = legendItem.findViewById(R.id.view_icon);
                TMUIFrameLayout bg = legendItem.findViewById(R.id.bg_legend);

                tvTitle.setText(data.getLabel());
                // Divides the entry's h() value by 10000 and prints one decimal, so 125000 shows
                // as "12.5万".
                tvContent.setText(String.format("%s万", String.format("%.1f",data.h()* 1.0f / 10000)));

                view.setBackgroundColor((Integer) data.getData());

                Space space = legendItem.findViewById(com.lorvelia.im.R.id.space);

                // Even rows get the tinted background with the spacer gone. Odd rows get a white
                // background with the spacer shown.
                if(i % 2 ==0){
                    bg.setBackgroundColor(Color.parseColor("#F6F8F6"));
                    space.setVisibility(View.GONE);
                }else{
                    bg.setBackgroundColor(Color.WHITE);
                    space.setVisibility(View.VISIBLE);
                }

                llLegend.addView(legendItem);
            }
        }
    }

    /**
     * Colours are collected in entry order, so slice i takes entry i's colour. PercentFormatter
     * pairs with setUsePercentValues(true) on the chart, and invalidate redraws with the new data.
     */
    private void configurePieChart(PieChart mChartPie, List<PieEntry> mEntries) {
        PieDataSet mPieDataSet = new PieDataSet(mEntries, "Election Results");
        mPieDataSet.S0(false);
        mPieDataSet.T0(false);
        mPieDataSet.a1(true);

        //所有的颜色
        List<Integer> colors = new ArrayList<>();

        for (PieEntry pieEntry : mEntries) {
            colors.add((Integer) pieEntry.getData());
        }
        //设置颜色，所有的参数色值
        mPieDataSet.setColors(colors);
        //最终数据
        PieData mPieData = new PieData(mPieDataSet);
        mPieData.setValueFormatter(new PercentFormatter());
        //装填数据并刷新
        mChartPie.setData(mPieData);
        mChartPie.m(null);
        mChartPie.invalidate();
    }

    /**
     * Draws a 1dp vertical line just inside the right edge of each visible child except the last
     * adapter item, inset 4dp from the top and bottom. It reserves no item offsets, so the line
     * overlaps the child's own area.
     */
    static class HouseInfoDividerDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint;

        public HouseInfoDividerDecoration(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#ECEEEC")); // 设置分割线颜色
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);


            // 遍历所有可见的子视图
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // 检查当前子视图不是最后一个
                if (parent.getChildAdapterPosition(child) != parent.getAdapter().getItemCount() - 1) {
                    drawDivider(c, child);
                }
            }
        }

        private void drawDivider(Canvas canvas, View view) {
            int right = view.getRight();
            int top = view.getTop();
            int bottom = view.getBottom();
            canvas.drawRect(right - DensityUtil.dp2px(1), top + DensityUtil.dp2px(4), right, bottom - DensityUtil.dp2px(4), paint);
        }
    }

    static class InfoItemAdapter extends BaseQuickAdapter<TNewUgcPicDetail.TUgcHouseDetail, BaseViewHolder> {

        public InfoItemAdapter() {
            super(R.layout.item_info_str);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TNewUgcPicDetail.TUgcHouseDetail item) {
            helper.setText(com.lorvelia.api.R.id.tv_content, item.itemValue).setText(com.lorvelia.api.R.id.tv_title, item.itemName);

            ImageView ivIcon = helper.getView(R.id.iv_icon);

            ImageLoader.with(ivIcon).load(item.icon).into(ivIcon);

            int index = helper.getAdapterPosition();

            // Hides the left spacer on the first item and the right spacer on the last, so only
            // the inner gaps remain. A single item hides both spacers.
            helper.setGone(R.id.space_left, index == 0 ? false : true).setGone(R.id.space_right, index == mData.size() - 1 ? false : true);
        }
    }

    static class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int labelStyle = 0;

        public LabelAdapter(int style) {
            super(R.layout.item_info_label);
            this.labelStyle = style;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            TMUIRoundButton textView = helper.getView(R.id.tv_label);
            // Style 0 picks the first text and background colour pair. Any other value, such as
            // the 1 used for budget tags, picks the second pair.
            textView.setTextColor(Color.parseColor(labelStyle == 0 ? "#656866" : "#C29D66"));
            textView.setBackgroundColor(Color.parseColor(labelStyle == 0 ? "#F6F8F6" : "#F9F6F3"));
            textView.setText(item);
        }
    }

}
