/*
 * Retention dialog. fetchStayDialog posts an empty JSON body and parses the response into a
 * TStayDialogBean. showWatchMoreDialog stores the listener and the bean, then shows the dialog,
 * and onCreate builds the views from them. Server title and image replace the defaults from the
 * layout only when they are non-empty. Confirm calls onConfirm and leaves the dialog open; close
 * dismisses the dialog and then calls onDismiss.
 */
package com.lorvelia.housekeeper.welnovik.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.entity.TStayDialogBean;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

import netcallback.ResponseCallback;
import imageload.ImageLoader;

import app.toolkit.ScreenUtils;

/**
 * 用户行为留存弹窗
 **/
public class TWatchMoreCaseDialog extends Dialog {
    private OnWatchMoreListener listener;
    /**
     * When null, the title and image from the layout stay unchanged.
     */
    private TStayDialogBean stayDialogBean;

    private final Context context;

    /**
     * themeResId is not used, because the style is fixed.
     */
    public TWatchMoreCaseDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialog_case_detail_feedback);
        this.context = context;
    }

    /**
     * 获取留存弹窗信息
     *
     * @param feedbackCallback 请求回调
     */
    public static void fetchStayDialog(ResponseCallback<TStayDialogBean> feedbackCallback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The parameter map is empty, and the response is parsed into a single TStayDialogBean.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("css/homepage/retain", paramsMap, new TypeToken<TStayDialogBean>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager()
                .addRequest(request, feedbackCallback)
                .execute();
    }

    private void initViews() {
        setContentView(R.layout.dialog_watch_more_case);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // Sets the width to 80% of the screen, for example 864 px on a 1080 px wide screen.
        int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = dialogWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView imgTips = findViewById(R.id.iv_tips);
        // The title and the image are each applied only when non-empty. While the server image
        // loads, the default tip icon is shown as its placeholder.
        if (stayDialogBean != null) {
            if (!ObjectUtil.isEmpty2(stayDialogBean.title)) {
                tvTitle.setText(stayDialogBean.title);
            }
            if (!ObjectUtil.isEmpty2(stayDialogBean.image)) {
                ImageLoader.with
                        (context)
                        .load(stayDialogBean.image)
                        .placeholder(R.drawable.icon_more_case_tips)
                        .into(imgTips);
            }
        }

    }

    private void onSubmitClick(View view) {
        // The dialog stays open, so the listener has to dismiss it if needed.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCloseClick(View view) {
        // Dismisses first, then notifies. This handler is the only place that calls onDismiss.
        dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * @param context       上下文
     * @param listener      操作监听
     * @param stayDialogRes 服务端下发的留存对话框信息
     * @return 已显示的对话框
     */
    public static TWatchMoreCaseDialog showWatchMoreDialog(Context context, TStayDialogBean stayDialogRes, OnWatchMoreListener listener) {
        // The 0 theme argument has no effect. The fields are set before show() because initViews
        // reads stayDialogBean during the first show.
        TWatchMoreCaseDialog dialog = new TWatchMoreCaseDialog(context, 0);
        dialog.listener = listener;
        dialog.stayDialogBean = stayDialogRes;
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the views on the first show(), using the fields set by showWatchMoreDialog.
        initViews();
    }

    public interface OnWatchMoreListener {
        void onConfirm();

        void onDismiss();
    }
}
