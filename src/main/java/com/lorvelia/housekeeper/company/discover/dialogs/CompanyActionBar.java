/*
 * Drives the bottom consultation bar of a company page: it finds the bar's views in the host
 * activity, lays out buttons from a SparseArray keyed by action code, reports show and click
 * analytics, and routes each click. Company parameters come from the setters or from
 * ActionBarBuilder, and then setWidgets stores the button map and runs updateButtons.
 * setCommentState toggles the write-review entry and runs the same layout again. onClick reads the
 * stored widgets map to resolve the quote button, so setWidgets must run before that button can be
 * clicked.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.abtest.AnonymousABTest;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.dto.TCompanyCommentDto;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import netcallback.ResponseCallback;
import text.BubbleManager;
import text.WidgetEvents;
import app.caldabex.CaldaBexHelper;
import common.CollectionUtils;
import common.ObjectUtils;
import antispam.ReportTypeCodes;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is held weakly, and every path that needs it re-reads activityRef and stops when it
 * is gone.
 */
public class CompanyActionBar implements View.OnClickListener {


    /**
     * 公司的详细信息ID
     */
    private int companyId = -1;

    private String companyName;

    /**
     * Passed to CallPhoneHelper.showTipDialog; setConsultParams fills it from its phoneNo
     * argument.
     */
    private String sourcePage;

    /**
     * 公司IM的Code
     */
    private int imCode;


    /**
     * Final and never null itself, though the activity it holds may already be collected.
     */
    private final WeakReference<AppCompatActivity> activityRef;

    private TCompanyDetailHead.AppointWeChatEntranceVO weChatEntrance;

    private TCompanyCommentDto commentDto;

    private Bundle extras;


    /**
     * 意向URL的地址
     */
    private String intentionUrl;

    /**
     * A value above 0 makes the write-review click open the comment page in edit mode for that
     * comment.
     */
    private int editCommentId;

    private ActionListener listener;

    private ViewGroup reserveLayout;

    private TCustomTypefaceTextView serviceText;

    private TCustomTypefaceTextView phoneText;


    private TMUIRoundButton quoteButton;

    private TextView commentBottomText;

    /**
     * Guards the one-time show report for the write-review entry, so repeated setCommentState
     * calls report it at most once per instance.
     */
    private boolean reviewShown;

    /**
     * 渠道
     */
    private int sourceType;

    /**
     * Keys are action codes: 0 phone, 1 online chat, 2 intention, 3 free appointment. SparseArray
     * keeps keys in ascending order, so the last entry is always the largest code.
     */
    private SparseArray<WidgetInfo> widgets;


    public CompanyActionBar(AppCompatActivity activity) {
        this(activity, 0);
    }

    public CompanyActionBar(AppCompatActivity activity, int sourceType) {
        this(new WeakReference<>(activity));
        this.sourceType = sourceType;
    }

