/*
 * Fills three fixed service slots from a company's service list, in list order. bindData keeps the
 * service data and passes each service to the positional bind. That bind sets the slot's title,
 * price text and icon, and wires a click that opens an appointment pop-up and reports a click
 * event. Show events are not sent during binding: onTrackReport reads the stored services
 * afterwards and reports each one at most once. The icon and the appointment tag are both chosen
 * by the service's activitySubType.
 */
package com.lorvelia.housekeeper.company.plana.detail.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsService;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailService;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyStreamHolder;

import java.util.List;

import appoint.AppointLauncher;

import text.WidgetEventBuilder;

/**
 * 服务
 *
 */
public class TMerchantServiceHolder extends TCompanyStreamHolder implements AdapterView.OnItemClickListener  {
    /**
     * Each field group is indexed 1 to 3 by slot, and positions 0 to 2 of the service list map
     * onto slots 1 to 3.
     */
    private TextView mTitle1,mTitle2,mTitle3;
    private TextView mDesc1,mDesc2,mDesc3;
    private ImageView mIv1,mIv2,mIv3;
    private TMUIRoundButton mReserve1,mReserve2,mReserve3;
    private LinearLayout mLl1,mLl2,mLl3;
    private int imgWidth;

    /**
     * Kept after bindData so that onTrackReport can later read the same service list.
     */
    private TCompanyDetailService mService;

    public TMerchantServiceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onInitView(View itemView) {
        super.onInitView(itemView);
        mLl1 = (LinearLayout) itemView.findViewById(R.id.company_service_1);
        mLl2 = (LinearLayout) itemView.findViewById(R.id.company_service_2);
        mLl3 = (LinearLayout) itemView.findViewById(R.id.company_service_3);

        mIv1 = (ImageView) itemView.findViewById(R.id.service_img_1);
        mTitle1 = (TextView) itemView.findViewById(R.id.service_title_1);
        mDesc1 = (TextView) itemView.findViewById(R.id.service_desc_1);
        mReserve1 = (TMUIRoundButton) itemView.findViewById(R.id.service_reserve_1);

        mIv2 = (ImageView) itemView.findViewById(R.id.service_img_2);
        mTitle2 = (TextView) itemView.findViewById(R.id.service_title_2);
        mDesc2 = (TextView) itemView.findViewById(R.id.service_desc_2);
        mReserve2 = (TMUIRoundButton) itemView.findViewById(R.id.service_reserve_2);

        mIv3 = (ImageView) itemView.findViewById(R.id.service_img_3);
        mTitle3 = (TextView) itemView.findViewById(R.id.service_title_3);
        mDesc3 = (TextView) itemView.findViewById(R.id.service_desc_3);
        mReserve3 = (TMUIRoundButton) itemView.findViewById(R.id.service_reserve_3);


        initTitleAndBottomButtonByItemView(itemView);
        setTopAndBottomString(0, 2);
    }

