/*
 * Binds the answer block of house-diagnosis list rows and turns taps on it into analytics reports
 * followed by navigation to detail pages, author pages or IM chats. The list provider calls
 * bindAnswerSection, which fills the views through the smaller bind helpers and attaches listeners
 * that report an AppWidgetClickEvent before routing. The consult button goes through
 * startChatWithLogin into AnswerLoginCallback and, when a server check is needed,
 * AskPermissionCallback; each success path ends in startChatDirect. That method polls the RongIM
 * connection on a shared Handler and then opens either a designer private chat or a group chat.
 * All state is static and shared across calls: one loading dialog, the answerFlags map and the
 * lazily created Handler.
 */
package com.lorvelia.housekeeper.housediagnosis.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.housediagnosis.bean.AnswerInfoBean;
import com.lorvelia.housekeeper.housediagnosis.bean.ChatServiceInfoBean;
import com.lorvelia.housekeeper.housediagnosis.bean.GroupBean;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisListBean;
import com.lorvelia.housekeeper.housediagnosis.bean.ImageBean;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.DensityUtil;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import ui.actionbar.NineGridExtensionsKt;
import app.caldabex.CaldaBexHelper;
import antispam.ReportTypeCodes;
import app.toolkit.ToastUtils;

public class AnswerListHelper {
    /**
     * One dialog for the whole process. showLoadingDialog replaces it when called from a different
     * activity, and dismissLoadingDialog sets it to null, so the next show builds a fresh dialog.
     */
    private static LoadingDialogHelper loadingDialog;
    /**
     * Flags are stored as the strings "1" and "0". checkAndMarkFlag seeds unseen keys with "0",
     * setFlag overwrites a key and clearFlags empties the map. Because the field is public and
     * static, every caller in the process shares the same entries.
     */
    public static HashMap<String, String> answerFlags = new HashMap<>();
    private static String pendingTag;
    /**
     * Created on the first waitForConnectionAndChat call and reused afterwards, so it stays bound
     * to the looper of the thread that made that first call.
     */
    private static Handler handler;
    /**
     * Pixel height for identity badges, converted from 18 dp once when the class loads.
     * loadIdentityImage scales the badge width to fit this height.
     */
    private static final int identityIconHeight = DensityUtil.dp2px(18);

    /**
     * Skips the login check. Callers use it only after login, and the permission query where one
     * is needed, have already succeeded.
     */
    static void startChatDirect(Activity activity, ChatServiceInfoBean serviceInfo, AnswerInfoBean d) {
        waitForConnectionAndChat(activity, serviceInfo, d);
    }
    /**
     * isNativeLogin is the login state read when the button was tapped. AnswerLoginCallback uses
     * it to choose between opening the chat at once and first asking the server for permission.
     */
    static void startChatWithLogin(Activity activity,ChatServiceInfoBean serviceInfo, AnswerInfoBean d,boolean isNativeLogin) {
        checkLoginThenChat(activity, serviceInfo, d, isNativeLogin);
    }
    static Handler getHandler() {
        return handler;
    }
    /**
     * Setting the field to null after dismissal makes repeated calls do nothing and forces
     * showLoadingDialog to build a new dialog.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }
    /**
     * Maps identity codes 1 to 4 to display labels used in analytics bundles. The default is
     * assigned before the checks, so any other code, such as 0 or 5, gets the same label as 1.
     */
    public static String getAuthorTypeName(int identity) {
        String authorType = "示例家业主";
        if (identity == 1) {
            authorType = "示例家业主";
        } else if (identity == 2) {
            authorType = "示例家设计师";
        } else if (identity == 3) {
            authorType = "范例坊业主";
        } else if (identity == 4) {
            authorType = "范例坊设计师";
        }
        return authorType;
    }

