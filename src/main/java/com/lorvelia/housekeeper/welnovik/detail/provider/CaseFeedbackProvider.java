/*
 * Binds the feedback row of the case detail list: two buttons, good and not good, whose selected
 * state follows isFeedback on the case. A click on an unrated case fetches the feedback dialog
 * configs, picks the one of the matching type (1 for good, 2 for not good), reports the click and
 * opens the dialog. Confirming the dialog reports the chosen content and posts the feedback. On
 * success, the type is recorded on the case, the buttons are refreshed, and the loading and
 * feedback dialogs are closed. The activity captured during binding is needed for the loading
 * dialog and for the submission.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.detail.dialog.TCaseDetailFeedbackDialog;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.entity.TFeedbackDialogBean;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import common.ToastUtils;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 案例详情页面 反馈模块
 */
public class CaseFeedbackProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {

    /**
     * The last dialog opened by either click handler; it is closed after a successful submit.
     */
    private TCaseDetailFeedbackDialog feedbackDialog;
    /**
     * Set from the first bound holder whose context is a TBaseUiActivity and never replaced. While
     * it is null or finishing, no loading dialog is shown and no feedback is sent.
     */
    private TBaseUiActivity activity;

    /**
     * Created on first use in showLoadingDialog and reused afterwards.
     */
    private LoadingDialogHelper loadingDialog;


