/*
 * Second step of the lookup: it takes the phone number, uid and image code, lets the user request
 * the code again by SMS or voice, and submits the typed code. Submitting calls the verify
 * endpoint. With code 1 it returns the project object under "projectData" with RESULT_OK and
 * finishes; otherwise it shows the server message and stays. msgType is shared: each resend sets
 * it, and verification sends whichever type was requested last. The countdown starts when the
 * screen opens and is cancelled and restarted after each successful resend.
 */
package com.lorvelia.housekeeper.newhome.findproject;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.crypto.RsaCrypto;

import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFindRequireApi;
import com.lorvelia.housekeeper.base.core.VerifyCodeHelper;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCustomBarActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * 找家园:确认验证码
 */

public class TFindProjectSendCodeActivity extends TCheckCustomBarActivity implements View.OnClickListener {

	private String phoneNumber;// 手机
	private TextView txtRegisterReminder;//确认信息提示
	private TextView txtVoiceVerifyCode;//语音验证码
	private VerifyCodeHelper verifyCodeHelper;//验证码输入帮助类
	private ProgressDialog progressDialog;//进度条
	private String uid;
	private String imgCode;
	/**
	 * "0" means SMS and "1" means voice, as set by getSmsCode and getVoiceCode. The default
	 * matches the type the first screen requested.
	 */
	private String msgType = "0";
	
	/**
	 * These extra keys must match the ones initParam and onSaveInstanceState use.
	 */
	public static Intent buildIntent(Context context, String phoneNumber, String uid, String imgCode) {
		Intent intent = new Intent(context, TFindProjectSendCodeActivity.class);
		intent.putExtra("phoneNumber", phoneNumber);
		intent.putExtra("imgCode", imgCode);
		intent.putExtra("uid", uid);
		return intent;
	}

	@Override
	protected void initParam(Bundle savedInstanceState) {
		super.initParam(savedInstanceState);
		// Reads the same three keys that buildIntent and onSaveInstanceState write.
		phoneNumber = savedInstanceState.getString("phoneNumber");
		imgCode = savedInstanceState.getString("imgCode");
		uid = savedInstanceState.getString("uid");
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_next) {
			hideSoftInput();
			TFindRequireApi findRequireApi = new TFindRequireApi();
			// Sends the encrypted phone number, the typed code and the most recently requested
			// message type.
			findRequireApi.verifyFindRequire(this, RsaCrypto.encrypt(phoneNumber), verifyCodeHelper.getCodeInput().getText().toString(), msgType, new ResponseCallback<TDataResult<TNewFindProject>>() {
				@Override
				public void onSuccess(TDataResult<TNewFindProject> o) {
					// A null data object shows nothing; the progress dialog is still hidden.
					if(o.getData() != null){
						if (o.getData().getCode() == 1) {
						   TNewFindProject data =  o.getData();
							resultDialog(data);
						}else {
							resultDialog(o.getData().getMsg().getContent());
						}

					}
					hideDialog();
				}

				@Override
				public void onError(ApiError apiError) {
					hideDialog();
				}
			});
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * 将结果返回给上一界面
	 * @param tNewFindProjectBaseEntity
	 */
	private void resultDialog(TNewFindProject tNewFindProjectBaseEntity) {
		Intent intent = new Intent();
		intent.putExtra("projectData", tNewFindProjectBaseEntity);
		setResult(Activity.RESULT_OK,intent);
		finish();
	}

	/**
	 * 提示失败信息
	 */
	private void resultDialog(String msg){
		AppUtils.showTipDialog(this,msg);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.txt_verify_code:// 点击获取验证码
				getSmsCode();
				break;
			case R.id.txt_voice_verify_code:// 点击获取语音验证码
				getVoiceCode();
				break;
		}
	}

	/**
	 * Keeps the phone number, uid and image code across recreation, under the keys initParam reads
	 * back.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("phoneNumber", phoneNumber);
		outState.putString("uid", uid);
		outState.putString("imgCode", imgCode);
	}

	/**
	 * 表单检查数据
	 */
	@Override
	protected boolean checkData() {
		String code = verifyCodeHelper.getCodeInput().getText().toString();
		// Valid only with six or more characters: "12345" fails and "123456" passes.
		return !(TextUtils.isEmpty(code) || code.length() < 6);
	}
	
