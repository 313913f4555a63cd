/*
 * Shows a centred dialog after a company appointment succeeds, with the company's guarantee
 * services as numbered text and as up to three buttons that route to each service link, plus a
 * detail entry that routes to detailUrl. setAppointData has to be called before the dialog is
 * first shown, because onCreate reads companyId, showWarning and commonLinks once through
 * initViews. The show event and every click event share one widget id and carry the comma-joined
 * service titles and the company id.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.toolkit.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约公司成功后的弹窗界面
 */
public class AppointSuccessDialog extends Dialog {


    private TextView titleView;
    private TextView contentView;
 
    public int companyId;
    public String detailUrl;
    public boolean showWarning;

    public List<TCompanyDetailHead.CommonLinkVO> commonLinks;
    /**
     * Filled only in initViews and only when commonLinks is non-null; otherwise it stays null.
     */
    public List<TMUIRoundButton> serviceButtons;

    /**
     * Held until onCreate, where it is applied to the dialog.
     */
    public boolean canceledOnTouchOutside;


    public AppointSuccessDialog(@NonNull Context context, boolean canceledOnTouchOutside) {
        super(context);
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

  

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        
        findViewById(R.id.img_cancel).setOnClickListener(this::onCancelClick);

        findViewById(R.id.v_detail).setOnClickListener(this::onDetailClick);

        final String content = buildContentText();
        contentView.setText(content);

        // Reported once per creation of the dialog, and widget_type carries every non-empty title,
        // not only the three on buttons.
        AppWidgetShowEvent.build().setWidgetUid(
                "appointment_toast").putString("widget_type" , buildServiceTitles()).putInt("cmp_id" ,  companyId).report();

        findViewById(R.id.tv_warn).setVisibility(showWarning ? View.VISIBLE : View.GONE);
        
        // There are exactly three service buttons, so links after the third are not shown.
        if (commonLinks != null) {
            serviceButtons = new ArrayList<>();
            serviceButtons.add(findViewById(R.id.bt_service_1));
            serviceButtons.add(findViewById(R.id.bt_service_2));
            serviceButtons.add(findViewById(R.id.bt_service_3));
            // Every slot starts hidden, and a null entry or empty title leaves its slot invisible
            // but still in place, so titles A, empty, C show A in slot one and C in slot three.
            for (TMUIRoundButton button : serviceButtons) button.setVisibility(View.INVISIBLE);
            for (int i = 0; i < Math.min(commonLinks.size(), serviceButtons.size()); i++) {
                TCompanyDetailHead.CommonLinkVO commonLink = commonLinks.get(i);
                if (commonLink == null || TextUtils.isEmpty(commonLink.title)) continue;
                TMUIRoundButton roundButton = serviceButtons.get(i);
                roundButton.setVisibility(View.VISIBLE);
                roundButton.setText(commonLink.title);
                roundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A button with a title but no link is visible yet neither routes nor
                        // reports a click.
                        if (!TextUtils.isEmpty(commonLink.link)) {
                            AppWidgetClickEvent.build().setWidgetUid(
                                    "appointment_toast").putString("widget_type" , buildServiceTitles()).putString("widget_title" , commonLink.title).putInt("cmp_id" ,  companyId).report();
                            TRoute.go(commonLink.link); 
                        }
                    }
                });
            }
        }
      
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onDetailClick(View view) {
        // Without a detailUrl the tap neither routes nor reports.
        if (!TextUtils.isEmpty(detailUrl)) {

            AppWidgetClickEvent.build().setWidgetUid(
                    "appointment_toast").putString("widget_type" , buildServiceTitles()).putString("widget_title" , "查看详情").putInt("cmp_id" ,  companyId).report();


            TRoute.go(detailUrl);
        }
    }

    /**
     * Numbers come from list positions, not from the count of listed entries: subtitles x, a null
     * entry, then y give 1、x and 3、y. A null list gives an empty string, an empty list gives the
     * heading alone, and every link is listed, even past the third.
     */
    public String buildContentText() {
        if (commonLinks == null) return "";
        StringBuilder builder = new StringBuilder("该装修公司承诺签约后支持以下装修保障服务");
        for (int i = 0; i < commonLinks.size(); i++) {
            TCompanyDetailHead.CommonLinkVO commonLink = commonLinks.get(i);
            if (commonLink == null || TextUtils.isEmpty(commonLink.subTitle)) continue;
            builder.append("\n\n").append(i + 1).append("、").append(commonLink.subTitle);
        }
        return builder.toString();
    }

    /**
     * Joins non-empty titles with commas and skips null entries, so A, empty, B gives A,B; a null
     * list gives an empty string.
     */
    public String buildServiceTitles() {
        if (commonLinks == null) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < commonLinks.size(); i++) {
            TCompanyDetailHead.CommonLinkVO commonLink = commonLinks.get(i);
            if (commonLink == null || TextUtils.isEmpty(commonLink.title)) continue;
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(commonLink.title); 
        }
        return builder.toString();
    }

    /**
     * Only stores the values; a call after the dialog was first shown changes later events and the
     * detail route but not the texts or buttons already built.
     */
    public void setAppointData(int companyId, String detailUrl, boolean showWarning, List<TCompanyDetailHead.CommonLinkVO> commonLinks) {
        this.companyId = companyId;
        this.detailUrl = detailUrl;
        this.showWarning = showWarning;
        this.commonLinks = commonLinks; 
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.appoint_success_dialog);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.7777778f); // 宽度设置为屏幕宽度的7/9
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应包裹布局
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent); // 设置透明背景
        dialogWindow.setAttributes(lp);
        

        // Runs last, after the window is sized, and fills the views from the fields set by
        // setAppointData.
        initViews();
    }
}
