/*
 * Lets the user reserve a progress inspection for a project stage by picking a date and a time
 * slot. The date defaults to tomorrow and the picker accepts only one to three days ahead; the
 * slots come from a cached list. onCreate runs initData before initView because initView indexes
 * reserveTimes. The confirm button opens a confirmation dialog, then onSubmitSupervisor sends the
 * request, and ReserveCallback passes the returned status to netReserveResponse.
 * TSurpriseCheckActivity reuses this flow by overriding getLayoutId and onSubmitSupervisor and by
 * replacing the confirmation text.
 */
package com.lorvelia.steward.ui.projectmanager;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.database.entity.verify.TStateEntity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ReserveApi;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.newhome.project.TStringSelectActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.config.cache.CacheManager;

/**
 * Description 进度质检
 */
public class TSupervisorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms. It is added to today's midnight to get the picker's
     * earliest date.
     */
    private final static long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
    /**
     * 86,400,000 * 3 = 259,200,000. This still fits in an int, so the int multiplication cannot
     * overflow before it is widened to long. It is added to today's midnight to get the picker's
     * latest date.
     */
    private final static long THREE_DAY_MILLIS = 1000 * 60 * 60 * 24 * 3;//预约三天后的时间
    private String yid;  //项目ID
    /**
     * Read with a default of -1 when absent. A value of 0 picks the first event id in each
     * statistics pair, and any other value picks the second.
     */
    private int fromType;
    /**
     * Parsed as an int by both statistics methods. Only stages 2 to 5 log an event.
     */
    private String gcjd;
    private LinearLayout linearReserveDate;
    private LinearLayout linearReserveTime;
    private TextView txtReserveDate, txtReserveTime;
    /**
     * Must hold at least one entry, since initView and the submit handler both call
     * get(curReserveTime).
     */
    private List<String> reserveTimes;
    /**
     * Index into reserveTimes. It starts at 0, so the first slot is preselected, and
     * onActivityResult replaces it.
     */
    private int curReserveTime = 0;
    private String uid;
    private ProgressDialog progressDialog;
    /**
     * The selected date, written only by setReserveDate and formatted by getReserveDate when the
     * user confirms.
     */
    private Calendar curCalendar;
    /**
     * Built lazily on the first date tap and reused afterwards, so its bounds are computed once.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Display format only. getReserveDate uses a separate hyphenated pattern for the value that is
     * sent.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Default confirmation text. A subclass can replace it in initData, before the button can be
     * tapped.
     */
    private String affirmDialogMsg = "确定预约质检验收吗？";


    /**
     * Handler for the action bar confirm button. It reads the date and slot only when the user
     * accepts, so later changes to the selection are included.
     */
    private View.OnClickListener onMenuClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            AppUtils.showTitledConfirmCancel(TSupervisorActivity.this, "提示", affirmDialogMsg, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface eDialog, int eWhich) {
                    VdsAgent.onClick(this, eDialog, eWhich);
                    onSubmitSupervisor(uid, yid, gcjd, getReserveDate(), reserveTimes.get(curReserveTime));
                }
            });
        }
    };

    /**
     * 打开页面
     */
    public static void startActivity(Context context, String yid, String gcjd, int fromType) {
        // The extra keys must match the ones initParam reads back.
        Intent intent = new Intent(context, TSupervisorActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * 打开页面有返回值
     */
    public static void startActivity(Activity activity, String yid, String gcjd, int fromType, int requestCode) {
        // The caller gets RESULT_OK only when the user dismisses the success dialog in
        // netReserveResponse.
        Intent intent = new Intent(activity, TSupervisorActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        intent.putExtra("fromType", fromType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Maps stage and origin to a start event. For example, gcjd "3" with fromType 0 logs
     * "3001225_7_6_27", and with fromType 1 logs "3001225_7_9_20". Other stages log nothing.
     * Integer.parseInt throws NumberFormatException for a null or non-numeric gcjd.
     */
    private void statisticsChecker(String gcjd, int fromType) {
        int gcjdInt = Integer.parseInt(gcjd);
        switch (gcjdInt) {
            case 2:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_25" : "3001225_7_9_18");
                break;
            case 3:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_27" : "3001225_7_9_20");
                break;
            case 4:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_29" : "3001225_7_9_22");
                break;
            case 5:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_31" : "3001225_7_9_24");
                break;
        }
    }

    /**
     * Success counterpart of statisticsChecker, with the next id in each sequence. For example,
     * stage 3 with fromType 0 logs "3001225_7_6_28".
     */
    private void statisticsCheckerSuccess(String gcjd, int fromType) {
        int gcjdInt = Integer.parseInt(gcjd);
        switch (gcjdInt) {
            case 2:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_26" : "3001225_7_9_19");
                break;
            case 3:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_28" : "3001225_7_9_21");
                break;
            case 4:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_30" : "3001225_7_9_23");
                break;
            case 5:
                iEvent.onEvent(fromType == 0 ? "3001225_7_6_32" : "3001225_7_9_25");
                break;
        }
    }

    /**
     * getLayoutId lets a subclass swap the layout. initData must run first because initView reads
     * reserveTimes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
        initView();
    }

    protected int getLayoutId() {
        return R.layout.activity_supervisor;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // The start event is logged only when fromType is present. TSurpriseCheckActivity's start
        // methods put no fromType.
        yid = savedInstanceState.getString("yid");
        gcjd = savedInstanceState.getString("gcjd");
        fromType = savedInstanceState.getInt("fromType", -1);
        if (fromType != -1) {
            statisticsChecker(gcjd, fromType);
        }

    }

    @Override
    public void initData() {
        // The cached entry is cast to TFilterCollection. Its reserve-time list is kept by
        // reference.
        reserveTimes = ((TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey())).getReserveTimes();
        uid = TUserManager.getInstance().getuid();
        getActionBarView().setTitleText(String.valueOf(getTitle()));
        // Created here so that every later show or dismiss call has a dialog to act on.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在预约质检员···");


    }

    @Override
    public void initView() {

        getActionBarView().setConfirmOnclickListener(onMenuClick);
        getActionBarView().setConfirmBtnText("提交");
        linearReserveDate = (LinearLayout) findView(R.id.linear_reserve_date);
        linearReserveTime = (LinearLayout) findView(R.id.linear_reserve_time);
        txtReserveDate = (TextView) findView(R.id.txt_reserve_date);
        txtReserveTime = (TextView) findView(R.id.txt_reserve_time);
        linearReserveDate.setOnClickListener(this);
        linearReserveTime.setOnClickListener(this);

        // The default is now plus one day, keeping the current time of day. getReserveDate formats
        // only the date part.
        Calendar tmpCalendar = Calendar.getInstance();
        tmpCalendar.add(Calendar.DATE, 1);
        setReserveDate(tmpCalendar);

        setReserveTime(reserveTimes.get(curReserveTime));
    }

    public void setAffirmDialogMsg(String affirmDialogMsg) {
        this.affirmDialogMsg = affirmDialogMsg;
    }

    /**
     * Keeps the label and curCalendar in step. Every date change must go through here.
     */
    private void setReserveDate(Calendar calendar) {
        txtReserveDate.setText(dateFormat.format(calendar.getTime()));
        curCalendar = calendar;
    }

    /**
     * Builds a new formatter on each call: four-digit year, then two-digit month and day, joined
     * by hyphens.
     */
    private String getReserveDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(curCalendar.getTime());
    }

    private void setReserveTime(String timeTag) {
        txtReserveTime.setText(timeTag);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.linear_reserve_date:
                showDateDialog();
                break;
            case R.id.linear_reserve_time:
                selectReserveTime();
                break;
            default:
                break;
        }
    }

    private void showDateDialog() {
        if (datePickerDialog == null) {
            // Clearing and then setting year, month and day moves the calendar to 00:00:00.000
            // today, so both picker bounds fall on midnights.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.clear();
            calendar.set(year, month, day);
            datePickerDialog = new DatePickerDialog(TSupervisorActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar tmpCalendar = Calendar.getInstance();
                    tmpCalendar.clear();
                    tmpCalendar.set(year, monthOfYear, dayOfMonth);
                    // The chosen date is also a midnight. The earliest date is tomorrow at
                    // midnight (today + 86,400,000 ms) and the latest is today + 259,200,000 ms,
                    // so days +1 to +3 are accepted and anything else only shows a toast.
                    if (tmpCalendar.getTimeInMillis() < view.getMinDate() || tmpCalendar.getTimeInMillis() > view.getMaxDate()) {
                        toast("请选择1-3的日期");
                    } else {
                        setReserveDate(tmpCalendar);
                    }

                }
            }, year, month, day);

            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + THREE_DAY_MILLIS);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() + ONE_DAY_MILLIS);


        }

        VdsAgent.showDialog(datePickerDialog);
    }

    /**
     * Opens a single-choice selector with the current slot preselected. The chosen index comes
     * back through onActivityResult.
     */
    private void selectReserveTime() {
        new TStringSelectActivity.Builder(this)
                .setItems(reserveTimes)
                .setTitle2("预约时段")
                .setChoiceHint("请选择预约时段")
                .setMaxCount(1)
                .setSelectItems(new int[]{curReserveTime})
                .start();
    }

    /**
     * Only RESULT_OK with request code 1123 is handled. An empty result array keeps the previous
     * slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1123:
                    if (data != null) {
                        int[] itemResult = TStringSelectActivity.getResultData(data.getExtras());
                        if (itemResult.length > 0) {
                            curReserveTime = itemResult[0];
                            setReserveTime(reserveTimes.get(curReserveTime));
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page event on every resume, not just on creation.
        iEvent.onEvent("1_20250_9_10041");
    }

    /**
     * Hook that subclasses override to call a different reservation API. The base version sends
     * all five values unchanged.
     */
    protected void onSubmitSupervisor(String uid, String yid, String gcjd, String yyrq, String yysd) {
        netReserveSupervisor(uid, yid, gcjd, yyrq, yysd);
    }

    /**
     * Updates the message even when the dialog is already showing, and avoids showing it a second
     * time.
     */
    public void showProgressDialog(String progressMsg) {
        progressDialog.setMessage(progressMsg);
        if (!progressDialog.isShowing()) {
            VdsAgent.showDialog(progressDialog);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the dialog with the message set in initData, then passes a callback that receives this
     * activity.
     */
    private void netReserveSupervisor(String uid, String yid, String gcjd, String yyrq, String yysd) {
        VdsAgent.showDialog(progressDialog);
        ReserveApi.reserveSupervisor(uid, yid, gcjd, yyrq, yysd, new ReserveCallback(this));
    }

    /**
     * Status 0 shows a toast and keeps the screen open. Status 1 shows a dialog whose button logs
     * success, sets RESULT_OK and finishes. Any other status does nothing.
     */
    private void netReserveResponse(int code) {
        switch (code) {
            case 0:
                toast("预约质检失败");
                break;
            case 1:
                AppUtils.showCustomButtonsDialog(this, null, "预约成功", "确定", "", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface eDialog, int eWhich) {
                        VdsAgent.onClick(this, eDialog, eWhich);
                        // Unlike the start event, this call is not gated on fromType, so a value
                        // of -1 selects the second id of each pair.
                        statisticsCheckerSuccess(gcjd, fromType);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
        }
    }


    /**
     * Static, so it holds no implicit outer reference. Each callback receives the activity as a
     * parameter.
     */
    private static class ReserveCallback extends ActivityResponseHandler<TSupervisorActivity, TStateEntity> {

        public ReserveCallback(TSupervisorActivity activity) {
            super(activity, false);
        }

        @Override
        public void onActivityResponse(TSupervisorActivity activity, TDataResult<TStateEntity> response) {
            super.onActivityResponse(activity, response);
            // The status int from the response data decides the outcome in netReserveResponse.
            activity.netReserveResponse(response.getData().getStatus());
        }

        /**
         * Dismisses the progress dialog only if it is showing.
         */
        @Override
        protected void netFinish(TSupervisorActivity activity) {
            super.netFinish(activity);
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
    }
}
