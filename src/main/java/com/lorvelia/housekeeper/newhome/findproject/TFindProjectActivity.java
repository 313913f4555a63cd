/*
 * Collects a phone number and starts the verification-code request that begins the project lookup.
 * Pressing submit first checks the inherited check-code state, then runs the annotated phone
 * rules, and only their success listener sends the request, using the shared response callback. If
 * the server answers with code 1, the send-code screen opens for a result. The project object it
 * returns decides which dialog appears before this screen closes. phoneNumber is stored when the
 * request is sent and read again when the next screen is opened, so the request must come first.
 */
package com.lorvelia.housekeeper.newhome.findproject;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import app.crypto.RsaCrypto;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.TextRule;
import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFindRequireApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCodeBaseActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import form.FormValidationListener;
import form.FormValidator;

import app.model.ActionConfig;

import app.lib.event.bus.EventDispatcher;

/**
 * 类描述:未来家园-找家园
 */
@Route(path = "/myhome/project/retrieve")
public class TFindProjectActivity extends TCheckCodeBaseActivity {
	
	/**
	 * The rules run in their order values: the exact length of 11 first, then the prefix pattern
	 * followed by 8 digits. For example, "13800000000" passes both, because "138" is followed by
	 * eight digits.
	 */
	@TextRule(order = 1, minLength = 11, maxLength = 11, message = "请输入11位正确手机号")
	@Regex(order = 2, pattern = "^(13[0-9]|14[01257]|15[012356789]|166|17[0135678]|18[0-9]|19[189])[0-9]{8}$", message = "请输入11位正确手机号")
	private EditText editPhoneNumber;
	private String phoneNumber;
	private String uid;

	@Override
	public String getTCheckCodeType() {
		return "6";
	}

	private FormValidator validationHelper;
	
	/**
	 * Called only after every annotated rule passes. It hides the keyboard and sends the request.
	 */
	private final FormValidationListener.ValidationSuccessListener onSuccessListener = new FormValidationListener.ValidationSuccessListener() {
		@Override
		public void onValidationSucceeded() {
			hideSoftInput();
			netGetVerifyCode(mVerifyCodeResponseCallback);
		}
	};
	
	private ProgressDialog progressDialog;
	
	@Override
	protected int getMenuResId() {
		return R.menu.submit;
	}
	
	@Override
	protected int getListenerMenuItemId() {
		return R.id.action_submit;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nh_activity_find_require);
		// initData must run before initView, because initView reads validationHelper's focus
		// listener; swapping them would dereference a null validator.
		initData();
		initView();
	}
	
	public void initData() {
		uid = TUserManager.getInstance().getuid();
		progressDialog = new ProgressDialog(this);
		validationHelper = new FormValidator(this);
		validationHelper.setSuccessListener(onSuccessListener);
	}
	
	@Override
	public void initView() {
		super.initView();
		editPhoneNumber = (EditText) findView(R.id.edit_phone_number);
		editPhoneNumber.addTextChangedListener(getTextWatcher());
		editPhoneNumber.setOnFocusChangeListener(validationHelper.getFocusListener());
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_submit) {
			hideSoftInput();
			// When the check-code state is not OK, nothing is sent, but the item is still reported
			// as handled.
			if (isCheckCodeOK()) {
				// The phone rules run first; their success listener requests the code.
				validationHelper.validate();
			} 
			
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * 表单检查数据
	 */
	@Override
	protected boolean checkData() {
		// Only tests for emptiness; the number's format is enforced by the validator annotations.
		if (TextUtils.isEmpty(editPhoneNumber.getText()))
			return false;
		return true;
	}
	
	/**
	 * 回调取消dialog
	 */
	private void dialogDismiss(){
		// Skips the dismiss while the activity is finishing or when the dialog is not shown.
		if (!isFinishing()&&progressDialog!=null&&progressDialog.isShowing())
			progressDialog.dismiss();
	}
	
	/**
	 * 结果回调
	 * @param getVerifyCodeResponse 结果类对象
	 */
	private void netFindProjectResponse(TNewFindProject getVerifyCodeResponse) {
		// A null result does nothing and leaves the screen open. A code other than 1 shows the
		// server's message, and any click closes the screen. Code 1 posts an ActionConfig event
		// before closing.
		if (getVerifyCodeResponse != null) {
			if (getVerifyCodeResponse.getCode() != 1) { //失败
				AppUtils.showMessageDialog(this, getVerifyCodeResponse.getMsg().getTitle(),getVerifyCodeResponse.getMsg().getContent(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
			} else { // 成功
				AppUtils.showTipDialogWithListener(this,getVerifyCodeResponse.getMsg().getContent(),new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								EventDispatcher.getDefault().post(new ActionConfig(10));
								finish();
							}
				});
			}
		} 
	}

	/**
	 * 获取验证码的请求回调
	 */
	private final ResponseCallback<TDataResult<TNewFindProject>> mVerifyCodeResponseCallback = new ResponseCallback<TDataResult<TNewFindProject>>() {

		@Override
		public void onSuccess(TDataResult<TNewFindProject> tDataResult) {

			// Code 1 moves on to the send-code screen. Any other code shows the server's message.
			// The progress dialog is dismissed in both cases.
			if (tDataResult.getData().getCode() == 1) {
				netSuccessResponse("");

			} else {
				AppUtils.showTipDialog(TFindProjectActivity.this, tDataResult.getData().getMsg().getContent());
			}
			dialogDismiss();

		}

		@Override
		public void onError(ApiError apiError) {
			dialogDismiss();
		}
	};
	private void netGetVerifyCode(ResponseCallback<TDataResult<TNewFindProject>> response) {
	
			progressDialog.setMessage("正在获取验证码···");
			progressDialog.show();
			// Kept in the field so that netSuccessResponse passes on the same number that was sent
			// here.
			phoneNumber = editPhoneNumber.getText().toString();
			TFindRequireApi findRequireApi = new TFindRequireApi();
			// The number is RSA-encrypted before sending. "0" is the same message type the
			// send-code screen uses for SMS.
			findRequireApi.checkFindRequireStepOne(this, code, RsaCrypto.encrypt(phoneNumber), "0", response);
		}

	private static final int SEND_VERIFY_CODE = 100;
	
	
	private void netSuccessResponse(String response){
		ViewInflater.logMessage("netSuccessResponse >> ");
		// Passes the inherited code value on as the image code, so that the next screen can
		// request the code again.
		startActivityForResult(TFindProjectSendCodeActivity.buildIntent(this, phoneNumber, uid, code), SEND_VERIFY_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the send-code request is handled. With data, the result dialog
		// follows; without data, OK is passed up and the screen closes.
		if (requestCode == SEND_VERIFY_CODE && resultCode == Activity.RESULT_OK) {

			if (data != null) {
				TNewFindProject resultData = (TNewFindProject) data.getSerializableExtra("projectData");
				netFindProjectResponse(resultData);
			} else {
				setResult(Activity.RESULT_OK);
				finish();
			}
			
		}
		
	}
}
