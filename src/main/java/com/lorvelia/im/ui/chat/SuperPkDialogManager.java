/*
 * Builds and shows a dialog that cannot be cancelled, using a RetentionWindow config, and records
 * when it was last shown. getInstance returns one shared instance through double-checked locking.
 * setListener stores a cancel callback that stays set across shows. show fills in the titles, the
 * button texts and the image, sizes the image to the config's aspect ratio, and wires the close,
 * confirm and cancel buttons; each button reports a click event and dismisses the dialog. show
 * also reports a show event and saves the current time under show_dialog, which isToDayShow reads.
 */
package com.lorvelia.im.ui.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.design.RetentionWindow;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.utils.DateUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import imageload.ImageLoader;

import dialog.CommonDialog;

import common.DensityUtil;
import common.PreferenceStore;

/**
 * 留档超级装修PK的弹窗，SPName:show_dialog
 */
public class SuperPkDialogManager  implements LifecycleObserver{
    public static final String TAG = "SuperPkDialogManager";
    /**
     * volatile lets the double-checked locking in getInstance hand out only a fully built
     * instance.
     */
    private static volatile SuperPkDialogManager instance;
    /**
     * Holds the config from the latest show. The button listeners read this field at click time,
     * so a later show also changes what the buttons of an earlier dialog use.
     */
    RetentionWindow config;

    public static SuperPkDialogManager getInstance() {
        if (instance == null) {
            synchronized (SuperPkDialogManager.class) {
                if (instance == null) {
                    instance = new SuperPkDialogManager();
                }
            }
        }
        return instance;
    }

    private final static String SPName = "show_dialog";

    private String pageTag() {
        return "超级PK装";
    }



    /**
     * Saves the time of the latest show in milliseconds. show calls it just before the dialog
     * appears.
     */
    private void setToData() {
        long time = System.currentTimeMillis();
        PreferenceStore.getStore(SPName).putLong("current_time_super", time);
    }

    /**
     * Returns DateUtils.isToday for the time saved by setToData, or for 0 when nothing has been
     * saved yet.
     */
    public boolean isToDayShow() {
        long current_time = PreferenceStore.getStore(SPName).getLong("current_time_super", 0L);
        return DateUtils.isToday(current_time);
    }

    /**
     * Stays set on the shared instance across shows until it is replaced; only the cancel button
     * calls it.
     */
    private ClickListener listener;

    public SuperPkDialogManager setListener(ClickListener listener){
        this.listener = listener;
        return this;
    }

    public SuperPkDialogManager show(RetentionWindow config, IChat activity){
        // When either argument is null, nothing is shown or recorded, and the instance is still
        // returned for chaining.
        if(config == null || activity == null){
            return this;
        }
        this.config = config;
        CommonDialog.Builder builder = new CommonDialog.Builder(activity.getActivity());
        builder.setContentLayout(R.layout.im_super_pk_dialog);
        // The back key and taps outside the dialog do not close it, so it ends only through the
        // close, confirm or cancel buttons.
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside2(false);

        final CommonDialog dialog = builder.build();
        TextView tv_desc1 = (TextView) dialog.findViewById(R.id.tv_desc1);
        TextView tv_desc2 = (TextView) dialog.findViewById(R.id.tv_desc2);
        ImageView iv_content = dialog.findViewById(R.id.iv_content);
        TMUIRoundButton btn_cancel = (TMUIRoundButton) dialog.findViewById(R.id.btn_cancel);
        TMUIRoundButton btn_confirm = (TMUIRoundButton) dialog.findViewById(R.id.btn_confirm);
        dialog.findViewById(R.id.rl_root);

        tv_desc1.setText(this.config.getMianTitle());
        tv_desc2.setText(this.config.getSubTitle());
        btn_cancel.setText(this.config.getCloseButtonMsg());
        btn_confirm.setText(this.config.getConfirmButtonMsg());
        int width = this.config.getWidth();
        int height = this.config.getHeight();
        // Fixed display width of 285 dp, converted to pixels.
        int with = DensityUtil.dp(285);
        if(width > 0 && height > 0){
            ViewGroup.LayoutParams layoutParams = iv_content.getLayoutParams();
            layoutParams.width = with;
            // The height keeps the config's aspect ratio. For example, 600 by 300 gives a ratio of
            // 2.0, so the height is the 285 dp pixel width divided by 2, truncated to an int. When
            // either size is zero or negative, the layout's own size is kept.
            layoutParams.height = (int) (with / (width * 1.0f / height));
            iv_content.setLayoutParams(layoutParams);
        }

        ImageLoader.with(iv_content)
                .load(this.config.getImgUrl())
                .corners(6,6,0,0)
                .into(iv_content);

        dialog.findViewById(R.id.iv_close).setOnClickListener(v-> {
            AppWidgetClickEvent.build().setWidgetUid("persuade_wechat_pop").setWidgetTitle("关闭（x）").putString("page_tag",pageTag()).report();
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v-> {
            // The click event uses the button's current text as the widget title. The app routes
            // only when the router url is non-empty, and the dialog is dismissed in either case.
            AppWidgetClickEvent.build().setWidgetUid("persuade_wechat_pop").setWidgetTitle(btn_confirm.getText().toString()).putString("page_tag",pageTag()).report();
            if(!TextUtils.isEmpty(this.config.getRouterUrl())){
                TRouterHelper.go(activity,this.config.getRouterUrl());
            }
            dialog.dismiss();
        });
        btn_cancel.setOnClickListener(v->{
            AppWidgetClickEvent.build().setWidgetUid("persuade_wechat_pop").setWidgetTitle(btn_cancel.getText().toString()).putString("page_tag",pageTag()).report();
            if(listener != null) {
                listener.onClickCancel();
            }
            dialog.dismiss();
        });
        // The show event uses the main title and the same widget id as the click events.
        AppWidgetShowEvent.build().setWidgetUid("persuade_wechat_pop").setWidgetTitle(config.getMianTitle()).putString("page_tag",pageTag()).report();
        // The time is saved on every show, so isToDayShow returns true for the rest of the day
        // after the first show.
        setToData();
        dialog.show();
        return this;
    }

    public interface ClickListener{
        void onClickCancel();
    }
}
