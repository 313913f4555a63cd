/*
 * Decides whether to show a one-off promotional popup in the chat screen, then builds it.
 * checkShowDialogConfig fetches a PopUpConfig from one of two endpoints and stores it with
 * setConfig. show first asks shouldShow, which combines the config's flags with a per-day
 * timestamp in the "show_dialog" preferences and the static once-only flags, and only then
 * inflates the dialog. The add-V type (showType 1) opens config.router and records today's
 * timestamp, while any other type calls the ClickListener. Each display and click reports an event
 * tagged with the current widget type.
 */
package com.lorvelia.im.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleObserver;

import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.design.PopUpConfig;
import com.lorvelia.im.utils.TIMUtils;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.AppInfo;
import com.lorvelia.supreme.sdk.utils.DateUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;
import common.PreferenceStore;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import dialog.CommonDialog;

public class TShowDialogManager implements LifecycleObserver {
    public static final String TAG = TShowDialogManager.class.getSimpleName();
    private PopUpConfig config;
    private ClickListener listener;

    /**
     * Set to true after any popup is shown, and nothing in this class resets it.
     */
    public static boolean hasShowed;
    public static boolean oneShowAddV; // 加V弹窗是否已展示过
    public static boolean oneShowPushPic; // 户型图弹窗是否已展示过

    // 是否允许今天继续展示，允许时记录今天的日期
    public static boolean areDayShowed() {
        // Compares today's formatted date with the one stored under IM_WECHAT_DATE_TIME. On a
        // mismatch, including first use when no date is stored yet, it stores today's date, so a
        // second call on the same day returns false.
        boolean areShowed = false;
        String currentTime = TIMUtils.dateFormatTime(System.currentTimeMillis());
        String lastTime = PreferenceStore.getDefault().getString("IM_WECHAT_DATE_TIME", "");
        // 如果相同，则说明已经展示过了
        areShowed = lastTime.equals(currentTime);
        if (!areShowed) {
            PreferenceStore.getDefault().putString("IM_WECHAT_DATE_TIME", currentTime);
        }

        return !areShowed;
    }

    /**
     * 检查是否开启通知权限
     * @return 用户未开启通知权限时返回true
     */
    private boolean areNotificationsEnabled() {
        return !NotificationManagerCompat.from(TSDKIMKit.context).areNotificationsEnabled();
    }

    // 单例模式
    public static TShowDialogManager getInstance() {
        // Double-checked locking. The volatile instance field makes other threads see a fully
        // constructed object.
        if (instance == null) {
            synchronized (TShowDialogManager.class) {
                if (instance == null) {
                    instance = new TShowDialogManager();
                }
            }
        }
        return instance;
    }

    private  static volatile  TShowDialogManager instance;

