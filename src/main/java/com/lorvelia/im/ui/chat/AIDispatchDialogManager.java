/*
 * Shows the AI chat's dialogs: a once-a-day prompt whose display the server decides before the
 * chat is left, a floating variant of that prompt, and a prompt asking whether to submit a design
 * again. The daily limit relies on a timestamp stored in the show_dialog preferences: show writes
 * it, and isToDayShow checks whether it falls on today. None of the dialogs can be cancelled by
 * back or by an outside tap, so only their buttons close them. Each show and each click is
 * reported as an event.
 */
package com.lorvelia.im.ui.chat;

import android.view.View;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.ai.TAiEventReport;
import com.lorvelia.im.repository.api.TImAIApi;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.DateUtils;

import common.PreferenceStore;
import common.ToastUtils;

import dialog.CommonDialog;

import netcallback.ResponseCallback;

public class AIDispatchDialogManager {
    public static final String TAG = "AIDispatchDialogManager";

    /**
     * Returns true when the prompt has not yet been shown today, meaning the server was asked and
     * its answer arrives later; false means nothing was started.
     */
    public static boolean isAddWechat(String groupId) {
        if (!isToDayShow()) {
            // On error the activity is finished, as when no dialog is needed.
            TImAIApi.exitDialog(groupId, new ResponseCallback<TImAIApi.NeedPopupVO>() {
                @Override
                public void onError(ApiError error) {
                    IChat iChat = IChatProvider.getIChat();
                    if (iChat.getActivity() != null) {
                        iChat.getActivity().finish();
                    }
                }

                @Override
                public void onSuccess(TImAIApi.NeedPopupVO data) {
                    IChat iChat = IChatProvider.getIChat();
                    // A true needPopup shows the prompt with the server-supplied route, and the
                    // activity then stays open until a dialog button acts.
                    if (data.needPopup) {
                        AIDispatchDialogManager.show(data.router, iChat);
                        return;
                    }
                    if (iChat.getActivity() != null) {
                        iChat.getActivity().finish();
                    }
                }
            });
            return true;
        } else {
            return false;
        }
    }

    private static final String SPName = "show_dialog";

    public static boolean isToDayShow() {
        // Defaults to 0 when the prompt has never been shown.
        long currentTime = PreferenceStore.getInstance(SPName)
                .getLong("current_time_ai_dispatch", 0L);
        return DateUtils.isToday(currentTime);
    }

    /**
     * Records the current time as the last show; only show calls this, so showFloat does not count
     * toward the daily limit.
     */
    private static void setToData() {
        PreferenceStore.getInstance(SPName)
                .putLong("current_time_ai_dispatch", System.currentTimeMillis());
    }

    public static void show(String router, IChat iChat) {
        CommonDialog.Builder builder = new CommonDialog.Builder(iChat.getActivity());
        builder.setContentLayout(R.layout.im_ai_stay_dialog);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside2(false);
        CommonDialog commonDialog1 = builder.build();
        View dialogView = commonDialog1.findViewById(R.id.iv_close);
        // Closing this prompt also finishes the chat activity.
        dialogView.setOnClickListener(v -> {
            commonDialog1.dismiss();
            iChat.getActivity().finish();
        });
        View goMiniProgram = commonDialog1.findViewById(R.id.btn_go);
        // The go button opens the route and reports the click, but leaves the dialog open.
        goMiniProgram.setOnClickListener(v -> {
            TRouterHelper.go(iChat, router);
            TImAIApi.clickWechatButton();
            TAiEventReport.addWechatPopClickEvent(true);

        });
        setToData();
        commonDialog1.show();
        // The true flag marks this as the exit prompt; showFloat reports false.
        TAiEventReport.addWechatPopShowEvent(true);

    }

    public static void showFloat(String router, IChat iChat) {
        CommonDialog.Builder builder = new CommonDialog.Builder(iChat.getActivity());
        builder.setContentLayout(R.layout.im_ai_stay_dialog);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside2(false);
        CommonDialog commonDialog1 = builder.build();
        View dialogView = commonDialog1.findViewById(R.id.iv_close);
        dialogView.setOnClickListener(v -> {
            // Unlike show, closing here only dismisses the dialog.
            commonDialog1.dismiss();
        });
        View goMiniProgram = commonDialog1.findViewById(R.id.btn_go);
        goMiniProgram.setOnClickListener(v -> {
            TRouterHelper.go(iChat, router);
            TImAIApi.clickWechatButton();
            TAiEventReport.addWechatPopClickEvent(false);

        });
        commonDialog1.show();
        TAiEventReport.addWechatPopShowEvent(false);
    }

    public static void showRetrySubmitDesign(String groupId, IChat iChat) {

        // The dialog opens only after this config request succeeds; a failure only toasts the
        // error message.
        TImAIApi.designAgainConfig(groupId, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                showRetrySubmitDesignV1(groupId, iChat);
            }
        });
    }

    public static void showRetrySubmitDesignV1(String groupId, IChat iChat) {
        CommonDialog.Builder builder = new CommonDialog.Builder(iChat.getActivity());
        builder.setContentLayout(R.layout.im_ai_retry_submit_dialog);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside2(false);
        CommonDialog commonDialog1 = builder.build();
        View dialogView = commonDialog1.findViewById(R.id.cancel);
        // Cancel dismisses the dialog, still calls designAgain for the group and reports false.
        dialogView.setOnClickListener(v -> {
            commonDialog1.dismiss();
            TImAIApi.designAgain(groupId);
            TAiEventReport.regenerationPopClickEvent(false);
        });
        View goMiniProgram = commonDialog1.findViewById(R.id.ok);
        // OK dismisses the dialog, hands the group id to the provider's retry-submit step and
        // reports true.
        goMiniProgram.setOnClickListener(v -> {
            commonDialog1.dismiss();
            iChat.getTIMProvider().needRetrySubmitDesign(groupId);
            TAiEventReport.regenerationPopClickEvent(true);

        });
        commonDialog1.show();
        TAiEventReport.regenerationPopShowEvent();
    }
}
