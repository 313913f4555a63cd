/*
 * Dialog for picking one or more reasons and submitting them. showFeedbackDialog sets the listener
 * and dialogBean before show(). The first show() runs onCreate and then initViews, which reads
 * dialogBean, so both must be set before it. The options come from dialogBean's content when it is
 * present; otherwise they come from one of two string arrays, chosen by caseType. Tapping an
 * option toggles its selected flag. Submit joins the selected ids and contents with commas and
 * passes them to the listener. fetchFeedbackDialog is a separate static request that loads the
 * server configuration.
 */
package com.lorvelia.housekeeper.welnovik.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.entity.TCaseFeedbackBean;
import com.lorvelia.housekeeper.welnovik.entity.TFeedbackDialogBean;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import netcallback.ResponseCallback;
import common.ToastUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;

public class TCaseDetailFeedbackDialog extends Dialog {

    /**
     * Created in initViews, so it is null until the dialog first shows, and the getSelected
     * methods return null before then.
     */
    private TCaseDetailFeedbackAdapter feedbackAdapter;
    /**
     * 0 selects the good-case reasons and title, and any other value selects the not-good set.
     * Both are ignored when dialogBean is present.
     */
    private int caseType;
    private RecyclerView recyclerView;
    private final Context context;

    private OnFeedbackSubmitListener submitListener;
    private TFeedbackDialogBean dialogBean;

    /**
     * themeResId is not used, because the style is fixed.
     */
    public TCaseDetailFeedbackDialog(@NonNull Context context, int themeResId, int caseType) {
        super(context, R.style.dialog_case_detail_feedback);
        this.caseType = caseType;
        this.context = context;
    }

    /**
     * A server list, when present, takes priority and each option keeps its server id. Options
     * from a string array use the one-argument constructor, which receives no id.
     */
    private List<TCaseFeedbackBean> createFeedbackList() {
        List<TCaseFeedbackBean> list = new ArrayList<>();

        if (dialogBean == null) {
            if (caseType == 0) {
                for (String s : context.getResources().getStringArray(R.array.case_feedback_good)) {
                    list.add(new TCaseFeedbackBean(s));
                }
            } else {
                for (String s : context.getResources().getStringArray(R.array.case_feedback_not_good)) {
                    list.add(new TCaseFeedbackBean(s));
                }
            }
        } else {
            for (TFeedbackDialogBean.FeedbackContent surveyContent : dialogBean.content) {
                list.add(new TCaseFeedbackBean(surveyContent.content, surveyContent.id));
            }
        }

        return list;
    }

