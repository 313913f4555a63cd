/*
 * Binds the designer card in a case-detail list. convert shows the avatar, name, region,
 * recommended-case count, job and experience tags, and an action button; the button's text,
 * visibility and analytics depend on the case's caseSource. convert stores the bound case in a
 * field that the reporting methods and click handlers read later, so convert must run before any
 * of them. A button click launches an appointment popup, sends an IM or opens a designer page,
 * depending on the source, and then notifies the optional DesignerActionListener. Card and
 * description clicks go to CaseDetailCallbacks to open the designer's details.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.welnovik.detail.CaseDetailCallbacks;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDesigner;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.welnovik.View.TCaseDetailFloatView;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import appoint.AppointLauncher;
import common.DensityUtil;

public class DesignerItemProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {

    // caseSource values
    private static final int DESIGNER = 1;
    /**
     * These are the caseSource codes compared throughout. A source matching none of them, such as
     * 4 (handled separately in bindFreeDesignButton), gets empty case_type and author_type in its
     * events.
     */
    private static final int OPERATOR = 2;
    private static final int THREE_D = 3;
    private static final int TSJ = 5;

    /**
     * May be null; description and card clicks then do nothing, and their click report is skipped
     * as well.
     */
    private final CaseDetailCallbacks actionListener;
    /**
     * Optional and set after construction through setDesignerListener. It is told which path a
     * button click took: 1 after an appointment popup or designer page, 0 after an IM send.
     */
    private DesignerActionListener designerListener;
    /**
     * Passed unchanged into the appointment parameters when the button is clicked on an operator
     * or 3D case.
     */
    private final String cpcAdKey;

    public interface DesignerActionListener {
        void onAction(int type);
    }

    /**
     * Pixel size of 1dp, computed once so tag views can scale line height and padding by
     * multiplication.
     */
    private final int dpUnit;
    /**
     * Shared by every view holder this provider binds. Click handlers read it at click time, so
     * they act on whichever item convert bound most recently.
     */
    private TCaseDetail caseDetail;
    private TCaseDetailFloatView floatView;

    public DesignerItemProvider(String cpcAdKey, CaseDetailCallbacks callbacks) {
        this.actionListener = callbacks;
        this.cpcAdKey = cpcAdKey;
        this.dpUnit = DensityUtil.dp2px(1);
    }

    @Override
    public int viewType() {
        // Key the multi-type adapter uses to pick this provider; it must differ from the other
        // providers' keys, such as 147 and 152.
        return 151;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_designer;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType item, int position) {
        // Items of any other type are ignored, which leaves the holder's views as they were.
        if (!(item instanceof TCaseDetail.TCaseDetailDesignerItem)) {
            return;
        }

        TCaseDetail.TCaseDetailDesignerItem designer = (TCaseDetail.TCaseDetailDesignerItem) item;
        // Stored only when data is present, so the click handlers never see null.
        if (designer.data == null) {
            return;
        }
        caseDetail = designer.data;

        THeadView tHeadView = helper.getView(R.id.iv_designer_avatar);

        // Operator and 3D cases pass -1 and 0 instead of the case's identification type and sub
        // category.
        if (!(caseDetail.caseSource == OPERATOR || caseDetail.caseSource == THREE_D)) {
            tHeadView.refreshIdentify(caseDetail.authorAvatar, caseDetail.identificationType, caseDetail.subCategory);
        } else {
            tHeadView.refreshIdentify(caseDetail.authorAvatar, -1, 0);
        }
        TextView tv_designer_name = helper.getView(R.id.tv_designer_name);
        Button btn_free_design = helper.getView(R.id.btn_free_design);
        // Only sources 1, 2, 3 and 5 set a label, so other sources keep the view's existing text.
        // For 2 and 3 the button show event is reported only when designerBtn is 1, which matches
        // bindFreeDesignButton hiding the button otherwise.
        if (caseDetail.caseSource == OPERATOR || caseDetail.caseSource == THREE_D || caseDetail.caseSource == DESIGNER) {
            btn_free_design.setText("找TA设计");
            if (caseDetail.caseSource == DESIGNER || caseDetail.designerBtn == 1) {
                reportShowEvent("free_design_btn");
            }
        } else if (caseDetail.caseSource == TSJ) {
            btn_free_design.setText("免费咨询");
            reportShowEvent("im_btn");
        }
        // The region joins authorShen and authorCity with a space unless they are equal. For
        // example, "A" and "B" give "A B", "A" and "A" give "A", and "A" with an empty city gives
        // "A " with a trailing space. An empty authorShen hides the row even when a city is set.
        if (TextUtils.isEmpty(caseDetail.authorShen)) {
            helper.setGone(R.id.tv_address, false);
        } else {
            helper.setGone(R.id.tv_address, true);
            helper.setText(R.id.tv_address, !TextUtils.equals(caseDetail.authorShen, caseDetail.authorCity) ?
                    caseDetail.authorShen + " " + (TextUtils.isEmpty(caseDetail.authorCity) ? "" : caseDetail.authorCity) :
                    caseDetail.authorShen);
        }
        TMUIFloatLayout floatLayout = helper.getView(R.id.float_designer_desc);
        String authorName = caseDetail.authorName;
        if (TextUtils.isEmpty(authorName)) {
            tv_designer_name.setVisibility(View.GONE);
        } else {
            tv_designer_name.setVisibility(View.VISIBLE);
            tv_designer_name.setText(authorName);
        }
        // A zero or negative count hides the description row; a positive count fills in the text
        // and makes the row clickable.
        if (caseDetail.featuredCaseNum > 0) {
            helper.setText(R.id.tv_discription, "TA有" + caseDetail.featuredCaseNum + "个案例被推荐");
            helper.setVisible(R.id.lin_description, caseDetail.featuredCaseNum > 0);
            helper.getView(R.id.lin_description).setOnClickListener(this::onDescriptionClick);
        } else {
            helper.setGone(R.id.lin_description, false);
        }

        bindTags(caseDetail, floatLayout, helper.itemView.getContext());

        bindFreeDesignButton(helper.itemView.getContext(), caseDetail, btn_free_design);
        helper.itemView.setOnClickListener(this::onDesignerItemClick);

        // Reports the designer card show event (type 0) on every bind, including rebinds of the
        // same item.
        reportDesignerButtonEvent(0);
    }

    /**
     * Visibility is decided only for sources 2, 3 and 4; for other sources the button keeps
     * whatever visibility the layout or a previous bind left. Whenever the button is hidden here,
     * hasShowFreeDesign is set to true on the case.
     */
    private void bindFreeDesignButton(Context context, TCaseDetail caseDetail, Button btn_free_design) {

        if (caseDetail.caseSource == THREE_D || caseDetail.caseSource == OPERATOR) {
            if (caseDetail.designerBtn == 1) {
                btn_free_design.setVisibility(View.VISIBLE);
            } else {
                btn_free_design.setVisibility(View.GONE);
                caseDetail.hasShowFreeDesign = true;
            }
        }
        if (caseDetail.caseSource == 4) {
            btn_free_design.setVisibility(View.GONE);
            caseDetail.hasShowFreeDesign = true;
        }
        // This listener captures the caseDetail and context passed in, unlike the description and
        // card handlers, which read the field.
        btn_free_design.setOnClickListener(view -> onFreeDesignClick(caseDetail, context, view));
    }

    /**
     * Reads the caseDetail field, so it may only run after convert has assigned it.
     */
    private void reportShowEvent(String widget_uid) {
        String case_type = "";
        String author_type = "";
        if (caseDetail.caseSource == OPERATOR) {
            case_type = "case";
            author_type = "cmp";
        } else if (caseDetail.caseSource == THREE_D) {
            case_type = "3d_case";
            author_type = "";
        } else if (caseDetail.caseSource == DESIGNER) {
            case_type = "des_case";
            author_type = "designer";
        } else if (caseDetail.caseSource == TSJ) {
            case_type = "tsj_case";
            author_type = "t8t_designer";
        }

        AppWidgetShowEvent.build()
                .setPageUid(TCaseDetailActivity.class)
                .putString("case_type", case_type)
                .putString("case_id", caseDetail.caseId + "")
                .putString("widget_uid", widget_uid)
                .putString("author_type", author_type)
                .putInt("author_id", caseDetail.designerId)
                .report();
    }

    /**
     * Type 0 reports a show event and type 1 a click event, both for the same widget and
     * attributes; any other value reports nothing. Both use the same case_type/author_type mapping
     * as reportShowEvent.
     */
    private void reportDesignerButtonEvent(int type) {
        String case_type = "";
        String author_type = "";
        if (caseDetail.caseSource == OPERATOR) {
            case_type = "case";
            author_type = "cmp";
        } else if (caseDetail.caseSource == THREE_D) {
            case_type = "3d_case";
            author_type = "";
        } else if (caseDetail.caseSource == DESIGNER) {
            case_type = "des_case";
            author_type = "designer";
        } else if (caseDetail.caseSource == TSJ) {
            case_type = "tsj_case";
            author_type = "t8t_designer";
        }

        if (type == 0) {
            AppWidgetShowEvent.build()
                    .setPageUid(TCaseDetailActivity.class)
                    .putString("case_type", case_type)
                    .putString("case_id", caseDetail.caseId + "")
                    .putString("widget_uid", "case_designer_btn")
                    .putString("author_type", author_type)
                    .putInt("author_id", caseDetail.designerId)
                    .putInt("designer_id", caseDetail.designerId)
                    .putString("designer_name", caseDetail.authorName)
                    .putString("designer_type", "designer")
                    .report();
        }

        if (type == 1) {
            AppWidgetClickEvent.build()
                    .setPageUid(TCaseDetailActivity.class)
                    .putString("case_type", case_type)
                    .putString("case_id", caseDetail.caseId + "")
                    .putString("widget_uid", "case_designer_btn")
                    .putString("author_type", author_type)
                    .putInt("author_id", caseDetail.designerId)
                    .putInt("designer_id", caseDetail.designerId)
                    .putString("designer_name", caseDetail.authorName)
                    .putString("designer_type", "designer")
                    .report();
        }
    }

    /**
     * Builds at most two tags. jobsName becomes a tag only when it exactly equals one of the three
     * listed titles, and an experience tag is added only when workExper is at least 5. For
     * example, a listed title with workExper 6 gives two tags and one "|" separator, three views
     * in all. workExper 4 with an unlisted title gives no tags and hides the layout.
     */
    private void bindTags(TCaseDetail caseDetail, TMUIFloatLayout floatLayout, Context context) {
        List<String> tags = new ArrayList<>();
        if (caseDetail.jobsName != null && !TextUtils.isEmpty(caseDetail.jobsName)) {
            String[] showJobs = new String[]{"设计师", "设计师总监", "首席设计师"};
            for (String job : showJobs) {
                if (TextUtils.equals(caseDetail.jobsName, job)) {
                    tags.add(caseDetail.jobsName);
                    break;
                }
            }
        }
        String workExpr = caseDetail.workExper >= 5 ? caseDetail.workExper + "年经验" : "";
        if (!TextUtils.isEmpty(workExpr)) {
            tags.add(workExpr);
        }
        // Cleared on every bind because the layout is recycled between items; otherwise old tags
        // would pile up.
        floatLayout.removeAllViews();
        if (tags.size() == 0) {
            floatLayout.setVisibility(View.GONE);
            return;
        }
        floatLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < tags.size(); i++) {
            floatLayout.addView(createTagView(tags.get(i), true, context));
            // Separators go only between tags, never after the last one.
            if (i != tags.size() - 1) {
                floatLayout.addView(createTagView("|", false, context));
            }
        }
    }

    /**
     * isTag true styles a tag at 12sp with a 17dp line height and no padding. false styles the
     * smaller, lighter separator at 8sp with 2dp top and bottom padding.
     */
    private TextView createTagView(String tag, boolean isTag, Context context) {
        TCustomPingFangRegularTextView tCustomPingFangRegularTextView = new TCustomPingFangRegularTextView(context);
        tCustomPingFangRegularTextView.setText(tag);
        if (isTag) {
            tCustomPingFangRegularTextView.setTextColor(Color.parseColor("#878B99"));
            tCustomPingFangRegularTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tCustomPingFangRegularTextView.setLineHeight(dpUnit * 17);
            tCustomPingFangRegularTextView.setPadding(0, 0, 0, 0);
        } else {
            tCustomPingFangRegularTextView.setTextColor(Color.parseColor("#CBCDD4"));
            tCustomPingFangRegularTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tCustomPingFangRegularTextView.setPadding(0, 2 * dpUnit, 0, 2 * dpUnit);
        }
        return tCustomPingFangRegularTextView;
    }

    /**
     * Routes by source: 2 and 3 launch the appointment popup and report action 1, 5 sends an IM
     * and reports 0, and 1 opens the designer page and reports 1. Other sources do nothing.
     */
    private void onFreeDesignClick(TCaseDetail caseDetail, Context context, View view) {
        if (caseDetail.caseSource == OPERATOR || caseDetail.caseSource == THREE_D) {
            Bundle eyeBundle = new Bundle();
            eyeBundle.putString("case_title", caseDetail.title);
            eyeBundle.putInt("case_id", caseDetail.caseId);
            // The company name prefers shortName and falls back to companyName when shortName is
            // empty.
            new AppointLauncher().setAppointParams(new TAppointParamsDesigner()
                    .setDesignerId(caseDetail.designerId)
                    .setDesignerName(caseDetail.authorName)
                    .setCompanyId(String.valueOf(caseDetail.companyId))
                    .setCompanyName(TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName)
                    .setCityName(caseDetail.city)
                    .setEyeBundle(eyeBundle)
                    .setWidgetUid("free_design_btn")
                    .setAppointType(3)
                    .setAppointTag("Android_casedetails_design")
                    .setPagePosition("04")
                    .setCpcAdKey(cpcAdKey)
                    .build()).launchPopType1(context);
            if (designerListener != null) {
                designerListener.onAction(1);
            }
        } else if (caseDetail.caseSource == TSJ) {
            if (floatView != null) {
                floatView.sendImFromCase();
            }
            TCaseDetailFloatView.sendImFromContext(context, caseDetail);
            if (designerListener != null) {
                designerListener.onAction(0);
            }
        } else if (caseDetail.caseSource == DESIGNER) {
            if (floatView != null) {
                floatView.openDesignerPage();
            }
            TCaseDetailFloatView.openDesignerFromContext(context, caseDetail);
            if (designerListener != null) {
                designerListener.onAction(1);
            }
        }
    }

    /**
     * Description and card clicks do the same thing: they open details for the last-bound
     * designerId and report a click (type 1). Without an actionListener, neither happens.
     */
    private void onDescriptionClick(View view) {
        if (actionListener != null) {
            actionListener.openDesignerDetail(caseDetail.designerId, "case_designer_btn");
            reportDesignerButtonEvent(1);
        }
    }

    private void onDesignerItemClick(View view) {
        if (actionListener != null) {
            actionListener.openDesignerDetail(caseDetail.designerId, "case_designer_btn");
            reportDesignerButtonEvent(1);
        }
    }

    /**
     * Can be set or replaced at any time; button clicks read the current value.
     */
    public void setDesignerListener(DesignerActionListener designerListener) {
        this.designerListener = designerListener;
    }

}
