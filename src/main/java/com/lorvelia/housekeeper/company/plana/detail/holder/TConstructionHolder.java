/*
 * Renders the construction-case section of a company detail stream: style tag chips with counts,
 * and cards for the first two cases. bindData stores the TDetailCase and updates the header and
 * footer text. Unless the same data was already rendered, it then rebuilds the chips through
 * setTags and the cards through setConstructionList. A tag chip opens the company's plan list
 * filtered by that tag, a card opens the case detail route, and the title or more button opens the
 * unfiltered plan list; each of these paths also sends a tracking report.
 */
package com.lorvelia.housekeeper.company.plana.detail.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import company.data.AppWidgetTracker;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCaseStyleTag;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCase;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.planb.list.TCompanyPlanListActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

import java.util.List;

import text.TextHelper;

public class TConstructionHolder extends TCompanyStreamHolder {
    private LinearLayout mCaseListView;
    private TMUIFloatLayout mFloatLayout;
    private TDetailCase mCase;

    public TConstructionHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        // The inherited mRlTitle is assigned from this layout before
        // initTitleAndBottomButtonByItemView is called.
        mRlTitle = view.findViewById(R.id.company_head_item_title);
        mFloatLayout = view.findViewById(R.id.fl_company_head_case);

        mFloatLayout.setVisibility(View.VISIBLE);
        mCaseListView = view.findViewById(R.id.ll_case);
        mCaseListView.setVisibility(View.VISIBLE);
        // Clears any cards already in the layout so the first bind starts from an empty list.
        mCaseListView.removeAllViews();

        view.findViewById(R.id.hosv_drag_view).setVisibility(View.GONE);

