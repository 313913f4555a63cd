/*
 * Centres a single ImageView showing a LoadDrawable. startLoading starts the drawable,
 * setTranslate maps a pull fraction to its progress, and hiding the layout stops it.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TLoadLayout extends LinearLayout {

	/**
	 * Parameters are value, max, min, and the result is value limited to the range min to max.
	 */
	private float clamp(float value, float max, float min) {
		return Math.min(Math.max(value, min), max);
	}

	private ImageView loadImage;
	private LoadDrawable loadDrawable;

	public TLoadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public TLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initDrawable() {
		loadDrawable = new LoadDrawable(getContext(), this);
		loadImage = new ImageView(getContext());
		loadImage.setImageDrawable(loadDrawable);
	}

	private void initView() {
		setGravity(Gravity.CENTER);
		initDrawable();
		addView(loadImage);
	}

	public void startLoading() {
		loadDrawable.start();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

	}

	public void setTranslate(float percent) {
		// The arguments fill value, max and min with 0, 1 and the scaled percent; min(max(0, x),
		// 1) still yields the scaled percent limited to 0 to 1. For example, 0.75 gives 0.5, 0.3
		// gives 0, and 1 gives 1.
		percent = clamp(0, 1, (percent - 0.5f) * 2);
		loadDrawable.setProgress(percent);
	}

	@Override
	public void setVisibility(int visibility) {
		// Hiding stops the animation; making the layout visible again does not restart it, so
		// startLoading must be called.
		if (visibility == View.INVISIBLE || visibility == View.GONE) {
			loadDrawable.stop();
		}
		super.setVisibility(visibility);
	}
}