    /**
     * 获取点赞反馈对话框信息
     *
     * @param feedbackCallback 请求回调
     */
    public static void fetchFeedbackDialog(ResponseCallback<List<TFeedbackDialogBean>> feedbackCallback) {
        // The parameter map is empty. The body is sent as JSON through the overridden
        // getPostMediaType, and the response is parsed into a list of TFeedbackDialogBean through
        // the TypeToken.
        HashMap<String, Object> paramsMap = new HashMap<>();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(
                "css/detail/feedback/pop", paramsMap, new TypeToken<List<TFeedbackDialogBean>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        // This only delivers the result to the callback and shows nothing.
        NetManager.newGroupManager()
                .addRequest(request, feedbackCallback)
                .execute();
    }

    private void initViews() {
        setContentView(R.layout.dialog_case_detail_feedback);
        // Taps outside the dialog do not close it, which leaves the close button to do so.
        setCanceledOnTouchOutside(false);

        // Sets the width to 90% of the screen, for example 972 px on a 1080 px wide screen.
        int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.9);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = dialogWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView textReason = findViewById(R.id.tv_title);
        TextView textSubmit = findViewById(R.id.tv_submit);
        // Server data sets both the title and the button text. Without it only the title changes,
        // based on caseType, and the button keeps the text from the layout.
        if (dialogBean != null) {
            textReason.setText(dialogBean.title);
            textSubmit.setText(dialogBean.button);
        } else {
            if (caseType == 0) {
                textReason.setText(getContext().getString(R.string.reason_of_the_good_case));
            } else {
                textReason.setText(getContext().getString(R.string.reason_of_the_not_good_case));
            }
        }

        recyclerView = findViewById(R.id.recycler_view_feedback);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        feedbackAdapter = new TCaseDetailFeedbackAdapter(R.layout.adapter_case_detail_feedback, createFeedbackList());
        recyclerView.setAdapter(feedbackAdapter);
        // Left-column items (even positions) get a 14dp right gap, and each item gets a 12dp
        // bottom gap. Positions at or beyond the data size, such as extra views the adapter may
        // add, get no offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                int childLayoutPosition = parent.getChildAdapterPosition(view);
                if (childLayoutPosition >= feedbackAdapter.getData().size()) {
                    return;
                }
                if (childLayoutPosition % 2 == 0) {
                    outRect.right = DensityUtil.dp2px(14);
                }
                outRect.bottom = DensityUtil.dp2px(12);

            }
        });

        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        feedbackAdapter.setOnItemClickListener(this::onItemClick);

    }

    private void onSubmitClick(View view) {
        // getSelectedContents returns null when nothing is selected, which triggers the toast.
        // Submitting does not dismiss the dialog, so the listener decides what happens next.
        if (ObjectUtil.isEmpty2(getSelectedContents())) {
            ToastUtils.showToast("至少要选择一个原因");
            return;
        }
        if (submitListener != null) {
            submitListener.onSubmit(getSelectedIds(), getSelectedContents());
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Toggles the option, then rebinds only that row so the adapter redraws its selected style.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        TCaseFeedbackBean bean = feedbackAdapter.getData().get(pos);
        bean.setSelected(!bean.isSelected());
        feedbackAdapter.notifyItemChanged(pos);
    }

    /**
     * @param context      上下文
     * @param caseType     反馈类型：0 使用好案例原因，其他值使用不好案例原因
     * @param listener     提交监听
     * @param dialogRemote 服务端下发的反馈对话框信息
     * @return 已显示的对话框
     */
    public static TCaseDetailFeedbackDialog showFeedbackDialog(Context context,
                                                               int caseType,
                                                               OnFeedbackSubmitListener listener,
                                                               TFeedbackDialogBean dialogRemote) {
        // The 0 theme argument has no effect. The fields must be assigned before show(), because
        // initViews reads dialogBean during the first show.
        TCaseDetailFeedbackDialog dialog = new TCaseDetailFeedbackDialog(context, 0, caseType);
        dialog.submitListener = listener;
        dialog.dialogBean = dialogRemote;
        dialog.show();
        return dialog;
    }

    /**
     * Joins the selected contents in list order with commas and trims the trailing comma; for
     * example, with A and C selected the result is "A,C". Returns null if the views are not built
     * yet, if the list is empty or if nothing is selected.
     */
    public String getSelectedContents() {
        if (feedbackAdapter == null) {
            return null;
        }
        List<TCaseFeedbackBean> feedbackList = feedbackAdapter.getData();
        if (ObjectUtil.isEmpty2(feedbackList)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (TCaseFeedbackBean feedbackBean : feedbackList) {
            if (feedbackBean.isSelected()) {
                stringBuilder.append(feedbackBean.getContent());
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length() <= 0) {
            return null;
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * Walks the same list in the same order as getSelectedContents, so the n-th id belongs to the
     * n-th content.
     */
    public String getSelectedIds() {
        if (feedbackAdapter == null) {
            return null;
        }
        List<TCaseFeedbackBean> feedbackList = feedbackAdapter.getData();
        if (ObjectUtil.isEmpty2(feedbackList)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < feedbackList.size(); ++i) {
            if (feedbackList.get(i).isSelected()) {
                stringBuilder.append(feedbackList.get(i).getId());
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length() <= 0) {
            return null;
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    public interface OnFeedbackSubmitListener {
        /**
         * @param selectedIds 选择的反馈id
         * @param contents    选择的原因内容
         */
        void onSubmit(String selectedIds, String contents);
    }

}