        initTitleAndBottomButtonByItemView(view);

    }

    @Override
    public void bindData(Object data, int pos, boolean isPreLoad) {
        mCase = (TDetailCase) data;

        // Null data or an empty case list returns before the header is set, so the section keeps
        // its previous text.
        if (mCaseListView == null || mCase == null) {
            return;
        }

        List<TDetailCase.TCaseInfo> list = mCase.rows;
        if (list == null || list.isEmpty()) {
            return;
        }

        // The header update runs before the duplicate check, so it happens on every bind that has
        // rows.
        setTopAndBottomString(mCase.total, 5);

        //标签信息
        List<TCaseStyleTag> tagList = mCase.styleTagCountList;

        //防止刷新问题，重复刷新的时候过滤
        String tag = (String) itemView.getTag();
        // The tag holds an MD5 of data.toString(); unchanged content skips rebuilding chips and
        // cards, which also skips repeating the chips' show reports.
        if (tag != null && tag.equals(AppUtils.md5Hex(data.toString()))) {
            return;
        }

        setTags(tagList);
        setConstructionList();

        itemView.setTag(AppUtils.md5Hex(data.toString()));
    }

    /**
     * Loops over all rows but adds only indexes 0 and 1: four rows give two cards, one row gives
     * one.
     */
    private void setConstructionList() {
        if (mCase == null || ObjectUtil.isEmpty2(mCase.rows)) {
            return;
        }

        mCaseListView.removeAllViews();
        for (int i = 0; i < mCase.rows.size(); i++) {
            if (i < 2)
                mCaseListView.addView(getItemView(mCase.rows.get(i), i));
        }

    }

    /**
     * A null or empty tag list returns before removeAllViews and leaves any earlier chips in
     * place; otherwise chips are rebuilt with text name·count, e.g. name "Modern" and num 7 give
     * "Modern·7".
     */
    private void setTags(List<TCaseStyleTag> tagList) {
        if (mFloatLayout == null || ObjectUtil.isEmpty2(tagList)) {
            return;
        }

        mFloatLayout.removeAllViews();

        for (TCaseStyleTag item : tagList) {
            String text = item.styleTagName + "·" + item.num;
            View button = addRoundButton(text, item.styleTag);
            mFloatLayout.addView(button);
        }

    }

    /**
     * A show event is reported each time a chip is built; a tap starts the plan list with this
     * chip's styleTag key and then reports the click.
     */
    private View addRoundButton(String text, String key) {
        TMUIRoundButton button = (TMUIRoundButton) LayoutInflater.
                from(getContext()).inflate(R.layout.company_comment_filter_flex_text, null);
        button.setText(text);
        button.setOnClickListener(view -> {
            TCompanyPlanListActivity.start(getContext(), getCompanyId(), getCompanyName(), key);
            AppWidgetTracker.reportCaseTagClick("appWidgetClick", text, getCompanyId() + "");
        });

        AppWidgetTracker.reportCaseTagClick("appWidgetShow", text, getCompanyId() + "");
        return button;
    }

    private View getItemView(TDetailCase.TCaseInfo caseInfo, int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.company_detail_case_item_plan_a, null);

        ImageView imageView = view.findViewById(R.id.img_cover);

        // Only the first card shows view_line.
        if (position == 0) {
            view.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.view_line).setVisibility(View.GONE);
        }

        // Images load only when there are at least three pictures: picture 0 goes to the cover and
        // pictures 1 and 2 to the two small views; with fewer pictures the image views keep what
        // the layout gives them.
        if (ObjectUtil.isNotEmpty(caseInfo.picList) && caseInfo.picList.size() >= 3) {

            ImageLoader.with(imageView.getContext())
                    .uri(caseInfo.picList.get(0))
                    .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .crop(6, 0, 6, 0)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(imageView);


            ImageView imageViewSmall = view.findViewById(R.id.img_small_1);
            ImageLoader.with(imageViewSmall.getContext())
                    .uri(caseInfo.picList.get(1))
                    .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .crop(0, 6, 0, 0)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(imageViewSmall);

            imageViewSmall = view.findViewById(R.id.img_small_2);
            ImageLoader.with(imageViewSmall.getContext())
                    .uri(caseInfo.picList.get(2))
                    .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .crop(0, 0, 0, 6)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(imageViewSmall);
        }


        TextView title = view.findViewById(R.id.tv_title);
        title.setText(caseInfo.caseName);

        title = view.findViewById(R.id.tv_sub_title);
        title.setText(getSubTitleStr(caseInfo));

        view.findViewById(R.id.img_3d_flag).setVisibility(AppWidgetTracker.is3DCaseType(caseInfo.sourse) ? View.VISIBLE : View.GONE);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetTracker.reportCaseClick(TCompanyDetailActivity.class.getCanonicalName(),
                        "case_list",
                        caseInfo.companyId,
                        getCompanyName(),
                        caseInfo.sourse,
                        caseInfo.caseId,
                        caseInfo.caseName,
                        position);

                // type is 3 when sourse is 3 and 2 for any other value, so sourse 1 routes with
                // type 2.
                TRoute.obtain("/welnovik/case/detail/act")
                        .withInt("caseId", caseInfo.caseId)
                        .withInt("type", caseInfo.sourse == 3 ? 3 : 2)
                        .navigation();
            }
        });


        // isReport lives on the case object, so each case reports its show once for the life of
        // that object, even if its card is built again.
        if (!caseInfo.isReport) {
            caseInfo.isReport = true;
            AppWidgetTracker.reportCaseShow(TCompanyDetailActivity.class.getCanonicalName(),
                    "case_list",
                    caseInfo.companyId,
                    CompanyDetailParams.getInstance().getCompanyName(),
                    caseInfo.sourse,
                    caseInfo.caseId,
                    caseInfo.caseName,
                    position);
        }

        // The card was inflated with no parent, so these params make it fill the LinearLayout's
        // width and wrap its height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(params);

        return view;
    }


    /**
     * Joins house type, area and budget with " | ". The separator goes before area and budget even
     * when earlier parts are missing, so a case with only an area of 90 gives " | 90". houseType
     * "A" with area "B" and no budget gives "A | B".
     */
    private String getSubTitleStr(TDetailCase.TCaseInfo caseInfo) {
        if (caseInfo == null)
            return "";

        StringBuilder stringBuilder = new StringBuilder();

        if (caseInfo.houseType != null)
            stringBuilder.append(caseInfo.houseType);

        if (caseInfo.area != null) {
            stringBuilder.append(" | ");
            stringBuilder.append(caseInfo.area);
        }

        if (caseInfo.budget != null) {
            stringBuilder.append(" | ");
            stringBuilder.append(TextHelper.joinWithSeparator(caseInfo.budget));
        }

        return stringBuilder.toString();
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        // The title and the more button both open the plan list with no tag key; other view ids
        // are ignored.
        if (viewId == R.id.company_head_item_title || viewId == R.id.bt_more) {
            TCompanyPlanListActivity.start(getContext(), getCompanyId(), getCompanyName());
        }
    }

}
