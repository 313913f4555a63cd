/*
 * Turns the project screen's buttons and jump items into navigation or server checks. Each public
 * entry point (bindFinishButton, handleJump, routeAction, addComment) stores the fragment,
 * activity and action name, then either navigates at once or shows the pay dialog and starts a
 * NewHomeApi request with this object as the callback. onSuccess then branches on the stored
 * actionName: some actions only show the server message, some parse the returned data, and the
 * rest store the data as JSON and go through dispatchAction. yid, prjType, the view model and the
 * load-view helper are set from outside and shared by every action, and actionName holds only the
 * most recent action.
 */
package newhome.actions;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TCheckResult;
import com.lorvelia.api.entity.newhome.TNewHomeAddCommentResponse;
import com.lorvelia.api.entity.newhome.TNewHomeFinishNodeButton;
import com.lorvelia.api.entity.newhome.TNewHomePersonInfo;
import com.lorvelia.api.entity.newhome.TServiceAssurance;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.newhome.LoadingDialog;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.QualityInspectionHelper;
import com.lorvelia.housekeeper.newhome.ReactNativeWebActivity;
import com.lorvelia.housekeeper.newhome.TAutoTitleWebActivity;
import com.lorvelia.housekeeper.newhome.TMaterialActivity;
import com.lorvelia.housekeeper.newhome.TNewHomeApplyTask;
import com.lorvelia.housekeeper.newhome.bean.TApplyQualityTask;
import com.lorvelia.housekeeper.newhome.comment.list.TCommentListActivity;
import com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentActivity;
import com.lorvelia.housekeeper.newhome.complaint.TComplaintActivity;
import com.lorvelia.housekeeper.newhome.complaint.add.TComplaintAddActivity;
import com.lorvelia.housekeeper.newhome.contract.TContractVideoActivity;
import com.lorvelia.housekeeper.newhome.xia.viewmodel.TNewHomeMainViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;

import company.data.OwnerCommentRepository;

import java.util.List;

import netcallback.ResponseCallback;

import company.data.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ResponseCallback so the handler itself can be passed to NewHomeApi; the single onSuccess
 * and onError below serve every request started with this, and tell requests apart only through
 * actionName.
 */
public class NewHomeActionHandler extends ResponseCallback<TAllInOneWrapper> {
    /**
     * Shared instance created lazily by getInstance; the public constructor still allows separate
     * instances.
     */
    private static NewHomeActionHandler instance;
    /**
     * Name of the button whose handleFinishNode success opens the worker comment page built from
     * commentUrl.
     */
    private final String commentJgAction = "comment_JG";


    /**
     * Implemented by the hosting screen; showLoading and hideLoading call it only when one has
     * been set.
     */
    public interface LoadViewHelper {
        void showLoadViewFromHelper();

        void hideLoadViewFromHelper();
    }

    private final String lookCommentAction = "lookComment";
    private final String addComplaintAction = "addComplaint";
    private final String endComplaintAction = "endComplaint";
    private final String applyTaskAction = "applyTask";
    private final String confirmDwFundAction = "confirmDwFund";
    private final String agreePayAction = "agreePay";
    private final String disagreePayAction = "disagreePay";
    private final String cancelComplaintAction = "cancelComplaint";
    private final String helpAction = "help";
    private final String editPhoneAction = "editPhone";
    private final String itemDetailAction = "itemDetail";
    private final String yuyueAction = "yuyueJianLiSudden";
    private final String delayListAction = "delayList";
    private final String lookPayInfoAction = "lookPayInfo";
    private final String confirmDisagreeAction = "confirmDisagree";
    private final String cancelComplaintAlt = "cancelComplaint";
    private final String lookTaskAction = "lookTask";
    private final String skipTaskAgreeAction = "skipTaskAgree";
    private final String skipTaskDisagreeAction = "skipTaskDisagree";
    private final String addSupervisorCommentAction = "addSupervisorComment";
    private final String appendCommentAction = "appendComment";
    private final String disagreePayAlt = "disagreePay";
    private final String lookCommentAlt = "lookComment";
    private final String commentJgAlt = "comment_JG";
    /**
     * Same text as confirmDwFundAction; bindFinishButton compares against it to send 1 rather than
     * -1 into handleFinishNode.
     */
    private final String confirmDwFundAlt = "confirmDwFund";
    private final String callBtnAction = "callBtn";
    private final String qqBtnAction = "qqBtn";
    private final String addCommentAction = "addcomment";
    private final String applyTaskAlt = "applyTask";
    private final String loanPayAction = "loanpay";
    private final String skipTaskAction = "skipTask";
    private final String insertZbAction = "insertZb";
    private final String skipAcceptanceAction = "skipAcceptance";
    /**
     * Shown by confirmComidDialog for confirmSdFund; messageJ is shown for any other name.
     */
    private final String messageI = "确定您对增项没有异议吗？";
    private final String messageJ = "确定要驳回增项吗？";
    /**
     * Base of the worker comment page; handleFinishNode appends yid to it.
     */
    private final String commentUrl = "https://mobile.decor.example/index.php?model=item&action=CommentWorker&yid=";
    private final String messageL = "当前版本过低，请升级至最新的版本再进行操作。";
    /**
     * Passed as the requestCode extra on several routes, separate from the request codes given to
     * navigation calls.
     */
    private final int requestCode = 100;
    /**
     * Names in this block from here on are matched in bindFinishButton, and timeConfirm,
     * timeMistake and onlineCompensate are also in onSuccess's show-message list.
     */
    private final String applyQualityTaskAction = "applyQualityTask";
    private final String timeConfirmAction = "timeConfirm";
    private final String timeMistakeAction = "timeMistake";
    private final String onlineCompensateAction = "onlineCompensate";
    private final String confirmOfflineCompensateAction = "confirmOfflineCompensate";
    private final String lookOfflineCompensateAction = "lookOfflineCompensate";
    private final String measureReportAction = "measureReport";
    private final String designCaseAction = "designCase";

    private TNewHomePersonInfo personInfo;
    private TNewHomeMainViewModel mainViewModel;
    private Fragment fragment;
    private Activity activity;
    /**
     * Set in onSuccess from the wrapper data before dispatchAction runs, so dispatchAction and
     * checkAgreePay always read the response of the current action.
     */
    private String checkResultJson; //服务端返回的数据

    /**
     * Compared in onSuccess and dispatchAction to decide what a response means; each entry point
     * overwrites it through setAction.
     */
    private String actionName; //请求的事件

    private String nodeTitle; //节点名

    /**
     * Set only by handleJump and sent as the code extra on the confirmPay remittance route.
     */
    private String verifyCode;  //认证码

