/*
 * Collects a service application (name, phone, floor area, budget and city), checks it with
 * Saripaar annotation rules and submits it through ServiceApi. The static start overloads put the
 * service type, a web URL, a "more" flag and tracking tags into Intent extras, and initView reads
 * them back. initView then builds the form and wires the Validator, and initData creates the
 * response handlers. The city value comes back from the city picker in onActivityResult, and the
 * budget comes from a price list dialog. The status in the apply reply decides which dialog
 * appears. Statuses 1 and 3 each offer a follow-up screen and then close the activity, and any
 * other status leaves the form open.
 */
package com.lorvelia.steward.ui.service;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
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
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import form.ProjectRouter;
import com.lorvelia.housekeeper.newhome.project.decoraterequire.TDecorateRequireActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.steward.util.StatisticsUtil;
import common.ToastUtils;

/**
 * 服务申请
 */
public class TServiceApplyActivity extends BaseActivity {


    /**
     * Passed to the city picker and matched again in onActivityResult, so both places must use
     * this constant.
     */
    private static final int REQUEST_CODE_CITY = 100;

    /**
     * Base web page URL taken from the extra. When a ptag extra is present, "&ptag=<value>" is
     * appended, which assumes the URL already carries a query string.
     */
    private String url;
    private boolean showMore;
    /**
     * Defaults to 7 when the extra is missing. Only 2, 6 and 7 pick a section title and statistics
     * events; any other value keeps the layout's title and logs nothing.
     */
    private int serviceType;

    /**
     * The Saripaar order values set the sequence in which rules are checked. The failed rule's
     * message (resource or literal) is what onValidationFailed shows.
     */
    @Required(order = 1, messageResId = R.string.form_tip_empty)
    private EditText mName;

    /**
     * Matches exactly 11 digits: 1, one of the listed second/third digit pairs, then 8 more
     * digits. For example, "13812345678" passes and "12012345678" fails. An empty field also fails
     * because the pattern cannot match it.
     */
    @Regex(order = 2, pattern = "^(13[0-9]|14[57]|15[012356789]|17[0678]|18[0-9])[0-9]{8}$", messageResId = R.string.form_tip_phone)
    private EditText mPhone;

    /**
     * Required (order 3) is checked before Regex (order 4). The regex accepts only positive
     * integers without a leading zero, so "85" passes while "0" and "085" fail.
     */
    @Required(order = 3, messageResId = R.string.form_tip_empty)
    @Regex(order = 4, pattern = "^[1-9]\\d*$", messageResId = R.string.form_tip_square)
    private EditText mSquare;

    /**
     * Filled only by choosing an item in the price dialog, so Required fails until a choice is
     * made.
     */
    @Required(order = 5, message = "请选择装修预算")
    private TextView mPrice;

    /**
     * Prefilled from the current user's city when known, otherwise set from the city picker
     * result.
     */
    @Required(order = 6, message = "请选择所在城市")
    private TextView mCity;

    /**
     * Shows the count delivered to the number callback, formatted into the service_num string and
     * rendered as HTML.
     */
    private TextView desc;

    private ServiceApi serviceAPI;

    private ActionBarLayout mTitleBar;

    /**
     * Event id sent when the confirm button is pressed; stays null when the starter did not supply
     * it.
     */
    private String clickNum;

    /**
     * Created in initData, and it must exist before validation succeeds, because the success path
     * passes it to serviceAPI.apply.
     */
    private ResponseCallback<TApplyResult> applyResponse;

    private Validator validator;

    /**
     * Tracking tag sent with the application; defaults in initView when no extra is given.
     */
    private String ptag;
    /**
     * The currently shown price dialog, kept so the item click listener can dismiss it. It is
     * replaced on every tap of mPrice.
     */
    private Dialog dialog;

    /**
     * Both are sent with the application and default to "1" and "2" in initView. forum_sourice "4"
     * also triggers an extra event on success for type 2.
     */
    private String forum_sourice;
    private String demand_type;

    /**
     * Sets no ptag, so initView keeps url unchanged and uses the default ptag, forum_sourice and
     * demand_type.
     */
    public static void start(Context context, int type, String url, boolean showMore) {
        Intent starter = new Intent();
        starter.setClass(context, TServiceApplyActivity.class);
        starter.putExtra("service_type", type);
        starter.putExtra("url", url);
        starter.putExtra("showMore", showMore);
        context.startActivity(starter);
    }