    @Override
    public void bindData(Object data, int position, boolean payload) {
        // Any data that is not a TCompanyDetailService fails with a ClassCastException here.
        mService = (TCompanyDetailService) data;
        List<TCompanyDetailHead.TServiceInfo> list = mService.bizServiceList;
        // Slots without a service stay hidden as laid out. Any
        // services beyond the third are ignored by the positional bind.
        if(list == null || list.isEmpty()){
            return;
        }
        // Nothing in this holder sets a slot back to GONE. A slot made visible by an earlier bind
        // therefore stays visible, with its old content, if a later list is shorter.
        for(int i=0;i<list.size();i++){
            bindData(i, list.get(i));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * This reports a show event for each bound service (the first three) only once, tracked
     * through the hasShow flag on the entity. It must be called after bindData; before that,
     * mService is null and nothing is reported.
     */
    public void onTrackReport(){
        if(mService != null){
            List<TCompanyDetailHead.TServiceInfo> list = mService.bizServiceList;
            if(list != null && list.size()> 0){
                // A null entry is skipped without setting its flag. The company id and name come
                // from the CompanyDetailParams singleton, while the click path uses the holder's
                // getCompanyId.
                for(int i=0,len = Math.min(list.size(), 3);i<len;i++){
                    TCompanyDetailHead.TServiceInfo service = mService.bizServiceList.get(i);
                    if(service != null && !service.hasShow){
                        service.hasShow = true;
                        new WidgetEventBuilder("appWidgetShow")
                                .withCompany(CompanyDetailParams.getInstance().getCompanyId(),
                                        CompanyDetailParams.getInstance().getCompanyName())
                                .getEvent()
                                .setWidgetIndex(String.valueOf(i))
                                .setWidgetUid("cmp_service_btn")
                                .setWidgetTitle(service.title)
                                .report();
                    }
                }
            }
        }
    }

    /**
     * data must be non-null, since its title is read at once. The company id and name are read
     * once and captured by the slot's click listener.
     */
    public void bindData(int position,final TCompanyDetailHead.TServiceInfo data){
        final int cid = getCompanyId();
        final String companyName = getCompanyName();
        // Positions other than 0, 1 and 2 match no branch, so the service is not shown.
        if(position == 0){
            mLl1.setVisibility(View.VISIBLE);
            mTitle1.setText(data.title);
            mDesc1.setText(data.priceText);
            mIv1.setImageResource(bindIcon(data.activitySubType));
            bindClickEvent(0,cid, companyName, mLl1, data);
        }else if(position == 1){
            mLl2.setVisibility(View.VISIBLE);
            mTitle2.setText(data.title);
            mDesc2.setText(data.priceText);
            mIv2.setImageResource(bindIcon(data.activitySubType));
            bindClickEvent(1,cid, companyName, mLl2, data);
        }else if(position == 2){
            mLl3.setVisibility(View.VISIBLE);
            mTitle3.setText(data.title);
            mDesc3.setText(data.priceText);
            mIv3.setImageResource(bindIcon(data.activitySubType));
            bindClickEvent(2,cid, companyName, mLl3, data);
        }
    }

    /**
     * 8002 selects the second icon, 8003 the third, and any other value the first. For example,
     * subtype 8003 gives company_service_icon_3 here and the tag Android_service_quote in
     * bindAppointTag.
     */
    private int bindIcon(int activitySubType){
        if(activitySubType == 8002){
            return R.drawable.company_service_icon_2;
        }else if(activitySubType == 8003){
            return R.drawable.company_service_icon_3;
        }
        return R.drawable.company_service_icon_1;
    }

    /**
     * Uses the same subtype mapping as bindIcon, so a slot's icon and its appointment tag always
     * agree.
     */
    private String bindAppointTag(int activitySubType){
        if(activitySubType == 8002){
            return "Android_service_design";
        }else if(activitySubType == 8003){
            return "Android_service_quote";
        }
        return "Android_service_measuring";
    }

    private void bindClickEvent(final int position, final int companyId, final String companyName,
                                View view, final TCompanyDetailHead.TServiceInfo info){
        // Each bind replaces the slot's listener, so a click always uses the service bound last.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The appointment pop-up is launched with the service's content, price and title,
                // appointment type 5 and page position "02". The click event is reported after the
                // launch call.
                new AppointLauncher().setAppointParams(new TAppointParamsService().setContent(info.content)
                        .setPriceText(info.priceText)
                        .setTitle(info.title)
                        .setCompanyId(String.valueOf(companyId))
                        .setCpcAdKey(getCpcADKey())
                        .setCompanyName(companyName)
                        .setWidgetUid("cmp_service_btn")
                        .setAppointType(5)
                        .setAppointTag(bindAppointTag(info.activitySubType))
                        .setPagePosition("02")
                        .build()).launchPopType8(itemView.getContext());
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(companyId,companyName)
                        .getEvent()
                        .setWidgetIndex(String.valueOf(position))
                        .setWidgetUid("cmp_service_btn")
                        .setWidgetTitle(info.title)
                        .report();
            }
        });
    }

    private void setImageLayoutParams(View itemView) {
    }

}
