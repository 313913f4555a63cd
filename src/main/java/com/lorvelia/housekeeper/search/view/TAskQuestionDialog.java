/*
 * Shows a bottom-sheet form for asking a question with text and up to nine pictures, then sends it
 * in stages. Publishing first inserts a local placeholder message into a group IM conversation.
 * Once that insert succeeds, the dialog closes, uploads the pictures and posts the text plus
 * uploaded URLs through TQualityInfo. TLocalQualityInfoMsg.setSendState marks each stage on the
 * placeholder, and qualityInfo.fragment is refreshed after most changes. reSendAskQuality reuses
 * the same upload-and-send path for an existing placeholder without showing any view.
 */
package com.lorvelia.housekeeper.search.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.helper.operation.TQualityInfo;
import com.lorvelia.im.custom.message.TLocalQualityInfoMsg;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.repository.entity.QualityInfo;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import common.ToastUtils;
import imageload.ImageLoader;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import app.textlimit.TextLimitWatcher;

/**
 * Keeps state that outlives the window: after dismiss the upload callbacks still read qualityInfo,
 * askQuestionAdapter and contentEt.
 */
@Keep
public class TAskQuestionDialog extends TMUIBottomDialog {

    private static final String TAG = TAskQuestionDialog.class.getSimpleName();
    public static final int DEFAULT_INDEX = 0;
    /**
     * Supplies the IM ids, the optional hint and the fragment that every send stage refreshes, so
     * it must be set before publishing or resending.
     */
    private IMQualityInfo qualityInfo;
    private EditText contentEt;
    /**
     * Its selected state is the "content not empty" flag, kept current by the text watcher.
     */
    private View publishBt;
    private RecyclerView recyclerView;
    private AskQuestionAdapter askQuestionAdapter;
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        publishBt = view.findViewById(R.id.bt_publish);
        publishBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported whether or not the send goes ahead.
                reportSend();
                if (publishBt.isSelected()) {
                    insertLocalMsgToIM(askQuestionAdapter.dataLists, contentEt.getText().toString());
                    return;
                }
                ToastUtils.show("问题描述不能为空");
            }
        });
        contentEt = view.findViewById(R.id.et_content);
        // The layout's own hint stays unless a non-empty one is supplied.
        if (qualityInfo != null && !TextUtils.isEmpty(qualityInfo.hint)) {
            contentEt.setHint(qualityInfo.hint);
        }
        // The watcher is built with a 500-character limit and calls isOverText when input goes
        // past it, which shows a toast.
        TextLimitWatcher textLimitWatcher = new TextLimitWatcher(contentEt, 500);
        textLimitWatcher.setListener(new TextLimitWatcher.Callback() {
            @Override
            public void isOverText() {
                ToastUtils.show("正文字数需在0-500之间");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated after every edit, so clearing the text turns publishing off again.
                publishBt.setSelected(!TextUtils.isEmpty(contentEt.getText()));
            }
        });
        contentEt.addTextChangedListener(textLimitWatcher);

        recyclerView = view.findViewById(R.id.ask_question_select_pic);
        // Three picture cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        initAdapter();
    }

    @Override
    public void onBindContentView(View view) {
        super.onBindContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private void initAdapter() {
        askQuestionAdapter = new AskQuestionAdapter();
        recyclerView.setAdapter(askQuestionAdapter);
        // Seeding with an empty list still adds the add-picture cell: 0 + 0 < 9 removes nothing,
        // and size 0 < 9 appends the cell, giving one item.
        askQuestionAdapter.setData(new ArrayList<>());
    }

    @Keep
    public static void showAskQuestionDialog(IMQualityInfo qualityInfo) {
        // The top activity is cast, so it must be a FragmentActivity when this is called.
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        // Height leaves room for the status bar plus 44 dp at the top, and outside taps do not
        // close the dialog.
        new TAskQuestionDialog()
                .setImParameterInfo(qualityInfo)
                .setFragmentManager(activity.getSupportFragmentManager())
                .setCancelOutside(false)
                .setHeight(ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight(activity) - DensityUtil.dp2px(44))
                .show();
    }

    public TAskQuestionDialog setImParameterInfo(IMQualityInfo qualityInfo) {
        this.qualityInfo = qualityInfo;
        return this;
    }

    private void insertLocalMsgToIM(List<AskQuestionBean> askQuestionBeans, String content) {
        // Dismissed only after the async insert succeeds, so a failure keeps the dialog open for
        // another try; the upload then relies on fields kept after dismissal, including
        // contentEt's text.
        // The add-picture cell has no localFile and is filtered out here.
        List<String> filePaths = AskQuestionBean.picPreUrls(askQuestionBeans);
        // The placeholder goes into a GROUP conversation keyed by the company and user IM ids and
        // holds the local file paths, so the picture preview works before upload.
        TLocalQualityInfoMsg.addLocalQualityInfo(qualityInfo.companyImId, qualityInfo.userImId, content, filePaths, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                dismiss();
                // Shows the placeholder in the chat list right away, before any upload starts.
                qualityInfo.fragment.addLocalQualityMessage(UIMessage.obtain(message));
                // Passes the raw adapter list; the bean overload of uploadPic drops the
                // add-picture cell.
                uploadPic(askQuestionAdapter.dataLists, message.getMessageId());
                TsdkLogger.debugTagged(TAG, "insertLocalMsgToIM onSuccess~");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                TsdkLogger.debugTagged(TAG, "insertLocalMsgToIM onError~ code: " + errorCode);
                // The dialog stays open on failure so the user can press publish again.
                ToastUtils.show("发布失败，请重试");
            }
        }, Conversation.ConversationType.GROUP);
    }

    /**
     * Records an analytics click for the add-picture cell.
     */
    public static void reportAddPic() {
        AppWidgetClickEvent.build()
                .putString("widget_title", "添加图片")
                .putString("widget_uid", "add_photo_btn").report();
    }

    /**
     * Records an analytics click for the publish button.
     */
    public static void reportSend() {
        AppWidgetClickEvent.build()
                .putString("widget_title", "发布")
                .putString("widget_uid", "publish_btn").report();
    }

    /**
     * Reads contentEt at call time, which is after dismiss; the view reference is still held so
     * its text is available.
     */
    public void uploadPic(List<AskQuestionBean> filePaths, int messageId) {
        List<String> localFilePaths = convert(filePaths);
        uploadPic(localFilePaths, messageId, contentEt.getText().toString());
    }

    /**
     * Entry point for resending, taking paths and text stored in the placeholder instead of from
     * the views.
     */
    public void reUploadPic(List<String> localFilePaths, int messageId, String content) {
        uploadPic(localFilePaths, messageId, content);
    }

    private void uploadPic(List<String> localFilePaths, int messageId, String content) {
        // State 1 is set and the chat refreshed before any work starts.
        TLocalQualityInfoMsg.setSendState(messageId, 1);
        qualityInfo.fragment.notifyDataSetChanged();
        // With no pictures, the upload is skipped and the text is sent with an empty URL list.
        if (CollectionUtils.isEmpty(localFilePaths)) {
            sendMsgToIM(content, new ArrayList<>(), messageId);
            return;
        }

        // Files go up under the "material" type and the result arrives in onUploadResponse.
        TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(TBaseModuleApplication.getContext(), "material", localFilePaths, new OnUploadCallbackImp() {

            @Override
            public void onUploadResponse(UploadResponse uploadResponse, List<File> files, List<String> uploadList, List<String> list2) {
                super.onUploadResponse(uploadResponse, files, uploadList, list2);
                // All-or-nothing: for example 3 of 3 succeeding sends, while 2 of 3, or a null
                // response, falls to state 3 and nothing is posted.
                if (uploadResponse != null && uploadResponse.getCount() == uploadResponse.getSuccessCount()) {
                    List<TUploadPic> nextPicUrls = new ArrayList<>();
                    if (uploadList != null && uploadList.size() > 0) {
                        for (int i = 0; i < uploadList.size(); i++) {
                            // Empty entries in the returned URL list are dropped, and each kept
                            // URL is wrapped with -1 for both size values.
                            if (!TextUtils.isEmpty(uploadList.get(i))) {
                                nextPicUrls.add(new TUploadPic(uploadList.get(i), -1, -1));
                            }
                        }
                    }
                    sendMsgToIM(content, nextPicUrls, messageId);
                    return;
                }
                // The placeholder remains with state 3, so reSendAskQuality can retry it later.
                TLocalQualityInfoMsg.setSendState(messageId, 3);
                qualityInfo.fragment.notifyDataSetChanged();
            }
        });
    }

    private void sendMsgToIM(String content, List<TUploadPic> uploadPrePics, int messageId) {
        TQualityInfo.qualityAskSend(content, AskQuestionBean.picNextUrls(uploadPrePics), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // On success the state is set to 2 and then the local placeholder is deleted.
                TLocalQualityInfoMsg.setSendState(messageId, 2);
                TLocalQualityInfoMsg.deleteLocalQualityInfo(messageId);
                TsdkLogger.debugTagged(TAG, "sendMsgToIM success~");
            }

            @Override
            public void onError(ApiError error) {
                // Error 10012 stores state 4 together with the server message; every other error
                // stores state 3.
                if (error.getCode() == 10012) {
                    TLocalQualityInfoMsg.setSendState(messageId, 4, error.getMessage());
                } else {
                    TLocalQualityInfoMsg.setSendState(messageId, 3);
                }
                qualityInfo.fragment.notifyDataSetChanged();
                // Refreshes the list and calls setSelection so the changed placeholder is shown.
                qualityInfo.fragment.setSelection();
                TsdkLogger.debugTagged(TAG, "sendMsgToIM onError~ code: " + error.getCode() + " msg: " + error.getMessage());
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ask_question_dialog;
    }

    /**
     * Uses the same filter as picPreUrls: beans without a local file, such as the add-picture
     * cell, are skipped.
     */
    private List<String> convert(List<AskQuestionBean> beans) {
        List<String> localFiles = new ArrayList<>();
        for (AskQuestionBean bean : beans) {
            if (!TextUtils.isEmpty(bean.localFile))
                localFiles.add(bean.localFile);
        }
        return localFiles;
    }

    /**
     * Holds picked photos plus at most one add-picture cell, which setData keeps last.
     */
    private class AskQuestionAdapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * Counts the add-picture cell, so nine photos leave no room for it.
         */
        private static final int MAX_COUNT = 9;
        private final List<AskQuestionBean> dataLists = new ArrayList<>();

        @SuppressLint("NotifyDataSetChanged")
        public void setData(List<AskQuestionBean> datas) {
            // Worked cases: [p1,p2,p3,add] plus five new photos gives 4 + 5 = 9, so the last item
            // (the add cell) is removed first, then 8 photos plus a re-added add cell make 9
            // items. From [p1..p8,add], one more photo removes the add cell and leaves 9 photos
            // with no add cell.
            if (dataLists.size() + datas.size() >= MAX_COUNT) {
                dataLists.remove(lastIndex());
            }
            dataLists.addAll(datas);
            // Only below the cap is an add-picture cell moved or added to the end.
            if (dataLists.size() < MAX_COUNT) {
                handleAddPic();
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Also caps what is shown at nine items.
            return Math.min(dataLists.size(), MAX_COUNT);
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_ask_question_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            AskQuestionBean askQuestionBean = dataLists.get(position);
            holder.deleteIv.setVisibility(View.VISIBLE);
            boolean isLastPosition = isLastPosition(position);
            // The add cell is recognised by both its flag and its last position; it hides the
            // delete icon and shows the placeholder artwork.
            if (isLastPosition && askQuestionBean.isAddPic) {
                holder.deleteIv.setVisibility(View.INVISIBLE);
                ImageLoader.withView(holder.picIv).resource(R.drawable.im_ask_question_default).scaleType(TSDKScaleType.CenterCrop).into(holder.picIv);
                ImageLoader.withView(holder.picIv).resource(R.drawable.base_icon_image_delete).scaleType(TSDKScaleType.CenterCrop).into(holder.deleteIv);
            } else {
                // Photos load from their local file path.
                ImageLoader.withView(holder.picIv).uri(askQuestionBean.localFile).into(holder.picIv);
            }

            holder.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the add-picture cell reacts to a tap on the picture; photo cells ignore
                    // it.
                    handleAddIv(askQuestionBean);

                }
            });

            holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleRemoveIv(askQuestionBean);
                }
            });
        }

        private void handleAddIv(AskQuestionBean askQuestionBean) {
            if (askQuestionBean.isAddPic) {
                reportAddPic();
                onAddPhotoClick();
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private void handleRemoveIv(AskQuestionBean askQuestionBean) {
            // After removal, setData with an empty list re-runs the cap and add-cell rules, so
            // removing one of nine photos brings the add cell back.
            dataLists.remove(askQuestionBean);
            setData(new ArrayList<>());
        }


        private void handleAddPic() {
            // Removes every add-picture cell and then appends one, so exactly one exists and it is
            // last.
            ListIterator<AskQuestionBean> iterator = dataLists.listIterator();
            while (iterator.hasNext()) {
                if (iterator.next().isAddPic) {
                    iterator.remove();
                }
            }
            dataLists.add(new AskQuestionBean(true));
        }

        private int lastIndex() {
            return dataLists.size() - 1;
        }

        private boolean isLastPosition(int position) {
            // Measured against the capped count, not the raw list size.
            return position == getItemCount() - 1;
        }
    }

    public void onAddPhotoClick() {
        // The item count includes the add cell, so 10 minus it equals 9 minus the photos: with
        // [p1,p2,p3,add] the gallery allows 6 more.
        GalleryBuilder.create(ActivityUtils.getTopActivity())
                .setLegacyImageMode(10-askQuestionAdapter.getItemCount())
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity activity, List<MediaData> data, int selectedIndex, int mediaType) {
                        if (data != null) {
                            List<AskQuestionBean> askQuestionBeans = new ArrayList<>();
                            for (MediaData datum : data) {
                                askQuestionBeans.add(new AskQuestionBean(datum.filePath));
                            }
                            // Nothing changes when the gallery returns no items.
                            if (CollectionUtils.isEmpty(askQuestionBeans)) return;
                            askQuestionAdapter.setData(askQuestionBeans);
                        }
                    }
                })
                .open(4);
    }


    /**
     * Hides the keyboard through the top activity and through the text field, and clears the
     * field's focus.
     */
    private void hideKeyboardOrDismiss() {
        KeyboardUtils.hideKeyboard(ActivityUtils.getTopActivity());
        if (contentEt != null) {
            contentEt.clearFocus();
            KeyboardUtils.hideKeyboard(contentEt);
        }
    }

    @Override
    public void dismiss() {
        hideKeyboardOrDismiss();
        super.dismiss();
        // Runs the same hiding again 300 ms after the dialog is gone.
        TBaseModuleApplication.post(this::hideKeyboardOrDismiss, 300);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView picIv;
        private final ImageView deleteIv;

        private ViewHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.image);
            deleteIv = itemView.findViewById(R.id.iv_delete);
        }
    }

    @Keep
    public static void reSendAskQuality(IMQualityInfo qualityInfo, UIMessage msg) {
        Message message = msg.getMessage();
        int messageId = message.getMessageId();
        // Assumes the message content is a TLocalQualityInfoMsg; other content types fail at this
        // cast.
        TLocalQualityInfoMsg tLocalQualityInfoMsg = (TLocalQualityInfoMsg) message.getContent();
        QualityInfo qualityInfo1 = tLocalQualityInfoMsg.getQualityInfo();
        new TAskQuestionDialog()
                .setImParameterInfo(qualityInfo)
                .reUploadPic(qualityInfo1.picPath, messageId, qualityInfo1.content);
    }

    public static class AskQuestionBean {
        public String localFile;
        public boolean isAddPic;

        /**
         * Maps uploaded pictures to their remote paths, in upload order.
         */
        public static List<String> picNextUrls(List<TUploadPic> uploadPics) {
            List<String> nextPicUrls = new ArrayList<>();
            for (TUploadPic uploadPic : uploadPics) {
                nextPicUrls.add(uploadPic.getPath());
            }
            return nextPicUrls;
        }

        /**
         * Collects local file paths and skips beans without one.
         */
        public static List<String> picPreUrls(List<AskQuestionBean> beans) {
            List<String> preUrls = new ArrayList<>();
            for (AskQuestionBean bean : beans) {
                if (!TextUtils.isEmpty(bean.localFile)) {
                    preUrls.add(bean.localFile);
                }
            }
            return preUrls;
        }

        /**
         * Bean for a picked photo.
         */
        public AskQuestionBean(String localFile) {
            this.localFile = localFile;
        }

        /**
         * Bean for the add-picture cell when given true.
         */
        public AskQuestionBean(boolean isAddPic) {
            this.isAddPic = isAddPic;
        }

        public AskQuestionBean() {
        }
    }
}
