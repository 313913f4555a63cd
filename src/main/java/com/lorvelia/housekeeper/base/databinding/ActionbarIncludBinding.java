/*
 * Wraps the actionbar_includ layout, a LinearLayout root with one ActionBarLayout child, exposing
 * that child as actionbar. bind requires the child and throws with its resource name when it is
 * absent; the inflate overloads produce the root and pass it to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

public final class ActionbarIncludBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ActionBarLayout actionbar;

	private ActionbarIncludBinding(@NonNull LinearLayout rootView,
			@NonNull ActionBarLayout actionbar) {
		this.rootView = rootView;
		this.actionbar = actionbar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarIncludBinding bind(@NonNull View rootView) {
		int id;
		// Even with a single required view, the label gives a shared throw path: a null lookup
		// sets id and breaks, while a hit returns before the throw.
		missingId: {
			ActionBarLayout actionbar = (ActionBarLayout) ViewBindings.findChildViewById(rootView,
					R.id.actionbar);
			if (actionbar == null) {
				id = R.id.actionbar;
				break missingId;
			}
			// The root cast happens only after the child was found, so a root of the wrong type
			// shows up here as ClassCastException.
			return new ActionbarIncludBinding((LinearLayout) rootView, actionbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActionbarIncludBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarIncludBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.actionbar_includ, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