    /**
     * If the activity is already gone, this returns before any view lookup, which leaves every
     * view field and the review click listener unset.
     */
    public CompanyActionBar(WeakReference<AppCompatActivity> activityRef) {

        this.activityRef = activityRef;
        AppCompatActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        reserveLayout = activity.findViewById(R.id.reserve_layout);
        serviceText = activity.findViewById(R.id.txt_service);
        phoneText = activity.findViewById(R.id.txt_phone);
        commentBottomText = activity.findViewById(R.id.txt_comment_bottom);
        quoteButton = activity.findViewById(R.id.txt_baojia);

        commentBottomText.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // widget_value is 2 for a logged-out user and 0 for a logged-in one.
                AppWidgetClickEvent.build()
                        .setWidgetUid("review_write_btn")
                        .setWidgetTitle("写评价")
                        .putInt("widget_value", !TUserManager.getInstance().isLogined() ? 2 : 0)
                        .report();
                // Only this branch adds editCommentId; both branches pass companyId as a string
                // and the comment DTO as the parcelable "info".
                if (editCommentId > 0) {
                    TRoute.obtain("/company/comment/act2")
                            .withInt("editCommentId", editCommentId)
                            .withString("companyName", companyName)
                            .withString("companyId", "" + companyId)
                            .withParcelable("info", commentDto)
                            .navigation();
                } else {
                    TRoute.obtain("/company/comment/act2")
                            .withString("companyName", companyName)
                            .withString("companyId", "" + companyId)
                            .withParcelable("info", commentDto)
                            .navigation();
                }

            }
        });
    }

    /**
     * Receives the codes that onClick's switch does not handle itself, such as 3; it does nothing
     * when no listener is set.
     */
    private void dispatchAction(int action) {
        if (listener != null) {
            listener.onAction(action);
        }
    }


    /**
     * 点击电话按钮触发弹窗
     */
    private void launchCommentDialog() {
        AppCompatActivity activity = activityRef.get();
        if (activity == null) return;
        // Despite the method name, this opens CallPhoneHelper's tip dialog with the stored source
        // page and channel.
        new CallPhoneHelper().showTipDialog(activity, sourcePage, sourceType);
    }

    //   有微信入口时跳转微信，否则跳转到IM
    private void handleIntentionClick() {
        // Closes any open bubbles before leaving the page, whichever branch runs.
        BubbleManager.getInstance().dismissAll();

        if (weChatEntrance != null) {

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(weChatEntrance.url));

            AppCompatActivity activity = activityRef.get();

            if (activity != null) {

                try {
                    // ActivityNotFoundException is swallowed, so a link that no installed app can
                    // open just does nothing.
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No installed app handles this link.
                }

            }
        } else {
            // The page id and previous page both come from SimplePageHandler's last page node at
            // the moment of the click.
            CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(companyId), imCode, companyName, ReportTypeCodes.reportCodeThree, null, null, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
        }
    }

    /**
     * 上报按钮的埋点事件
     *
     * @param action 按钮类型
     * @param event  事件对象 {@link WidgetEvents}
     */
    private void reportWidgetEvent(int action, String event) {

        // Nothing is reported until setWidgets has run and the map holds an entry for this action.
        if (widgets != null) {

            WidgetInfo item = widgets.get(action);

            if (item != null) {

                // extras is merged into every event. Entries built with the two-argument
                // WidgetInfo constructor send a null cmp_ptag.
                AppEvent e = WidgetEvents.companyEvent(event)
                        .setWidgetUid(item.widgetUid)
                        .setWidgetTitle(item.widgetTitle)
                        .putAll(extras)
                        .putString("cmp_ptag", item.ptag);

                // Only the intention action (2) carries the target URL as widget_href.
                if (action == 2) {
                    e.putString("widget_href", intentionUrl);
                }

                e.report();
            }
        }
    }


    private void reportClick(int action) {
        reportWidgetEvent(action, "appWidgetClick");
    }

    private void reportShow(int action) {
        reportWidgetEvent(action, "appWidgetShow");
    }


    /**
     * 当{@link #setWidgets(SparseArray)}调用的时候执行
     * 当{@link #setCommentState(int, boolean, TCompanyCommentDto)}调用的时候执行
     */
    private void updateButtons(SparseArray<WidgetInfo> widgets) {

        // With no widgets, the bar stays visible only to host the write-review entry, and every
        // other child is hidden; otherwise the whole bar is hidden.
        if (widgets == null || widgets.size() == 0) {

            if (commentBottomText.getVisibility() == View.VISIBLE) {
                reserveLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < reserveLayout.getChildCount(); i++) {
                    View childAt = reserveLayout.getChildAt(i);
                    if (childAt != commentBottomText) {
                        childAt.setVisibility(View.GONE);
                    }
                }
            } else {
                reserveLayout.setVisibility(View.GONE);
            }
            return;
        }

        reserveLayout.setVisibility(View.VISIBLE);

        // With one widget, only the quote button is used. With several, the last one goes on the
        // quote button and the rest get their own text views.
        boolean isCompact = widgets.size() > 1;

        // Both side buttons are reset to hidden so that a smaller map does not leave old buttons
        // visible.
        phoneText.setVisibility(View.GONE);
        serviceText.setVisibility(View.GONE);

        // Example: keys 0,1,3 give isCompact true. i=0 shows the phone text, i=1 shows the service
        // text, and i=2 (key 3) is skipped here but labels the quote button "免费预约". Each key still
        // gets a show report.
        for (int i = 0; i < widgets.size(); i++) {
            int action = widgets.keyAt(i);
            reportShow(action);
            if (isCompact) {
                //最后一个按钮显示在报价按钮上，其余的按类型显示
                if (i == widgets.size() - 1) continue;
                // Only codes 0 and 1 have their own views; any other code that is not last gets a
                // show report but no button.
                switch (action) {
                    case 0:
                        phoneText.setOnClickListener(this);
                        phoneText.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        serviceText.setVisibility(View.VISIBLE);
                        serviceText.setOnClickListener(this);
                        break;
                }
            }
        }

        quoteButton.setOnClickListener(this);
        WidgetInfo lastItem = widgets.valueAt(widgets.size() - 1);
        quoteButton.setText(lastItem.widgetTitle);
    }


    /**
     * 查询可评价的阶段：只有一个时直接进入评价页，有多个时弹窗选择，没有时跳转到给定地址
     */
    public void showCommentFlow(String fallbackUrl) {
        AppCompatActivity host = activityRef.get();
        // The loading tip only appears for a TBaseUiActivity host, and both callbacks dismiss it
        // the same way.
        if (host instanceof TBaseUiActivity) {
            ((TBaseUiActivity) host).showTipDialog();
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        // Posts the companyId to the listStage endpoint and parses the reply through the TypeToken
        // into a StageCommentProviderBean.
        NetManager.newGroupManager().request(new TCommonJavaC1PostRequest<TStageCommentBottomDialog.StageCommentProviderBean>(map, "dcp/comment/appletOwner/listStage", new TypeToken<TStageCommentBottomDialog.StageCommentProviderBean>() {
        }.getType()), new ResponseCallback<TStageCommentBottomDialog.StageCommentProviderBean>() {
            @Override
            public void onSuccess(TStageCommentBottomDialog.StageCommentProviderBean response) {
                if (host instanceof TBaseUiActivity) {
                    ((TBaseUiActivity) host).dismissTipDialog();
                }
                if (!ObjectUtils.isEmpty(response) && response.hasCommentItem()) {
                    List<TStageCommentBottomDialog.TStageCommentMultiBean> list = response.hasOnlyOneCommentItem();

                    // Exactly one stage goes straight to the add-comment page with zero scores.
                    // Any other count, including an empty or null list, opens the stage-picker
                    // bottom dialog instead.
                    if (CollectionUtils.isNotEmpty(list) && list.size() == 1) {

                        TStageCommentBottomDialog.TStageCommentProviderBean selectedItem = (TStageCommentBottomDialog.TStageCommentProviderBean) list.get(0);

                        TRoute.obtain("/myhome/comment/addComment")
                                .withString("yid", "" + selectedItem.yid)
                                .withInt("gcjd", selectedItem.stages.gcjd)
                                .withInt("plId", 0)
                                .withInt("first_score", 0)
                                .withInt("second_score", 0)
                                .withInt("third_score", 0)
                                .withBoolean("showPlatformNps", false)
                                .withString("nodeName", selectedItem.stages.stageName)
                                .navigation();
                    } else {
                        TMUIBottomDialog multilevelMenuDialog = new TStageCommentBottomDialog(response.convertData());
                        multilevelMenuDialog.setFragmentManager(host.getSupportFragmentManager());
                        multilevelMenuDialog.show();
                    }

                } else {
                    // A null or item-less response and a request error both fall back to routing
                    // to fallbackUrl.
                    TRoute.go(fallbackUrl);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (host instanceof TBaseUiActivity) {
                    ((TBaseUiActivity) host).dismissTipDialog();
                }
                TRoute.go(fallbackUrl);
            }
        }).start();
    }


    public void setListener(ActionListener listener) {
        this.listener = listener;
    }


    /**
     * 埋点上报时附带的参数
     * <p>
     * 需要在按钮点击之前设置
     */
    public CompanyActionBar setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    /**
     * 设置微信数据
     */
    public void setWeChatEntrance(TCompanyDetailHead.AppointWeChatEntranceVO weChatEntrance) {
        this.weChatEntrance = weChatEntrance;
    }


    /**
     * Plain assignment with no validation; the phoneNo argument is stored as sourcePage.
     */
    public void setConsultParams(int companyId, String companyName, String phoneNo, int imCode, String intentionUrl) {
        this.companyId = companyId;
        this.companyName = companyName;
        this.sourcePage = phoneNo;
        this.imCode = imCode;
        this.intentionUrl = intentionUrl;
    }


    @Override
    public void onClick(View v) {
        int clickId = v.getId();

        // 100 is a sentinel for "not one of the bar's views"; such clicks return without
        // reporting.
        int action = 100;

        if (clickId == R.id.txt_phone) {
            action = 0;
        } else if (clickId == R.id.txt_service) {
            action = 1;
        } else if (clickId == R.id.txt_baojia) {
            // The quote button always stands for the largest key in widgets, matching the label
            // that updateButtons put on it.
            action = widgets.keyAt(widgets.size() - 1);
        }

        if (action == 100) return;

        //上报埋点
        reportClick(action);

        //没有companyId的时候，意向按钮直接跳转到固定的装修页面
        if (companyId <= 0) {
            // Without a company id, only the intention action navigates, to a fixed route; every
            // other action stops after reporting.
            if (action == 2) {
                String intentionUrl = "to8to://tbtrouter/uniapp/main?appid=__UNI__APP_ID&directPath=pages%2Fdecorate%2Findex%3Fptag%3D3001225_1_1_8896%26t%3D817&h5url=https%3A%2F%2Fh5.decor.example%2Fmlwf%2Fpages%2Fapp%2Fdecorate.html%3Ft8t_screen_full%3Dtrue%26t8t_statusbar_show_when_fullscreen%3Dtrue%26ptag%3D3001225_1_1_8896%26t%3D817";
                TRoute.go(intentionUrl);
            }
            return;
        }

        // 做点击之后的逻辑处理
        switch (action) {
            case 0:
                launchCommentDialog();
                break;
            case 1:
                handleIntentionClick();
                break;
            case 2:
            case 4:
                // An empty intentionUrl makes actions 2 and 4 do nothing beyond the click report.
                if (!TextUtils.isEmpty(intentionUrl)) {

                    AppCompatActivity activity = activityRef.get();

                    if (activity == null) {
                        return;
                    }

                    // URLs with the in-app router prefix go through TRoute, or through
                    // showCommentFlow when the AB test lands on B. Any other URL opens in the web
                    // activity titled "我要装修".
                    if (intentionUrl.startsWith("to8to://tbtrouter/")) {
                        if (AnonymousABTest.doCase().isB) {
                            showCommentFlow(intentionUrl);
                        } else {
                            TRoute.go(intentionUrl);
                        }
                    } else {
                        TWebCollectDetailActivity.startWeb(activity, "我要装修", intentionUrl);
                    }

                }
                break;
            default:
                dispatchAction(action);
                break;
        }

    }


    /**
     * 完成action的设置，最好每次加载数据之后就进行调用
     *
     * @param widgets 按此有序Map的顺序来排列按钮
     */
    public void setWidgets(SparseArray<WidgetInfo> widgets) {
        // Stores the map before laying it out, since reports and onClick later read the field.
        this.widgets = widgets;
        updateButtons(widgets);
    }


    /**
     * 设置评论状态，最好每次刷新评论的入口文案的时候都设置
     *
     * @param commentId 已有评论的ID，大于0时进入编辑
     * @param shown     是否显示写评价入口
     */
    public void setCommentState(int commentId, boolean shown, TCompanyCommentDto dto) {
        // The id and DTO are stored even when commentBottomText is null, so a later write-review
        // click still uses them.
        editCommentId = commentId;
        commentDto = dto;
        if (commentBottomText != null) {
            commentBottomText.setVisibility(shown ? View.VISIBLE : View.GONE);
            // Re-runs the layout because the visibility of the review entry decides whether an
            // empty widget map hides the whole bar.
            updateButtons(widgets);
            if (shown && !reviewShown) {
                reviewShown = true;
                AppWidgetShowEvent.build()
                        .setWidgetUid("review_write_btn")
                        .setWidgetTitle("写评价")
                        .putInt("widget_value", !TUserManager.getInstance().isLogined() ? 2 : 0)
                        .report();
            }
        }
    }


    public interface ActionListener {

        void onAction(int action);
    }


    /**
     * Collects parameters without touching views; build creates the bar against the stored
     * activity reference and applies them in order.
     */
    public static class ActionBarBuilder {

        /**
         * 公司的详细信息ID
         */
        private int companyId = -1;

        private String sourcePage;

        /**
         * 公司IM的Code
         */
        private int imCode;

        private WeakReference<AppCompatActivity> activityRef;

        private Bundle extras;

        /**
         * 意向URL的地址
         */
        private String intentionUrl;

        private String phoneNo;

        private ActionListener listener;

        private SparseArray<WidgetInfo> widgets;

        public ActionBarBuilder(AppCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public CompanyActionBar build() {
            CompanyActionBar actionBar = new CompanyActionBar(this.activityRef);
            // setWidgets runs last because its show reports read extras and intentionUrl, which
            // must already be set.
            actionBar.setExtras(this.extras);
            actionBar.setListener(this.listener);
            actionBar.setConsultParams(this.companyId, this.sourcePage, this.phoneNo, this.imCode, this.intentionUrl);
            actionBar.setWidgets(this.widgets);

            return actionBar;
        }

        public ActionBarBuilder setListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionBarBuilder setCompanyId(int companyId) {
            this.companyId = companyId;
            return this;
        }

        public ActionBarBuilder setSourcePage(String sourcePage) {
            this.sourcePage = sourcePage;
            return this;
        }

        public ActionBarBuilder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public ActionBarBuilder setIntentionUrl(String intentionUrl) {
            this.intentionUrl = intentionUrl;
            return this;
        }


        /**
         * Company id and source page are always set. Phone, IM code, URL and widgets change only
         * when bean is non-null, so a null bean leaves earlier values in place.
         */
        public ActionBarBuilder setEntrance(int companyId, String sourcePage, AppointEntranceBean bean) {
            setCompanyId(companyId);
            setSourcePage(sourcePage);

            if (bean != null) {
                this.setPhoneNo(bean.phoneNo);
                this.setImCode(bean.getIntIM());
                this.setIntentionUrl(bean.intentionUrl);


                // Example: phone, IM and register give keys 0,1,3; phone and intention without
                // register give keys 0,2. Key 2 is added only when register is absent, so 2 and 3
                // never appear together.
                SparseArray<WidgetInfo> sparseArray = new SparseArray<>(4);

                if (bean.hasPhone()) {
                    sparseArray.put(0, new WidgetInfo("phone_btn", "电话咨询"));
                }
                if (bean.hasIM()) {
                    sparseArray.put(1, new WidgetInfo("im_btn", "在线咨询"));
                }
                if(bean.hasRegister()){
                    sparseArray.put(3, new WidgetInfo("offer_price_btn", "免费预约"));
                }
                if(!bean.hasRegister()&&bean.hasIntention()) {
                    sparseArray.put(2, new WidgetInfo("want_decorate_btn", "我要装修"));
                }


                setWidgets(sparseArray);
            }
            return this;
        }


        public ActionBarBuilder setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
            return this;
        }


        public ActionBarBuilder setImCode(int imCode) {
            this.imCode = imCode;
            return this;
        }

        public ActionBarBuilder setWidgets(SparseArray<WidgetInfo> widgets) {
            this.widgets = widgets;
            return this;
        }
    }


    public static class WidgetInfo {

        /**
         * Sent as cmp_ptag with each report and is null unless the three-argument constructor was
         * used.
         */
        public String ptag;

        public String widgetUid;

        /**
         * Shown as the quote-button text when this entry has the largest key.
         */
        public String widgetTitle;


        public WidgetInfo(String ptag, String widgetUid, String widgetTitle) {
            this.ptag = ptag;
            this.widgetUid = widgetUid;
            this.widgetTitle = widgetTitle;
        }

        public WidgetInfo(String widgetUid, String widgetTitle) {
            this.widgetUid = widgetUid;
            this.widgetTitle = widgetTitle;
        }
    }
}
