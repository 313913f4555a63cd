/*
 * Fills three fixed service slots, each with an icon, title, price text and reserve button, inside
 * a company-detail feed holder. bindData binds nothing unless the service list has at least three
 * entries. It then passes each entry to the positional bindData overload, which fills slots 0 to 2
 * and ignores any further positions. Each reserve button launches an appointment popup built from
 * the service and the holder's company, and then reports a click event. onTrackReport is a
 * separate entry point that reports show events for the first three services, reading the company
 * from the CompanyDetailParams singleton.
 */
package com.lorvelia.housekeeper.company.detail.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsService;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailService;

import java.util.List;

import appoint.AppointLauncher;

import text.WidgetEventBuilder;

/**
 * 主营 holder
 */
public class TMerchantServiceHolder extends TCompanyStreamHolder implements AdapterView.OnItemClickListener {

    private TCompanyDetailService mService;


    private final LinearLayout mLl1;
    private final LinearLayout mLl2;
    private final LinearLayout mLl3;

    private final ImageView mIv1;
    private final TextView mTitle1;
    private final TextView mDesc1;
    private final TMUIRoundButton mReserve1;

    private final ImageView mIv2;
    private final TextView mTitle2;
    private final TextView mDesc2;
    private final TMUIRoundButton mReserve2;

    private final ImageView mIv3;
    private final TextView mTitle3;
    private final TextView mDesc3;
    private final TMUIRoundButton mReserve3;

    /**
     * This is one third of the screen width after 60dp is removed, plus 28dp. For example, on a
     * 1080 px screen at 3x: (1080 - 180) / 3 + 84 = 300 + 84 = 384 px.
     */
    private final int imgWidth = (DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - AppUtils.dpToPx(TBaseModuleApplication.getContext(), 60)) / 3 + AppUtils.dpToPx(TBaseModuleApplication.getContext(), 28);

    public TMerchantServiceHolder(View itemView) {
        super(itemView);
        mLl1 = itemView.findViewById(R.id.company_service_1);
        mLl2 = itemView.findViewById(R.id.company_service_2);
        mLl3 = itemView.findViewById(R.id.company_service_3);

        mIv1 = itemView.findViewById(R.id.service_img_1);
        mTitle1 = itemView.findViewById(R.id.service_title_1);
        mDesc1 = itemView.findViewById(R.id.service_desc_1);
        mReserve1 = itemView.findViewById(R.id.service_reserve_1);

        mIv2 = itemView.findViewById(R.id.service_img_2);
        mTitle2 = itemView.findViewById(R.id.service_title_2);
        mDesc2 = itemView.findViewById(R.id.service_desc_2);
        mReserve2 = itemView.findViewById(R.id.service_reserve_2);

        mIv3 = itemView.findViewById(R.id.service_img_3);
        mTitle3 = itemView.findViewById(R.id.service_title_3);
        mDesc3 = itemView.findViewById(R.id.service_desc_3);
        mReserve3 = itemView.findViewById(R.id.service_reserve_3);
    }

    @Override
    public void bindData(Object object, int companyId, boolean topSpace) {
        this.mService = (TCompanyDetailService) object;
        List<TCompanyDetailHead.TServiceInfo> list = mService.bizServiceList;
        // Lists with fewer than three services leave all three slots as they were.
        if (list == null || list.isEmpty() || mService.bizServiceList.size() < 3) {
            return;
        }

        // The loop walks the whole list, but the overload below acts only on positions 0, 1 and 2.
        for (int i = 0; i < list.size(); i++) {
            bindData(i, list.get(i));
        }
    }

    private int bindIcon(int activitySubType) {
        // Code 8002 maps to icon 2 and 8003 to icon 3. Any other value falls back to icon 1.
        return activitySubType == 8002 ? R.drawable.company_service_icon_2 : activitySubType == 8003 ? R.drawable.company_service_icon_3 : R.drawable.company_service_icon_1;
    }


