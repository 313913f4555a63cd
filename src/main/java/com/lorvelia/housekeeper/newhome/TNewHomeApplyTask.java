/*
 * Books a quality inspection or a dispute appointment. onCreate reads the yid, type, tag and
 * available-date list from the launching intent and sets the title and tips by tag. The user picks
 * a day from a calendar bottom dialog that is built only once, and for disputes also a three-hour
 * slot; each picker enables the submit button only when everything that tag needs is set.
 * Submitting turns the chosen day plus slot offsets into epoch seconds and sends them through
 * NewHomeApi, posting an event and returning RESULT_OK to the caller on success.
 */
package com.lorvelia.housekeeper.newhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.ViewBottomDialog;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newhome.bean.TApplyQualityTask;
import com.lorvelia.housekeeper.newhome.calendar.CalendarView;

import calendar.CalendarDay;
import calendar.MonthCalendar;
import calendar.OnDateSelectListener;

import com.lorvelia.sdk.base.ui.ActivityUiController;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.model.ActionConfig;

import netcallback.ResponseCallback;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.lib.event.bus.EventDispatcher;

/**
 * 首页提交水电质检，泥工质检，申请协商调解
 */

public class TNewHomeApplyTask extends TBaseUiActivity implements View.OnClickListener {

    private int mType;
    private int mYid;
    /**
     * Selected day as yyyy-MM-dd text, sent alongside the timestamps.
     */
    private String mDate;
    private TextView mDateView;
    /**
     * Selected day in epoch milliseconds; it stays 0 until a date is picked, which the slot picker
     * checks.
     */
    private long mSelectorDate;
    /**
     * Slot start and end as millisecond offsets from the selected day; both stay 0 for quality
     * checks, where the slot row is hidden.
     */
    private long mStartTime;
    private long mEndTime;

    private CalendarView mCalendarView;
    private List<CalendarDay> mActionList;
    private MonthCalendar.Builder mConfig;
    private Button mCommit;
    private TextView mTimeView;
    /**
     * TAG_QUALITY or TAG_DISPUTE from the intent; it picks the title, the tips, whether a slot is
     * required and the server action.
     */
    private int mTag;
    private String mTitle;
    private String mTips;

    private ViewBottomDialog mDialog;
    private List<TApplyQualityTask.NewDateArr> mNewDateArr;
    private static final long HOUR = 3600 * 1000;
    private static final int TAG_QUALITY = 1;
    private static final int TAG_DISPUTE = 2;

