/*
 * Hides the inherited action bar and makes every activity built on this class show a shared header
 * layout above its own content. onCreate builds a vertical LinearLayout holding the inflated
 * header and installs it as the real content view. Each setContentView overload then appends the
 * given view to that container instead of replacing it. Those overloads and getActionBarView use
 * fields set in onCreate, so they work only after super.onCreate has run.
 */
package com.lorvelia.housekeeper.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

/**
 * 封装通用actionbar布局的activity
 */
public abstract class TBaseActionBarActivity extends TBaseActivity {

	private LayoutInflater mLayoutInflater;
	private View actionBarView;
	private LinearLayout mLinearLayout;

	public TBaseActionBarActivity() {
		super();
	}

	public ActionBarLayout getActionBarView() {
		ActionBarLayout actionbar = (ActionBarLayout) actionBarView
				.findViewById(R.id.actionbar);
		return actionbar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.hide();
		mLinearLayout = new LinearLayout(TBaseActionBarActivity.this);
		mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		mLayoutInflater = getLayoutInflater();
		// Added first so the header stays at the top of the vertical container, above any view
		// appended later.
		actionBarView = mLayoutInflater.inflate(R.layout.actionbar_includ, null);
		mLinearLayout.addView(actionBarView);
		super.setContentView(mLinearLayout);
	}

	@Override
	public void setContentView(int layoutResID) {
		View layout = mLayoutInflater.inflate(layoutResID, null);
		setContentView(layout);
	}

	@Override
	public void setContentView(View view) {
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		mLinearLayout.addView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		view.setLayoutParams(params);
		mLinearLayout.addView(view);
	}
}
