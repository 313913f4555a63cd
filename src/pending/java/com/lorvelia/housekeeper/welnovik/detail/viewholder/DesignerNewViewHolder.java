/*
 * Fills the designer row of a case detail page. setData takes the TCaseDetail from the item and
 * returns early if it is null. Otherwise it binds the avatar and name, rebuilds the experience
 * tags, and then shows or hides the free-design button. A tap anywhere on the row passes the
 * designer id to the adapter listener's onTextChanged. A tap on the free-design button first
 * reports a widget click event with company and case fields, then opens a design consultation
 * dialog through DesignConsultBuilder.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.company.discover.dialogs.DesignConsultBuilder;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtil;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

public class DesignerNewViewHolder extends RecyclerView.ViewHolder {

    private ImageView mDesignerAvatar;
    private TextView mDesignerName;
    private TMUIFloatLayout mDesignerExperience;
    private Button mButtonFreeDesign;
    private TCaseDetailAdapter.ItemClickListener mListener;
    private boolean hasShowFreeDesign = false;
    /**
     * One dp in pixels, computed once in the constructor. It is the unit for tag line height and
     * padding.
     */
    private int space;

    public DesignerNewViewHolder(View view, TCaseDetailAdapter.ItemClickListener listener) {
        super(view);
        mListener = listener;
        mDesignerAvatar = (ImageView) view.findViewById(R.id.iv_designer_avatar);
        mDesignerName = (TextView) view.findViewById(R.id.tv_designer_name);
        mDesignerExperience = (TMUIFloatLayout) view.findViewById(R.id.float_designer_desc);
        mButtonFreeDesign = (Button) view.findViewById(R.id.btn_free_design);
        space = DensityUtils.dp(1);
    }

    /**
     * The button shows only when designerBtn is 1. Any other value hides it and sets the case's
     * hasShowFreeDesign to true. The click listener is attached either way.
     */
    private void bindDesignButton(final Context context, final TCaseDetail caseDetail) {
        if (caseDetail.designerBtn == 1) {
            mButtonFreeDesign.setVisibility(View.VISIBLE);
        } else {
            mButtonFreeDesign.setVisibility(View.GONE);
            caseDetail.hasShowFreeDesign = true;
        }
        mButtonFreeDesign.setOnClickListener(v -> {

            AppEvent event = AppWidgetClickEvent.build()
                    .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                    .setWidgetUid("free_design_btn")
                    .putString("cmp_type", "cmp")
                    .putInt("cmp_id", caseDetail.companyId)
                    .putString("cmp_name", TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName)
                    .putInt("case_id", caseDetail.caseId)
                    .putString("case_title", caseDetail.title)
                    .putString("case_type", CaseSourceUtil.getSourceType(caseDetail.caseSource));
            // widget_ptag is added only for cases whose source CaseSourceUtil does not count as
            // internal.
            if (!CaseSourceUtil.isInternal(caseDetail.caseSource)) {
                event.putString("widget_ptag", "Android_casedetails_design");
            }
            event.report();

            DesignConsultBuilder freeBuilder = new DesignConsultBuilder();
            freeBuilder.setCompanyId(caseDetail.companyId)
                    .setCompanyName(TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName)
                    .setButtonId("free_design_btn")
                    .setType(3)
                    .setPageTag("Android_casedetails_design")
                    .setSource("04");
            // Appending "" turns the int caseId into a string. For a null title it gives the text
            // "null".
            freeBuilder.show(context,
                    caseDetail.designerId,
                    caseDetail.authorName,
                    caseDetail.caseId + "",
                    caseDetail.title + "");
        });
    }

    private void bindDesignerBaseInfo(final TCaseDetail caseDetail) {
        ImageLoader.with(itemView.getContext()).load(caseDetail.authorAvatar)
                .placeholder(R.drawable.icon_head_photo_default).circleCrop().
                into(mDesignerAvatar);

        String designerString = caseDetail.authorName;
        // An empty or null author name hides the name view. Setting VISIBLE in the other branch
        // matters because the view may have been hidden by an earlier bind.
        if (TextUtils.isEmpty(designerString)) {
            mDesignerName.setVisibility(View.GONE);
        } else {
            mDesignerName.setVisibility(View.VISIBLE);
            mDesignerName.setText(designerString);
        }
    }

    /**
     * With isInfo true it builds a 12sp gray info tag with a line height of 17 dp. With isInfo
     * false it builds the 8sp light separator with 2 dp of top and bottom padding. For example, if
     * space is 3 px, the info line height is 51 px.
     */
    private TextView createCorpTagsTextView(String text, boolean isInfo) {
        TextView tv = new TCustomPingFangRegularTextView(itemView.getContext());
        tv.setText(text);
        if (isInfo) {
            tv.setTextColor(Color.parseColor("#878B99"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setLineHeight(17 * space);
            tv.setPadding(0, 0, 0, 0);
        } else {
            tv.setTextColor(Color.parseColor("#CBCDD4"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tv.setPadding(0, 2 * space, 0, 2 * space);
        }
        return tv;
    }

    private void generateDesignerInfoTag(final TCaseDetail caseDetail) {
        List<String> tagStringList = new ArrayList<>();
        String jobsName = caseDetail.jobsName;
        String[] array = {"设计师", "设计师总监", "首席设计师"};
        // jobsName becomes a tag only when it exactly matches one of the three titles in array.
        // The loop stops at the first match, and any other title adds no tag.
        if (jobsName != null && !TextUtils.isEmpty(jobsName)) {
            for (int i = 0; i < 3; i++) {
                if (TextUtils.equals(caseDetail.jobsName, array[i])) {
                    tagStringList.add(caseDetail.jobsName);
                    break;
                }
            }
        }

        String workExper = "";
        // A workExper of 5 gives the tag "5年经验". Zero or a negative value gives no experience tag.
        if (caseDetail.workExper > 0)
            workExper = caseDetail.workExper + "年经验";
        if (!TextUtils.isEmpty(workExper))
            tagStringList.add(workExper);

        // Old tags are cleared first because this holder's layout is reused across binds.
        mDesignerExperience.removeAllViews();
        if (tagStringList.size() == 0) {
            mDesignerExperience.setVisibility(View.GONE);
        } else {
            mDesignerExperience.setVisibility(View.VISIBLE);
            // Separators go only between tags: two tags give tag, separator, tag, and a single tag
            // gets no separator.
            for (int i = 0; i < tagStringList.size(); i++) {
                mDesignerExperience.addView(createCorpTagsTextView(tagStringList.get(i), true));
                if (i != tagStringList.size() - 1) {
                    mDesignerExperience.addView(createCorpTagsTextView("|", false));
                }
            }
        }
    }

    public void setData(final Context context, final TCaseDetail.TCaseDetailDesignerItem contentItem) {
        final TCaseDetail caseDetail = contentItem.data;
        if (caseDetail == null) return;

        bindDesignerBaseInfo(caseDetail);
        generateDesignerInfoTag(caseDetail);
        bindDesignButton(context, caseDetail);

        // Each bind replaces the row listener with one that uses this bind's caseDetail, so a
        // recycled row reports the designer it currently shows.
        itemView.setOnClickListener((View v) -> {
            if (mListener != null) {
                mListener.onTextChanged(caseDetail.designerId, "case_designer_btn");
            }
        });

    }
}
