/*
 * Collects a decoration request (name, phone, floor area, budget and city), validates it through
 * Saripaar field annotations and posts it as a form with "add" and "bidding". The title-bar
 * confirm button triggers validation. On success, the field texts and fixed source values go to
 * applyForm, whose reply reaches the callback built in initData. The budget is picked from a
 * dialog list, and the city comes back from TCitySelectActivity through onActivityResult. A reply
 * status of 1 updates the cached user, requests a refresh and returns the new project id to the
 * caller before finishing.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.service.TApplyResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import appcommon.ChannelUtils;
import netcallback.ResponseCallback;
import common.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TSendProjectActivity extends TBaseActivity {

    /**
     * Request code for the city picker, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_CITY = 100;

    private ActionBarLayout mTitleBar;//标题栏

    /**
     * The order values set the sequence in which the validator checks the annotated fields, from
     * name through city.
     */
    @Required(order = 1, message = "称呼不能为空")
    private EditText mName;//姓名 称呼

    /**
     * Accepts an 11-digit mobile number made of one of the listed three-digit prefixes followed by
     * eight digits. For example, 13912345678 matches, while 12912345678 fails because 12 is not a
     * listed prefix.
     */
    @Regex(order = 2, message = "请输入正确的手机号", pattern = "^(13[0-9]|14[01257]|15[012356789]|166|17[0135678]|18[0-9]|19[189])[0-9]{8}$")
    private EditText mPhone;//手机号码

    /**
     * The area must be non-empty and a positive integer without a leading zero. For example, "120"
     * passes, while "0", "012" and "85.5" fail the regex.
     */
    @Required(order = 3, message = "输入不能为空")
    @Regex(order = 4, message = "输入不正确", pattern = "^[1-9]\\d*$")
    private EditText mSquare;//房屋面积

    @Required(order = 5, message = "请选择装修预算")
    private TextView mPrice;//预算价格

    @Required(order = 6, message = "请选择所在城市")
    private TextView mCity;//所在城市

    private String clickNumber;

    private Validator validator;

    private Dialog dialog;

    private String demand_type;

    private String forum_sourice;

    private int serviceType;

    /**
     * Built in initData and handed to applyForm when validation succeeds.
     */
    private ResponseCallback<TApplyResult> applyResponse;

    private String ptag;


    public void applyForm(Context context, String uid, String userName, String phone,
                          String oarea, String aboutMoney,
                          String city,int operatingType, String forumSource,
                          String demandType, String ptag, String to8to_from,
                          ResponseCallback<TApplyResult> applyResponse) {
        // Every argument becomes a string-keyed form parameter. requestType is always "1", and the
        // operating type is sent as text, so 1 becomes "1".
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("userName", userName);
        params.put("phone", phone);
        params.put("oarea", oarea);
        params.put("aboutMoney", aboutMoney);
        params.put("city", city);
        params.put("requestType", "1");
        params.put("operating_type", String.valueOf(operatingType));
        params.put("forum_sourice", forumSource);
        params.put("demand_type", demandType);

        params.put("ptag", ptag);
        params.put("to8to_from", to8to_from);
        // The reply is parsed as TApplyResult, and the call runs through the context's NetManager,
        // which delivers the result to applyResponse.
        TCommonPhpPostRequest<TApplyResult> request = new TCommonPhpPostRequest<TApplyResult>("add", "bidding", params, TApplyResult.class);
        NetManager.getContextManager(context).newCall(request, applyResponse).execute();
    }

    @Override
    public void initData() {

        // Both extras are optional. Without them, clickNumber and ptag stay null, and a null ptag
        // is still put into the form map.
        if (getIntent().hasExtra("clickNumber"))
            clickNumber = getIntent().getStringExtra("clickNumber");
        if (getIntent().hasExtra("ptag"))
            ptag = getIntent().getStringExtra("ptag");
        applyResponse = new ResponseCallback<TApplyResult>() {
            @Override
            public void onSuccess(final TApplyResult responseObj) {
                // Only status 1 ends the screen: its dialog button updates the user and finishes.
                // Status 3 and any other status only show the server's title and content, and the
                // form stays open for another try.
                if (responseObj.getStatu() == 1) {
                    AppUtils.showCancelableDialog(TSendProjectActivity.this, responseObj.getTitle(), responseObj.getContent(),
                            getString(R.string.common_i_konw), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TUser tUser = TUserManager.getInstance().getUser();
                                    // A cached user gets its project count raised by one and its
                                    // project id set before a refresh from the network is
                                    // requested.
                                    if (tUser != null) {
                                        tUser.setProjectNum(tUser.getProjectNum() + 1);
                                        tUser.setProjectId(responseObj.getYid());
                                    }
                                    TUserManager.getInstance().refreshUserFromNet();
                                    Intent intent = new Intent();
                                    // The caller receives, with RESULT_OK, the new project id, a
                                    // page title and a page address that includes the current uid.
                                    intent.putExtra("project", responseObj.getYid());
                                    intent.putExtra("title", "装修需求");
                                    intent.putExtra("url", "https://mobileapi.housekeeper.example/index.php?module=Owner&action=Decorationcontrolv_3_7&uid=" + TUserManager.getInstance().getuid());
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }, false);

                } else if (responseObj.getStatu() == 3) {
                    AppUtils.showCancelableDialog(TSendProjectActivity.this, responseObj.getTitle(), responseObj.getContent(),
                            getString(R.string.common_i_konw), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, false);

                } else {
                    AppUtils.showCancelableDialog(TSendProjectActivity.this, responseObj.getTitle(), responseObj.getContent(),
                            getString(R.string.common_i_konw), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, false);
                }

            }

            @Override
            public void onError(ApiError message) {


            }
        };
    }

    @Override
    public void initView() {
        // The system action bar is hidden, and the layout's own ActionBarLayout serves as the
        // title bar. Its confirm button starts validation instead of submitting directly.
        actionBar.hide();

        //指定toolbar
        mTitleBar = (ActionBarLayout) findView(R.id.main_title_bar);
        mTitleBar.setTitleText(R.string.lable_sendproject);
        mTitleBar.setConfirmBtnText(R.string.main_form_apply);
        mTitleBar.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });

        mName = (EditText) findView(R.id.name);
        mPhone = (EditText) findView(R.id.phone);
        mSquare = (EditText) findView(R.id.square);

        // Both fields use the phone keypad, which gives the area field digit entry to match its
        // positive-integer rule.
        mPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mSquare.setInputType(InputType.TYPE_CLASS_PHONE);

        TextView mTitle = (TextView) findView(R.id.title);

        mPrice = (TextView) findView(R.id.price);
        mCity = (TextView) findView(R.id.city);


        //装修预算
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry's value becomes the budget text and clears any error left by a
                // failed validation. dialog holds the budget dialog opened below, so it can be
                // dismissed here.
                TBaseFilter city = (TBaseFilter) parent.getItemAtPosition(position);
                mPrice.setText(city.getValue());
                mPrice.setError(null);
                dialog.dismiss();
            }
        };
        mPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens a new dialog and replaces the stored reference that the item
                // listener dismisses.
                dialog = AppUtils.showCityBudgetDialog(mActivity, onItemClickListener);
            }
        });


        //所在城市
        mCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCitySelectActivity.startForResult(TSendProjectActivity.this, REQUEST_CODE_CITY);//申请城市列表
            }
        });

        //若登陆，则自动设置于当前登陆用户信息
        TUser user = TUserManager.getInstance().getUser();
        // For a logged-in user, a saved area and city are copied into the form and remain
        // editable.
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

        // The annotated fields are all assigned above, before any validate call can run from the
        // confirm button.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // The keyboard is hidden and a progress tip is shown before the form text is read
                // and sent.
                KeyboardUtils.hideSoftInput(TSendProjectActivity.this);
                showTipDialog("正在提交...");

                String userName = mName.getText().toString();//称呼
                String phone = mPhone.getText().toString();//手机号
                String oarea = mSquare.getText().toString();//房屋面积
                String aboutMoney = mPrice.getText().toString();//预算价格
                String city = mCity.getText().toString();//我的城市

                String uid = TUserManager.getInstance().getuid();
                // The channel from ChannelUtils is sent as to8to_from.
                String to8toFrom = ChannelUtils.getChannel();

                // These fixed source, demand and service values go with every request from this
                // screen.
                forum_sourice = "15";
                demand_type = "2";

                serviceType = 1;
                applyForm(mActivity, uid, userName, phone, oarea, aboutMoney, city, serviceType,forum_sourice, demand_type, ptag, to8toFrom, applyResponse);
            }

            @Override
            public void onValidationFailed(View failedView, Rule<?> failedRule) {
                String message = failedRule.getFailureMessage();
                // Text inputs take focus and show an inline error. The budget and city views open
                // pickers on tap rather than taking typed input, so their message is also shown as
                // a toast.
                switch (failedView.getId()) {
                    case R.id.name://称呼
                    case R.id.square://户型面积
                    case R.id.phone://联系电话
                        ((EditText) failedView).requestFocus();
                        ((EditText) failedView).setError(message);
                        break;
                    case R.id.price://预算价格
                    case R.id.city://所在城市
                        ToastUtils.show(message);
                        ((TextView) failedView).setError(message);
                        break;
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CITY) {
            // Only result code 2 with a non-null TCity under "city" updates the field. Any other
            // result leaves the current city text unchanged.
            if (resultCode == 2) {  //选择城市后返回
                if (data != null) {
                    TCity city = (TCity) data.getSerializableExtra("city");
                    if (city != null) {
                        mCity.setText(city.getName());
                        // Clears the error that a failed validation may have set on the city view.
                        mCity.setError(null);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendproject);
        // initView runs before initData. This works because applyResponse is read only in
        // onValidationSucceeded, which needs a user tap after onCreate has finished.
        initView();
        initData();
    }

}
