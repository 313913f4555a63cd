/*
 * Decides when to show a bottom retention popup, driven by a server list of PopupConfig entries
 * keyed "case", "effectImg" and "search". Callers record entry times and view counts through the
 * static set/reset methods. They then call the handle and show methods, which compare elapsed
 * seconds or counts against the matching entry and open a TAIDialog. Each key also has a cooldown
 * kept in PreferenceStore under "ai_dialog_" plus the key. The dialog reports show and click
 * events, and its add button posts a clue request, logging in first if needed, then follows any
 * route the server returns.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.CollectionUtils;
import common.PreferenceStore;
import common.StringUtils;
import common.ToastUtils;
import imageload.ImageLoader;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class AIDialogReportConfigHelper {

    /**
     * Start times are epoch milliseconds set when a page is entered; 0 means cleared.
     */
    private static long effectImgTypeStartTime;
    private static long caseTypeStartTime;
    private static long searchTypeStartTime;

    /**
     * View counters that set*LookCount increments; a count-triggered show attempt clears them.
     */
    private static long caseTypeLookCount;
    private static long effectImgTypeLookCount;

    /**
     * Matched against PopupConfig.key to pick the entry for each page type.
     */
    private static final String caseType = "case";
    private static final String effectImgType = "effectImg";
    private static final String searchType = "search";

    /**
     * Replaces the whole config; only a fetched config with at least one popup reaches here.
     */
    static void setDialogConfig(AIDialogConfig aiTripDialogConfig) {
        AIDialogReportConfigHelper.dialogConfig = aiTripDialogConfig;
    }

    /**
     * Starts with an empty popup list, so every show method finds no entry until a config loads.
     */
    private static AIDialogConfig dialogConfig = new AIDialogConfig();


    /**
     * Runs the stay-time check, then the count check; if the first shows a dialog it stamps the
     * cooldown, so the second also shows only when intervalSeconds is 0 or less.
     */
    public static void handleCaseTypeShowDialog(FragmentManager childFragmentManager) {
        if (caseTypeStartTime > 0 || caseTypeLookCount > 0) {
            AIDialogReportConfigHelper.showCaseTypeStaySeconds(childFragmentManager);
            AIDialogReportConfigHelper.showCaseTypeLookCount(childFragmentManager);
        }
    }


    public static void handleEffectImgTypeShowDialog(FragmentManager childFragmentManager) {
        if (effectImgTypeStartTime > 0 || effectImgTypeLookCount > 0) {
            AIDialogReportConfigHelper.showEffectImgTypeStaySeconds(childFragmentManager);
            AIDialogReportConfigHelper.showEffectImgTypeLookCount(childFragmentManager);
        }
    }


    private static boolean hasShowDialog(PopupConfig popupConfig) {
        // Returns true once the cooldown has passed, e.g. shown 10,000 ms ago with intervalSeconds
        // 5 gives 10 >= 5; with no stored time the stored value is 0.
        long time = PreferenceStore.getDefault().getLong("ai_dialog_" + popupConfig.key, 0);
        return ((System.currentTimeMillis() - time) / 1000) >= popupConfig.intervalSeconds;
    }

    public static void loadConfigFromNet() {
        // The request body is empty; on error, or on a reply with no popups, the previous config
        // stays.
        Map<String, Object> stringObjectMap = new HashMap<>();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<AIDialogConfig>(stringObjectMap, "css/app/retainPopup/configInfo", new TypeToken<AIDialogConfig>() {
        }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<AIDialogConfig>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(AIDialogConfig aiTripDialogConfig) {
                if (aiTripDialogConfig != null && CollectionUtils.isNotEmpty(aiTripDialogConfig.popups)) {
                    setDialogConfig(aiTripDialogConfig);
                }

            }
        }).execute();
    }

    private static boolean lookCount(long lookCount, long configCount) {
        // True once the count reaches viewNumber, so a viewNumber of 0 passes on any count.
        return lookCount >= configCount;
    }

    public static void resetCaseTypeLookCount() {
        caseTypeLookCount = 0;
    }

    public static void resetCaseTypeStartTime() {
        caseTypeStartTime = 0;
    }

    public static void resetEffectImgTypeLookCount() {
        effectImgTypeLookCount = 0;
    }

    public static void resetEffectImgTypeStartTime() {
        effectImgTypeStartTime = 0;
    }

    public static void resetSearchTypeStartTime() {
        searchTypeStartTime = 0;
    }

    public static void setCaseTypeLookCount() {
        caseTypeLookCount++;
    }

    // 进入方案详情开始计时
    public static void setCaseTypeStartTime() {
        caseTypeStartTime = System.currentTimeMillis();
    }

    private static void setDialogShowTime(PopupConfig popupConfig) {
        // Stamping the time here starts the cooldown that hasShowDialog checks.
        PreferenceStore.getDefault().putLong("ai_dialog_" + popupConfig.key, System.currentTimeMillis());
    }

    public static void setEffectImgTypeLookCount() {
        effectImgTypeLookCount++;
    }

    // 进入精品效果图开始计时
    public static void setEffectImgTypeStartTime() {
        effectImgTypeStartTime = System.currentTimeMillis();
    }

    public static void setSearchTypeStartTime() {
        searchTypeStartTime = System.currentTimeMillis();
    }

    // 出现查看方案出现弹窗
    public static void showCaseTypeLookCount(FragmentManager childFragmentManager) {
        // Only the first entry with the "case" key is examined; the counter is reset whenever the
        // threshold is met, even if showDialog then declines because of needPopup or the cooldown.
        for (PopupConfig popupConfig : dialogConfig.popups) {
            if (!caseType.equals(popupConfig.key)) continue;
            if (lookCount(caseTypeLookCount, popupConfig.viewNumber)) {
                showDialog(popupConfig, childFragmentManager);
                resetCaseTypeLookCount();
            }
            break;
        }
    }

    // 出现查看方案出现弹窗
    public static void showCaseTypeStaySeconds(FragmentManager childFragmentManager) {
        // The start time is cleared after the check whether or not a dialog showed, so each visit
        // is timed separately.
        for (PopupConfig popupConfig : dialogConfig.popups) {
            if (!caseType.equals(popupConfig.key)) continue;
            if (staySeconds(caseTypeStartTime, popupConfig.staySeconds))
                showDialog(popupConfig, childFragmentManager);
            resetCaseTypeStartTime();
            break;
        }
    }

    private static boolean showDialog(PopupConfig popupConfig, FragmentManager fragmentManager) {
        // Returns true only when needPopup is set and the cooldown has passed; the show time is
        // saved before the dialog opens.
        if (popupConfig.needPopup) {
            if (hasShowDialog(popupConfig)) {
                setDialogShowTime(popupConfig);

                TAIDialog tripDialog = new TAIDialog(popupConfig);
                tripDialog.setFragmentManager(fragmentManager);
                tripDialog.setCancelOutside(false);
                tripDialog.show();
                return true;
            }
        }
        return false;
    }

    // 出现精品效果图出现弹窗
    public static void showEffectImgTypeLookCount(FragmentManager childFragmentManager) {
        for (PopupConfig popupConfig : dialogConfig.popups) {
            if (!effectImgType.equals(popupConfig.key)) continue;
            if (lookCount(effectImgTypeLookCount, popupConfig.viewNumber)) {
                showDialog(popupConfig, childFragmentManager);
                resetEffectImgTypeLookCount();
            }
            break;
        }
    }

    // 出现精品效果图出现弹窗
    public static void showEffectImgTypeStaySeconds(FragmentManager childFragmentManager) {
        for (PopupConfig popupConfig : dialogConfig.popups) {
            if (!effectImgType.equals(popupConfig.key)) continue;
            if (staySeconds(effectImgTypeStartTime, popupConfig.staySeconds))
                showDialog(popupConfig, childFragmentManager);
            resetEffectImgTypeStartTime();
            break;
        }
    }

    public static boolean showSearchTypeStaySeconds(FragmentManager childFragmentManager) {
        // Unlike the other stay checks, the timer restarts at now in both branches instead of
        // being cleared, so the next call measures from this one; with no "search" entry it
        // returns false.
        for (PopupConfig popupConfig : dialogConfig.popups) {
            if (!searchType.equals(popupConfig.key)) continue;
            if (staySeconds(searchTypeStartTime, popupConfig.staySeconds)) {
                setSearchTypeStartTime();
                return showDialog(popupConfig, childFragmentManager);
            } else {
                setSearchTypeStartTime();
            }
            break;
        }
        return false;
    }

    private static boolean staySeconds(long staySeconds, long confingDes) {
        // Integer division truncates the elapsed time, e.g. a start 4,500 ms ago against 5 gives 4
        // >= 5, which is false.
        return ((System.currentTimeMillis() - staySeconds) / 1000) >= confingDes;
    }

    @Keep
    public static class AIDialogConfig {
        public List<PopupConfig> popups = new ArrayList<>();
    }

    @Keep
    public static class TAIDialog extends TMUIBottomDialog {

        private PopupConfig popupConfig;
        /**
         * Set before dismissals caused by the close button or the clue request, so onDismiss skips
         * its "closed" report for those.
         */
        private boolean isUserClose;

        public TAIDialog(PopupConfig popupConfig) {
            this.popupConfig = popupConfig;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.ai_trip_dialog;
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // Any other dismissal, such as the back key, is reported as a close; tapping outside
            // cannot close the dialog because showDialog turns that off.
            if (!isUserClose) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("add_wechat_btn")
                        .setWidgetTitle("关闭（empty）")
                        .setWidgetSubTitle(popupConfig.msg)
                        .putString("widget_status", ModuleLoginUserManager.getInstance().isLogined() ? "1" : "0")
                        .putString("widget_tag", "0")
                        .report();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            // The window only exists once the dialog has started, so its background is applied
            // here.
            if (getDialog() != null) {
                setWhiteNavigationBar(getDialog());
            }
        }

        private void setWhiteNavigationBar(@NonNull Dialog dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics dm = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(dm);

                GradientDrawable dw = new GradientDrawable();
                GradientDrawable shadowDrawable = new GradientDrawable();//製作白色區塊背景
                shadowDrawable.setShape(GradientDrawable.RECTANGLE);
                shadowDrawable.setColor(Color.WHITE);
                Drawable[] drawables = new Drawable[]{dw, shadowDrawable};

                LayerDrawable ld = new LayerDrawable(drawables);
                // Layer 1, a white rectangle, is inset from the top by the full screen height, so
                // only the area below that height is painted white; the rest shows layer 0, a
                // GradientDrawable with no colour set.
                ld.setLayerInsetTop(1, dm.heightPixels);
                window.setBackgroundDrawable(ld);
            }
        }

        /**
         * Posts the popup key as a clue; on success or failure the dialog closes, and failure also
         * shows the server's error message as a toast.
         */
        public void clueInsert(String key) {
            Map<String, Object> map = new HashMap<>();
            map.put("popupKey", key);
            NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest<String>(map, "css/app/retainPopup/clueInsert", String.class), new ResponseCallback<String>() {

                @Override
                public void onError(ApiError error) {
                    // Marked as a user close so onDismiss does not report an extra close event.
                    isUserClose = true;
                    dismiss();
                    ToastUtils.showToast(error.getMessage());
                }

                @Override
                public void onSuccess(String s) {
                    // A reply that is not JSON opens no route; the dialog is still dismissed.
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String skipRoute = jsonObject.optString("skipRoute");
                        if (!StringUtils.isEmpty(skipRoute)) {
                            TRoute.go(skipRoute);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isUserClose = true;
                    dismiss();
                }
            }).execute();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The image frame takes the config's aspect ratio only when both sizes are positive,
            // e.g. 750 by 1000 gives "750:1000"; otherwise the layout's own ratio applies.
            if (popupConfig.imgHeight > 0 && popupConfig.imgWidth > 0) {
                ConstraintLayout consContent = view.findViewById(R.id.cons_content);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(consContent);
                constraintSet.setDimensionRatio(R.id.fl_content, popupConfig.imgWidth + ":" + popupConfig.imgHeight);
                constraintSet.applyTo(consContent);
            }

            view.findViewById(R.id.close).setOnClickListener(v -> {
                isUserClose = true;
                dismiss();
                AppWidgetClickEvent.build()
                        .setWidgetUid("add_wechat_btn")
                        .setWidgetTitle("关闭（x）")
                        .setWidgetSubTitle(popupConfig.msg)
                        .putString("widget_status", ModuleLoginUserManager.getInstance().isLogined() ? "1" : "0")
                        .putString("widget_tag", "0")
                        .report();
            });

            view.findViewById(R.id.add_wechat).setOnClickListener(v -> {
                // A logged-in user posts the clue at once; otherwise login starts and a listener
                // posts the clue when it succeeds, and a closed login does nothing.
                if (ModuleLoginUserManager.getInstance().isLogined()) {
                    clueInsert(popupConfig.key);
                } else {
                    LoginHelper.ensureLogined(ActivityUtils.getTopActivity());
                    LocationManager2.getInstance().getLoginManager().addLoginListener(new LoginListener() {
                        @Override
                        public void onSuccess() {
                            clueInsert(popupConfig.key);
                        }


                        @Override
                        public void onClose() {
                        }
                    });
                }

                // The click is reported right away, so widget_status reflects the login state at
                // the moment of the click, not after login.
                AppWidgetClickEvent.build()
                        .setWidgetUid("add_wechat_btn")
                        .setWidgetTitle("立即添加")
                        .setWidgetSubTitle(popupConfig.msg)
                        .putString("widget_status", ModuleLoginUserManager.getInstance().isLogined() ? "1" : "0")
                        .putString("widget_tag", "0")
                        .report();
            });
            ImageLoader.with(view.getContext())
                    .load(popupConfig.imgUrl)
                    .scaleType(TSDKScaleType.FitCenter)
                    .into(view.findViewById(R.id.conten_img));

            // A show event is reported each time the dialog's view is created.
            AppWidgetShowEvent.build()
                    .setWidgetUid("add_wechat_btn")
                    .setWidgetTitle("添加本地装修助手弹窗")
                    .setWidgetSubTitle(popupConfig.msg)
                    .putString("widget_status", ModuleLoginUserManager.getInstance().isLogined() ? "1" : "0")
                    .putString("widget_tag", "0")
                    .report();
        }
    }

    @Keep
    public static class PopupConfig {
        public String key;
        public String msg;
        public String title;
        public String imgUrl;
        public int imgWidth;
        public int imgHeight;
        public int staySeconds;
        public int viewNumber;
        public boolean needPopup;
        public int intervalSeconds;
        public String weChatMiniPath;
        public String weChatRouterUrl;
    }

}