	public String getCurVerifyCode() {
		return verifyCodeHelper.getCodeInput().getText().toString();
	}
	
	/**
	 * 网络请求获取短信验证码
	 *
	 */
	private void getSmsCode() {
		// Set before the request so that a later verification is sent as an SMS-code check.
		msgType = "0";
		showDialog(getString(R.string.hint_get_sms_code));
		TFindRequireApi findRequireApi = new TFindRequireApi();
		findRequireApi.checkFindRequireStepOne(this, imgCode, RsaCrypto.encrypt(phoneNumber), msgType, new ResponseCallback<TDataResult<TNewFindProject>>() {
			@Override
			public void onSuccess(TDataResult<TNewFindProject> o) {
				// The running timer is cancelled before the countdown restarts, so two countdowns
				// never overlap.
				if (verifyCodeHelper != null) {
					verifyCodeHelper.cancelTimer();
					verifyCodeHelper.startCountdown("");
				} 
				hideDialog();
			}

			@Override
			public void onError(ApiError apiError) {
				hideDialog();
			}
		});
	}
	
	/**
	 * 验证码获取结束
	 */
	private void getVerifyCodeFinish(String result) {
		verifyCodeHelper.startCountdown("");
	}
	
	/**
	 * 网络请求获取语音验证码
	 *
	 */
	private void getVoiceCode() {
		// Set to voice, so a later verification sends type "1".
		msgType = "1";
		showDialog(getString(R.string.hint_get_voice_code));
		TFindRequireApi findRequireApi = new TFindRequireApi();
		findRequireApi.checkFindRequireStepOne(this, imgCode, RsaCrypto.encrypt(phoneNumber), msgType, new ResponseCallback<TDataResult<TNewFindProject>>() {
			@Override
			public void onSuccess(TDataResult<TNewFindProject> o) {
				if (verifyCodeHelper != null) {
					verifyCodeHelper.cancelTimer();
					verifyCodeHelper.startCountdown("");
					// Uses the same guards as hideDialog. The prompt then tells the user a voice
					// call is coming.
					if (!isFinishing() && progressDialog != null && progressDialog.isShowing())
						progressDialog.dismiss();
					AppUtils.showMessageDialog(TFindProjectSendCodeActivity.this, getString(R.string.common_prompt),
							getString(R.string.hint_notice_voice_code), null);
				}
			}

			@Override
			public void onError(ApiError apiError) {
				hideDialog();
			}
		});
	}
	
	@Override
	protected int getListenerMenuItemId() {
		return R.id.action_next;
	}
	
	@Override
	protected int getMenuResId() {
		return R.menu.register;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_project);
		initData();
		initView();
	}
	
	public void initData() {
		progressDialog = new ProgressDialog(this);
	}

	public void initView() {
		// The helper must exist before its input and send button are wired below. The countdown
		// starts right away because the first screen has already requested a code.
		verifyCodeHelper = new VerifyCodeHelper(this);
		txtRegisterReminder = (TextView) findView(R.id.txt_register_reminder);
		// Shows the masked phone number in orange through an HTML font tag inside the reminder
		// string.
		String format = getResources().getString(R.string.register_two_reminder,
				String.format("<font color='#ff8a00'>%s</font>", AppUtils.maskPhoneNumber(phoneNumber)));
		txtRegisterReminder.setText(Html.fromHtml(format));
		
		txtVoiceVerifyCode = (TextView) findView(R.id.txt_voice_verify_code);
		format = getResources().getString(R.string.voice_verify_code_hint,
				String.format("<font color='#ff8a00'>%s</font>", getString(R.string.voice_verify_code)));
		txtVoiceVerifyCode.setText(Html.fromHtml(format));
		txtVoiceVerifyCode.setOnClickListener(this);
		
		verifyCodeHelper.getCodeInput().addTextChangedListener(getTextWatcher());
		verifyCodeHelper.setSendClickListener(this);
		verifyCodeHelper.startCountdown(null);
	}

	public void showDialog(String message) {
		// When a dialog is already showing, the call is ignored and its message is left unchanged.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.setMessage(message);
			progressDialog.show();
		}
	}

	public void hideDialog() {
		if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so it does not keep running after the screen is destroyed.
		verifyCodeHelper.cancelTimer();
	}

}