    private void CreateCheck() {
        // Offsets are added in milliseconds and divided by 1000 to get seconds, e.g. the
        // 09:00-12:00 slot on a day with timestamp D ms sends (D + 32,400,000)/1000 and (D +
        // 43,200,000)/1000; for quality checks both values equal D/1000.
        String startTime = String.valueOf((mSelectorDate + mStartTime) / 1000);
        String endTime = String.valueOf((mSelectorDate + mEndTime) / 1000);
        // A tag other than the two constants leaves the action empty, and the request is still
        // sent.
        String action = "";
        if (mTag == TAG_QUALITY) {
            action = "CreateCheck";
        } else if (mTag == TAG_DISPUTE) {
            action = "CreateControversyTask";
        }
        showLoadView();
        NewHomeApi mNewHomeApi = new NewHomeApi();
        mNewHomeApi.submitTask(this, action, mType, mYid, startTime, endTime, mDate, new ResponseCallback<TResponseMsg>() {
            @Override
            public void onError(ApiError error) {
                hideLoadView();
            }

            @Override
            public void onSuccess(TResponseMsg responseMsg) {
                hideLoadView();

                // On code 1 the event and RESULT_OK are set at once, but the screen finishes only
                // when the user confirms the message dialog, so a success with no message leaves
                // it open.
                if (responseMsg.getCode() == 1) {// 1 成功
                    EventDispatcher.getDefault().post(new ActionConfig(10));
                    setResult(RESULT_OK);

                    TAllInOneWrapper.TMsg msg = responseMsg.getMsg();
                    if (msg != null) {
                        AppUtils.showMessageDialog(TNewHomeApplyTask.this, "温馨提示", msg.getContent(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }
                } else {
                    // 返回错误信息
                    TAllInOneWrapper.TMsg msg = responseMsg.getMsg();
                    if (msg != null) {
                        AppUtils.showTipDialog(TNewHomeApplyTask.this, msg.getContent());
                    }
                }
            }
        });
    }

    private void initDateWindow() {
        // Built at most once, so later calls, including the delayed one from onCreate, do nothing
        // and the events reflect the intent data read at creation.
        if (mDialog == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_calendar, null);
            mDialog = new ViewBottomDialog(this, v);

            mActionList = new ArrayList<>();
            // Each server date becomes a calendar event labelled by whether places remain, and
            // only days with leftNumber above 0 are marked selected; the empty format makes
            // parseDate fall back to yyyy-MM-dd.
            if (mNewDateArr != null && mNewDateArr.size() > 0) {
                for (int i = 0; i < mNewDateArr.size(); i++) {
                    TApplyQualityTask.NewDateArr newDateArr = mNewDateArr.get(i);
                    if (newDateArr != null) {
                        boolean appointment = newDateArr.getLeftNumber() > 0;
                        String remark = appointment ? "预约" : "约满";
                        Date date = parseDate(newDateArr.getDate(), "");
                        CalendarDay event = new CalendarDay(date);
                        event.setLabel(remark);
                        event.setSelected(appointment);
                        mActionList.add(event);
                    }
                }
            }

            // The calendar shows two months.
            mConfig = new MonthCalendar.Builder()
                    .setEvents(mActionList)
                    .setMonthCount(2);

            mCalendarView = v.findViewById(R.id.id_calendar);
            mCalendarView.setCalendarViewConfig(mConfig.build());
            mCalendarView.setOnCalendarItemClickListener(new OnDateSelectListener() {
                @Override
                public void onDateSelected(Date date) {
                    mSelectorDate = date.getTime();
                    mDate = AppUtils.formatDate(date, "yyyy-MM-dd");
                    mDateView.setText(mDate);
                    // Quality checks need only a date; disputes also need a slot, detected by a
                    // nonzero start offset because every slot starts after midnight.
                    if (mTag == 1) {// 质检
                        mCommit.setEnabled(true);
                    } else {
                        if (mStartTime > 0) {// 协商调解
                            mCommit.setEnabled(true);
                        }
                    }

                    // Records the chosen date in the shared builder, then closes the dialog and
                    // redraws the calendar.
                    mConfig.setDate(date);
                    mDialog.dismiss();
                    mCalendarView.refresh();
                }
            });
        }
    }

    /**
     * 获取date
     *
     * @param date   待转换日期字符串
     * @param format 指定日期格式
     */
    public static Date parseDate(String date, String format) {
        // A null or empty format falls back to yyyy-MM-dd; a string that cannot be parsed prints
        // its stack trace and returns null.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        DateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        // With a fixed zone, the same string gives the same instant whatever the device's zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    private void showTimeView(Context context) {
        // The slot index maps to hour offsets, e.g. index 1 gives a start of 12 * HOUR =
        // 43,200,000 ms and an end of 15 * HOUR.
        final String[] timeArr = {"09:00-12:00", "12:00-15:00", "15:00-18:00"};
        new AlertDialog.Builder(context).setItems(timeArr, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mTimeView.setText(timeArr[which]);
                if (which == 0) {
                    mStartTime = 9 * HOUR;
                    mEndTime = 12 * HOUR;
                } else if (which == 1) {
                    mStartTime = 12 * HOUR;
                    mEndTime = 15 * HOUR;
                } else if (which == 2) {
                    mStartTime = 15 * HOUR;
                    mEndTime = 18 * HOUR;
                }
                // The button is enabled here only if a day was already picked; otherwise
                // onDateSelected enables it later.
                if (mSelectorDate > 0) {
                    mCommit.setEnabled(true);
                }
            }
        }).create().show();
    }

    /**
     * @param type     Type：2水电验收；3泥水验收；5硬装验收；
     * @param tag      TAG_QUALITY，TAG_DISPUTE
     */
    public static void startActivity(Activity activity, int yid, int type, int tag, String startdDate, String endDate, List<TApplyQualityTask.NewDateArr> newDateArr, int requestCode) {
        // The key names must match the ones onCreate reads.
        Intent intent = new Intent(activity, TNewHomeApplyTask.class);
        intent.putExtra("yid", yid);
        intent.putExtra("type", type);
        intent.putExtra("tag", tag);
        intent.putExtra("endDate", endDate);
        intent.putExtra("startDate", startdDate);
        if (newDateArr != null) {
            // The list is passed as Serializable, so the caller's List implementation must be
            // serializable or the cast throws ClassCastException.
            intent.putExtra("newDateArr", ((Serializable) newDateArr));
        }
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_apply_task, true);

        mTag = getIntent().getIntExtra("tag", 0);
        mType = getIntent().getIntExtra("type", 0);
        mYid = getIntent().getIntExtra("yid", 0);
        // Unchecked cast back to the list put by startActivity; it is null when the caller passed
        // none, which leaves the calendar without events.
        mNewDateArr = (List<TApplyQualityTask.NewDateArr>) getIntent().getSerializableExtra("newDateArr");

        mTitle = "";
        // Types other than 2, 3 and 5 leave an empty title, and a tag outside the two constants
        // leaves mTips null, so the tips view keeps its layout text.
        if (mTag == TAG_QUALITY) {
            if (mType == 2) {
                mTitle = "申请水电质检";
            } else if (mType == 3) {
                mTitle = "申请泥工质检";
            } else if (mType == 5) {
                mTitle = "申请竣工质检";
            }
            mTips = "1、您在每天16:00前，可选择预约【当天往后第2天起至第7天止】期间的日期。\n2、您在每天16:00后，可选择预约【当天往后第3天起至第8天止】期间的日期。\n温馨提示：\n  为确保您的权益及合理匹配质检，每日预约名额额满即止，敬请谅解。";
        } else if (mTag == TAG_DISPUTE) {
            mTitle = "申请付款争议";
            mTips = "1、您在每天16:00前，可选择预约【当天往后第2天起至第7天止】期间的日期。\n2、您在每天16:00后24:00前，可选择预约【当天往后第3天起至第8天止】期间的日期。\n";
        }

        getBaseActionBar().setTitle(mTitle);

        initView();

        // The calendar dialog is prepared after a 500 ms delay; onClick also calls initDateWindow,
        // so a tap before then still finds a dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initDateWindow();
            }
        }, 500);
    }

    public void initView() {
        findViewById(R.id.rl_date).setOnClickListener(this);
        RelativeLayout rlTime = findViewById(R.id.rl_time);
        rlTime.setOnClickListener(this);

        mDateView = findViewById(R.id.txt_date);
        mTimeView = findViewById(R.id.txt_time);

        mCommit = findViewById(R.id.btn_commit);
        mCommit.setOnClickListener(this);
        // Disabled until the date, and for disputes also the slot, has been chosen.
        mCommit.setEnabled(false);
        mCommit.setTextColor(0xffffffff);

        if (mTag == TAG_QUALITY) {// 质检
            rlTime.setVisibility(View.GONE);
        } else {
            rlTime.setVisibility(View.VISIBLE);
        }

        TextView txtTips = findViewById(R.id.txt_tips);
        if (!TextUtils.isEmpty(mTips)) {
            txtTips.setText(mTips);
        }
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onReloadViewClick() {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_date) {
            // Makes sure the dialog exists when the row is tapped before the delayed setup has
            // run.
            initDateWindow();
            mDialog.show();
        } else if (viewId == R.id.rl_time) {
            showTimeView(this);
        }
        // 提交
        else if (viewId == R.id.btn_commit) {
            // Blocks repeated taps for 2 seconds so one tap sends one request; the button becomes
            // clickable again on a timer, not when the request completes.
            mCommit.setClickable(false);
            CreateCheck();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCommit.setClickable(true);
                }
            }, 2000);
        }
    }
}
