/*
 * Fills a header for a BaseQuickAdapter comment list with up to three sections: a score panel, AI
 * keyword chips and a quality-inspection case. addHeadView2 has to run first. It inflates the
 * header group into headLayout and makes it the adapter's only header. Each add method returns
 * silently while headLayout is null or its section view is missing. addCommentProgress2 stores the
 * bean that the "more" link of addAiKeywords later passes on. Keyword chips form a
 * single-selection group and post a filter, sort or tag event chosen by the page state.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.ProgressCommentBean;
import com.lorvelia.housekeeper.base.entity.QualityBean;
import com.lorvelia.housekeeper.base.entity.TAICommentBean;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import app.lib.event.bus.EventDispatcher;
import imageload.ImageLoader;
import app.model.CommentFilterEvent;
import app.model.CommentSortEvent;
import app.model.CommentTagEvent;
import app.model.ModeHolder;

public class TpfCommentHeadHelper {
    /**
     * Root of every section lookup, replaced by each addHeadView2 call.
     */
    private LinearLayout headLayout;
    private boolean commentLocked;
    /**
     * Last bean accepted by addCommentProgress2, sent as "tpf" when "more" is clicked; it is still
     * null if that method has not run before the click.
     */
    private NewCommentInfoBean commentInfo;

    /**
     * Inflates one chip and stores its position as the view tag. The click handler uses that tag
     * both as the child index in floatLayout and as the index into keywordAndNumList.
     */
    private View createFilterButton(Context context, TMUIFloatLayout floatLayout,
            List<TAICommentBean> keywordAndNumList, String text, int position, int pageType) {
        TMUIRoundButton button = (TMUIRoundButton) LayoutInflater.from(context)
                .inflate(R.layout.comment_filter_item_orange_4, null);
        button.setText(text);
        button.setTag(position);
        button.setOnClickListener((v) -> {
            int position1 = (Integer) v.getTag();
            // Single selection: every child is deselected, then the tapped index is selected, and
            // the bounds check skips this step if the index is past the child count. Each child is
            // cast to TMUIRoundButton.
            if (floatLayout != null && position1 < floatLayout.getChildCount()) {
                for (int i = 0; i < floatLayout.getChildCount(); i++) {
                    View child = floatLayout.getChildAt(i);
                    ((TMUIRoundButton) child).setSelected(false);
                }
                TMUIRoundButton tmuiRoundButton = (TMUIRoundButton) floatLayout.getChildAt(position1);

                tmuiRoundButton.setSelected(true);
            }
            if (keywordAndNumList != null && position1 < keywordAndNumList
                    .size()) { // 在index范围内，保证数据安全性
                // 点击
                TAICommentBean aiKeywordAndNum = keywordAndNumList.get(position1);
                // pageType 2 posts a CommentFilterEvent, 3 a CommentSortEvent and 5 a
                // CommentTagEvent, each with the keyword id. Any other value posts nothing, but
                // the chip selection still changes.
                if (pageType == 2) {
                    EventDispatcher.getDefault()
                            .post(new CommentFilterEvent(ModeHolder.MODE_MULTI, aiKeywordAndNum.getKeywordId(),
                                    pageType));
                } else if (pageType == 3) {
                    EventDispatcher.getDefault()
                            .post(new CommentSortEvent(ModeHolder.MODE_MULTI, aiKeywordAndNum.getKeywordId(), pageType));
                } else if (pageType == 5) {
                    EventDispatcher.getDefault().post(
                            new CommentTagEvent(ModeHolder.MODE_MULTI, aiKeywordAndNum.getKeywordId(), pageType));

                }
            }
        });
        return button;
    }

    public void addAiKeywords(TAiKeywordAndNumList keywords) {
        if (headLayout == null || headLayout.findViewById(R.id.item_ai_key) == null
                || keywords == null) {
            return;
        }
        // The page state chosen here fixes which event type every chip built below posts.
        int pageType = keywords.pageState;
        // 埋点
        AppWidgetShowEvent.build()
                          .setWidgetUid("company_detail_5_dimension_pop_tab_more_btn")
                          .setWidgetTitle("用户评价")
                          .putString("widget_tag", keywords.pageTitle)
                          .report();
        Log.d("TPFCommentHeadViewHelpe", "addAiKey() bbc>> with: aiKeywordAndNumList = ["
                + keywords + "]");
        View itemView = headLayout.findViewById(R.id.item_ai_key);
        itemView.setVisibility(View.VISIBLE);
        // The debounced listener runs onSingleClick instead of reacting to every raw click.
        itemView.findViewById(R.id.tv_more).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 点击更多
                AppWidgetClickEvent.build()
                                   .setWidgetUid("company_detail_5_dimension_pop_tab_more_btn")
                                   .setWidgetTitle("用户评价")
                                   .putString("widget_tag", keywords.pageTitle)
                                   .report();
                // Opens the full comment list with the company id and page type "c", and with
                // commentInfo from the last addCommentProgress2 call.
                TRoute.obtain("/company/comment/list/act")
                      .withString("companyId", keywords.companyId)
                      .withString("companyName", keywords.companyId)
                      .withString("pageType", "c")
                      .withSerializable("tpf", commentInfo)
                      .navigation();
            }
        });
        TMUIFloatLayout floatLayout = itemView.findViewById(R.id.float_ai);
        // keywordAndNumList
        List<TAICommentBean> list = keywords.keywordAndNumList;
        if (list != null && !list.isEmpty()) {
            itemView.findViewById(R.id.float_ai_line).setVisibility(View.VISIBLE);
            floatLayout.setVisibility(View.VISIBLE);
            // Chips are appended without removing existing children, and each gets its loop index
            // as its position. Example: a keyword "设计" with 12 comments is titled "设计  12", with
            // two spaces.
            for (int i = 0; i < keywords.keywordAndNumList.size(); i++) {
                TAICommentBean bean = keywords.keywordAndNumList.get(i);
                String title = bean.getKeyword() + "  " + bean.getCommentsNum();
                floatLayout.addView(
                        createFilterButton(headLayout.getContext(), floatLayout,
                                keywords.keywordAndNumList, title, i, pageType));
            }
        } else {
            // A null or empty list hides both the chip area and its divider line, while the
            // section itself stays visible.
            floatLayout.setVisibility(View.GONE);
            itemView.findViewById(R.id.float_ai_line).setVisibility(View.GONE);
        }
    }

    public void addCommentProgress2(NewCommentInfoBean tpfCommentProgress) {
        // A true commentLocked makes this a no-op, as does a missing header, section or bean. In
        // those cases commentInfo is left unchanged.
        if (headLayout == null || headLayout.findViewById(R.id.item_comment) == null
                || tpfCommentProgress == null || commentLocked) {
            return;
        }
        commentInfo = tpfCommentProgress;
        Log.d("TPFCommentHeadViewHelpe",
                "addCommentProgress() bbc>> with: tpfCommentProgress = ["
                        + tpfCommentProgress
                        + "]" + this);
        View itemView = headLayout.findViewById(R.id.item_comment);
        itemView.setVisibility(View.VISIBLE);
        TextView tvPageTitle = itemView.findViewById(R.id.tv_page_title);
        TextView tvPageComment = itemView.findViewById(R.id.tv_page_comment);
        TextView tvPageEva = itemView.findViewById(R.id.tv_page_eva);

        tvPageTitle.setText(tpfCommentProgress.pageTitle);
        // Concatenating with "" turns the value into text, so setText takes the CharSequence
        // overload.
        tvPageComment.setText(tpfCommentProgress.pageComment + "");
        // An empty or null sub text hides the suffix view; otherwise it shows with a leading
        // slash, e.g. "100" becomes "/100".
        if (TextUtils.isEmpty(tpfCommentProgress.pageCommentSub)) {
            tvPageEva.setVisibility(View.GONE);
        } else {
            tvPageEva.setText("/" + tpfCommentProgress.pageCommentSub);
            tvPageEva.setVisibility(View.VISIBLE);
        }

        // 第一个
        ProgressCommentBean bean1 = new ProgressCommentBean();
        // Both progress bars use the same fixed bands: 60 labelled 待提升, 80 labelled 中等 and 100
        // labelled 高. Only the title and the two values come from the bean.
        bean1.title = tpfCommentProgress.itemTitle;
        bean1.lowValue = 60;
        bean1.midValue = 80;
        bean1.hidValue = 100;
        bean1.lowTitle = "待提升";
        bean1.midTitle = "中等";
        bean1.hidTitle = "高";
        bean1.evaluateValue = tpfCommentProgress.evaluateValue;
        bean1.commentValue = tpfCommentProgress.commentValue;

        CompanyCommentProgressView progressView1 = new CompanyCommentProgressView();
        progressView1.bindViews(itemView.findViewById(R.id.progress_item1));
        progressView1.setDataWhenMeasured(bean1);

        // 第二个
        View progressItem2 = itemView.findViewById(R.id.progress_item2);
        // The second bar is shown only when the bean carries a nested commentProgress2 and is
        // hidden otherwise.
        if (tpfCommentProgress.commentProgress2 != null) {
            progressItem2.setVisibility(View.VISIBLE);
            ProgressCommentBean bean2 = new ProgressCommentBean();
            NewCommentInfoBean commentProgress2 = tpfCommentProgress.commentProgress2;
            bean2.title = commentProgress2.itemTitle;
            bean2.lowValue = 60;
            bean2.midValue = 80;
            bean2.hidValue = 100;
            bean2.lowTitle = "待提升";
            bean2.midTitle = "中等";
            bean2.hidTitle = "高";
            bean2.evaluateValue = commentProgress2.evaluateValue;
            bean2.commentValue = commentProgress2.commentValue;
            CompanyCommentProgressView progressView2 = new CompanyCommentProgressView();
            progressView2.bindViews(progressItem2);
            progressView2.setDataWhenMeasured(bean2);


        } else {
            progressItem2.setVisibility(View.GONE);
        }

    }

    /**
     * Each call inflates a new header group and replaces every header on the adapter. Sections
     * filled into the previous headLayout are lost and must be added again through the other add
     * methods.
     */
    public void addHeadView2(Context context, BaseQuickAdapter adapter) {
        if (context == null || adapter == null) {
            return;
        }
        Log.d("TPFCommentHeadViewHelpe",
                "addHeadView() bbc>> with: context = [" + context + "], adapter = ["
                        + adapter + "]");
        // Inflating with a null parent means the root's layout_* attributes are not applied.
        headLayout = (LinearLayout) LayoutInflater.from(context)
                                                  .inflate(R.layout.item_tpf_head_group, null);
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headLayout);
    }

    public void addQACase2(QualityBean item) {
        if (headLayout == null || headLayout.findViewById(R.id.item_qa_case) == null
                || item == null) {
            return;
        }
        Log.d("TPFCommentHeadViewHelpe",
                "addQACase() bbc>> with: item = [" + item + "]");
        View itemView = headLayout.findViewById(R.id.item_qa_case);
        itemView.setVisibility(View.VISIBLE);
        TextView name = itemView.findViewById(R.id.tv_name);
        TextView add = itemView.findViewById(R.id.tv_add);
        TextView checkNum = itemView.findViewById(R.id.tv_check_num);
        ImageView imageView = itemView.findViewById(R.id.iv_head);
        TMUINineGridView imageLayout = itemView.findViewById(
                R.id.comment_item_image_layout);
        name.setText(item.getSupervisorName());
        add.setText(item.getAddressTitle());
        // Example: 12 construction sites gives "验收过12个工地".
        checkNum.setText("验收过" + item.getConstructionSitesNum() + "个工地");

        // Opens a fixed page through TRoute, whatever the item.
        itemView.findViewById(R.id.tv_check_go).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 跳转
                TRoute.go(
                        "https://mqc.example/#/quality-whole-process?t8t_screen_full=true&t8t_statusbar_show_when_fullscreen=true&AIDesigner=1");
            }
        });
        ImageLoader.with(imageView)
                   .load(item.getSupervisorAvatar())
                   .placeholder(R.drawable.icon_head_photo_default)
                   .circleCrop()
                   .into(imageView);

        // 九宫格
        imageLayout.setMaxSize(3);
        imageLayout.setAdapter(new TMUINineGridView.DataAdapter<String>(
                item.getTaskPhotosList()) {
            @Override
            public View createView(@NonNull Context context) {
                return View.inflate(context, R.layout.item_nine_image_simple_r8,
                        null);
            }

            @Override
            public void onItemClick(@NonNull Context context, int position,
                    @NonNull List<String> dataList) {
                // After the default handling, any photo tap opens the item's URL rather than the
                // tapped image.
                super.onItemClick(context, position, dataList);
                // 点击
                TRoute.go(item.getUrl());
            }

            @Override
            public void bindView(@NonNull View view, int position, @NonNull String data) {
                ImageView imageView = view.findViewById(R.id.iv_image);
                ImageLoader.with(imageView).roundCorners(8)
                           .load(data)
                           .into(imageView);
                TMUIRoundButton countButton = view.findViewById(R.id.tv_count);
                // The overlay appears only on the last visible cell and only when there are more
                // photos than cells. Example: 5 photos with max 3 gives "共 5 张" on position 2,
                // while exactly 3 photos show no overlay.
                int totalCount = item.getTaskPhotosList().size();
                if (position == imageLayout.getMaxSize() - 1
                        && totalCount > imageLayout.getMaxSize()) {
                    countButton.setText("共 " + totalCount + " 张");
                    countButton.setVisibility(View.VISIBLE);
                } else {
                    countButton.setVisibility(View.GONE);
                }
            }
        });

        // Tapping anywhere else in the section opens the same item URL as the photos.
        itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 跳转
                TRoute.go(item.getUrl());
            }
        });
    }
}
