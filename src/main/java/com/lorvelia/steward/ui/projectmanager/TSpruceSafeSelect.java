/*
 * Offers two choices about a renovation-guarantee service, with comIds "1" (needed) and "0" (not
 * needed), and keeps the choice in zxbyh, which is also saved in preferences. Confirm opens
 * TSureNoSpruceSelect for "0" and TSignCompany otherwise, both under one request code. This screen
 * finishes with RESULT_OK once either of them returns RESULT_OK.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.brackgroud.TRecomandCompany;
import com.lorvelia.api.entity.brackgroud.TSignCom;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.web.TWebApplyActivity;

public class TSpruceSafeSelect extends BaseCompanySelect {
	private TextView titleTips;
	private TextView titleSafe;
	private TSignCom mTSignCom;
	/**
	 * zxbyh is not passed here; initData reads it from the "zxbyh" preference.
	 */
	public static void start(Activity activity, TSignCom signCom, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(activity, TSpruceSafeSelect.class);
		intent.putExtra("comId", signCom.comId);
		intent.putExtra("productId", signCom.productId);
		intent.putExtra("comName", signCom.comName);
		intent.putExtra("isFallCity", signCom.comStatue);
		activity.startActivityForResult(intent, requestCode);

	}
	
	@Override
	public View createHeadView() {
		View view = View.inflate(context, R.layout.company_select_head, null);
		titleTips = (TextView) view.findViewById(R.id.companySelectTip);
		titleTips.setText("请选择是否需要装修保服务");
		titleSafe = (TextView) view.findViewById(R.id.spruceSafe);
		titleSafe.setVisibility(View.VISIBLE);
		titleSafe.setOnClickListener(this);
		return view;
	}

	@Override
	public TSignCom getSignCom() {
		return null;
	}

	@Override
	public boolean checkBtn() {
		
		// Tapping the selected row sets zxbyh to null, which disables confirm until a row is
		// chosen again.
		return mTSignCom.zxbyh != null;
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		iEvent.onEvent("1_20250_9_10034");
	};

	@Override
	public void onSubItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position is reduced by one before indexing recomandCompanyList, so position 1
		// is the "1" option at index 0.
		boolean isSelect = recomandCompanyList.get(position - 1).getComId()
				.equals(mTSignCom.zxbyh);
		if (isSelect) {
			// Deselecting is not written to preferences, so the last saved choice comes back on
			// the next visit.
			mTSignCom.zxbyh = null;
			recomandCompanyList.get(position - 1).setSelect(false);
		} else {
			// All rows are cleared first, so at most one option is selected.
			for (TRecomandCompany r : recomandCompanyList) {
				r.setSelect(false);
			}

			recomandCompanyList.get(position - 1).setSelect(true);
			mTSignCom.zxbyh = recomandCompanyList.get(position - 1).getComId();
			tSharePreferenceUtil.putString("zxbyh", mTSignCom.zxbyh);
		}
	}


	@Override
	public void initData() {
		mTSignCom = new TSignCom();
		mTSignCom.zxbyh = tSharePreferenceUtil.getString("zxbyh");
		mTSignCom.comId = getIntent().getStringExtra("comId");
		mTSignCom.productId = getIntent().getStringExtra("productId");
		mTSignCom.comName = getIntent().getStringExtra("comName");
		mTSignCom.comStatue = getIntent().getStringExtra("isFallCity");
		TRecomandCompany company = new TRecomandCompany();
		company.setSelect(false);
		company.setComId("1");
		company.setComName("我需要装修保免费服务");
		recomandCompanyList.add(company);
		
		company = new TRecomandCompany();
		company.setSelect(false);
		company.setComId("0");
		company.setComName("我不需要装修保免费服务");
		recomandCompanyList.add(company);
		
		// With no saved choice, the "1" option is preselected.
		if (TextUtils.isEmpty(mTSignCom.zxbyh)) {
			mTSignCom.zxbyh = "1";
		}
		for (TRecomandCompany r : recomandCompanyList) {
			if (r.getComId().equals(mTSignCom.zxbyh)) {
				r.setSelect(true);
			}
		}
		notifyData();
	}

	/**
	 * One request code covers both follow-up screens, so onActivityResult reacts to either.
	 */
	private int requestCode = 10001;
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.barConfirm:
			if(mTSignCom.zxbyh.equals("0")){
				TSureNoSpruceSelect.start(this, mTSignCom, requestCode);
			}else{
				TSignCompany.start(this, mTSignCom, requestCode);
			}
			break;
		case R.id.spruceSafe:
			// Opens a fixed web page that describes the service; its host can be overridden by the
			// system property "supreme.host.web".
			TWebApplyActivity.start(this, 7, System.getProperty("supreme.host.web", "http://mobileapi.decor.example") + "/index.php?module=privilege&action=introduce&no_button=1&requestType=3&version=2.5", true);
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == this.requestCode && resultCode==RESULT_OK){
			setResult(RESULT_OK);
			finish();
		}
	}
}