    /**
     * Each position maps to its own fixed slot view, and any other position does nothing.
     */
    public void bindData(final int position, final TCompanyDetailHead.TServiceInfo info) {
        // The company id and name are read once per bind and captured by the reserve button's
        // listener.
        final int companyId = getCompanyId();
        final String companyName = getCompanyName();
        if (position == 0) {
            setImageLayoutParams(mLl1);
            mTitle1.setText(info.title);
            mDesc1.setText(info.priceText);
            mIv1.setImageResource(bindIcon(info.activitySubType));
            bindClickEvent(position, companyId, companyName, mReserve1, info);
        } else if (position == 1) {
            setImageLayoutParams(mLl2);
            mTitle2.setText(info.title);
            mDesc2.setText(info.priceText);
            mIv2.setImageResource(bindIcon(info.activitySubType));
            bindClickEvent(position, companyId, companyName, mReserve2, info);
        } else if (position == 2) {
            setImageLayoutParams(mLl3);
            mTitle3.setText(info.title);
            mDesc3.setText(info.priceText);
            mIv3.setImageResource(bindIcon(info.activitySubType));
            bindClickEvent(position, companyId, companyName, mReserve3, info);
        }
    }

    private void bindClickEvent(final int position, final int companyId, final String companyName, TMUIRoundButton mReserve, final TCompanyDetailHead.TServiceInfo info) {
        // Setting a new listener replaces the one from an earlier bind, so a tap always uses the
        // latest service info.
        mReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppointLauncher launcher = new AppointLauncher();
                // The appointment type is fixed at 5 and the page position at "02". Only the
                // appoint tag varies with the service's subtype.
                TAppointParamsService params = new TAppointParamsService()
                        .setContent(info.content)
                        .setPriceText(info.priceText)
                        .setTitle(info.title)
                        .setCompanyId(String.valueOf(companyId))
                        .setCpcAdKey(getCpcADKey())
                        .setCompanyName(companyName)
                        .setWidgetUid("cmp_service_btn")
                        .setAppointType(5)
                        .setAppointTag(bindAppointTag(info.activitySubType))
                        .setPagePosition("02");
                launcher.setAppointParams(params.build()).launchPopType8(itemView.getContext());

                // The click event is reported after the popup is launched, and it uses the same
                // widget uid as the appointment params.
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(companyId, companyName)
                        .getEvent()
                        .setWidgetIndex(String.valueOf(position))
                        .setWidgetUid("cmp_service_btn")
                        .setWidgetTitle(info.title)
                        .report();
            }
        });
    }

    private String bindAppointTag(int activitySubType) {
        // The subtype codes match bindIcon's: 8002, 8003, and everything else as the default.
        return activitySubType == 8002 ? "Android_service_design" : activitySubType == 8003 ? "Android_service_quote" : "Android_service_measuring";
    }


    private void setImageLayoutParams(View childView) {
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        layoutParams.width = imgWidth;
        // The height is the width divided by the ratio constant. For example, 384 / 0.70609318996
        // ≈ 543.8, which is cast to 543 px.
        layoutParams.height = (int) (imgWidth / 0.70609318996f);
        childView.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Reports the show event once per bound service (the first three, only when at least three are
     * present); hasShow is set before reporting, and null entries
     * are skipped.
     */
    public void onTrackReport() {
        if (mService == null) {
            return;
        }
        List<TCompanyDetailHead.TServiceInfo> list = mService.bizServiceList;
        if (list == null || list.isEmpty() || list.size() < 3) {
            return;
        }
        // The count is capped at three because only three slots exist.
        int size = Math.min(mService.bizServiceList.size(), 3);
        for (int position = 0; position < size; position++) {
            TCompanyDetailHead.TServiceInfo info = mService.bizServiceList.get(position);
            if (info == null || info.hasShow) {
                continue;
            }
            info.hasShow = true;
            new WidgetEventBuilder("appWidgetShow")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetIndex(String.valueOf(position))
                    .setWidgetUid("cmp_service_btn")
                    .setWidgetTitle(info.title)
                    .report();
        }
    }
}
