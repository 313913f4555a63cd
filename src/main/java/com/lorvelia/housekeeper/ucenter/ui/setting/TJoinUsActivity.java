/*
 * Lists job groups in an expandable list. initData requests the groups through
 * TUcenterApi.getJobList and shows the loading view. The callback then either shows the empty view
 * or binds a JobGroupExpandableAdapter built from the result. On an error the loading view is
 * hidden, and the network-error view appears only when AppUtils.getNetworkType reports 0.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.lorvelia.api.entity.user.JobGroup;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.ucenter.adapter.JobGroupExpandableAdapter;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class TJoinUsActivity extends BaseActivity {

	public ExpandableListView expandableListView;
	public JobGroupExpandableAdapter joinUsExpandAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ucenter_activity_joinus);
		initView();
		initData();
	}

	@Override
	public void initData() {
		loadData();
		showLoadView();
	}

	@Override
	public void initView() {
		expandableListView = (ExpandableListView) findView(R.id.expandableListView);
		// Removing the group indicator and the dividers leaves row appearance to the adapter's
		// layouts. The transparent child divider replaces the null set just before it, and a
		// divider height of 0 removes the spacing between rows.
		expandableListView.setGroupIndicator(null);
		expandableListView.setChildDivider(null);
		expandableListView.setChildDivider(getResources().getDrawable(R.color.transparent));
		expandableListView.setDividerHeight(0);
	}

	public void loadData() {
		TUcenterApi.getJobList(this, new ResponseCallback<List<JobGroup>>() {
			@Override
			public void onError(ApiError error) {
				if (!isFinishing()) {
					hideLoadView();
					if (AppUtils.getNetworkType(context) == 0) {
						showNetErrorView();
					}
				}
			}

			public void onCacheResponse(TDataResult response) {
			}

			@Override
			public void onSuccess(List<JobGroup> response) {
				handleJobGroups(response);
			}

			public void handleJobGroups(List<JobGroup> groups) {
				if (!isFinishing()) {
					hideLoadView();
					// Null and empty results both lead to the empty view, and no adapter is
					// created for them. Each successful load builds a fresh adapter and replaces
					// the list's current one.
					if (groups == null || groups.size() <= 0) {
						showEmptyView();
					} else {
						joinUsExpandAdapter = new JobGroupExpandableAdapter(context, groups);
						expandableListView.setAdapter(joinUsExpandAdapter);
					}
				}
			}
		});
	}
}
