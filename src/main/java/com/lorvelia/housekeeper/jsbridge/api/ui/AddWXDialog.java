/*
 * Shows a centered pop-up prompt built from a WebPopInfo, in one of two layouts. If the info has
 * an image URL, the image layout is shown with a close icon and one action button. Otherwise the
 * text layout is shown with a title, a subtitle, a close icon and up to two optional buttons. Each
 * button routes with TRoute, dismisses the dialog, reports show and click events tagged with
 * webUrl, and tells the ActionCallback which control was used.
 */
package com.lorvelia.housekeeper.jsbridge.api.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.dialog.TMUICenterDialog;
import com.lorvelia.housekeeper.base.entity.WebPopInfo;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import imageload.ImageLoader;

public class AddWXDialog extends TMUICenterDialog {
    /**
     * Read without a null check in onViewCreated, so it must be non-null by the time the view is
     * created.
     */
    private WebPopInfo webPopInfo;
    private AddWXDialog.ActionCallback callback;
    /**
     * Page address attached to every event: as widget_refer_uid in the text layout and as
     * widget_target in the image layout.
     */
    private String webUrl;

    public AddWXDialog(WebPopInfo webPopInfo, ActionCallback callback,  String webUrl) {
        this.webPopInfo = webPopInfo;
        this.callback = callback;
        this.webUrl = webUrl;
    }

    /**
     * Codes sent to onAction: 0 for the close icon in the text layout, 1 for the right button, 2
     * for the left button, 3 for the image-layout button. The image-layout close icon sends no
     * code at all.
     */
    public interface ActionCallback{
        void onAction(int code, String router);
    }

    @Override
    public float getDimAmount() {
        // Strength of the backdrop dim handed to the base dialog; 0.4 darkens the page behind the
        // dialog partway.
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_web_add_wx;
    }

    /**
     * Shows root and wires btn only when the bean has non-empty content; a null or blank bean
     * hides root instead. A show event is reported as soon as a button is made visible. For
     * example, a bean with content "Add" and router "r" sends appWidgetShow with title "Add".
     */
    private void initBtn(View root, TextView btn, WebPopInfo.ButtonBean bean, boolean isLeft) {
        if (root != null && btn != null && bean!=null && !TextUtils.isEmpty(bean.getContent())) {
            String title = bean.getContent();
            String router = bean.getRouter();
            root.setVisibility(View.VISIBLE);
            report("appWidgetShow", title, "");

            btn.setText(title);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The left button reports an empty target, so its click event carries no
                    // widget_target; only the right button reports its router.
                    report("appWidgetClick", title, isLeft?"":router);
                    // An empty router skips navigation, but the dialog still closes and the
                    // callback still fires.
                    if (!TextUtils.isEmpty(router)) {
                        TRoute.go(router);
                    }
                    dismiss();

                    if (callback != null) {
                        if (isLeft) {
                            callback.onAction(2,router);
                        } else {
                            callback.onAction(1,router);
                        }
                    }
                }
            });
        } else if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    private void report( String action, String title, String target) {
        AppWidgetEvent appWidgetEvent = AppWidgetEvent.build(action);
        appWidgetEvent
                .setWidgetUid("v11_online_design_addwechat_pop_btn")
                .setWidgetTitle(title);
        // Each extra key is added only when its value is non-empty, so a blank webUrl or target
        // leaves that key out of the event.
        if (!TextUtils.isEmpty(webUrl)) {
            appWidgetEvent.putString("widget_refer_uid", webUrl);
        }

        if (!TextUtils.isEmpty(target)) {
            appWidgetEvent.putString("widget_target", target);
        }
        appWidgetEvent.report();
    }


    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        setCancelOutside(false);
        View consCase = root.findViewById(R.id.cons_case);
        View consCase2 = root.findViewById(R.id.cons_case2);
        // A non-empty image URL picks the image layout, which then returns early; the text layout
        // is set up only when there is no image.
        String imgUrl = webPopInfo.getImgUrl();
        if(!TextUtils.isEmpty(imgUrl)){
            consCase.setVisibility(View.GONE);
            consCase2.setVisibility(View.VISIBLE);
            ImageView ivImg = consCase2.findViewById(R.id.iv_content);
            View ivClose = consCase2.findViewById(R.id.id_close);
            View idButton = consCase2.findViewById(R.id.id_button);
            ImageLoader.with(ivImg).load(imgUrl).into(ivImg);
            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
            // Applied only when both sizes are positive. For example, width 750 and height 1000
            // give the ratio "750:1000", so the image keeps that shape.
            if (webPopInfo.getImgWidth() > 0 && webPopInfo.getImgHeight() > 0 && layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
                lp.dimensionRatio = webPopInfo.getImgWidth() + ":" + webPopInfo.getImgHeight();
                ivImg.setLayoutParams(lp);
            }
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            idButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In this layout the dialog closes before routing, and the router is not
                    // checked for emptiness, unlike the text-layout buttons.
                    dismiss();
                    String router = webPopInfo.getRouter();
                    AppWidgetClickEvent.build()
                            .setWidgetUid("IM_AI_design_wechat_pop_add_btn")
                            .putString("widget_target", webUrl).report();
                    TRoute.go(router);
                    if (callback != null) {
                        callback.onAction(3,router);
                    }
                }
            });
            // The image layout reports its show event once, when the view is created, under the
            // same widget uid as the click.
            AppWidgetShowEvent.build()
                    .setWidgetUid("IM_AI_design_wechat_pop_add_btn")
                    .putString("widget_target", webUrl).report();
            return;
        }
        consCase2.setVisibility(View.GONE);
        consCase.setVisibility(View.VISIBLE);
        TextView tvTitle = root.findViewById(R.id.tv_title);
        TextView tvTitleSub = root.findViewById(R.id.tv_title_sub);
        tvTitle.setText(webPopInfo.getTitle());
        tvTitleSub.setText(webPopInfo.getContent());
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.onAction(0,"");
                }
            }
        });
        View sdlBtn1 = root.findViewById(R.id.sdl_btn_1);
        TextView btn1 = root.findViewById(R.id.btn_1);
        View sdlBtn2 = root.findViewById(R.id.sdl_btn_2);
        TextView btn2 = root.findViewById(R.id.btn_2);
        WebPopInfo.ButtonBean leftButton = webPopInfo.getLeftButton();
        // Left and right are set up separately, so either can be hidden while the other stays
        // visible.
        initBtn(sdlBtn1, btn1, leftButton, true);
        WebPopInfo.ButtonBean rightButton = webPopInfo.getRightButton();
        initBtn(sdlBtn2, btn2, rightButton, false);
    }
}
