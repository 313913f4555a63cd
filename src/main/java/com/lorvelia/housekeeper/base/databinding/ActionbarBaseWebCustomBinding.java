/*
 * Binds the actionbar_base_web_custom layout, whose root view is itself a TBaseActionBar, so
 * getRoot and the actionBar field return the same object. Callers either inflate the layout
 * through inflate, which ends in bind, or pass an existing view to bind directly.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActionbarBaseWebCustomBinding implements ViewBinding {
	@NonNull
	private final TBaseActionBar rootView;

	@NonNull
	public final TBaseActionBar actionBar;

	private ActionbarBaseWebCustomBinding(@NonNull TBaseActionBar rootView,
			@NonNull TBaseActionBar actionBar) {
		this.rootView = rootView;
		this.actionBar = actionBar;
	}

	@Override
	@NonNull
	public TBaseActionBar getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarBaseWebCustomBinding bind(@NonNull View rootView) {
		// Rejects a null view up front with a NullPointerException naming the parameter, before
		// the casts below.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The layout root is the action bar, so no child lookup is needed; a root of any other
		// type fails here with ClassCastException.
		TBaseActionBar actionBar = (TBaseActionBar) rootView;

		return new ActionbarBaseWebCustomBinding((TBaseActionBar) rootView, actionBar);
	}

	@NonNull
	public static ActionbarBaseWebCustomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarBaseWebCustomBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.actionbar_base_web_custom, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