    /**
     * Preference file holding the last add-V display time, kept apart from the default store used
     * by areDayShowed.
     */
    private static final String SPName = "show_dialog";
    /**
     * Designer consultants who have not seen the add-V popup today get their config from
     * reqDialogConfig. Everyone else gets reqDialogConfig2, except quotation users, who get no
     * request. Errors are ignored, so the previous config, possibly null, stays in place.
     */
    public void checkShowDialogConfig(){
        if (DecorationQuotation.isDesignerConsultant() && !isToDayShowAddV()){
            TImDesignApi.reqDialogConfig(new ResponseCallback<PopUpConfig>() {
                @Override
                public void onSuccess(PopUpConfig data) {
                    setConfig(data);
                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }else {
            if(DecorationQuotation.isQuotation()){
                // 报价类型不请求弹窗配置
                return;
            }
            TImDesignApi.reqDialogConfig2(new ResponseCallback<PopUpConfig>() {
                @Override
                public void onSuccess(PopUpConfig data) {
                    // Clearing the add-V flag lets a freshly loaded config pass the once-only
                    // check in shouldShow again.
                    oneShowAddV = false;
                    setConfig(data);
                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }
    }

    // 检测弹窗类型  是否是加V
    private  boolean isAddVType(){
        // Dereferences config, so it may only be called once shouldShow has returned true.
        return config.showType == 1;
    }

    public void setConfig(PopUpConfig config){
        this.config = config;
    }

    private boolean isToDayShowAddV(){
        // The default of 0 means it was never shown, and that time is not today, so the method
        // returns false.
        long oldTime = PreferenceStore.getInstance(SPName).getLong("current_time",0);
        boolean today = DateUtils.isToday(oldTime);
        Log.d(TAG,"isToDayShowAddV() bbc>>"+(today?"今天 加V 展示过了":"今天 加V 没有展示过了"));
        return today;
    }

    private void setToDataAddV(){
        // Stores the current time, so isToDayShowAddV returns true until the date changes.
        PreferenceStore.getInstance(SPName).putLong("current_time",System.currentTimeMillis());
    }



    private void toNotificationManagePage(){
        // 跳转开启系统通知权限
        Intent intent = new Intent();
        // On Android 8 and later, Xiaomi devices get the app details screen and other devices the
        // app notification settings with the package extra. Older versions pass the package and
        // uid extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String xiaomi = Build.MANUFACTURER;
            if (xiaomi != null && xiaomi.equalsIgnoreCase("xiaomi")) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + AppInfo.getPackageName()));
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", AppInfo.getPackageName());
            }

        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", AppInfo.getPackageName());
            intent.putExtra("app_uid", TSDKIMKit.context.getApplicationInfo().uid);
        }
        TSDKIMKit.context.startActivity(intent);
    }

    /**
     * Returns this so the call can be chained with show.
     */
    public TShowDialogManager setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Order matters. A missing or disabled config blocks everything, and an add-V config not yet
     * shown today passes. Otherwise the popup passes only while neither once-only flag is set. For
     * example, after an add-V show today and then a new config from reqDialogConfig2, oneShowAddV
     * is false again, so the popup passes if no push-pic popup has appeared.
     */
    public boolean shouldShow(){
        if (config == null){
            return false;
        }
        if(!config.isShow){
            // 配置为不展示
            return false;
        }


        if (!isToDayShowAddV() && config.showType == 1){
            // 当天未展示过加V
            return true;
        }
        if(!oneShowAddV && !oneShowPushPic){
            //控制只显示一次
            return true;
        }
        return false;
    }


    /**
     * Returns this in every case so calls can be chained. Nothing is shown when shouldShow fails
     * or iChat is null.
     */
    public TShowDialogManager show(IChat iChat) {
        if (!shouldShow()){
            return TShowDialogManager.this;
        }

        if (iChat == null) {
            return TShowDialogManager.this;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(iChat.getActivity());
        builder.setContentLayout(R.layout.im_notify_stay_dialog);
        // Back and outside touches cannot cancel it, so only the close icon or the button
        // dismisses the dialog.
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside2(false);
        CommonDialog dialog = builder.build();
        TextView tvDesc1 = dialog.findViewById(R.id.tv_desc1);
        TextView tvDesc2 = dialog.findViewById(R.id.tv_desc2);
        ImageView banner = dialog.findViewById(R.id.banner);
        Button btnGo = dialog.findViewById(R.id.btn_go);
        View rootVew = dialog.findViewById(R.id.rl_root);
        tvDesc1.setText(config.firstTip);
        tvDesc2.setText(config.secondTip);

        int width = config.imgWidth;
        int height = config.imgHeight;
         //高度适配

        float relWidth = DensityUtil.dp2px(300);
        float relHeight = 0;
        // Scales the banner to a fixed 300dp width while keeping the config's aspect ratio. For
        // example, 600x300 with 300dp equal to 900px gives 300 / (600 / 900) = 450px high. If
        // either size is not positive, the layout's own size is kept.
        if (width > 0 && height > 0){
            relHeight =  height / (width / relWidth);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            params.width = (int) relWidth;
            params.height = (int) relHeight;
            banner.setLayoutParams(params);

        }


        Log.d(TAG,"width: " + width + " height: " + height + " relWidth: " + relWidth+ " relHeight: " + relHeight);
        ImageLoader.withView(banner).load(config.imgUrl).corners(16, 16, 0, 0).into(banner);
        btnGo.setText(config.buttonTip);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // The close event uses the add-V widget id when showType is 1 and the push-pic id
            // otherwise.
            if (config.showType ==1){
                AppWidgetClickEvent.build().setWidgetUid("add_wechat_pop").setWidgetTitle("关闭(x)").putString("widget_type", DecorationQuotation.getWidgetType()).report();
            }else {
                AppWidgetClickEvent.build().setWidgetUid("to_search_pop").setWidgetTitle("关闭(x)").putString("widget_type", DecorationQuotation.getWidgetType()).report();
            }
            dialog.dismiss();
        });
        btnGo.setOnClickListener(v -> {
            // Add-V routes to config.router through iChat. Other types hand off to the listener,
            // which may be null, in which case the dialog just closes.
            if (isAddVType()) {
                AppWidgetClickEvent.build().setWidgetUid("add_wechat_pop").setWidgetTitle("微信聊一聊").putString("widget_type", DecorationQuotation.getWidgetType()).report();
                TRouterHelper.go(iChat, config.router);
            }else {
                AppWidgetClickEvent.build().setWidgetUid("to_search_pop").setWidgetTitle("搜我家户型图").putString("widget_type", DecorationQuotation.getWidgetType()).report();
                if (listener != null){
                    listener.onClickGo();
                }
            }
            dialog.dismiss();
        });
        dialog.show();
        // Runs after dialog.show(). The add-V branch also writes today's timestamp, which with
        // oneShowAddV keeps shouldShow false for it until the date changes or reqDialogConfig2
        // clears the flag.
        if (isAddVType()) {
            rootVew.setBackgroundResource(R.drawable.im_dialog_addv_bg);
            AppWidgetShowEvent.build().setWidgetUid("add_wechat_pop").setWidgetTitle("想拿效果图 我来帮您").putString("widget_type",DecorationQuotation.getWidgetType()).report();
            setToDataAddV();
            oneShowAddV = true;
        }else{
            oneShowPushPic = true;
            AppWidgetShowEvent.build().setWidgetUid("to_search_pop").setWidgetTitle("快来搜我家户型图").putString("widget_type",DecorationQuotation.getWidgetType()).report();
        }
        hasShowed = true;
        return TShowDialogManager.this;
    } 

    /**
     * Callback for the button of non-add-V popups, registered through setListener.
     */
    public interface  ClickListener{
        void onClickGo();
    }

}