    private void dismissFeedbackDialog() {
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.dismiss();
        }
    }

    /**
     * A delay of 0 closes the loading dialog at once, and any other value schedules the close.
     * Does nothing if the dialog was never created.
     */
    private void updateLoading(int delay) {
        if (loadingDialog == null) {
            return;
        }
        if (delay == 0) {
            loadingDialog.dismissDialog();
        } else {
            loadingDialog.dismissDelayed(delay);
        }

    }

    /**
     * Turns comma-separated text into a JSON array string, e.g. "a,b" gives ["a","b"]. Empty
     * input, or any exception, gives "[]". String.split drops trailing empty pieces, so "a,b,"
     * also gives ["a","b"].
     */
    private String toJsonArray(String commentContent) {
        try {
            if (ObjectUtil.isEmpty2(commentContent)) {
                return new JSONArray().toString();
            }
            String split[] = commentContent.split(",");
            if (ObjectUtil.isEmpty2(split)) {
                return new JSONArray().toString();
            }

            JSONArray jsonArray = new JSONArray();
            for (String s : split) {
                jsonArray.put(s);
            }
            return jsonArray.toString();
        } catch (Exception e) {

            return new JSONArray().toString();
        }

    }


    /**
     * Refuses a second rating once isFeedback is set. Otherwise it loads the dialog configs and
     * opens the dialog for type 1.
     */
    private void onGoodClicked(final TCaseDetail data, final BaseViewHolder holder, View v) {
        if (data.isFeedback > 0) {
            ToastUtils.show("你已完成评价~");
            return;
        }
        TCaseDetailFeedbackDialog.fetchFeedbackDialog(new ResponseCallback<List<TFeedbackDialogBean>>() {
            @Override
            public void onSuccess(List<TFeedbackDialogBean> data1) {
                if (ObjectUtil.isEmpty2(data1)) {
                    return;
                }
                // If no config has type 1, dialogBean stays null and the dialog is still shown
                // with it.
                TFeedbackDialogBean dialogBean = null;
                for (TFeedbackDialogBean dialogBean1 : data1) {
                    if (dialogBean1.type == 1) {
                        dialogBean = dialogBean1;
                        break;
                    }
                }
                reportCommentClick(data, "好");
                // The dialog callback passes two strings: the first is submitted as the feedback
                // content, and the second is reported as the analytics widget value.
                feedbackDialog = TCaseDetailFeedbackDialog.showFeedbackDialog(holder.itemView.getContext(), 0, (s, s1) -> {
                    reportCommentContentClick(data, "好", s1);
                    // On success, 1 is stored in isFeedback, which updateFeedbackState shows as
                    // the good button selected.
                    submitFeedback(data.caseId, 1, s, data.caseSource, data, holder);
                }, dialogBean);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    /**
     * Same flow as onGoodClicked, using config type 2 and submitting type 2.
     */
    private void onNotGoodClicked(final TCaseDetail data, final BaseViewHolder holder, View v) {
        if (data.isFeedback > 0) {
            ToastUtils.show("你已完成评价~");
            return;
        }
        TCaseDetailFeedbackDialog.fetchFeedbackDialog(new ResponseCallback<List<TFeedbackDialogBean>>() {
            @Override
            public void onSuccess(List<TFeedbackDialogBean> data1) {
                if (ObjectUtil.isEmpty2(data1)) {
                    return;
                }
                TFeedbackDialogBean dialogBean = null;
                for (TFeedbackDialogBean dialogBean1 : data1) {
                    if (dialogBean1.type == 2) {
                        dialogBean = dialogBean1;
                        break;
                    }
                }
                reportCommentClick(data, "不好");
                feedbackDialog = TCaseDetailFeedbackDialog.showFeedbackDialog(holder.itemView.getContext(), 0, (s, s1) -> {
                    reportCommentContentClick(data, "不好", s1);
                    submitFeedback(data.caseId, 2, s, data.caseSource, data, holder);
                }, dialogBean);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    /**
     * Reports which content was chosen in the dialog, sent as a JSON array string built by
     * toJsonArray.
     */
    private void reportCommentContentClick(TCaseDetail data, String commentTitle, String commentContent) {
        if (data == null) {
            return;
        }
        AppWidgetClickEvent.build().setWidgetUid("case_comment_content_btn")
                .setWidgetTitle(commentTitle)
                .putString("widget_value", toJsonArray(commentContent))
                .putString("case_id", "" + data.caseId)
                .putString("case_title", data.title)
                .putString("case_type", CaseTrackUtils.getCaseType(data.caseType))
                .putString("author_id", "" + data.authorAccountId)
                .putString("author_type", CaseTrackUtils.getDesignerType(data.caseSource))
                .report();

    }

    private void reportCommentClick(TCaseDetail data, String commentTitle) {
        if (data == null) {
            return;
        }
        AppWidgetClickEvent.build().setWidgetUid("case_comment_btn")
                .setWidgetTitle(commentTitle)
                .putString("case_id", "" + data.caseId)
                .putString("case_title", data.title)
                .putString("case_type", CaseTrackUtils.getCaseType(data.caseType))
                .putString("author_id", "" + data.authorAccountId)
                .putString("author_type", CaseTrackUtils.getDesignerType(data.caseSource))
                .report();

    }

    /**
     * Public and static so it can be called without a provider instance; the caller chooses the
     * event name.
     */
    public static void reportWantMoreCaseClick(TCaseDetail data, String eventName) {
        if (data == null) {
            return;
        }
        AppWidgetEvent.build()
                .setEventName(eventName)
                .setWidgetUid("want_more_case_btn")
                .putString("case_id", "" + data.caseId)
                .putString("case_title", data.title)
                .putString("case_type", CaseTrackUtils.getCaseType(data.caseType))
                .putString("author_id", "" + data.authorAccountId)
                .putString("author_type", CaseTrackUtils.getDesignerType(data.caseSource))
                .report();

    }

    /**
     * isFeedback 1 selects the good button, 2 selects the not-good button, and any other value
     * clears both. So rebinding a reused holder always resets both buttons.
     */
    private void updateFeedbackState(final TCaseDetail data, BaseViewHolder holder) {
        if (data.isFeedback == 1) {
            holder.getView(R.id.tv_good).setSelected(true);
            holder.getView(R.id.tv_not_good).setSelected(false);
        } else if (data.isFeedback == 2) {
            holder.getView(R.id.tv_good).setSelected(false);
            holder.getView(R.id.tv_not_good).setSelected(true);
        } else {
            holder.getView(R.id.tv_good).setSelected(false);
            holder.getView(R.id.tv_not_good).setSelected(false);
        }
    }

    private void showLoadingDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogHelper(activity);
        }
        loadingDialog.show();
    }

    /**
     * Posts the feedback as a JSON body to css/detail/Feedback. On success, isFeedback becomes
     * type, which also blocks further clicks. On error, only the loading dialog closes and a toast
     * is shown, so the feedback dialog stays open and isFeedback is unchanged.
     */
    private void submitFeedback(int caseId, final int type, String content, int caseSource, final TCaseDetail data, final BaseViewHolder holder) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("caseId", caseId);
        param.put("type", type);
        param.put("content", content);
        param.put("caseSource", caseSource);
        showLoadingDialog();
        // The response body is not read, so it is parsed into a plain Object.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("css/detail/Feedback",
                param, new TypeToken<Object>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };


        NetManager.newGroupManager().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                if (data != null) {
                    data.isFeedback = type;
                    updateFeedbackState(data, holder);
                }
                updateLoading(0);
                dismissFeedbackDialog();

            }

            @Override
            public void onError(ApiError error) {
                updateLoading(0);
                ToastUtils.show(error.getMessage());
                TsdkLogger.errorTagged("CaseFeedbackProvider", "onError submitFeedback :" + error.getMessage());
            }
        }).execute();
    }

    @Override
    public int viewType() {
        return 258;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_feedback;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final TCaseDetailItemType data, int position) {
        // Only feedback items that carry case data are bound; anything else returns early.
        if (!(data instanceof TCaseDetail.TCaseDetailFeedbackItem)) {
            return;
        }
        final TCaseDetail detail = ((TCaseDetail.TCaseDetailFeedbackItem) data).data;
        if (detail == null) {
            return;
        }
        if (activity == null && holder.itemView.getContext() instanceof TBaseUiActivity) {
            activity = (TBaseUiActivity) holder.itemView.getContext();
        }
        updateFeedbackState(detail, holder);

        //给出好评
        holder.getView(R.id.tv_good).setOnClickListener(v -> onGoodClicked(detail, holder, v));
        //给出中差评
        holder.getView(R.id.tv_not_good).setOnClickListener(v -> onNotGoodClicked(detail, holder, v));
    }
}
