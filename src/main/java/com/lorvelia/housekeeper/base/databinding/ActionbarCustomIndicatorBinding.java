/*
 * Binds the actionbar_custom_indicator layout, whose single root view is a MagicIndicator, so
 * getRoot and the indicator field return the same object. bind checks for null and casts the given
 * view; inflate creates the layout first and then calls bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActionbarCustomIndicatorBinding implements ViewBinding {
	@NonNull
	private final MagicIndicator rootView;

	@NonNull
	public final MagicIndicator indicator;

	private ActionbarCustomIndicatorBinding(@NonNull MagicIndicator rootView,
			@NonNull MagicIndicator indicator) {
		this.rootView = rootView;
		this.indicator = indicator;
	}

	@Override
	@NonNull
	public MagicIndicator getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarCustomIndicatorBinding bind(@NonNull View rootView) {
		// This is the only failure check: a null view throws with the parameter name, and a
		// non-null view of another type fails at the cast below with ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		MagicIndicator indicator = (MagicIndicator) rootView;

		return new ActionbarCustomIndicatorBinding((MagicIndicator) rootView, indicator);
	}

	@NonNull
	public static ActionbarCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left to the next step, which needs parent to be non-null when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.actionbar_custom_indicator, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
