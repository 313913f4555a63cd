/*
 * Second step of changing a bound phone number: it takes the new number, sends it together with
 * the old one through ProjectApi, and on success opens TVerifyCodeActivity. Each starter puts the
 * old number, yid and prjType into the intent. onCreate reads prjType and materialId, and
 * initParam reads yid. prjType 666 selects the material request and shares the new number through
 * ReactNativeDataHelper. Any other prjType uses the project request. The base class drives the
 * flow by calling onNetSubmit with the typed number and onNetSuccess after the request succeeds.
 */
package com.lorvelia.housekeeper.newhome.project.changephone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.api.ProjectApi;
import app.crypto.RsaCrypto;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.steward.ui.bind.TCheckBindNumberActivity;
import com.lorvelia.steward.ui.bind.TModifyBindNumberActivity;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;

/**
 * 功能：修改手机号
 */
public class TChangeNumberActivity extends TModifyBindNumberActivity {

	/**
	 * Same extras as the four-argument starter plus fromType. The result goes back to the caller's
	 * onActivityResult under requestCode.
	 */
	public static void startActivityFromNewHome(Activity context, String yid, String oldPhoneNumber, int requestCode, int prjType,int fromType){

		Intent intent = new Intent(context, TChangeNumberActivity.class);
		intent.putExtra("oldPhoneNumber", oldPhoneNumber);
		intent.putExtra("yid", yid);
		intent.putExtra("prjType", prjType);
		intent.putExtra("fromType", fromType);
		context.startActivityForResult(intent, requestCode);
	}
	/**
	 * Puts no materialId, so mMaterialId stays null in onCreate. The 666 branch would then send a
	 * null material id.
	 */
	public static void startActivity(Activity context, String yid, String oldPhoneNumber, int requestCode, int prjType){


		Intent intent = new Intent(context, TChangeNumberActivity.class);
		intent.putExtra("oldPhoneNumber", oldPhoneNumber);
		intent.putExtra("yid", yid);
		intent.putExtra("prjType", prjType);
		context.startActivityForResult(intent, requestCode);
	}

	/**
	 * The only starter that puts materialId. The 666 path sends it to modifyMaterialPhone and then
	 * forwards it to TVerifyCodeActivity.
	 */
	public static void startActivity(Activity context, String yid, String materialId , String oldPhoneNumber, int requestCode, int prjType){

		Intent intent = new Intent(context, TChangeNumberActivity.class);
		intent.putExtra("oldPhoneNumber", oldPhoneNumber);
		intent.putExtra("yid", yid);
		intent.putExtra("materialId",materialId);
		intent.putExtra("prjType", prjType);
		context.startActivityForResult(intent, requestCode);
	}

	private int prjType;//666表示来自RN页面
	private String mMaterialId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to 0 when the extra is absent, so a missing prjType takes the project branch.
		prjType = getIntent().getIntExtra("prjType", 0);
		mMaterialId = getIntent().getStringExtra("materialId");
	}
	/**
	 * Filled in initParam. It is sent with both requests and passed on to TVerifyCodeActivity.
	 */
	private String yid;
	@Override
	protected void configDialog(ProgressDialog dialog) {
		dialog.setMessage("正在设置新的手机号···");
	}

	@Override
	protected void initParam(Bundle bundle) {
		super.initParam(bundle);
		yid = bundle.getString("yid");
	}

	@Override
	protected void onNetSubmit(String number) {
		hideSoftInput();
		// Stored before the comparison so that onNetSuccess can read the number back through
		// getPhoneNumber.
		setPhoneNumber(number);
		// Exact string match. If the user retypes the current number, only the toast is shown and
		// no dialog or request starts.
		if (!number.equals(getOldPhoneNumber())) {
			showDialog();
			if(prjType == 666){
				// Written to the shared React Native data before the request, so it stays there
				// whether or not the request succeeds.
				ReactNativeDataHelper.getInstance().getReactNativeData().setNewPhoneNumber(number);
				// The auth code comes from the same shared data object, next to the phone numbers
				// that the two change-number screens store there.
				new ProjectApi().modifyMaterialPhone(ReactNativeDataHelper.getInstance().getReactNativeData().getPhoneAuthCode(),mMaterialId,
						getUid(), yid, RsaCrypto.encrypt(number),
						RsaCrypto.encrypt(getOldPhoneNumber()), "", "0", new TCheckBindNumberActivity.CheckBindCallback(
								this));
			} else {
				// Both numbers are encrypted with RsaCrypto before sending; the empty string and
				// "0" arguments are the same on both paths.
				new ProjectApi().modifyProjectPhone(prjType, getUid(), yid, RsaCrypto.encrypt(number),
						RsaCrypto.encrypt(getOldPhoneNumber()), "", "0", new TCheckBindNumberActivity.CheckBindCallback(
								this));
			}


		} else {
			toast("你当前绑定的就是这个号码哦");
		}
	}

	/**
	 * The 666 path hands off the material id. The other path builds the intent itself and adds the
	 * old number and yid. Both paths pass 4 and prjType.
	 */
	@Override
	protected void onNetSuccess() {
		if(prjType == 666){
			TVerifyCodeActivity.startActivity(this, yid, mMaterialId, 4, prjType,getPhoneNumber());
		} else {
			Intent intent = TVerifyCodeActivity.buildIntent(this,getPhoneNumber(), "",4, prjType);
			intent.putExtra("oldPhoneNumber", getOldPhoneNumber());
			intent.putExtra("yid", yid);
			// The result returns to onActivityResult under request code 100, which differs from
			// the code this screen was started with.
			startActivityForResult(intent, 100);
		}
	}

}