    /**
     * -1 until setYid runs; every URL and route built here embeds this value.
     */
    private int yid = -1; //项目id
    /**
     * Taken from the button type in bindFinishButton or parsed from the type string in handleJump,
     * and sent as the node value in most requests.
     */
    private int nodeType;  // 当前节点阶段
    /**
     * Set from the button's newcaiwu for confirmPay, or fixed at 1 by handleJump, and sent as the
     * newStage extra.
     */
    private int newStage; // 返回来的新节点阶段
    /**
     * When set to 1, onlinePay, appendComment and disagreePay go through handleFinishNode instead
     * of their usual requests.
     */
    private int prjType = -1;

    //判断是否已经提示过评价
    public boolean commentPrompted = false;
    //useSecondFlag 为 true 时使用的评价提示标记
    public boolean commentPromptedAlt = false;

    /**
     * Copied from the add-comment response in dispatchAction and forwarded to the comment page.
     */
    private boolean showPlatformNps = false;

    //判断能否刷新消息（一些状态不变的消息不用刷新
    private boolean refreshAfterAction;
    /**
     * Created on first showPayDialog and reused; release hands it its own release call but keeps
     * the reference.
     */
    private LoadingDialog payDialogHelper;
    private Gson gson;
    /**
     * When non-empty it replaces the button title passed to the quality comment page; static, so
     * it outlives any single handler.
     */
    public static String overrideTitle;

    /**
     * Stored from the agreePay response; a value of 1 together with the tracker's delay service
     * adds an extra confirmation in checkAgreePay.
     */
    private int isDelay = 0;

    /**
     * Passed unchanged as the subtitle of the quality comment page.
     */
    public static String overrideSubtitle;

    // 加载视图的显示与隐藏
    private LoadViewHelper loadViewHelper;

    /**
     * Selects which prompted flag showCommentPrompt reads and sets: commentPromptedAlt when true,
     * commentPrompted otherwise.
     */
    public boolean useSecondFlag = false;


    /**
     * Public, so callers may build their own instance besides the shared one from getInstance.
     */
    public NewHomeActionHandler() {
    }

