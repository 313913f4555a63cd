/*
 * Collects a project application form (name, phone, area, price, city), checks it with Saripaar
 * annotation rules and submits it through ServiceApi. Tapping the title bar's confirm button runs
 * the validator. On success, the listener reads the five fields and sends them together with the
 * user id, the manifest channel, ptag and fixed source codes. The response handler then shows a
 * dialog chosen by the returned status. The price comes from a list dialog kept in the shared
 * dialog field, and the city comes back as a TCitySelectActivity result.
 */
package com.lorvelia.steward.ui.projectmanager;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.lorvelia.api.ServiceApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.service.TApplyResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.steward.util.StatisticsUtil;
import common.ToastUtils;
import com.lorvelia.steward.util.ToastUtil;

public class TSendProjectActivity extends BaseActivity2 {
    // rules
    @Required(messageResId = R.string.form_tip_name_empty, order = 1)
    private EditText mName;
    /**
     * Accepts exactly 11 digits: a three-digit prefix from the listed 13x/14x/15x/17x/18x groups
     * followed by eight digits, so a number starting with 16 or one with only 10 digits fails;
     * there is no separate Required rule on this field.
     */
    @Regex(messageResId = R.string.form_tip_phone, order = 2,
            pattern = "^(13[0-9]|14[57]|15[012356789]|17[0678]|18[0-9])[0-9]{8}$")
    private EditText mPhone;
    /**
     * Emptiness is checked first (order 3) and the pattern second (order 4), so a blank field gets
     * the empty message. The pattern accepts positive integers without a leading zero: "120"
     * passes, while "0" and "012" fail.
     */
    @Regex(messageResId = R.string.form_tip_square, order = 4, pattern = "^[1-9]\\d*$")
    @Required(messageResId = R.string.form_tip_empty, order = 3)
    private EditText mSquare;
    /**
     * Price and city are TextViews that pickers fill rather than the user typing, so this rule
     * fails until a picker has written text or a stored city was prefilled.
     */
    @Required(message = "请选择装修预算", order = 5)
    private TextView mPrice;
    @Required(message = "请选择所在城市", order = 6)
    private TextView mCity;

    // layout content view
    private ActionBarLayout mTitleBar;

    // validator
    private Validator validator;
    // api
    private ServiceApi serviceAPI;
    /**
     * Created once in initData and reused for every submit, so it must exist before the first
     * successful validation.
     */
    private ResponseCallback<TApplyResult> applyResponse;