    //int   6 验房  7装修宝
    private static void start(Context context, int type, String url, boolean showMore, String ptag) {
        // Same as the public four-argument start plus a ptag, which initView also appends to url.
        Intent starter = new Intent();
        starter.setClass(context, TServiceApplyActivity.class);
        starter.putExtra("service_type", type);
        starter.putExtra("url", url);
        starter.putExtra("showMore", showMore);
        starter.putExtra("ptag", ptag);
        context.startActivity(starter);
    }

    public static void start(Context context, int type, String url, String forum_sourice, String demand_type,
                             boolean showMore, String ptag) {
        // Adds the two form-source extras that are forwarded unchanged to serviceAPI.apply.
        Intent starter = new Intent();
        starter.setClass(context, TServiceApplyActivity.class);
        starter.putExtra("service_type", type);
        starter.putExtra("url", url);
        starter.putExtra("showMore", showMore);
        starter.putExtra("ptag", ptag);
        starter.putExtra("forum_sourice", forum_sourice);
        starter.putExtra("demand_type", demand_type);
        context.startActivity(starter);
    }

    public static void start(Context context, int type, String url, String forum_sourice, String demand_type,
                             boolean showMore, String ptag, String clickNum) {
        // The only overload that supplies clickNum, the event id logged on the confirm tap.
        Intent starter = new Intent();
        starter.setClass(context, TServiceApplyActivity.class);
        starter.putExtra("service_type", type);
        starter.putExtra("url", url);
        starter.putExtra("showMore", showMore);
        starter.putExtra("ptag", ptag);
        starter.putExtra("forum_sourice", forum_sourice);
        starter.putExtra("demand_type", demand_type);
        starter.putExtra("clickNum", clickNum);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_apply);
        // initView must run first: it reads the extras that the handlers built in initData rely
        // on, such as serviceType and forum_sourice.
        initView();
        initData();
    }

    @Override
    public void initData() {
        // Registered as ServiceApi's number callback. It casts the result data to Integer and
        // writes the formatted text into desc.
        ActivityResponseHandler descHandler = new ActivityResponseHandler(this, false) {
            @Override
            public void onActivityResponse(Object activity, TDataResult result) {
                TServiceApplyActivity serviceApplyActivity = (TServiceApplyActivity) activity;
                super.onActivityResponse(serviceApplyActivity, result);
                Integer num = (Integer) result.getData();
                desc.setText(Html.fromHtml(String.format(getString(R.string.service_num), num)));
            }
        };
        serviceAPI = new ServiceApi();
        serviceAPI.setNumCallback(descHandler);

        // Handles the apply reply: status 1 counts as success, status 3 offers the project list,
        // and anything else only shows the server's message.
        applyResponse = new ActivityResponseHandler(this, false) {
            @Override
            public void onActivityResponse(Object activity, TDataResult result) {
                TServiceApplyActivity serviceApplyActivity = (TServiceApplyActivity) activity;
                super.onActivityResponse(serviceApplyActivity, result);
                final TApplyResult applyResult = (TApplyResult) result.getData();
                // On status 1, the success event for the service type is logged, the cached user
                // is updated, and then a two-button dialog is shown.
                if (applyResult.getStatu() == 1) {
                    switch (serviceType) {
                        case 2:
                            StatisticsUtil.onEventValue("SERVICE_DESIGN_SUC");
                            if (forum_sourice.equals("4")) {
                                iEvent.onEvent("3001225_5_6_4");
                            }
                            break;
                        case 6:
                            StatisticsUtil.onEventValue("SERVICE_CHECK_SUC");
                            break;
                        case 7:
                            StatisticsUtil.onEventValue("SERVICE_BAO_SUC");
                            break;
                        default:
                            break;
                    }
                    // Increments the user's project count by one, stores the returned yid as the
                    // project id and hands the user back to TUserManager. This is skipped when
                    // nobody is logged in.
                    final TUser currentUser = TUserManager.getInstance().getUser();
                    if (currentUser != null) {
                        currentUser.setProjectNum(currentUser.getProjectNum() + 1);
                        currentUser.setProjectId(applyResult.getYid());
                        TUserManager.getInstance().invalidateUser(currentUser);
                    }

                    // Both buttons finish the activity. The positive one first builds a page URL
                    // from the user's id, live id and new project id and opens
                    // TDecorateRequireActivity with it.
                    AppUtils.showConfirmDialog(context, applyResult.getTitle(), applyResult.getContent(),
                            context.getString(R.string.common_see),
                            context.getString(R.string.common_not_see),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    // Each listener calls the VdsAgent hook with its own arguments
                                    // before doing its own work.
                                    VdsAgent.onClick(this, dialog, which);
                                    if (currentUser != null) {
                                        final StringBuilder url = new StringBuilder("https://mobileapi.service.example/index.php?module=Owner&action=Decorationcontrolv_3_7&appostype=1&version=2.5");
                                        url.append("&uid=").append(currentUser.getUserId());
                                        url.append("&live_id=").append(currentUser.getLiveId());
                                        url.append("&yid=").append(currentUser.getProjectId());
                                        TDecorateRequireActivity.startActivity(context, url.toString(), "工地详情", currentUser.getProjectId());
                                    }
                                    finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    finish();
                                }
                            }, false);
                } else if (applyResult.getStatu() == 3) {
                    // Status 3: the positive button opens the project list, and both buttons close
                    // this activity.
                    AppUtils.showConfirmDialog(context, applyResult.getTitle(), applyResult.getContent(),
                            context.getString(R.string.common_see),
                            context.getString(R.string.common_not_see),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    ProjectRouter.openProjectList(TServiceApplyActivity.this);
                                    finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    finish();
                                }
                            }, false);
                } else {
                    // For any other status there is a single confirm button that does nothing
                    // else. The activity stays open, so the user can correct the form and submit
                    // again.
                    AppUtils.showCancelableDialog(context, applyResult.getTitle(), applyResult.getContent(),
                            context.getString(R.string.common_comfirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                }
                            }, false);
                }
            }

            @Override
            public void onActivityErrorResponse(Object activity, VolleyError error) {
                TServiceApplyActivity serviceApplyActivity = (TServiceApplyActivity) activity;
                super.onActivityErrorResponse(serviceApplyActivity, error);
                // A network failure only shows a toast; the form keeps its input.
                toast(R.string.net_error_prompt);
            }

        };
    }

    @Override
    public void initView() {

        // The inherited action bar is hidden because the layout's ActionBarLayout serves as the
        // title bar.
        actionBar.hide();

        Intent intent = getIntent();
        if (intent != null) {
            serviceType = intent.getIntExtra("service_type", 7);
            url = intent.getStringExtra("url");
            if (intent.hasExtra("ptag")) {
                url = url + "&ptag=" + intent.getStringExtra("ptag");
            }
            showMore = intent.getBooleanExtra("showMore", true);
            if (intent.hasExtra("clickNum")) {
                clickNum = intent.getStringExtra("clickNum");
            }

            // The same hasExtra check as for url, so url and ptag stay consistent; without the
            // extra the fixed default tag is used.
            ptag = intent.hasExtra("ptag") ? intent.getStringExtra("ptag") : "3001220_3_3_10";
            forum_sourice = intent.hasExtra("forum_sourice") ? intent.getStringExtra("forum_sourice") : "1";
            demand_type = intent.hasExtra("demand_type") ? intent.getStringExtra("demand_type") : "2";
        }

        mTitleBar = findView(R.id.main_title_bar);
        mTitleBar.setTitleText(R.string.service_title_apply);

        mTitleBar.setConfirmBtnText(R.string.main_form_apply);
        mTitleBar.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Logs clickNum before validating, so the event is sent even when validation
                // fails.
                iEvent.onEvent(clickNum);
                // Runs the annotated rules in order and ends in exactly one listener callback.
                validator.validate();
            }
        });

        mName = findView(R.id.name);
        mPhone = findView(R.id.phone);
        mSquare = findView(R.id.square);
        // Both fields use the phone keypad, which offers digits for the numeric area value too.
        mPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mSquare.setInputType(InputType.TYPE_CLASS_PHONE);

        final TextView section2 = findView(R.id.title);
        mPrice = findView(R.id.price);
        mCity = findView(R.id.city);

        // Copies the chosen TBaseFilter value into mPrice and clears the error left by an earlier
        // failed check. It then dismisses the dialog stored in the field.
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TBaseFilter filter = (TBaseFilter) adapterView.getItemAtPosition(i);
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
                // Assigns the field that the item listener dismisses, so a choice always closes
                // the latest dialog.
                dialog = DialogUtil.showPriceDialog(context, itemClickListener);
            }
        });

        mCity.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TCitySelectActivity.startForResult(TServiceApplyActivity.this, REQUEST_CODE_CITY);
            }
        });

        desc = findView(R.id.desc);
        switch (serviceType) {
            case 2:
                StatisticsUtil.onEventValue("SERVICE_DESIGN_FORM");
                section2.setText(R.string.service_desc_design);
                break;
            case 6:
                StatisticsUtil.onEventValue("SERVICE_CHECK_FORM");
                section2.setText(R.string.service_title_check);
                break;
            case 7:
                StatisticsUtil.onEventValue("SERVICE_BAO_FORM");
                section2.setText(R.string.service_title_zxb);
                break;
        }

        final TextView more = (TextView) findView(R.id.more);
        if (showMore) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Switches no_button=0 to no_button=1 in the opened page's URL; a URL without
                    // that text is used unchanged.
                    final String newUrl = url.replace("no_button=0", "no_button=1");

                    // Type 2 uses the apply title for the web page, while other types reuse the
                    // section title set above.
                    if (serviceType == 2) {
                        TWebActivity.start(TServiceApplyActivity.this, getString(R.string.service_title_apply), newUrl);
                    } else {
                        TWebActivity.start(TServiceApplyActivity.this, section2.getText().toString(), newUrl);
                    }
                }
            });
        } else {
            more.setVisibility(View.GONE);
        }

        TextView tvSquareUnit = findView(R.id.square_unit);
        // The unit label next to the area field is set by DialogUtil.
        DialogUtil.setSquareUnit(tvSquareUnit);


        // Only area and city are prefilled from the logged-in user, and only when they are
        // non-empty.
        TUser currentUser = TUserManager.getInstance().getUser();
        if (currentUser != null) {
            if (!TextUtils.isEmpty(currentUser.getUsername())) {
            }
            if (!TextUtils.isEmpty(currentUser.getPhoneNumber())) {
            }
            if (!TextUtils.isEmpty(currentUser.getArea())) {
                mSquare.setText(currentUser.getArea());
            }
            if (!TextUtils.isEmpty(currentUser.getCity())) {
                mCity.setText(currentUser.getCity());
            }
        }


        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // On success, the keyboard is hidden and a progress toast shown, then the current
                // text of all five fields is read and submitted.
                hideSoftInput();
                ToastUtils.show("正在提交...");
                final String name = mName.getText().toString();
                final String phone = mPhone.getText().toString();
                final String square = mSquare.getText().toString();
                final String price = mPrice.getText().toString();
                final String city = mCity.getText().toString();

                final String uid = TUserManager.getInstance().getuid();
                // The channel comes from manifest meta-data, falling back to "other" when it is
                // absent.
                final String channel = AppUtils.getManifestMetaDataOrDefault("UMENG_CHANNEL", "other");
                serviceAPI.apply(uid, name, phone, square, price, city, serviceType, forum_sourice, demand_type, ptag, channel, applyResponse);
                // The apply event is logged right after the request is sent, before any reply
                // arrives.
                switch (serviceType) {
                    case 2:
                        StatisticsUtil.onEventValue("SERVICE_DESIGN_APPLY");
                        break;
                    case 6:
                        StatisticsUtil.onEventValue("SERVICE_CHECK_APPLY");
                        break;
                    case 7:
                        StatisticsUtil.onEventValue("SERVICE_BAO_APPLY");
                        break;
                }
            }

            @Override
            public void onValidationFailed(View failedView, Rule<?> failedRule) {
                String message = failedRule.getFailureMessage();
                // Typed fields take focus and show an inline error. City and price are chosen
                // rather than typed, so they show a toast as well as the error mark.
                switch (failedView.getId()) {
                    case R.id.name:
                    case R.id.square:
                    case R.id.phone:
                        EditText editText = (EditText) failedView;
                        editText.requestFocus();
                        editText.setError(message);
                        break;
                    case R.id.city:
                    case R.id.price:
                        TextView textView = (TextView) failedView;
                        ToastUtils.show(message);
                        textView.setError(message);
                        break;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code 2 is returned by the city picker when a city was chosen
        if (requestCode == REQUEST_CODE_CITY
                && resultCode == 2 && data != null) {
            // The picker returns a TCity under the "city" extra. Its name replaces the field and
            // clears any earlier validation error.
            TCity city = (TCity) data.getSerializableExtra("city");
            mCity.setText(city.getName());
            mCity.setError(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including the return from the city picker.
        iEvent.onEvent("3001225_8_8_1");
    }
}