    /**
     * 开始执行协调申请的任务
     *
     */
    private void startApplyTask(Object data) {
        // Called from onSuccess for coordinateDebate; any parse failure leaves newDateArr null and
        // the apply screen still opens, in mode 2 with empty start and end times.
        List<TApplyQualityTask.NewDateArr> newDateArr = null;
        if(null != data){
            try {
                // The untyped data is serialized and parsed again so Gson can bind whatever object
                // it holds to TApplyQualityTask.
                TApplyQualityTask task = getGson().fromJson(getGson().toJson(data), new TypeToken<TApplyQualityTask>() {
                }.getType());
                if(null != task){
                    newDateArr = task.getNewDateArr();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        //预约列表跳转预约申请
        TNewHomeApplyTask.startActivity(activity, yid, nodeType, 2, "", "", newDateArr, 10002);
    }


    /**
     * 显示服务保障弹窗
     *
     */
    private void showServiceAssurance(TServiceAssurance bean) {
        // Nothing opens for a null bean; the service list goes to the dialog route as a JSON
        // string together with yid, isLive true and the user-know URL.
        if (null != bean) {
            List<TServiceAssurance.ServiceAssuranceBean.ServceListBean> serceListBeans = bean.getService_assurance().getServce_list();
            String json = getGson().toJson(serceListBeans);
            String userKnowUrl = bean.getUser_know_url();
            TRoute.obtain("/newhome/newHomeContractDialogActivity").withString("json", json).withString("yid", String.valueOf(yid)).withBoolean("isLive", true).withString("knowledge", userKnowUrl).navigation();
        }
    }

    /**
     * 付款争议判断
     */
    private void showDoorValidate(boolean doorValidate) {
        // Needs an activity; handleJump always passes false, bindFinishButton passes the button's
        // door-validate flag.
        if (activity != null) {
            if (doorValidate) {
                AppUtils.showTipDialog(activity, "你已申请争议判断，工作人员会与你联系确认上门时间，请耐心等待。");
            } else {
                AppUtils.showConfirmCancelDialog(activity, "当前正处在付款争议判断中，您是否确认需要结束付款争议同时支付款项给装修公司？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Recording agreePay with refresh on makes the response run
                                // dispatchAction's agreePay case, which leads to checkAgreePay,
                                // and reloads the main data afterwards.
                                setAction(agreePayAction, true);
                                showPayDialog(activity);
                                new NewHomeApi().checkAgreeToPay(fragment, nodeType, yid, NewHomeActionHandler.this);
                            }
                        });
            }
        }
    }

    /**
     * Lazily creates one Gson and reuses it; several other spots still build their own.
     */
    private Gson getGson() {
        if (null == gson) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Creates the shared handler on first call and returns the same object afterwards.
     */
    public static NewHomeActionHandler getInstance() {
        if (instance == null) {
            synchronized (NewHomeActionHandler.class) {
                instance = new NewHomeActionHandler();
            }
        }
        return instance;
    }

    /**
     * 质量巡查通过后打开时间选择页面
     *
     */
    private void startApplyTaskWithDates(int type, String time1, String time2, List<TApplyQualityTask.NewDateArr> newDateArr) {
        // Opens the apply screen in mode 1 with the chosen inspection type and the date range,
        // unlike startApplyTask which opens mode 2 with empty times.
        TNewHomeApplyTask.startActivity(activity, yid, type, 1, time1, time2, newDateArr, 10002);
    }

    private void hideLoading() {
        if (loadViewHelper != null) {
            loadViewHelper.hideLoadViewFromHelper();
        }
    }
    /**
     * Runs only from onSuccess's last branch, after checkResultJson holds the response; action
     * names without a case here get no navigation.
     */
    private void dispatchAction() {
        // 调用成功后根据请求的事件识别相应的处理
        switch (actionName){
            case "onlinePay":
                TRoute.obtain("/money/order/detail")
                        .withString("yid", "" + yid)
                        .withBoolean("isRefresh", true)
                        .navigation();
                break;
            //执行同意付款流程
            case agreePayAction:
                // agreePay reaches here after onSuccess has stored isDelay from the same response.
                checkAgreePay();
                break;
            //执行不同意付款流程
            case disagreePayAction:
                TRoute.obtain("/project/disagree/remit")
                        .withString("yid", "" + yid)
                        .withString("gcjd", "" + nodeType)
                        .withInt("requestCode", requestCode)
                        .navigation();
                break;
            case addSupervisorCommentAction:
                openQualityComment();
                break;
            // Requires banks, bankConfig and newcaiwu in the response JSON; a missing key throws
            // JSONException, which is printed and no remittance page opens.
            case "confirmPay": {
                try {
                    JSONObject jsonObject = new JSONObject(checkResultJson);
                    String banks = jsonObject.getString("banks");
                    String bankConfig = jsonObject.getString("bankConfig");
                    int newCaiwu = jsonObject.getInt("newcaiwu");
                    TRoute.obtain("/project/verify/remit")
                            .withString("yid", "" + yid)
                            .withString("gcid", "" + nodeType)
                            .withString("banks", banks)
                            .withString("bankConfig", bankConfig)
                            .withString("newStage", "" + newStage)
                            .withString("newcaiwu", "" + newCaiwu)
                            .withInt("requestCode", requestCode)
                            .withString("code", verifyCode)
                            .navigation(activity, 10003);
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case addCommentAction:
            case appendCommentAction: {
                String commentScore = "";
                Gson gson1 = new Gson();
                // One parser serves both addcomment and appendComment; plId, node, node name and
                // pop message all come from this response.
                TNewHomeAddCommentResponse response = gson1.fromJson(checkResultJson, TNewHomeAddCommentResponse.class);
                int plId = response.getPlId();
                showPlatformNps = response.isShowPlatformNps();
                if(response.getGradeList() != null){
                    commentScore = response.getGradeList();
                }
                int firstScore = 0;
                int secondScore = 0;
                int thirdScore = 0;
                if(!TextUtils.isEmpty(commentScore)){
                    // For gradeList "4,5,3" the scores become 4, 5 and 3; for "4,5" the third
                    // stays 0. A list with fewer than two values throws here and the exception
                    // lands in onSuccess's catch.
                    String[] split = commentScore.split(",");
                    firstScore = Integer.parseInt(split[0]);
                    secondScore = Integer.parseInt(split[1]);
                    if(split.length == 3) {
                        thirdScore = Integer.parseInt(split[2]);
                    }
                }
                TRoute.obtain("/myhome/comment/addComment")
                        .withString("yid", "" + yid)
                        .withInt("gcjd", response.getGcjd())
                        .withInt("plId", plId)
                        .withInt("first_score", firstScore)
                        .withInt("second_score", secondScore)
                        .withInt("third_score", thirdScore)
                        .withBoolean("showPlatformNps", showPlatformNps)
                        .withString("nodeName",response.getGcjdName())
                        .withString("giveupAlertMessage",response.getPopMsg2())
                        .navigation() ;
                break;
            }
            case endComplaintAction:
                TComplaintActivity.start(activity,yid);
                break;
            case addComplaintAction:    //增加投诉
                TComplaintAddActivity.start(activity,yid);
                break;
            case skipTaskAction:
                // skipTask first passes the submitVerify check, then this dialog asks before
                // skipping; only accepting it calls skipAcceptance.
                AppUtils.showConfirmCancelDialog(activity, "跳过验收后不能再次预约该阶段验收，并且也不能评价该阶段。确定要跳过验收吗?",
                        (dialog, which) -> skipAcceptance(dialog,which));
                break;
        }
    }

    /** 打开质量日志
     *
     */
    private void openQualityRecord() {
        // Same quality-record route as the lookTaskReport buttons, started from the stored
        // activity.
        TRoute.obtain("/newhome/qualityrecord").withString("yid", String.valueOf(yid)).navigation(activity);
    }

    /**
     * 打开网页（网页自定义开启
     *
     */
    private void openWeb(Activity activity,String url,String title) {
        TWebActivity.start(activity, title,url);
    }

    /**
     * Parses the agreePay check stored in checkResultJson and sends it to handleCheckResult,
     * adding a confirm step only when the tracker reports a delay service and isDelay is 1;
     * cancelling that step does nothing.
     */
    private void checkAgreePay() {
        TCheckResult result = new Gson().fromJson(checkResultJson, TCheckResult.class);
        if (HomeTracker.getInstance().hasDelayService() && isDelay == 1) {
            AppUtils.showConfirmDialog(activity, "", "您的新家享有延期保服务，同意付款后将无法再申请延期赔款，确认同意付款？", "取消", "确定", null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleCheckResult(result);
                }
            }, false);
        } else {
            handleCheckResult(result);
        }
    }

    /**
     * 跳过验收
     *
     */
    private void skipAcceptance(DialogInterface dialog,int type){
        // The dialog and type arguments are not used; recording skipAcceptance with refresh on
        // makes onSuccess show the server message and reload the main data.
        setAction(skipAcceptanceAction, true);
        showPayDialog(activity);
        new NewHomeApi().skipAcceptanceCheck(fragment, yid, nodeType, this);
    }

    /**
     * 打开质量评价
     *
     */
    private void openQualityComment() {
        // The quality comment page opens only after the label load succeeds and personInfo is
        // non-null; a failed load does nothing and shows nothing.
        OwnerCommentRepository.getInstance().ensureQualityLabels(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if(null != personInfo){
                    // personInfo was parsed from the addSupervisorComment response in onSuccess,
                    // and the title falls back to nodeTitle from the button when overrideTitle is
                    // empty.
                    TQualityCommentActivity.start(fragment,yid,nodeType,personInfo.getNick(),""+personInfo.getGonghao(),personInfo.getHeadUrl(),TextUtils.isEmpty(overrideTitle)?nodeTitle:overrideTitle,overrideSubtitle,personInfo.isShowPlatformNps());
                }
            }
            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * 跳转打开网页进入汇款账户页面
     *
     */
    private void openBankAccount(){
        // The remittance account page URL carries the current user's live id and yid.
        String url="https://mobile.decor.example/index.php?module=h5&action=bank&version=2.5&live_id="+ TUserManager.getInstance().getUnNullUser().getLiveId()+"&yid="+yid;
        openWeb(activity, url,"汇款账户");
    }


    /**
     * useVersion -1 sends 500 to checkWorkerItem and anything else sends 1; confirmDwFund passes
     * 1, so its first success only shows the server message, and accepting that re-enters here
     * with -1 to run the else branch.
     */
    private void handleFinishNode(TNewHomeFinishNodeButton button, int useVersion) {
        showLoading();
        String name = button.getName();
        int type = button.getType();
        new NewHomeApi().checkWorkerItem(fragment, name, yid, type, useVersion != -1 ? 1 : 500, new ResponseCallback<TAllInOneWrapper>() {
            @Override
            public void onSuccess(TAllInOneWrapper wrapper) {
                hideLoading();
                // With useVersion 1 the server message is shown for confirmation. Accepting it
                // calls handleFinishNode again with -1.
                if (useVersion == 1) {
                    if (fragment != null){
                        AppUtils.showTitledConfirmCancel(activity,
                                "温馨提示",
                                wrapper.getMsg().getContent(),
                                (dialog, which) -> retryFinishNode(button, dialog, which));
                    }
                } else {
                    // onlinePay returns right after opening the order detail page, so it skips the
                    // data reload below.
                    if ("onlinePay".equals(name)) {
                        TRoute.obtain("/money/order/detail")
                                .withString("yid", "" + yid)
                                .withBoolean("isRefresh", true)
                                .navigation();
                        return;
                    }
                    if (commentJgAction.equals(name) || appendCommentAction.equals(name)) {
                        TWebActivity.start(activity, "", commentUrl + yid);
                    } else if ("confirmSdFund".equals(name)) {
                        // Takes the third and fourth characters of the button text as the phase,
                        // so the text must have at least four characters; for text "abCDef" the
                        // phase is "CD".
                        String phase = button.getText().substring(2, 4);
                        String text = phase.length() > 2 ? "增项确认成功" : phase + "阶段增项确认成功";
                        if (fragment != null) {
                            AppUtils.showTipDialog(activity, text);
                        }
                    } else if (disagreePayAction.equals(name)) {
                        // Type 1 opens the foreman return route, any other type the foreman
                        // disagree route.
                        if (type == 1) {
                            TRoute.obtain("/project/foreman/return").withString("yid", "" + yid)
                                    .withInt("requestCode", requestCode)
                                    .navigation();
                        } else {
                            TRoute.obtain("/project/foreman/disagree").withString("yid", "" + yid)
                                    .withInt("requestCode", requestCode)
                                    .navigation();
                        }
                    }
                    // Every non-onlinePay success of the final step reloads the main data,
                    // whatever the button name; mainViewModel must be set.
                    mainViewModel.loadData(fragment, yid);
                }
            }

            @Override
            public void onError(ApiError e) {
                // Clears the load view and shows the error text when an activity is still held.
                hideLoading();
                if (activity != null)
                    AppUtils.showTipDialog(activity, e.getMessage());
            }

            // Re-runs the finish flow with -1 so the second request uses 500 and takes the
            // completion branch.
            private void retryFinishNode(TNewHomeFinishNodeButton button, DialogInterface dialog, int which) {
                handleFinishNode(button, -1);
            }
        });
    }


    /**
     * Both values are read when the response arrives: the name picks the branch in onSuccess, the
     * flag decides whether the main data reloads.
     */
    private void setAction(String action, boolean refreshAfterAction) {
        actionName = action;
        this.refreshAfterAction = refreshAfterAction;
    }

    /**
     * Holds the value later sent as the newStage extra by dispatchAction's confirmPay case.
     */
    private void setNewStage(int newStage) {
        this.newStage = newStage;
    }
    private void showLoading() {
        if (loadViewHelper != null) {
            loadViewHelper.showLoadViewFromHelper();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    private void callQq(int tell) {
        // The number arrives as an int, so a value of 0 is the only case treated as no contact
        // left.
        String contactQQ = "" + tell;
        if (contactQQ.isEmpty() || contactQQ.equals("0")) {
            Toast.makeText(activity, "售后管家还没有留下QQ哦", Toast.LENGTH_SHORT).show();
        } else {
            // Opens the chat through a VIEW intent only when the messaging app package is
            // installed; otherwise a toast explains it is missing. fragment must be set here.
            if (AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + contactQQ;
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else {
                Toast.makeText(activity, "您未安装QQ哦~", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Safe to call before any dialog exists; it does nothing until showPayDialog has created one.
     */
    private void dismissPayDialog() {
        if (payDialogHelper != null) {
            payDialogHelper.dismiss();
        }
    }
    /**
     * The dialog is created once and shown again on later calls with the given activity.
     */
    private void showPayDialog(Activity activity) {
        if (payDialogHelper == null) {
            payDialogHelper = new LoadingDialog();
        }
        payDialogHelper.show(activity);
    }

    /**
     * 恢复付款倒计时
     */
    private void confirmResumePayTiming() {
        // The caller has already recorded cancelComplaint with refresh on, so the cancelComplaint
        // response shows the server message and reloads; -1 is sent as its third value.
        AppUtils.showTitledConfirmCancel(activity, "温馨提示", "确定要恢复付款倒计时吗？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPayDialog(activity);
                        new NewHomeApi().cancelComplaint(fragment.getContext(), yid, -1, NewHomeActionHandler.this);
                    }
                });
    }

    /**
     * Goes straight to the verify-code page when the prompt was already shown, the last comment
     * has hadComment 2, or popMsg1 is empty; otherwise it shows the comment reminder once.
     */
    private void showCommentPrompt(TCheckResult checkResult) {

        if (checkResult == null) {
            return;
        }
        // A last comment with hadComment 2 counts as already commented, which suppresses the
        // reminder.
        boolean hasCommented = checkResult.getLastCommentInfo() != null && checkResult.getLastCommentInfo().getHadComment() == 2;
        boolean popText = useSecondFlag ? commentPromptedAlt : commentPrompted;
        if (popText || hasCommented) {
            popText = true;
        }
        boolean commentFlag = popText || TextUtils.isEmpty(checkResult.getPopMsg1());
        if (commentFlag) {
            TRoute.obtain("/common/verifyCode").withString("yid", "" + yid)
                    .withString("zid", "zid")
                    .withString("gcjd", "" + nodeType)
                    .withInt("fromType", 0)
                    .withString("phone", checkResult.getPhone())
                    .withString("phoneId", checkResult.getPhoneId())
                    .withString("agreeCode", checkResult.getAgreeCode())
                    .withInt("requestCode", requestCode)
                    .withInt("verifyState", 7)
                    .navigation(activity, 10001);
        } else {
            // The flag is set before the dialog shows, so the reminder appears at most once per
            // flag; resetPayState clears only commentPrompted, not commentPromptedAlt.
            if (useSecondFlag) {
                commentPromptedAlt = true;
            } else {
                commentPrompted = true;
            }
            // One listener continues to the verify-code page exactly as when no reminder is
            // needed, the other opens the add-comment page with zero scores.
            AppUtils.showConfirmDialog(activity, "评价提醒", checkResult.getPopMsg1(), "暂不评价", "去评价", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TRoute.obtain("/common/verifyCode").withString("yid", "" + yid)
                            .withString("zid", "zid")
                            .withString("gcjd", "" + nodeType)
                            .withInt("fromType", 0)
                            .withString("phone", checkResult.getPhone())
                            .withString("phoneId", checkResult.getPhoneId())
                            .withString("agreeCode", checkResult.getAgreeCode())
                            .withInt("requestCode", requestCode)
                            .withInt("verifyState", 7)
                            .navigation(activity, 10001);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The node and node name come from the last comment info; without it the node
                    // is 0 and the name empty.
                    int result = 0;
                    if (checkResult.getLastCommentInfo() != null) {
                        result = checkResult.getLastCommentInfo().getGcjd();
                    }
                    String name = "";
                    if (checkResult.getLastCommentInfo() != null) {
                        name = checkResult.getLastCommentInfo().getGcjdName();
                    }
                    TRoute.obtain("/myhome/comment/addComment").withString("yid", "" + yid)
                            .withInt("gcjd", result)
                            .withInt("plId", 0)
                            .withInt("first_score", 0)
                            .withInt("second_score", 0)
                            .withInt("third_score", 0)
                            .withBoolean("showPlatformNps", false)
                            .withString("nodeName",name)
                            .withString("giveupAlertMessage",checkResult.getPopMsg2())
                            .navigation();
                }
            }, false);
        }
    }

    /**
     * A non-empty quality tip message is confirmed first; cancelling it stops the flow, confirming
     * or having no tip moves on to showCommentPrompt.
     */
    private void handleCheckResult(TCheckResult result) {
        if (!TextUtils.isEmpty(result.getApplyQualityTipMsg())) {
            AppUtils.showConfirmDialog(activity, "", result.getApplyQualityTipMsg(), "取消", "确认",
                    null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showCommentPrompt(result);
                        }
                    }, false);
        } else {
            showCommentPrompt(result);
        }
    }

    /**
     * confirmSdFund shows messageI and sends 1, any other name shows messageJ and sends 2. The
     * action name stays as bindFinishButton set it with refresh off, and dispatchAction has no
     * case for it.
     */
    private void confirmComidDialog(String name, int comid) {
        AppUtils.showTitledConfirmCancel(activity, "提示",
                "confirmSdFund".equals(name) ? messageI : messageJ,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (fragment != null) {
                            showPayDialog(activity);
                            new NewHomeApi().confirmSdFund(fragment.getContext(), yid,
                                    "confirmSdFund".equals(name) ? 1 : 2,
                                    comid,
                                    NewHomeActionHandler.this);
                        }
                    }
                });
    }

    private void confirmOnlineCompensate(String report) {
        if (activity != null) {
            AppUtils.showTitledConfirmCancel(activity, "", "确认申请赔付",
                    (dialog, which) -> {
                        // The action is recorded as onlineCompensate, so a successful
                        // compensation request shows the server tip in onSuccess and
                        // refreshes the main data.
                        setAction(onlineCompensateAction, true);
                        showPayDialog(activity);
                        // Inside the lambda this still refers to the handler, so the handler
                        // receives the indemnity response.
                        new NewHomeApi().applyForIndemnity(fragment, yid, HomeTracker.getInstance().getOperatorName(), this);
                    });
        }
    }

    /**
     * Receives the quality-task data as JSON and the current node as progress_id; no dates left
     * means the quota-full tip, otherwise the helper asks for an inspection type and then the
     * apply screen opens with it.
     */
    private void applyQualityTask(String datas, int progress_id) {
        if (!TextUtils.isEmpty(datas)) {
            try {
                TApplyQualityTask task = getGson().fromJson(datas, new TypeToken<TApplyQualityTask>() {
                }.getType());
                List<Integer> finish = task.getFinish();
                List<Integer> unApply = task.getUnApply();
                String endDate = task.getEndDate();
                String startDate = task.getStartDate();
                List<TApplyQualityTask.NewDateArr> newDateArr = task.getNewDateArr();
                if (newDateArr != null && newDateArr.size() > 0) {
                    new QualityInspectionHelper().requestInspection(activity, progress_id, unApply, finish, new QualityInspectionHelper.OnInspectionSelectedListener() {
                        @Override
                        public void onInspectionSelected(int type) {
                            //预约列表跳转预约申请
                            startApplyTaskWithDates(type, startDate, endDate, newDateArr);
                        }
                    });
                } else {
                    AppUtils.showTipDialog(activity, "预约名额已满，请您明天再来预约，或联系客服咨询");
                }

            } catch (Exception e) {
                // A malformed payload is only printed, and neither the helper nor the tip is
                // shown.
                e.printStackTrace();
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void bindFinishButton(TNewHomeFinishNodeButton button, Fragment fragment) {
        String name = button.getName();
        int gcjd = button.getType();
        activity = fragment.getActivity();
        this.fragment = fragment;
        nodeType = gcjd;
        setAction(name, false);
        switch (name) {
            // 查看质量日志
            case "lookTaskReport":
                TRoute.obtain("/newhome/qualityrecord").withString("yid", "" + yid).navigation(activity);
                break;
            case applyTaskAction:
                showPayDialog(activity);
                // applyTask reaches dispatchAction after this check, which has no applyTask case.
                new NewHomeApi().submitVerify(fragment, yid, "applyAcceptance", gcjd, 500, this);
                break;
            case measureReportAction: {
                TUser user = TUserManager.getInstance().getUser();
                if (null != user) {
                    // The measure page URL carries the user's phone id and token and opens only
                    // when a user and an activity exist.
                    String url = "https://web.decor.example/#/measure-relate-list?&source=tbt-app&apptype=1&phoneId=" + user.getPhoneId() + "&ticket=" + TUserManager.getInstance().getToken() + "&yid=" + yid;
                    if(activity != null) TWebCollectDetailActivity.startWeb(activity, "", url);
                }
            }
            break;
            case designCaseAction:{
                String url = "https://web.decor.example/#/design-case?sourceProjectId=" + yid;
                if(activity != null) TWebCollectDetailActivity.startWeb(activity, "", url);
            }
            break;
            // 跳过验收
            case skipTaskAction:
                showPayDialog(activity);
                // The skipTask check response reaches dispatchAction's skipTask case, which asks
                // for confirmation before skipAcceptance.
                new NewHomeApi().submitVerify(fragment, yid, "applyAcceptance", gcjd, 500, this);
                break;

            case skipTaskAgreeAction:
                setAction(name, true);
                showPayDialog(activity);
                // The third value is 1 for agree and 2 for disagree; with refresh on, onSuccess
                // shows the server message and reloads.
                new NewHomeApi().skipOwnerTask(fragment, gcjd, 1, yid, this);
                break;
            case skipTaskDisagreeAction:
                setAction(name, true);
                showPayDialog(activity);
                new NewHomeApi().skipOwnerTask(fragment, gcjd, 2, yid, this);
                break;
            //查看质量日志
            case lookTaskAction:
                openQualityRecord();
                break;
            //查看汇款账户
            case lookPayInfoAction:
                openBankAccount();
                break;
            case "onlinePay": {
                // Both paths end on the order detail page: prjType 1 through handleFinishNode's
                // onlinePay branch, others through dispatchAction's onlinePay case after
                // checkPaymentInfo with 0.
                if(prjType == 1){
                    handleFinishNode(button, -1);
                }else {
                    showPayDialog(activity);
                    new NewHomeApi().checkPaymentInfo(fragment, yid, 0, gcjd, button.getNewcaiwu(), this);
                }
            }
            break;
            //打开汇款凭证
            case "confirmPay": {
                showPayDialog(activity);
                int newcaiwu = button.getNewcaiwu();
                // newcaiwu is kept as newStage and sent with 1 to checkPaymentInfo; the response
                // reaches dispatchAction's confirmPay case.
                setNewStage(newcaiwu);
                new NewHomeApi().checkPaymentInfo(fragment, yid, 1, gcjd, newcaiwu, this);
            }
            break;
            case "endPayJudgeAndPay":{
                showDoorValidate(button.isDoorValidate());
            }
            break;
            case confirmDwFundAction:
            case commentJgAction: {
                // confirmDwFund passes 1 to get the server confirmation step first; comment_JG
                // passes -1 and completes at once.
                handleFinishNode(button,confirmDwFundAlt.equals(name) ? 1 : -1);
            }
            break;
            //查看评价
            case lookCommentAction:
                TCommentListActivity.start(fragment, yid);
                break;
            case agreePayAction:
                showPayDialog(activity);
                // The response stores isDelay in onSuccess and then runs checkAgreePay through
                // dispatchAction.
                new NewHomeApi().checkAgreeToPay(fragment, gcjd, yid, this);
                break;
            //取消投诉
            case cancelComplaintAction: {
                // Refresh is on so that the cancelComplaint response reloads; the dialog needs a
                // fragment.
                setAction(name, true);
                if (fragment != null) {
                    confirmResumePayTiming();
                }
            }
            break;
            case addSupervisorCommentAction:
                setAction(name, true);
                // The button title is kept for the quality comment page; the checkVerify response
                // is parsed into personInfo before openQualityComment runs.
                nodeTitle = button.getTitle();
                showPayDialog(activity);
                new NewHomeApi().checkVerify(fragment, yid, gcjd, this);
                break;
            case confirmOfflineCompensateAction: {
                // Uses the same indemnity detail URL as lookOfflineCompensate, built from yid and
                // the tracker's operator name.
                String url = "https://mobile.decor.example/index.php?version=2.5&action=IndemnityDetail&model=Item&yid=" + yid + "&operatorName=" + HomeTracker.getInstance().getOperatorName();
                if (activity != null)
                    TAutoTitleWebActivity.start(activity, url);
            }

            break;
            //线上赔付
            case onlineCompensateAction: {
                confirmOnlineCompensate(onlineCompensateAction);
            }
            break;
            //查看赔付
            case lookOfflineCompensateAction: {
                String url = "https://mobile.decor.example/index.php?version=2.5&action=IndemnityDetail&model=Item&yid=" + yid + "&operatorName=" + HomeTracker.getInstance().getOperatorName();
                if (activity != null)
                    TAutoTitleWebActivity.start(activity, url);
            }
            break;
            //预约质量巡查
            case applyQualityTaskAction: {
                showPayDialog(activity);
                // The response carries the quality-task data that onSuccess passes to
                // applyQualityTask with nodeType.
                new NewHomeApi().queryQualityControlTask(fragment, yid, this);
            }
            break;

            case insertZbAction:
                showPayDialog(activity);
                new NewHomeApi().verifyInsertZb(fragment, yid, this);
                break;
            case callBtnAction:
                // For these two buttons the button type holds the number to dial or chat with, not
                // a node.
                callPhone("" + gcjd);
                break;
            case qqBtnAction:
                callQq(gcjd);
                break;
            case addCommentAction:
                showPayDialog(activity);
                new NewHomeApi().submitVerify(fragment, yid, "addComment", gcjd, 500, this);
                break;
            case appendCommentAction:
                if(prjType == 1){
                    handleFinishNode(button, -1);
                }else {
                    showPayDialog(activity);
                    new NewHomeApi().submitVerify(fragment, yid, "addComment", gcjd, 500, this);
                }
                break;

            case timeConfirmAction:
                // The type string "1" or "2" picks the dialog texts and is also sent to
                // finishConfirm.
                showConfirmDialog(timeConfirmAction, "1");
                break;

            case timeMistakeAction:
                showConfirmDialog(timeMistakeAction, "2");
                break;
            //争议判断
            case "coordinateDebate": {
                showPayDialog(activity);
                // The verifyControversy response goes to startApplyTask.
                new NewHomeApi().verifyControversy(fragment,gcjd,yid, this);
            }
            break;
            case disagreePayAction:

                // prjType 1 goes through handleFinishNode, whose disagreePay branch picks the
                // foreman route by type; others call verifyDisagreePay with refresh on, and the
                // response opens the disagree-remit route.
                if(prjType == 1){
                    handleFinishNode(button, -1);
                }else {
                    setAction(name,true);
                    if(fragment != null){
                        showPayDialog(activity);
                        new NewHomeApi().verifyDisagreePay(fragment.getContext(),gcjd, yid, this);
                    }
                }
                break;
            //查看争议判断
            case "lookCoordinateDebate" : {
                // The debate page URL comes from the button itself.
                TWebActivity.start(activity, "付款争议判断", button.getUrl());
            }
            break;
            case loanPayAction:
                showPayDialog(activity);
                new NewHomeApi().checkLoanPay(fragment, yid, gcjd, this);
                break;
            //服务保证书
            case "viewService":
                showPayDialog(activity);
                // The response is parsed into TServiceAssurance and opens the service dialog.
                new NewHomeApi().loadDecorationService(fragment, yid, this);
                break;
            case "confirmSdFund":
            case confirmDisagreeAction:
                confirmComidDialog(name, button.getComid());
                break;
            default:
                // Any name without a case gets the upgrade tip, when an activity exists.
                if (activity != null)
                    AppUtils.showTipDialog(activity, "当前版本过低，请升级至最新的版本再进行操作。");
                break;
        }
    }

    /**
     * Asks first and only then starts an ACTION_DIAL intent, which opens the dialer with the
     * number filled in; fragment must be set.
     */
    public void callPhone(String phone) {
        DialogInterface.OnClickListener dialogOnclicListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent("android.intent.action.DIAL", Uri.parse("tel:"+phone));
                fragment.getContext().startActivity(intent);
            }
        };
        new AlertDialog.Builder(fragment.getContext()).setTitle("是否立即呼叫").setMessage(phone)
                .setNegativeButton("取消", null).setPositiveButton("确定", dialogOnclicListener).create().show();
    }

    /**
     * 处理跳转事件
     *
     */
    public void handleJump(String item, String type, String url, Fragment fragment, String code, String orderIds) {
        // type must be numeric when non-empty, since Integer.valueOf throws otherwise; an empty
        // item returns after clearing the action name, and unlisted items do nothing.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        verifyCode = code;
        if (!TextUtils.isEmpty(type)) {
            nodeType = Integer.valueOf(type);
        }
        Intent intent = new Intent();
        setAction(item, false);
        if (TextUtils.isEmpty(item)) {
            return;
        }
        switch (item) {
            case "lookCoordinateDebate":
                if (!TextUtils.isEmpty(url)) {
                    TWebCollectDetailActivity.startWeb(activity, "付款争议判断", url);
                }
                break;
            case "contractList"://合同
            {
                showPayDialog(activity);
                // The video status response leads onSuccess to open the contract list route.
                new NewHomeApi().loadZxbVideoStatus(this.fragment, this);
            }

                break;
            case "openWeb":{
                // The URL is handed to the router as it stands.
                TRoute.go(url);
            }
            break;
            // 查看质量日志
            case "lookTaskReport":
                TRoute.obtain("/newhome/qualityrecord").withString("yid", "" + yid).navigation(activity);
                break;
            case "onlinePay":
                TRoute.obtain("/money/order/detail")
                        .withString("yid", "" + yid)
                        .withBoolean("isRefresh", true)
                        .navigation();
                break;
            case "coordinateDebate":
                showPayDialog(activity);
                new NewHomeApi().verifyControversy(this.fragment, nodeType, yid , this);
                break;
            case "confirmSdFund":
                intent.putExtra("project_id",""+yid);
                intent.putExtra("page_type",5);
                TRoute.obtain("/newhome/commonListPageActivity").with(intent.getExtras()).navigation(activity);
                break;
            case "endPayJudgeAndPay":
                showDoorValidate(false);
                break;
            case "confirmPay":
                // This path fixes newStage at 1 and sends 0 as the node to checkPaymentInfo.
                newStage = 1;

                showPayDialog(activity);
                new NewHomeApi().checkPaymentInfo(this.fragment, yid, 1, 0, newStage, this);
                break;
            case "ShouYinTai":
                // orderIds is passed through untouched to the checkout route.
                TRoute.obtain("/money/shouyintai")
                    .withString("orderIds", orderIds)
                    .navigation();
                break;
            case agreePayAction:
                showPayDialog(activity);
                new NewHomeApi().checkAgreeToPay(this.fragment, nodeType, yid, this);
                break;
        }
    }

    /**
     * Returns whatever fragment the last entry point or setFragment stored, possibly null after
     * release.
     */
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Drops the screen references but keeps yid, prjType, the view model and the load-view helper
     * for the next screen.
     */
    public void release() {
        fragment = null;
        activity = null;
        if (payDialogHelper != null) {
            payDialogHelper.release();
        }
    }

    /**
     * Clears only the primary reminder flag and hides any pay dialog.
     */
    public void resetPayState() {
        commentPrompted = false;
        dismissPayDialog();
    }
    /**
     * A code of 1 counts as success; any other code only hides the load view and shows the server
     * message when one is present.
     */
    @Override
    public void onSuccess(TAllInOneWrapper wrapper) {
        dismissPayDialog();
        try {
            if (wrapper.getCode() == 1) {
                // These actions need only the server message; refresh below then depends on what
                // setAction recorded.
                if (skipAcceptanceAction.equals(actionName) || skipTaskAgreeAction.equals(actionName) || skipTaskDisagreeAction.equals(actionName)
                        || cancelComplaintAction.equals(actionName) || timeConfirmAction.equals(actionName) || timeMistakeAction.equals(actionName) || onlineCompensateAction.equals(actionName)) {  // 跳过，统一处理------可刷新
                    if(activity != null) AppUtils.showTipDialog(activity, wrapper.getMsg().getContent());
                } else if ("coordinateDebate".equals(actionName)) {  //协调
                    startApplyTask(wrapper.getData());
                } else if(applyQualityTaskAction.equals(actionName)) { //巡查
                    applyQualityTask(getGson().toJson(wrapper.getData()), nodeType );
                } else if (yuyueAction.equals(actionName)) {   //预约申请
                    // Opens the booking web page for node 9 with the current yid.
                    String proUrl = "https://mobile.decor.example/index.php?module=Item&action=Yuyuejianliweb&version=2.5&gcjd=9&yid=" + yid;
                        TWebActivity.start(activity, "", proUrl);
                } else if ("endPayJudgeAndPay".equals(actionName)) {
                    // Relabels the flow as disagreePay with refresh on before the next check, so
                    // its response opens the disagree-remit route through dispatchAction.
                    setAction(disagreePayAction, true);
                    new NewHomeApi().checkAgreeToPay(fragment, nodeType, yid, this);
                } else if("contractList".equals(actionName)){ //合同列表
                    TRoute.obtain("/myhome/contract/list").withString("yid", "" + yid).navigation(activity);
                } else if("viewService".equals(actionName)){   //服务保证书
                    showServiceAssurance(getGson().fromJson(getGson().toJson(wrapper.getData()), new TypeToken<TServiceAssurance>(){}.getType()));
                } else {
                    // Every remaining action stores its data as JSON first, because dispatchAction
                    // and checkAgreePay read it from checkResultJson.
                    checkResultJson = new Gson().toJson(wrapper.getData());
                    if (addSupervisorCommentAction.equals(actionName)) {    //添加监督员评价
                        personInfo = new Gson().fromJson(checkResultJson, TNewHomePersonInfo.class);
                    } else if(appendCommentAction.equals(actionName)  ||  addCommentAction.equals(actionName)){
                    } else if(agreePayAction.equals(actionName)){  //同意付款(需查看是否有提示弹框)
                        isDelay = wrapper.getIsDelay();
                    }
                    dispatchAction();
                }
                // Runs after every success branch; the reload needs mainViewModel to be set.
                hideLoading();
                if (refreshAfterAction) {
                    mainViewModel.loadData(fragment, yid);
                }
            } else {
                hideLoading();
                if(activity != null){
                    if(wrapper.getMsg() != null ){
                        AppUtils.showTipDialog(activity, wrapper.getMsg().getContent());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPrjType(int prjType) {
        this.prjType = prjType;
    }

    public void setMainViewModel(TNewHomeMainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    public void setLoadViewHelper(LoadViewHelper loadViewHelper) {
        this.loadViewHelper = loadViewHelper;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }

    /**
     * Type "1" asks to confirm the completion time, type "2" asks whether it is wrong; any other
     * type leaves all texts empty.
     */
    private void showConfirmDialog(String item, String type) {
        // 竣工时间确认/有误的提示对话框
        String msg = "";
        String negative = "";
        String positive = "";
        if ("1".equals(type)) {
            msg = "确认后将不能修改，是否确认？";
            negative = "取消";
            positive = "确定";
        } else if ("2".equals(type)) {
            msg = "竣工时间有误？";
            negative = "否";
            positive = "是";
        }
        if(activity != null){
            AppUtils.showConfirmDialog(activity, "", msg, negative, positive, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showPayDialog(activity);
                    // The type string and the tracker's operator name go to finishConfirm, and the
                    // response shows the server message in onSuccess.
                    new NewHomeApi().finishConfirm(fragment, yid, type, HomeTracker.getInstance().getOperatorName(), NewHomeActionHandler.this);
                }
            }, false);
        }
    }

    @Override
    public void onError(ApiError e) {
        dismissPayDialog();
        hideLoading();
        if(activity != null)  AppUtils.showTipDialog(activity, e.getMessage());
    }

    /**
     * 路由到相应action
     *
     */
    public void routeAction(String action, Activity activity, Fragment fragment) {
        // Stores the activity but not the fragment; requests use the fragment argument, while a
        // later reload in onSuccess uses the previously stored fragment.
        this.activity = activity;
        Intent intent = new Intent();
        setAction(action, false);
        switch (action) {
            case endComplaintAction:
            case addComplaintAction:
                showPayDialog(this.activity);
                // Both complaint actions call the same check; dispatchAction then opens the
                // complaint list or the add page by the recorded name.
                new NewHomeApi().checkComplaint(fragment, yid, 2, -1, this);
                break;
            case lookCommentAction:
            case commentJgAction:
                TCommentListActivity.start(fragment, yid);
                break;
            case agreePayAction:    //同意付款
                // page_type picks the list variant: 1 for agreePay, 2 for disagreePay with the
                // node as progress_id, 4 for cancelComplaint and 5 for confirmSdFund.
                intent.putExtra("project_id",""+yid);
                intent.putExtra("page_type",1);
                TRoute.obtain("/newhome/commonListPageActivity").with(intent.getExtras()).navigation(activity);
            break;
            case disagreePayAction: //不同意付款
                intent.putExtra("project_id",""+yid);
                intent.putExtra("page_type",2);
                intent.putExtra("progress_id",nodeType);
                TRoute.obtain("/newhome/commonListPageActivity").with(intent.getExtras()).navigation(activity);
                break;
            case "coupon":
                // Opens the coupon page only when the tracker holds a non-empty coupon URL.
                if(!TextUtils.isEmpty(HomeTracker.getInstance().getCouponUrl())) TAutoTitleWebActivity.start(activity, "",HomeTracker.getInstance().getCouponUrl(), false);
                break;
            case helpAction:
                ReactNativeWebActivity.startActivity(activity, "https://mobile.decor.example/index.php?model=h5&action=Help&version=2.5", true);
                break;
            case editPhoneAction: {
                String url = "https://web.decor.example/#/service-guarantee/update-project-phone?src=app&showPhone=" + HomeTracker.getInstance().getShowPhone() +
                        "&projectId=" + yid;
                TRoute.obtain("/base/web/collect/detail").withString("url", url).navigation();
            }
            break;
            case itemDetailAction: {
                TRoute.obtain("/project/detail/info").withString("project", "" + yid)
                           .withInt("prjtype", prjType)
                            .navigation();
            }
            break;

            case applyTaskAction:
                // Opens the quality check screen for a result with code 10000, passing the current
                // node as mJd.
                TRoute.obtain("/newhome/newHomeQualityCheckActivity").withString("yid", "" + yid).withInt("mJd", nodeType).navigation(this.activity, 10000);
                break;
            case "applyRefoud":
                TRoute.obtain("/money/refund/orderlist")
                        .withString("uid", TUserManager.getInstance().getUnNullUser().getUserId())
                        .withString("yid", "" + yid)
                        .navigation();
                break;
            case "depositManagement":
                TRoute.obtain("/money/refund/depositManagerActivity")
                        .withString("yid", "" + yid)
                        .navigation();
                break;
            //已验收(查看合同功能)
            case "contractList":
                showPayDialog(this.activity);
                new NewHomeApi().loadZxbVideoStatus(fragment, this);
                break;
            case "zxbVideo":
                TContractVideoActivity.startActivity(activity, ""+yid);
                break;
            case "pmatList":
                TMaterialActivity.startActivity(activity);
                break;
            case cancelComplaintAction: {
                intent.putExtra("project_id",""+yid);
                intent.putExtra("page_type",4);
                TRoute.obtain("/newhome/commonListPageActivity").with(intent.getExtras()).navigation(activity);
            }
            break;
            case delayListAction: {
                String url2="https://mobile.decor.example/index.php?version=2.5&action=DelayListUntreated&model=Item&yid=" + yid + "&operatorName=" + HomeTracker.getInstance().getOperatorName();
                TAutoTitleWebActivity.start(activity, "", url2, true);
            }
            break;

            case "confirmSdFund":
                intent.putExtra("project_id",""+yid);
                intent.putExtra("page_type",5);
                TRoute.obtain("/newhome/commonListPageActivity").with(intent.getExtras()).navigation(activity);
                break;

            case "getMissItems":
                // Opens the retrieve page for a result with code 20.
                TRoute.obtain("/myhome/project/retrieve").navigation(activity, 20);
                break;
            case yuyueAction:
                showPayDialog(this.activity);
                // Checks acceptance for node 9; the success branch in onSuccess then opens the
                // booking web page.
                new NewHomeApi().submitVerify(fragment, yid, "applyAcceptance", 9, 500, this);
                break;

        }
    }

    /**
     * Runs only when an activity and fragment are held; it sets actionName directly, keeping the
     * previous refresh flag, and checks node 5 so the response opens the add-comment page through
     * dispatchAction.
     */
    public void addComment() {
        if(null != this.activity && null != this.fragment){
            actionName = addCommentAction;
            showPayDialog(this.activity);
            new NewHomeApi().submitVerify(this.fragment, yid, "addComment", 5, 500, this);
        }
    }
}
