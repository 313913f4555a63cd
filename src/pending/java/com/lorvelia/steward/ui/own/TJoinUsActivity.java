package com.lorvelia.steward.ui.own;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.android.volley.VolleyError;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.JobGroup;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.JoinUsExpandAdapter;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.util.DialogUtil;

import java.util.List;

/**
 * Lists job openings in groups, or an empty view when there are none.
 */
public class TJoinUsActivity extends BaseActivity2 {

	public ExpandableListView expandableListView;
	public JoinUsExpandAdapter joinUsExpandAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_joinus);
		initView();
		initData();
	}

	@Override
	public void initData() {
		loadData();
		// The loading view is shown after the request starts; a synchronous callback would run
		// before it and leave the spinner showing.
		showLoadView();
	}

	@Override
	public void initView() {
		expandableListView = (ExpandableListView) findView(R.id.expandableListView);
		expandableListView.setGroupIndicator(null);
		expandableListView.setChildDivider(null);
		// A transparent drawable replaces the divider, which was cleared to null just before;
		// together with zero height, list rows have no gap.
		expandableListView.setChildDivider(getResources().getDrawable(R.color.transparent));
		expandableListView.setDividerHeight(0);
	}

	public void loadData() {
		UserApi.getJobGroups(new ResponseCallback() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (!isFinishing()) {
					hideLoadView();
					if (DialogUtil.getNetworkType(context) == 0) {
						showNetErrorView();
					}
				}
			}

			@Override
			public void onCacheResponse(TDataResult response) {
			}

			@Override
			public void onResponse(Object response) {
				handleJobGroups((TDataResult<List<JobGroup>>) response);
			}

			public void handleJobGroups(TDataResult<List<JobGroup>> response) {
				if (!isFinishing()) {
					hideLoadView();
					// A null list and an empty list both show the empty state.
					if (response.getData() == null || response.getData().size() <= 0) {
						showEmptyView(R.drawable.empty_search, "暂时没有招聘需求");
					} else {
						joinUsExpandAdapter = new JoinUsExpandAdapter(context, response.getData());
						expandableListView.setAdapter(joinUsExpandAdapter);
					}
				}
			}
		});
	}
}
