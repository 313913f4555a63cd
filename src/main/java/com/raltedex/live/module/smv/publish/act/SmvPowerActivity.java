/*
 * Lets the user pick who may comment: restriction options are fetched from the server into a list,
 * the option matching the one passed in is preselected (or the first when none was passed), and
 * the right title button returns the chosen RestrictBean. initView relies on mTitleView, which
 * onCreateTitleView creates.
 */
package com.raltedex.live.module.smv.publish.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.api.SmvCommentRestrictApi;
import com.raltedex.live.module.smv.publish.adapter.SmvPowerAdapter;
import com.raltedex.live.module.smv.publish.model.RestrictBean;
import com.raltedex.live.module.smv.publish.model.SmvCommentRestrictModel;
import com.sd.lib.title.FTitle;
import com.sd.lib.title.FTitleItem;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 评论权限选择页面
 */
public class SmvPowerActivity extends BaseActivity
{
	/**
	 * Same key for the incoming current choice and the outgoing result.
	 */
	public static final String EXTRA_KEY_POWER = "extra_key_power";

	private FRecyclerView rv_content;
	private SmvPowerAdapter mAdapter;

	/**
	 * The caller's previous choice; stays null when none was passed.
	 */
	private RestrictBean mRestrictBean;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smv_act_power);
		// initView must run before requestData, whose callback fills mAdapter.
		initView();

		RestrictBean restrictBean = (RestrictBean) getIntent().getSerializableExtra(EXTRA_KEY_POWER);
		if (restrictBean != null)
		{
			mRestrictBean = restrictBean;
		}

		requestData();
	}

	private FTitle mTitleView;

	@Override
	protected View onCreateTitleView()
	{
		mTitleView = new FTitle(this);
		return mTitleView;
	}

	private void initView()
	{
		//名称
		mTitleView.getItemMiddle().textConfig().
				setText(getString(R.string.smv_power_tip2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
		//备注
		mTitleView.getItemLeft().textConfig()
				.setText(getString(R.string.smv_power_tip1)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);

		//备注点击事件背景色
		mTitleView.getItemLeft().viewConfig().setBackgroundColor(Color.TRANSPARENT);

		mTitleView.getItemRight().textConfig()
				.setText(getString(R.string.smv_power_tip3)).setWidth(DensityUtil.dp2px(40f))
				.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);

		mTitleView.getItemRight().textConfig().setTextColor(getResources().getColor(R.color.res_main_color));
		mTitleView.getItemRight().setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// With nothing selected the tap does nothing and the page stays open.
				if (mAdapter != null)
				{
					RestrictBean selected = mAdapter.getSelected();
					if (selected != null)
					{
						Intent intent = new Intent();
						intent.putExtra(EXTRA_KEY_POWER, selected);
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			}
		});
		rv_content = (FRecyclerView) findViewById(R.id.rv_content);
		mAdapter = new SmvPowerAdapter();
		rv_content.setAdapter(mAdapter);
	}

	private void requestData()
	{
		showProgressDialog("");
		SmvCommentRestrictApi.requestRestrict(new HttpCallback<SmvCommentRestrictModel>()
		{
			@Override
			public void onFinish()
			{
				super.onFinish();
				// Closes the dialog opened at the start of requestData.
				dismissProgressDialog();
			}

			@Override
			public void onSuccess()
			{
				if (getActModel().isOk())
				{
					List<RestrictBean> list = getActModel().getList();
					// The list is shown even when empty; selection is only attempted for a
					// non-empty list.
					mAdapter.getDataHolder().setData(list);

					if (!CollectionUtil.isEmpty(list))
					{
						if (mRestrictBean == null)
						{
							mAdapter.setSelected(list.get(0));
						} else
						{
							// Options are matched by their comment_restrict value using ==; the
							// first match is selected, and with no match nothing is preselected.
							for (RestrictBean item : list)
							{
								if (item.getComment_restrict() == mRestrictBean.getComment_restrict())
								{
									mAdapter.setSelected(item);
									break;
								}
							}
						}
					}
				}
			}
		});
	}
}
