/*
 * First step of changing a bound phone number: it checks the current number by sending it
 * encrypted with an empty new-number argument. On success it opens TChangeNumberActivity with the
 * checked number as the old one. prjType and mMaterialId are static, so all instances share them.
 * The starters write them, and initParam refreshes them from the intent. prjType equal to RN_CODE
 * selects the material request and the material hand-off, and fromType 1 selects the new-home
 * starter.
 */
package com.lorvelia.housekeeper.newhome.project.changephone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.api.ProjectApi;
import app.crypto.RsaCrypto;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.steward.ui.bind.TCheckBindNumberActivity;
import app.util.DebugLog;

/**
 * 功能：验证原来的手机号
 */
public class TCheckChangeNumberActivity extends TCheckBindNumberActivity {


	/**
	 * TChangeNumberActivity tests the same value 666 to pick its own material branch.
	 */
	public static final int RN_CODE = 666;

	/**
	 * Uses startActivity, so no result comes back. fromType 1 here makes onNetSuccess use
	 * TChangeNumberActivity.startActivityFromNewHome.
	 */
	public static void startActivityFromNewHome(Context context, String yid,int prjType,int fromType) {
		Intent intent = new Intent(context, TCheckChangeNumberActivity.class);
		intent.putExtra("yid", yid);
		intent.putExtra("fromType",fromType);
		// prjType and mMaterialId are static; they are also passed as extras so a restored screen
		// can read them back. A later start overwrites the static values for any instance still open.
		TCheckChangeNumberActivity.prjType = prjType;
		intent.putExtra("prjType", prjType);
		context.startActivity(intent);
	}

	/**
	 * Does not touch mMaterialId, and initParam keeps the static value when no materialId extra is
	 * present. A material id from an earlier material start therefore stays in place.
	 */
	public static void startActivity(Context context, String yid, int typeId) {
		Intent intent = new Intent(context, TCheckChangeNumberActivity.class);
		intent.putExtra("yid", yid);
		prjType = typeId;
		intent.putExtra("prjType", typeId);
		context.startActivity(intent);
	}

	private static int prjType;
	private static String mMaterialId;

	/**
	 * @param yid 项目id
	 * @param materialId 素材id
	 * @param typeId 项目类型，为RN_CODE时走RN页面的接口
	 *
	 */
	public static void startActivity(Activity activity, String yid, String materialId ,int typeId) {
		// The only starter that sets mMaterialId. It starts for a result under request code 10068.
		Intent intent = new Intent(activity, TCheckChangeNumberActivity.class);
		intent.putExtra("yid", yid);
		prjType = typeId;
		mMaterialId = materialId;
		intent.putExtra("prjType", typeId);
		intent.putExtra("materialId", materialId);
		activity.startActivityForResult(intent,  10068);
	}

	private int fromType;
	private String yid;

	@Override
	protected void configDialog(ProgressDialog dialog) {
		dialog.setMessage("正在验证手机号···");
	}

	@Override
	protected void initParam(Bundle bundle) {
		super.initParam(bundle);
		// A restored screen gets its saved state here, which holds no extras, so yid, prjType and
		// materialId are read from the intent.
		yid = getIntent().getStringExtra("yid");
		fromType = bundle.getInt("formType");
		// The default is the current static value, so an intent without prjType keeps whatever the
		// last starter set.
		prjType = getIntent().getIntExtra("prjType", prjType);
		// Without the extra the static value is kept. For example, after the three-argument
		// starter the previous material id is still used.
		mMaterialId = getIntent().hasExtra("materialId") ? getIntent().getStringExtra("materialId") : mMaterialId;
	}

	@Override
	protected void onNetSubmit(String phoneNumber) {
		// Stored first so that the base class and onNetSuccess can read it back with
		// getPhoneNumber.
		setPhoneNumber(phoneNumber);
		showDialog();
		DebugLog.log("1111111111");
		//来自RN页面时用素材的接口，否则用项目的接口
		if(prjType == RN_CODE){
			DebugLog.log("1111111111");
			// Stored as the old number in the shared React Native data that TChangeNumberActivity
			// later fills with the new number.
			ReactNativeDataHelper.getInstance().getReactNativeData().setOldPhoneNumber(phoneNumber);
			// The new-number argument is empty and the entered number goes in the old-number
			// position. TChangeNumberActivity fills both positions.
			new ProjectApi().modifyMaterialPhone(ReactNativeDataHelper.getInstance().getReactNativeData().getPhoneAuthCode(),mMaterialId,
					getUid(), yid, "", RsaCrypto.encrypt(getPhoneNumber()), "", "0", new TCheckBindNumberActivity.CheckBindCallback(
							this));
		} else {
			DebugLog.log("1111111111");
			new ProjectApi().modifyProjectPhone(prjType, getUid(), yid, "", RsaCrypto.encrypt(getPhoneNumber()), "", "0", new TCheckBindNumberActivity.CheckBindCallback(
							this));
		}

	}

	@Override
	protected void onNetSuccess() {

		// The number checked here becomes oldPhoneNumber on the next screen, which rejects a new
		// number equal to it. This screen is not finished here.
		if(prjType == RN_CODE){
			DebugLog.log("1111111111");
			TChangeNumberActivity.startActivity(this, yid, mMaterialId, getPhoneNumber(), TCheckBindNumberActivity.MODIFY_BIND_CODE, prjType);
		} else {
			DebugLog.log("1111111111");
			// Reads the extra straight from the intent with default 0, so only the new-home
			// starter can take this branch.
			if(getIntent().getIntExtra("fromType", 0) == 1){
				DebugLog.log("1111111111");
				// Passes fromType 2 on to TChangeNumberActivity.
				TChangeNumberActivity.startActivityFromNewHome(this, yid, getPhoneNumber(), TCheckBindNumberActivity.MODIFY_BIND_CODE, prjType,2);
			} else {
				DebugLog.log("1111111111");
				TChangeNumberActivity.startActivity(this, yid, getPhoneNumber(), TCheckBindNumberActivity.MODIFY_BIND_CODE, prjType);
			}

		}
	}
}
