/*
 * Shows one job posting. The job id from the launching intent's "jobid" extra goes to
 * TUcenterApi.getJobDetail, and the callback fills the title, duty and qualification text views. A
 * tap on the email view opens a chooser of mail clients addressed to a fixed mailbox. initView
 * binds the views before initData starts the request, because the callback writes to those views.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.user.JobDetail;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class TJobDetailActivity extends BaseActivity {

	TextView txtTitle;
	TextView txtZhiZe;
	TextView txtZige;
	TextView sendEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ucenter_activity_jobdetail);
		initView();
		initData();
	}

	@Override
	public void initData() {
		loadData();
	}

	@Override
	public void initView() {
		txtZhiZe = (TextView) findViewById(R.id.zhize);
		txtZige = (TextView) findViewById(R.id.zige);
		txtTitle = (TextView) findViewById(R.id.title);
		sendEmail = (TextView) findViewById(R.id.email);
		sendEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email,
				// not every share target.
				Intent data = new Intent(Intent.ACTION_SENDTO);
				data.setData(Uri.parse("mailto:hr@company.example"));
				startActivity(Intent.createChooser(data, "请选择邮件客户端"));
			}
		});

	}

	public void loadData() {
		// A missing extra yields null, and that null is passed to the API call as it is.
		String jobid = getIntent().getStringExtra("jobid");
		TUcenterApi.getJobDetail(this, jobid, new ResponseCallback<JobDetail>() {
			@Override
			public void onSuccess(JobDetail response) {
				handleJobDetail(response);
			}

			@Override
			public void onError(ApiError error) {
				// The response can arrive after the screen has started closing, and the
				// isFinishing guard skips view updates then. The network-error view appears only
				// when AppUtils.getNetworkType returns 0; any other error just hides the loading
				// view.
				if (!isFinishing()) {
					hideLoadView();
					if (AppUtils.getNetworkType(context) == 0) {
						showNetErrorView();
					}
				}
			}

			public void handleJobDetail(JobDetail detail) {
				if (!isFinishing()) {
					hideLoadView();
					if (detail != null) {
						txtZhiZe.setText(detail.getDuty());
						txtZige.setText(detail.getQualification());
						// Title and opening count are joined as title(number); for example,
						// "Designer" with 3 gives "Designer(3)".
						txtTitle.setText(detail.getTitle() + "(" + detail.getNumber() + ")");
					}
				}
			}

			public void onCacheResponse(TDataResult response) {

			}
		});
	}
}