    /**
     * Passed to TCitySelectActivity and matched again in onActivityResult to recognise the city
     * picker's reply.
     */
    private static final int REQUEST_CODE_CITY = 100;
    // 流量来源，订单类型
    private String demand_type;
    private String forum_sourice;
    private int serviceType;
    private String ptag;
    private String clickNumber;
    /**
     * Price list dialog, assigned when the price field is clicked and dismissed by the item
     * listener, which relies on a click having shown it first.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendproject);
        // Views and the validator are wired before the response handler is built; the handler is
        // only needed once a validated submit happens.
        initView();
        initData();
    }


    @Override
    public void initData() {
        // clickNumber and ptag stay null when the intent lacks them; ptag is sent unchanged in the
        // apply request, and clickNumber is only reported when non-null.
        if (getIntent().hasExtra("clickNumber")) {
            clickNumber = getIntent().getStringExtra("clickNumber");
        }

        if (getIntent().hasExtra("ptag")) {
            ptag = getIntent().getStringExtra("ptag");
        }

        // init api
        serviceAPI = new ServiceApi();
        applyResponse = new ActivityResponseHandler<TApplyResult>(this, false) {

            @Override
            public void handleResponse(BaseActivity2 context, TDataResult<TApplyResult> result) {
                // Both callback paths delegate here, so the activity reacts to a result the same
                // way whichever one the handler invokes.
                handleApplyResult((TSendProjectActivity) context, result);
            }

            @Override
            public void onActivityResponse(Object context,
                                            TDataResult<TApplyResult> result) {
                handleApplyResult((TSendProjectActivity) context, result);
            }

            public void handleApplyResult(final TSendProjectActivity activity,
                                          TDataResult<TApplyResult> response) {
                // The base handling runs before the statistics and the status-specific dialog.
                super.handleResponse(activity, response);

                switch (TSendProjectActivity.this.serviceType) {
                    case 2:
                        StatisticsUtil.onEventValue("SERVICE_DESIGN_SUC");
                        break;

                    case 7:
                        StatisticsUtil.onEventValue("SERVICE_BAO_SUC");
                        break;

                    case 6:
                        StatisticsUtil.onEventValue("SERVICE_CHECK_SUC");
                        break;

                    default:
                        break;
                }
                final TApplyResult apply = response.getData();
                // Only status 1 changes state: its button updates the cached user and closes the
                // screen. Status 3 and every other status only show the server's title and content
                // and dismiss the dialog.
                if (apply.getStatu() == 1) {
                    AppUtils.showCancelableDialog(TSendProjectActivity.this, apply.getTitle(), apply.getContent(), TSendProjectActivity.this.getString(R.string.common_i_konw),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);

                                    //统计
                                    if (clickNumber != null){
                                        iEvent.onEvent(clickNumber);
                                    }

                                    TUser user = TUserManager.getInstance().getUser();
                                    if (user != null) {
                                        user.setProjectNum(user.getProjectNum() + 1);
                                        user.setProjectId(apply.getYid());
                                        // Stores the updated project count and project id through
                                        // invalidateUser, passing the same instance getUser
                                        // returned above.
                                        TUserManager.getInstance().invalidateUser(TUserManager.getInstance().getUser());
                                    }
                                    Intent intent = new Intent();
                                    intent.putExtra("project",apply.getYid());
                                    intent.putExtra("title","装修需求");
                                    intent.putExtra("url","http://mobileapi.example/index.php?module=Owner&action=Decorationcontrolv_3_7&appostype=1&version=2.5&uid="+ TUserManager.getInstance().getuid());
                                    // -1 is Activity.RESULT_OK; the caller receives the new
                                    // project id, a title, and a URL that embeds the current uid.
                                    setResult(-1,intent);
                                    finish();

                                }
                            }, false
                    );

                } else if (apply.getStatu() == 3) {
                    AppUtils.showCancelableDialog(TSendProjectActivity.this, apply.getTitle(), apply.getContent(), TSendProjectActivity.this.getString(R.string.common_i_konw),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    dialog.dismiss();
                                }
                            }, false
                    );
                } else {

                    AppUtils.showCancelableDialog(TSendProjectActivity.this, apply.getTitle(), apply.getContent(), TSendProjectActivity.this.getString(R.string.common_i_konw),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    dialog.dismiss();
                                }
                            }, false
                    );
                }

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, including the return from the city picker, not just the first
        // display.
        iEvent.onEvent("1_20250_9_10027");
    }

    @Override
    public void initView() {
        actionBar.hide();
        mTitleBar = (ActionBarLayout) findView(R.id.main_title_bar);
        mTitleBar.setTitleText(R.string.lable_sendproject);
        mTitleBar.setConfirmBtnText(R.string.main_form_apply);
        mTitleBar.setConfirmOnclickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Runs the annotated rules in their order values; the outcome arrives at the
                // listener registered further down.
                validator.validate();
            }
        });

        // layout
        mName = (EditText) findView(R.id.name);
        mPhone = (EditText) findView(R.id.phone);
        mSquare = (EditText) findView(R.id.square);

        mPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // The area field also uses the phone keypad; the square pattern still rejects any
        // non-digit characters that keypad allows.
        mSquare.setInputType(InputType.TYPE_CLASS_PHONE);

        TextView title = (TextView) findView(to8to.lbs.R.id.title);

        mPrice = (TextView) findView(R.id.price);
        mCity = (TextView) findView(R.id.city);

        AdapterView.OnItemClickListener priceItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // List items are TBaseFilter. Their value text is what gets submitted, and
                // clearing the error removes the mark left by an earlier failed validation.
                TBaseFilter filter = (TBaseFilter) parent.getItemAtPosition(position);
                mPrice.setText(filter.getValue());
                mPrice.setError(null);
                dialog.dismiss();
            }
        };

        mPrice.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog = DialogUtil.showPriceDialog(context, priceItemClickListener);
            }
        });

        mCity.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TCitySelectActivity.startForResult(TSendProjectActivity.this,
                        REQUEST_CODE_CITY);
            }
        });

        // init data
        TUser user = TUserManager.getInstance().getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getUsername())) {
            }
            if (!TextUtils.isEmpty(user.getPhoneNumber())) {
            }
            if (!TextUtils.isEmpty(user.getArea())) {
                mSquare.setText(user.getArea());
            }
            if (!TextUtils.isEmpty(user.getCity())) {
                mCity.setText(user.getCity());
            }
        }

        // 表单验证
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {

            @Override
            public void onValidationSucceeded() {

                hideSoftInput();
                // success
                ToastUtil.showMessage(TSendProjectActivity.this, "正在提交...");
                // Values are taken as displayed text without trimming, exactly as the rules
                // checked them.
                String name = mName.getText().toString();
                String phone = mPhone.getText().toString();
                String square = mSquare.getText().toString();
                String price = mPrice.getText().toString();
                String city = mCity.getText().toString();

                String uid = TUserManager.getInstance().getuid();

                String channel = AppUtils.getManifestMetaDataOrDefault(
                        "UMENG_CHANNEL", "other");

                // These three values are overwritten with fixed values on every submit.
                // serviceType is also read later by the response handler's statistics switch.
                forum_sourice = "15";

                demand_type = "2";

                serviceType = 1;

                iEvent.onEvent("3001225_7_3_1");

                // The request is asynchronous; its result reaches applyResponse, not this method.
                serviceAPI.submitApply(uid, name, phone, square,
                        price, city, serviceType, forum_sourice, demand_type, ptag, channel, applyResponse);

                switch (serviceType) {
                    case 2:
                        StatisticsUtil.onEventValue("SERVICE_DESIGN_APPLY");
                        break;

                    case 7:
                        StatisticsUtil.onEventValue("SERVICE_BAO_APPLY");
                        break;

                    case 6:
                        StatisticsUtil.onEventValue("SERVICE_CHECK_APPLY");
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onValidationFailed(View failedView, Rule<?> failedRule) {
                String message = failedRule.getFailureMessage();

                int id = failedView.getId();
                // Typed fields get focus plus an inline error. Picker fields cannot be focused for
                // typing, so they show a toast as well as the error mark.
                switch (id) {
                    case R.id.name:
                    case R.id.phone:
                    case R.id.square:
                        EditText editText = (EditText) failedView;
                        editText.requestFocus();
                        editText.setError(message);
                        break;
                    case R.id.city:
                    case R.id.price:
                        TextView textView = (TextView) failedView;
                        ToastUtils.showToast(message);
                        textView.setError(message);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the city picker is accepted. The returned TCity's name replaces
        // any prefilled city and clears a previous validation error.
        if (requestCode == REQUEST_CODE_CITY && resultCode == 2) {
            if (data != null) {
                TCity city = (TCity) data.getSerializableExtra("city");
                mCity.setText(city.getName());
                mCity.setError(null);
            }
        }
    }
}
