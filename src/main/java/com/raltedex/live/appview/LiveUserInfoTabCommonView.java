/*
 * Stats row for a user's info tab. setData writes the small-video, replay-video, focus and fans
 * counts from a UserModel into text views. onClick opens the matching list screen for each of the
 * four rows. Only the follow list passes a user id, read from UserManager at click time. The
 * small-video, replay and focus screens start without extras.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.activity.LiveUserHomeReplayActivity;
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.activity.SMVMyVideoListActivity;

import core.live.room.info.UserManager;

public class LiveUserInfoTabCommonView extends BaseAppView
{
	private LinearLayout focusLayout;
	private TextView focusCountView;
	private LinearLayout fansLayout;
	private TextView fansCountView;
	private LinearLayout videoLayout;
	private TextView videoCountView;
	private LinearLayout smallVideoLayout;
	private TextView smallVideoCountView;

	public LiveUserInfoTabCommonView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	private void openSmallVideoList()
	{
		Intent intent = new Intent(getActivity(), SMVMyVideoListActivity.class);
		getActivity().startActivity(intent);
	}

	private void openReplayList()
	{
		Intent intent = new Intent(getActivity(), LiveUserHomeReplayActivity.class);
		getActivity().startActivity(intent);
	}

	private void initViews()
	{
		setContentView(R.layout.view_user_info_tab);
		// The layout must be set before findViews, and findViews must run before
		// setClickListeners, or the listeners would be attached to null fields.
		findViews();
		setClickListeners();
	}

	private void setClickListeners()
	{
		smallVideoLayout.setOnClickListener(this);
		focusLayout.setOnClickListener(this);
		fansLayout.setOnClickListener(this);
		videoLayout.setOnClickListener(this);
	}

	private void findViews()
	{
		smallVideoLayout = (LinearLayout) findViewById(R.id.ll_small_video);
		smallVideoCountView = (TextView) findViewById(R.id.tv_small_video_num);
		videoLayout = (LinearLayout) findViewById(R.id.ll_video);
		videoCountView = (TextView) findViewById(R.id.tv_video_num);
		focusLayout = (LinearLayout) findViewById(R.id.ll_my_focus);
		focusCountView = (TextView) findViewById(R.id.tv_focus_count);
		fansLayout = (LinearLayout) findViewById(R.id.ll_my_fans);
		fansCountView = (TextView) findViewById(R.id.tv_fans_count);
	}

	protected void openMyFocus()
	{
		final Intent intent = new Intent(getActivity(), LiveMyFocusActivity.class);
		getActivity().startActivity(intent);
	}

	protected void openFollowList()
	{
		// The user comes from UserManager at click time, not from the model given to setData, so
		// this works even if setData was never called; a null user means no navigation.
		UserModel model = UserManager.getUser();
		if (model == null)
		{
			return;
		}
		String userId = model.getUser_id();
		Intent intent = new Intent(getActivity(), LiveFollowActivity.class);
		intent.putExtra("extra_user_id", userId);
		getActivity().startActivity(intent);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);

		if (v == smallVideoLayout)
		{
			openSmallVideoList();
		} else if (v == focusLayout)
		{
			openFollowList();
		} else if (v == fansLayout)
		{
			// The fans row opens LiveMyFocusActivity through openMyFocus, with no user id extra.
			openMyFocus();
		} else if (v == videoLayout)
		{
			openReplayList();
		}
	}

	public void setData(UserModel model)
	{
		// A null model leaves the counts from an earlier call on screen.
		if (model == null)
		{
			return;
		}
		// String.valueOf turns the first three counts into text before setText; the fans count
		// instead goes through NumberFormatter.formatCount.
		this.smallVideoCountView.setText(String.valueOf(model.getN_svideo_count()));
		this.videoCountView.setText(String.valueOf(model.getVideo_count()));
		this.focusCountView.setText(String.valueOf(model.getFocus_count()));
		this.fansCountView.setText(NumberFormatter.formatCount(model.getFans_count()));
	}

}