    /**
     * A non-empty groupId opens that group chat at once, with an empty title and a fresh source
     * DTO. Otherwise a create/chatroom request is posted with the answer id, and the chat opens
     * with the group id returned in the response.
     */
    public static void startChat(Context context, String answerId, String url, String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            IMRouter.startGroupChat(context, groupId, "", new TRecordMessageSourceDTO());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("answerId", answerId);
        TCommonJavaC2PostRequest<GroupBean> createRequest = new TCommonJavaC2PostRequest<>(params, "create/chatroom", new TypeToken<GroupBean>() {
        }.getType());
        NetManager.getContextGroupManager(context).newCall(createRequest, new ResponseCallback<GroupBean>() {
            @Override
            public void onSuccess(GroupBean requestData) {
                IMRouter.startGroupChat(context, requestData.getGroupId(), "", new TRecordMessageSourceDTO());
            }

            @Override
            public void onError(ApiError apiError) {
                // An error with no message shows no toast, so the tap ends without any visible
                // feedback.
                if (apiError != null && !TextUtils.isEmpty(apiError.getMessage())) {
                    ToastUtils.show(apiError.getMessage());
                }
            }
        }).enqueue();
    }

    private static void waitForConnectionAndChat(Activity activity, ChatServiceInfoBean serviceInfo, AnswerInfoBean d) {
        if (handler == null) {
            handler = new Handler();
        }
        // 等待 IM 连接成功后再进入会话
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable re-posts itself every 100 ms while the status is anything but
                // CONNECTED. The chat therefore opens on the first check after the connection
                // comes up.
                if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    getHandler().postDelayed(this, 100);
                } else {
                    // Scope 1 opens a designer private chat keyed by the answer author's uid,
                    // passing the last page node's page id and previous page for source tracking.
                    // Every other scope goes through startChat with the service's group id.
                    if (serviceInfo.getScope() == 1) {
                        CaldaBexHelper.startDesignerPrivateChat(d.uid, ReportTypeCodes.reportCodeSix, null, null, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
                    } else {
                        startChat(activity, d.answerId, serviceInfo.getServiceUrl(), serviceInfo.getGroupId());
                    }
                }
            }
        }, 100);
    }

    /**
     * Reports a list click carrying the row position and qa fields, then opens the diagnosis
     * detail page by ask id alone. answerId, authorUid, identity and location only fill the
     * analytics bundle.
     */
    public static void openDiagnosisDetail(int position, String askId, String answerId, String authorUid, int identity, String location) {
        Bundle bundle = new Bundle();
        bundle.putString("author_id", authorUid);
        bundle.putString("author_type", getAuthorTypeName(identity));
        bundle.putString("qa_id", answerId);
        bundle.putString("qa_title", "");
        bundle.putString("qa_type", "户型诊断");
        bundle.putString("qa_class", location);
        AppWidgetClickEvent.build()
                .setWidgetUid("list")
                .setWidgetIndex(position + "")
                .setBundle(bundle)
                .report();
        TRoute.obtain("/ask/diagnosis/diagnosisInfo").withString("ask_id", askId).navigation();
    }

    private static void checkLoginThenChat(Activity activity, ChatServiceInfoBean serviceInfo, AnswerInfoBean d, boolean isNativeLogin) {
        // The login flow needs an activity, so a null activity makes the tap do nothing.
        if (activity == null){
            return;
        }
        LoginHelper.checkLoginWithListener(activity, new AnswerLoginCallback(isNativeLogin, activity, serviceInfo, d));
    }

    public static void bindAnswerSection(BaseViewHolder holder, HouseDiagnosisListBean d, int position) {
        if (holder == null || d == null) return;
        View vA = holder.itemView.findViewById(R.id.answer_root);
        // A hasOrgAnswerData value of -1 hides the answer block even when hasAnswer() is true.
        // Both branches set visibility because a recycled row keeps the previous item's state.
        if (d.hasAnswer() && d.hasOrgAnswerData != -1) {
            vA.setVisibility(View.VISIBLE);
            AnswerInfoBean answerInfoBean = d.answerInfo;
            // 图标 + 用户信息
            bindHeadAndName(vA.findViewById(R.id.ask_dia_head_ic), d.answerIcon,
                    vA.findViewById(R.id.ask_dia_head_ava), answerInfoBean.headImgUrl,
                    vA.findViewById(R.id.ask_dia_head_name), answerInfoBean.nickname);

            // The head icon, avatar and name row share one listener. It reports an author click
            // with the answer author's id and type, then routes to the answer's router.
            setClickListeners(vA.findViewById(R.id.ask_dia_head_ic),
                    vA.findViewById(R.id.ask_dia_head_ava),
                    vA.findViewById(R.id.ll_name),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("author_id", answerInfoBean.authorUid + "");
                            bundle.putString("author_type", getAuthorTypeName(answerInfoBean.identity) + "");
                            AppWidgetClickEvent.build()
                                    .setWidgetUid("author")
                                    .setBundle(bundle)
                                    .report();
                            TRoute.go(answerInfoBean.router);

                        }
                    });

            // 回答内容
            final TextView textView = vA.findViewById(R.id.a_content);
            textView.setText(answerInfoBean.content);


            // 认证图标
            loadIdentityImage(vA.findViewById(R.id.identify),
                    answerInfoBean.identityImgWidth,
                    answerInfoBean.identityImgHeight,
                    answerInfoBean.identityImg);

            // “立即咨询”按钮与回答数
            TMUIRoundButton btnOther = vA.findViewById(R.id.btn_other);

            // The button's listener casts this context to Activity when tapped, so rows must be
            // bound with an activity context.
            bindConsultButton(holder.itemView.getContext(), btnOther, answerInfoBean, position);

            TextView txtAnswerNum = vA.findViewById(R.id.txt_answer_num);

            // The qaClass "ans" marks taps from the answer block; the question block passes "que"
            // to openDiagnosisDetail instead.
            bindMoreAnswersButton(txtAnswerNum, answerInfoBean.getAnswerNums(), position, d.askId, answerInfoBean.answerId, "" + answerInfoBean.authorUid, answerInfoBean.identity, answerInfoBean, "ans");


            // 图片
            List<ImageBean> images = d.answerInfo.answerImages;
            // The nine-grid is looked up on the whole holder rather than under answer_root, and it
            // is filled with the answer's images.
            NineGridExtensionsKt.setItemsDefaultAdapter(holder.getView(R.id.nine_grid_view), images);

            // 点击列表进入详情
            vA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere else in the answer block opens the same detail page as the
                    // question, tagged "ans".
                    openDiagnosisDetail(position, d.askId, answerInfoBean.answerId, "" + answerInfoBean.authorUid, answerInfoBean.identity, "ans");
                }
            });

        } else {
            vA.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定回答数链接，并统一处理埋点与点击
     */
    public static void bindMoreAnswersButton(TextView target,
                                       String txtAnswer, int position, String askId, String answerId, String uid, int identity, AnswerInfoBean answerInfoBean, String qaClass) {

        // An empty count text hides the link. Otherwise a show event is reported each time this
        // runs, including when a recycled row is rebound.
        if (android.text.TextUtils.isEmpty(txtAnswer)) {
            target.setVisibility(View.GONE);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("author_id", answerInfoBean.authorUid+ "");
            bundle.putString("author_type", getAuthorTypeName(answerInfoBean.identity));
            // qa_id carries the ask id here, whereas bindConsultButton sends the answer id under
            // the same key.
            bundle.putString("qa_id", askId);
            bundle.putString("qa_type", "户型诊断");
            AppWidgetShowEvent
                    .build()
                    .setWidgetUid("check_3more_answers")
                    .setWidgetIndex(position + "")
                    .setWidgetTitle(txtAnswer)
                    .setBundle(bundle)
                    .report();
            target.setVisibility(View.VISIBLE);
            target.setText(txtAnswer);
            target.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("author_id", answerInfoBean.authorUid+ "");
                    bundle.putString("author_type", getAuthorTypeName(answerInfoBean.identity));
                    bundle.putString("qa_id", askId);
                    bundle.putString("qa_type", "户型诊断");
                    AppWidgetClickEvent
                            .build()
                            .setWidgetUid("check_3more_answers")
                            .setWidgetIndex(position + "")
                            .setWidgetTitle(txtAnswer)
                            .setBundle(bundle)
                            .report();
                    // Navigation uses the arguments passed in, while the analytics bundle is built
                    // from answerInfoBean. A caller passing different values gets them split in
                    // this way.
                    openDiagnosisDetail(position, askId, answerId, uid, identity, qaClass);
                }
            });
        }

    }

    /**
     * 有咨询权限时显示“立即咨询”，否则隐藏
     */
    public static void bindConsultButton(Context context, TMUIRoundButton btnOther, AnswerInfoBean answerInfoBean, int position) {
        if (btnOther == null || answerInfoBean == null) return;
        // The button is hidden first, so a row whose answer has no chat service info ends up
        // without a button.
        btnOther.setVisibility(View.GONE);
        ChatServiceInfoBean serviceInfo = answerInfoBean.getChatServiceInfo();
        if (serviceInfo == null) {
            return;
        }
        // Scope 0 keeps the button hidden. Any other scope shows it and reports one show event per
        // bind.
        if (serviceInfo.getScope() == 0) {
            btnOther.setVisibility(View.GONE);
        } else {
            btnOther.setVisibility(View.VISIBLE);
            btnOther.setText("立即咨询");

            Bundle bundle = new Bundle();
            bundle.putString("author_id", answerInfoBean.authorUid+ "");
            bundle.putString("author_type", getAuthorTypeName(answerInfoBean.identity));
            bundle.putString("qa_id", answerInfoBean.answerId);
            bundle.putString("qa_type", "户型诊断");
            bundle.putString("qa_class", "ans");
            AppWidgetShowEvent
                    .build()
                    .setWidgetUid("appoint")
                    .setWidgetIndex(position + "")
                    .setWidgetTitle("立即咨询")
                    .setBundle(bundle)
                    .report();

            btnOther.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putString("author_id", answerInfoBean.authorUid+ "");
                    bundle.putString("author_type", getAuthorTypeName(answerInfoBean.identity));
                    bundle.putString("qa_id", answerInfoBean.answerId);
                    bundle.putString("qa_type", "户型诊断");
                    bundle.putString("qa_class", "ans");
                    AppWidgetClickEvent
                            .build()
                            .setWidgetUid("appoint")
                            .setWidgetTitle("立即咨询")
                            .setWidgetIndex(position + "")
                            .setBundle(bundle)
                            .report();

                    // The login state is read at tap time, not bind time. It decides whether
                    // AnswerLoginCallback chats at once or asks the server first.
                    startChatWithLogin((Activity) context,  serviceInfo, answerInfoBean, TUserManager.getInstance().isLogined());

                }
            });
        }

    }

    /**
     * Returns true only when the key already holds "1". A key seen for the first time is recorded
     * as "0" and returns false, and later calls keep returning false until setFlag(key, true) is
     * called.
     */
    public static boolean checkAndMarkFlag(String key) {
        if (answerFlags.containsKey(key)) {
            return TextUtils.equals(answerFlags.get(key), "1");
        }
        answerFlags.put(key, "0");
        return false;
    }
    public static void setPendingTag(String tag){
        pendingTag = tag;
    }


    /**
     * One listener is shared by the avatar, name, info line and plus icon; it reports an author
     * click and routes to router. Any view may be null and is then skipped.
     */
    public static void bindAuthorInfo(AnswerInfoBean d, ImageView ivA, String headImgUrl,
                                      TextView txtAuthorName, String nickname,
                                      TextView txtAuthorInfo, String authorInfoTale, String router,
                                      String answerId, ImageView ivPlus, int position, String qaClass) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("qa_id", answerId);
                bundle.putString("qa_type", "户型诊断");
                bundle.putString("qa_class", qaClass);
                AppWidgetClickEvent
                        .build()
                        .setWidgetUid("author")
                        .setWidgetIndex(String.valueOf(position))
                        .setBundle(bundle)
                        .report();

                TRoute.go(router);
            }
        };
        if (ivA != null) {
            ImageLoader.with(ivA)
                    .placeholder(R.mipmap.icon_head_photo_default)
                    .circleCrop()
                    .load(headImgUrl)
                    .into(ivA);
            ivA.setOnClickListener(listener);
        }
        if (txtAuthorName != null) {
            txtAuthorName.setText(nickname);
            txtAuthorName.setOnClickListener(listener);
        }
        if (txtAuthorInfo != null) {
            // Example: tale "A" and realName "B" give "A  |  B". With only one of them present the
            // separator is left out, and with neither the text is set to empty.
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(authorInfoTale)) sb.append(authorInfoTale);
            if (d != null && !TextUtils.isEmpty(d.realName)) {
                if (sb.length() > 0) sb.append("  |  ");
                sb.append(d.realName);
            }
            txtAuthorInfo.setText(sb.toString());
            txtAuthorInfo.setOnClickListener(listener);
        }
        if (ivPlus != null) ivPlus.setOnClickListener(listener);
    }

    /**
     * An empty url hides the badge. A non-empty url shows and loads it, and the badge is resized
     * only when both image dimensions are positive; otherwise the layout's own size is kept.
     */
    public static void loadIdentityImage(ImageView ivIdentify, int w, int h, String url) {
        if (ivIdentify == null) return;
        if (TextUtils.isEmpty(url)) {
            ivIdentify.setVisibility(View.GONE);
        } else {
            ivIdentify.setVisibility(View.VISIBLE);
            if (w > 0 && h > 0) {
                // 固定高度，按图片宽高比计算宽度
                android.view.ViewGroup.LayoutParams params = ivIdentify.getLayoutParams();
                int height = identityIconHeight;
                // Float math keeps precision before the cast truncates. Example: with a 60×20
                // image and a height of 54 px, the width is 60 × 54 / 20 = 162 px.
                params.width = (int) (1.0f * w * height / (1.0f * h));
                params.height = height;
                ivIdentify.setLayoutParams(params);
            }
            ImageLoader.with(ivIdentify).load(url).into(ivIdentify);
        }
    }

    /**
     * Each view is optional; a null view is skipped, and the avatar shows the default head
     * placeholder while loading.
     */
    public static void bindHeadAndName(ImageView ivHeadIc, String iconUrl,
                                       ImageView ivAvatar, String avatarUrl,
                                       TextView txtName, String name) {
        if (ivHeadIc != null) ImageLoader.with(ivHeadIc).load(iconUrl).into(ivHeadIc);
        if (ivAvatar != null) ImageLoader.with(ivAvatar)
                .placeholder(R.mipmap.icon_head_photo_default).circleCrop()
                .load(avatarUrl).into(ivAvatar);
        if (txtName != null) txtName.setText(name);
    }

    /**
     * Attaches one listener to up to three views, skipping any that are null.
     */
    public static void setClickListeners(View v1, View v2, View v3, View.OnClickListener l) {
        if (v1 != null) v1.setOnClickListener(l);
        if (v2 != null) v2.setOnClickListener(l);
        if (v3 != null) v3.setOnClickListener(l);
    }

    /**
     * Null and empty parts are dropped before joining. For example, ("A", "", "B") renders "A", a
     * spaced bar inside a colored font tag, then "B", all through Html.fromHtml. A null or empty
     * array, or one with no usable parts, hides the view.
     */
    public static void bindJoinedSubtitle(TextView txtCity, String... parts) {
        if (parts != null && parts.length > 0) {
            ArrayList<String> list = new ArrayList<>(parts.length);
            for (int i = 0; i < parts.length; i++) if (!TextUtils.isEmpty(parts[i])) list.add(parts[i]);
            if (list.size() == 0) {
                txtCity.setVisibility(View.GONE);
            }else {
                txtCity.setVisibility(View.VISIBLE);
                StringBuilder createTimeStr = new StringBuilder();
                createTimeStr.append("<html>");
                boolean isFirst = true;
                for (int i = 0; i < list.size(); i++) {
                    if (!isFirst) {
                        createTimeStr.append("<font color=\"#eceeec\">&nbsp;&nbsp;|&nbsp;&nbsp;</font>");
                    }
                    createTimeStr.append(list.get(i));
                    isFirst = false;
                }
                createTimeStr.append("</html>");
                txtCity.setText(Html.fromHtml(createTimeStr.toString()));
            }
        }else {
            txtCity.setVisibility(View.GONE);
        }
    }

    /**
     * Writes "1" or "0", the same strings that checkAndMarkFlag compares against.
     */
    public static void setFlag(String key, boolean val) {
        answerFlags.put(key, val ? "1" : "0");
    }
    /**
     * Does nothing for a finishing activity. The dialog is reused only for the activity that
     * created it, until it is dismissed; a call from another activity creates a new dialog.
     */
    public static void showLoadingDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null || loadingDialog.activity != activity) {
            loadingDialog = new LoadingDialogHelper(activity);
        }
        loadingDialog.show();
    }
    /**
     * After this, every key counts as unseen again, so the next checkAndMarkFlag on it returns
     * false.
     */
    public static void clearFlags() {
        answerFlags.clear();
    }
}
